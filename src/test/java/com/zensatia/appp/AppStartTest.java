package com.zensatia.appp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.google.android.material.tabs.TabLayout;
import com.zensatia.appp.activity.MainActivity;
import com.zensatia.appp.context.ApppContext;
import com.zensatia.appp.service.ApppMonitorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import app.media.gallery.AppListFragment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsServiceAndShowsTwoTabsWithAppListFirst() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ApppContext);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ApppMonitorService.class.getName(), started.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.binding.tabs;
        assertEquals(2, tabs.getTabCount());
        assertEquals("Apps", tabs.getTabAt(0).getText());
        assertEquals("Vault", tabs.getTabAt(1).getText());
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        assertTrue(activity.sectionPagerAdapter.getItem(0) instanceof AppListFragment);
    }

    @Test
    public void lowStorageLeavesTheDiskCacheClosedInsteadOfWaiting() throws Exception {
        File data = Environment.getDataDirectory();
        ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", new File(data, "missing"));
        ApppContext.diskCache = null;
        try {
            Thread start = new Thread(((ApppContext) RuntimeEnvironment.getApplication())::initDiskCache);
            start.setDaemon(true);
            start.start();
            start.join(5000);
            assertFalse(start.isAlive());
            assertNull(ApppContext.diskCache);
        } finally {
            ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", data);
        }
    }
}
