package ads.component;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.Part;
import com.google.android.gms.internal.ads.zzccz;
import com.google.android.gms.internal.ads.zzcct;
import com.google.android.gms.internal.ads.zzcib;
import com.google.android.gms.internal.ads.zzcmk;
import com.google.android.gms.internal.ads.zzcqo;
import com.google.android.gms.internal.ads.zzcqv;
import com.google.android.gms.internal.ads.zzcsl;
import com.google.android.gms.internal.ads.zzctc;
import com.google.android.gms.internal.ads.zzcxr;
import com.google.android.gms.internal.ads.zzdar;
import com.google.android.gms.internal.ads.zzdcx;
import com.google.android.gms.internal.ads.zzdcz;
import com.google.android.gms.internal.ads.zzdhk;
import com.google.android.gms.internal.ads.zzdmx;
import com.google.android.gms.internal.ads.zzecx;
import com.google.android.gms.internal.ads.zzedd;
import com.google.android.gms.internal.ads.zzedh;
import com.google.android.gms.internal.ads.zzeqg;
import com.google.android.gms.internal.ads.zzess;
import com.google.android.gms.internal.ads.zzest;
import com.google.android.gms.internal.ads.zzesv;
import com.google.android.gms.internal.ads.zzete;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The README's example for AdsComponentImpl (SDK parts): builds it from a parent component and calls each of its
 * public methods, showing that each hands out a part wired from what the parent was given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsComponentImplTest {
    @Test
    public void eachPartIsWiredFromTheParent() {
        Context context = RuntimeEnvironment.getApplication();
        zzdcx<?> video = pair("video"), event = pair("event"), interaction = pair("interaction"), click = pair("click"),
                requestClick = pair("request click");
        zzdar state = new zzdar();
        zzeqg requestConfig = new zzeqg();
        zzdhk service = new zzdhk();
        Map<String, Object> given = new HashMap<>();
        given.put("contextProvider", context);
        given.put("baseVideoListeners", Set.of(video));
        given.put("eventListenerProvider", event);
        given.put("baseInteractionListeners", Set.of(interaction));
        given.put("clickListenerProvider", click);
        given.put("requestClickListeners", Set.of(requestClick));
        given.put("adStateRepositoryProvider", state);
        given.put("nativeConfigProvider", "native config");
        given.put("requestConfig", requestConfig);
        given.put("serviceConfig", service);
        AdsParentComponent parent = new AdsParentComponent(new zzcmk(Map.of("D", new zzcct())), given);
        View view = new View(context);
        AdsComponentImpl ads = new AdsComponentImpl(parent, new zzctc(new zzete(), new zzess(), new zzesv(), "ad"),
                new zzcqv(new zzcib(), view, new zzcsl(), new zzest()), new AdsModule());

        shows("a() is the video controller over the parent's video listeners, the same each time",
                set(ads.a(), 0).contains(video) && ads.a() == ads.a());
        shows("d() is the event emitter over the parent's event listener", set(ads.d(), 0).contains(event));
        zzedd f = ads.f();
        shows("f() takes that emitter and the parent's ad state", f.in.get(1) == ads.d() && f.in.get(4) == state);
        shows("f() takes a click emitter over the parent's and the request's click listeners",
                set((Part) f.in.get(3), 0).containsAll(Set.of(click, requestClick)));
        zzecx g = ads.g();
        shows("g() takes the same parts as f(), but for a new click emitter",
                g.in.subList(0, 3).equals(f.in.subList(0, 3)) && g.in.subList(4, 9).equals(f.in.subList(4, 9))
                        && g.in.get(3) != f.in.get(3));
        zzcqo h = ads.h();
        shows("h() is an ad on the parent's context and service config and the module's view",
                h.in.get(1) == context && h.in.get(3) == view && h.in.get(6) == service);
        shows("h() models the ad with the request's config", ((Part) h.in.get(0)).in.get(4) == requestConfig);
        zzdmx i = ads.i();
        shows("i() takes the parent's native config and ad state",
                "native config".equals(i.in.get(2)) && i.in.get(4) == state);
        zzdcz j = ads.j();
        shows("j() is the interaction emitter on the parent's context and interaction listeners",
                j.in.get(0) == context && set(j, 1).contains(interaction));
        zzedh k = ads.k();
        shows("k() takes the emitters that d() and j() hand out", k.in.get(1) == ads.d() && k.in.get(3) == j);
        zzcxr clicks = ads.buildClickEmitter();
        shows("buildClickEmitter() is a new click emitter over the parent's and the request's click listeners",
                clicks != ads.buildClickEmitter() && set(clicks, 0).containsAll(Set.of(click, requestClick)));
    }

    private static zzdcx<?> pair(String listener) {
        return new zzdcx<>(listener, zzccz.a);
    }

    private static Set<?> set(Part part, int index) {
        return (Set<?>) part.in.get(index);
    }

    private static void shows(String what, boolean holds) {
        System.out.println((holds ? "yes: " : "NO:  ") + what);
        assertTrue(what, holds);
    }
}
