package f.h.a.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.ads.AdsManager;
import com.sdk.ads.adunit.BannerAd;
import com.sdk.ads.adunit.BaseAd;
import com.sdk.ads.error.AdException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The banner example (README "SDK parts") and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "xhdpi")
public class BannerExampleTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AdsManager adsManager = new AdsManager();

    @Test
    public void example() {
        TextView creative = new TextView(context);
        creative.setText("a 320x50 banner given by the example");
        adsManager.setAd("home_banner", new BannerAd(creative, 320, 50));

        View container = new BannerContainer(context, adsManager, "home_banner").getContainer();
        RelativeLayout screen = new RelativeLayout(context);
        screen.addView(container);
        screen.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1000, 600);
        System.out.println("Banner '" + creative.getText() + "' is " + creative.getWidth() + "x" + creative.getHeight()
                + " px (xhdpi) at (" + (container.getLeft() + creative.getLeft()) + "," + (container.getTop() + creative.getTop())
                + "), centred in a 1000x600 px parent");
        assertSame(container, creative.getParent());
        assertEquals(640, creative.getWidth());
        assertEquals(100, creative.getHeight());
        assertEquals((1000 - 640) / 2, container.getLeft() + creative.getLeft());
        assertEquals((600 - 100) / 2, container.getTop() + creative.getTop());
    }

    @Test
    public void retriesUntilTheBannerIsServedAndMovesItsViewFromAnOldParent() {
        BannerContainer banner = new BannerContainer(context, adsManager, "home_banner");
        assertNull(banner.getContainer()); // no such placement
        adsManager.setAd("home_banner", null);
        assertNull(banner.getContainer()); // no ad served yet

        TextView creative = new TextView(context);
        new FrameLayout(context).addView(creative);
        adsManager.setAd("home_banner", new BannerAd(creative, 300, 250));
        View container = banner.getContainer();
        assertSame(container, creative.getParent());
        assertEquals(600, creative.getLayoutParams().width);
        assertSame(container, banner.getContainer());
    }

    @Test
    public void nonBannerUnitThrowsAndLeavesNoContainer() {
        BaseAd interstitial = new BaseAd(320, 480) { };
        BannerContainer banner = new BannerContainer(context, adsManager, "full_screen");
        AdException e = assertThrows(AdException.class, () -> banner.loadAd(interstitial));
        assertEquals("Cannot load ad, current ad unit is not a banner", e.getMessage());
        adsManager.setAd("full_screen", interstitial);
        assertNull(banner.getContainer());
    }
}
