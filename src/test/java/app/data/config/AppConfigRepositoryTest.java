package app.data.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.zensatia.appp.model.ApppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class AppConfigRepositoryTest {

    private AppConfigDatabase database;
    private AppConfigRepository repo;

    @Before
    public void setUp() {
        database = new AppConfigDatabase(RuntimeEnvironment.getApplication()).open();
        repo = new AppConfigRepository();
        repo.setDatabase(database);
    }

    @After
    public void tearDown() {
        database.close();
    }

    /** Runs an async reload to its callback, as the main looper would. */
    static Boolean reloadAndWait(AppConfigRepository repo) throws InterruptedException {
        AtomicReference<Boolean> result = new AtomicReference<>();
        repo.reloadAsync(result::set);
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void insertedConfigIsFoundReloadedSavedAndRemoved() throws Exception {
        ApppConfig config = new ApppConfig();
        config.packageName = "com.example.mail";
        config.fakeLock = true;
        config.brightness = 40f;
        config.orientation = "landscape";
        config.id = database.insertConfig(config);
        assertTrue(config.id > 0);

        assertEquals(Boolean.TRUE, reloadAndWait(repo));
        assertEquals(1, repo.getConfigsCopy().size());
        ApppConfig found = repo.findByPackage("com.example.mail");
        assertNotNull(found);
        assertTrue(found.fakeLock);
        assertEquals(40f, found.brightness, 0f);
        assertEquals("landscape", found.orientation);
        assertNull(repo.findByPackage("com.example.other"));

        found.enabled = false;
        repo.saveConfig(found);
        assertFalse(repo.findByPackage("com.example.mail").enabled);

        AtomicReference<Boolean> removed = new AtomicReference<>();
        repo.removeConfig(found, removed::set);
        for (int i = 0; i < 500 && removed.get() == null; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Boolean.TRUE, removed.get());
        assertNull(repo.findByPackage("com.example.mail"));
        assertTrue(repo.getConfigsCopy().isEmpty());
    }
}
