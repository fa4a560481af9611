package com.zensatia.appp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zensatia.appp.activity.InterstitialLaunchActivity;
import com.zensatia.appp.activity.MainActivity;
import com.zensatia.appp.activity.PasswordActivity;
import com.zensatia.appp.model.MediaMetaData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.lock.LockSettings;
import app.lock.dialog.AdDialog;
import app.media.gallery.MediaFragment;
import app.util.PrefsHelper;

/** The app's banners, interstitials and exit MREC, through the ad mediation stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsInAppTest {

    @Before
    @After
    public void firstRunSettings() {
        LockTestKit.resetLockState();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity startMain() {
        PrefsHelper.putBoolean(org.robolectric.RuntimeEnvironment.getApplication(), "PREF_TERMS_AGREED", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static String adText(View container) {
        if (!(container instanceof ViewGroup) || ((ViewGroup) container).getChildCount() == 0) {
            return null;
        }
        View child = ((ViewGroup) container).getChildAt(0);
        return child instanceof TextView ? ((TextView) child).getText().toString() : adText(child);
    }

    /** A video of the vault closes with result 99, as its close button and back return. */
    private static void closeVideo(MainActivity activity) {
        MediaFragment media = (MediaFragment) activity.sectionPagerAdapter.getItem(1);
        MediaMetaData video = new MediaMetaData();
        video.uuid = "clip";
        video.mimeType = MediaMetaData.MimeType.VIDEO;
        media.openMediaDetail(video);
        Intent started = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(started, 99, null);
        idle();
    }

    private static AdDialog openExitSheet(FragmentActivity activity) {
        activity.onBackPressed();
        activity.getSupportFragmentManager().executePendingTransactions();
        idle();
        return (AdDialog) activity.getSupportFragmentManager().findFragmentByTag("exit_dialog");
    }

    @Test
    public void bannersInterstitialsAndExitMrecShowWithAds() {
        MainActivity main = startMain();
        View avc = main.findViewById(R.id.avc);
        assertEquals(View.VISIBLE, avc.getVisibility());
        assertEquals("Ad placeholder", adText(avc));

        closeVideo(main);
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());

        AdDialog exit = openExitSheet(main);
        assertEquals("Ad placeholder 300 x 250", adText(exit.binding.adsLayout));

        Intent pin = new Intent().putExtra("SETTING_MODE", true);
        PasswordActivity password = Robolectric.buildActivity(PasswordActivity.class, pin).setup().get();
        idle();
        assertEquals("Ad placeholder", adText(password.findViewById(R.id.avc)));

        InterstitialLaunchActivity launch = Robolectric.buildActivity(InterstitialLaunchActivity.class).setup().get();
        idle();
        Dialog afterUnlock = ShadowDialog.getLatestDialog();
        assertTrue(afterUnlock.isShowing());
        afterUnlock.dismiss();
        idle();
        assertTrue(launch.isFinishing());
    }

    @Test
    public void noAdRequestsNothingAndHidesContainers() {
        LockSettings.noAd = true;
        MainActivity main = startMain();
        View avc = main.findViewById(R.id.avc);
        assertEquals(View.GONE, avc.getVisibility());
        assertNull(adText(avc));
        assertNull(main.interstitialAd);

        ShadowDialog.reset();
        closeVideo(main);
        assertNull(ShadowDialog.getLatestDialog());

        AdDialog exit = openExitSheet(main);
        assertEquals(View.GONE, exit.binding.adsLayout.getVisibility());
        assertNull(exit.adView);

        InterstitialLaunchActivity launch = Robolectric.buildActivity(InterstitialLaunchActivity.class).setup().get();
        assertTrue(launch.isFinishing());
        assertNull(launch.interstitialAd);
    }
}
