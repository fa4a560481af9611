package com.zensatia.ads.sdk.nativeAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.net.httpserver.HttpServer;
import com.zensatia.ads.sdk.common.type.AdResponse;
import com.zensatia.ads.sdk.common.type.AdResponseNativeAd;
import com.zensatia.ads.sdk.common.type.AssetType;
import com.zensatia.appp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/** The native ad example (README "SDK parts") and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeAdExampleTest {

    private final BlockingQueue<String> trackerHits = new LinkedBlockingQueue<>();
    private final List<String> events = new ArrayList<>();
    private HttpServer trackerServer;
    private ActivityController<AppCompatActivity> controller;

    @Before
    public void setUp() throws Exception {
        trackerServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        trackerServer.createContext("/", exchange -> {
            trackerHits.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        trackerServer.start();
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // What the window manager does for a shown activity (Robolectric leaves its window hidden)
        ReflectionHelpers.callInstanceMethod(controller.get().getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
    }

    @After
    public void tearDown() {
        trackerServer.stop(0);
    }

    private String tracker(String path) {
        return "http://" + trackerServer.getAddress().getHostString() + ":" + trackerServer.getAddress().getPort() + path;
    }

    private String image(String name, int rgb) throws Exception {
        BufferedImage image = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 60; x++) for (int y = 0; y < 40; y++) image.setRGB(x, y, rgb);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(image, "png", file);
        return "file://" + file.getAbsolutePath();
    }

    private NativeAdView show() {
        NativeAd ad = new NativeAd(new NativeAdViewBinder(R.layout.sdk_native_ad, R.id.native_ad_title,
                R.id.native_ad_desc, R.id.native_ad_main_image, R.id.native_ad_icon, R.id.native_ad_optout,
                R.id.native_ad_sponsored, R.id.native_ad_cta), new NativeAd.Listener() {
            public void onAdClicked(NativeAd a) { events.add("clicked"); }
            public void onAdShown(NativeAd a) { events.add("shown"); }
        });
        NativeAdView view = new NativeAdView(controller.get(), ad);
        controller.get().setContentView(view);
        return view;
    }

    /** Runs the main looper until the images are in and the impression is reported (about 6 s at most). */
    private void idleUntilShown(View view) throws InterruptedException {
        for (int i = 0; i < 300 && (events.isEmpty() || size(view, R.id.native_ad_main_image).equals("none")
                || size(view, R.id.native_ad_icon).equals("none") || size(view, R.id.native_ad_optout).equals("none")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static String size(View view, int id) {
        android.graphics.drawable.Drawable d = ((ImageView) view.findViewById(id)).getDrawable();
        return d == null ? "none" : d.getIntrinsicWidth() + "x" + d.getIntrinsicHeight();
    }

    @Test
    public void example() throws Exception {
        AdResponseNativeAd assets = new AdResponseNativeAd();
        assets.assetTypes = Arrays.asList(AssetType.values());
        assets.title = "Tidy Garden";
        assets.desc = "Plan your beds in five minutes.";
        assets.cta = "Install";
        assets.sponsored = "Sponsored";
        assets.img_main = image("main.png", 0x2E7D32);
        assets.img_icon = image("icon.png", 0xF9A825);
        assets.optoutimg = image("optout.png", 0x607D8B);
        assets.optouturl = "https://example.com/optout";
        assets.link = "https://example.com/tidy-garden";
        AdResponse response = new AdResponse();
        response.nativeAd = assets;
        response.itrackers = Collections.singletonList(tracker("/impression"));
        response.ctrackers = Collections.singletonList(tracker("/click"));

        NativeAdView view = show();
        view.onAdLoaded(response);
        idleUntilShown(view);
        TextView title = view.findViewById(R.id.native_ad_title);
        Button cta = view.findViewById(R.id.native_ad_cta);
        System.out.println("Shown: title='" + title.getText() + "' text='"
                + ((TextView) view.findViewById(R.id.native_ad_desc)).getText() + "' button='" + cta.getText()
                + "' images: main " + size(view, R.id.native_ad_main_image) + ", icon " + size(view, R.id.native_ad_icon)
                + ", opt-out " + size(view, R.id.native_ad_optout));
        assertEquals("Tidy Garden", title.getText().toString());
        assertEquals("Install", cta.getText().toString());
        assertNotNull(((ImageView) view.findViewById(R.id.native_ad_main_image)).getDrawable());
        assertNotNull(((ImageView) view.findViewById(R.id.native_ad_icon)).getDrawable());
        assertNotNull(((ImageView) view.findViewById(R.id.native_ad_optout)).getDrawable());
        assertEquals("/impression", trackerHits.poll(5, TimeUnit.SECONDS));
        System.out.println("Impression tracker fired; listener saw " + events);

        view.getChildAt(0).performClick();
        cta.performClick();
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(assets.link, opened.getDataString());
        assertEquals("/click", trackerHits.poll(5, TimeUnit.SECONDS));
        System.out.println("Two taps opened " + opened.getDataString() + ", the click tracker fired once; listener saw "
                + events);

        shadowOf(controller.get()).getNextStartedActivity();
        view.findViewById(R.id.native_ad_optout).performClick();
        Intent optout = shadowOf(controller.get()).getNextStartedActivity();
        System.out.println("Opt-out opened " + optout.getDataString());
        assertEquals(assets.optouturl, optout.getDataString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(trackerHits.poll(500, TimeUnit.MILLISECONDS));
        assertEquals(Arrays.asList("shown", "clicked", "clicked"), events);
    }

    @Test
    public void destroyingTheActivityUnregistersTheScreenReceiver() {
        show();
        assertEquals(1, screenReceivers());
        controller.pause().stop().destroy();
        assertEquals(0, screenReceivers());
    }

    private long screenReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(w -> w.intentFilter.hasAction(Intent.ACTION_SCREEN_OFF)).count();
    }
}
