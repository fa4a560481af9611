package app.monitor;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.robolectric.RuntimeEnvironment;

import com.zensatia.appp.model.ApppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.data.config.AppConfigDatabase;
import app.data.config.AppConfigRepository;
import app.lock.LockSettings;

@RunWith(RobolectricTestRunner.class)
public class ForegroundHandlerTest {

    private final List<String> received = new ArrayList<>();
    private AppConfigDatabase database;
    private ForegroundHandler handler;

    @Before
    public void setUp() {
        database = new AppConfigDatabase(RuntimeEnvironment.getApplication()).open();
        AppConfigRepository.getInstance().setDatabase(database);
        insert("com.example.locked", true);
        insert("com.example.disabled", false);
        handler = new ForegroundHandler();
        handler.init(RuntimeEnvironment.getApplication(), new Handler(Looper.getMainLooper(), (Message msg) -> {
            received.add(msg.what == 1 ? "lock:" + msg.getData().getString("APP_PACKAGE") : "home");
            return true;
        }));
        LockSettings.appSecurityEnabled = true;
    }

    @After
    public void tearDown() {
        LockSettings.appSecurityEnabled = true;
        database.close();
    }

    private void insert(String pkg, boolean enabled) {
        ApppConfig config = new ApppConfig();
        config.packageName = pkg;
        config.enabled = enabled;
        database.insertConfig(config);
    }

    private String changeTo(String pkg) {
        received.clear();
        handler.onForegroundChanged(pkg);
        ShadowLooper.idleMainLooper();
        return String.join(",", received);
    }

    @Test
    public void enabledConfigSendsLockMessageWithItsPackage() {
        assertEquals("home,lock:com.example.locked", changeTo("com.example.locked"));
        // the same package again, or this app itself, sends nothing
        assertEquals("", changeTo("com.example.locked"));
        assertEquals("", changeTo(RuntimeEnvironment.getApplication().getPackageName()));
    }

    @Test
    public void disabledConfigUnknownAppOrSecurityOffSendNoLock() {
        assertEquals("home", changeTo("com.example.disabled"));
        assertEquals("home", changeTo("com.example.unprotected"));
        LockSettings.appSecurityEnabled = false;
        assertEquals("", changeTo("com.example.locked"));
    }
}
