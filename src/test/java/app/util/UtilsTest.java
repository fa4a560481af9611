package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UtilsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test public void copyReportsProgressAndRemoveDeletesTheFile() throws Exception {
        File src = tmp.newFile("a.jpg");
        byte[] data = new byte[100 * 1024];
        data[5] = 7;
        Files.write(src.toPath(), data);
        File dst = new File(tmp.getRoot(), "0b6e.dat");
        List<long[]> progress = new ArrayList<>();
        FileUtils.copyFile(src.getPath(), dst.getPath(), (now, max) -> progress.add(new long[]{now, max}));
        assertArrayEquals(data, Files.readAllBytes(dst.toPath()));
        assertArrayEquals(new long[]{data.length, data.length}, progress.get(progress.size() - 1));
        assertEquals("0b6e", StorageUtils.getBaseName(dst));

        // import hides the original and restore drops the vault copy through this one call
        StorageUtils.removeFromMediaStore(RuntimeEnvironment.getApplication(), src.getPath());
        assertFalse(src.exists());
    }

    @Test public void textFormats() {
        assertEquals("holiday...", StringUtils.abbreviate("holiday_2023.jpg", 10));
        assertEquals("a.jpg", StringUtils.abbreviate("a.jpg", 10));
        assertEquals("5.97", StringUtils.formatNumber(1.99 * 3));
        assertEquals("1.5 KB", StorageUtils.formatSize(1536));
        assertEquals("512 B", StorageUtils.formatSize(512));
    }

    @Test public void timerRepeatsAndRestartReplacesTheRun() {
        RepeatingTimer timer = new RepeatingTimer();
        int[] first = {0}, second = {0};
        timer.start(() -> first[0]++, 1000);
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofMillis(3000));
        assertEquals(3, first[0]);
        timer.start(() -> second[0]++, 1000);
        looper.idleFor(Duration.ofMillis(2000));
        assertEquals(3, first[0]);
        assertEquals(2, second[0]);
        timer.stop();
        looper.idleFor(Duration.ofMillis(2000));
        assertEquals(2, second[0]);
    }
}
