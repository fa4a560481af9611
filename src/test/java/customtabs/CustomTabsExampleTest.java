package customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The custom tabs binder example (README "SDK parts") and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomTabsExampleTest {

    /** The example's custom tabs service: it notes each call and answers from what it was given. */
    public static class ExampleTabsService extends Service {
        final List<String> calls = new ArrayList<>();
        final List<IBinder> sessions = new ArrayList<>();

        private final CustomTabsService.Stub binder = new CustomTabsService.Stub() {
            private boolean note(String call, ICustomTabsCallback session, Object... args) {
                calls.add(call + Arrays.deepToString(args));
                return session != null && sessions.contains(session.asBinder());
            }

            public boolean warmup(long flags) { calls.add("warmup[" + flags + "]"); return true; }
            public boolean newSession(ICustomTabsCallback cb) {
                calls.add("newSession[]");
                return cb != null && sessions.add(cb.asBinder());
            }
            public boolean mayLaunchUrl(ICustomTabsCallback cb, Uri url, Bundle extras, List<Bundle> others) {
                return note("mayLaunchUrl", cb, url, str(extras), others == null ? null : others.size());
            }
            public Bundle extraCommand(String name, Bundle args) {
                note("extraCommand", null, name, str(args));
                return args == null ? null : new Bundle(args);
            }
            public boolean setLaunchOptions(ICustomTabsCallback cb, Bundle o) { return note("setLaunchOptions", cb, str(o)); }
            public boolean verifyOrigin(ICustomTabsCallback cb, Uri origin) { return note("verifyOrigin", cb, origin); }
            public int submitPayload(ICustomTabsCallback cb, String type, Bundle payload) {
                note("submitPayload", cb, type, str(payload));
                return payload == null ? -1 : payload.size();
            }
            public boolean requestRelation(ICustomTabsCallback cb, int relation, Uri origin, Bundle extras) {
                return note("requestRelation", cb, relation, origin, str(extras));
            }
            public boolean setBundleOptions(ICustomTabsCallback cb, Bundle b) { return note("setBundleOptions", cb, str(b)); }
            public boolean registerTrigger(ICustomTabsCallback cb, Uri origin, Bundle o) { return note("registerTrigger", cb, origin, str(o)); }
            public boolean notifyPageEvent(ICustomTabsCallback cb, Uri url, int event, Bundle extras) {
                return note("notifyPageEvent", cb, url, event, str(extras));
            }
        };

        @Override
        public IBinder onBind(Intent intent) {
            return binder;
        }
    }

    /** The client's end of a binder to another process: not local, every call crosses a Parcel. */
    static IBinder remote(final IBinder service) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return service.transact(code, data, reply, flags);
            }
        };
    }

    static String str(Bundle b) {
        return b == null ? null : b.getString("k");
    }

    static Bundle bundle(String value) {
        Bundle b = new Bundle();
        b.putString("k", value);
        return b;
    }

    private final ICustomTabsCallback session = new ICustomTabsCallback.Stub() {
        public void onNavigationEvent(int event, Bundle extras) { }
        public void extraCallback(String name, Bundle args) { }
        public void onMessageChannelReady(Bundle extras) { }
        public void onPostMessage(String message, Bundle extras) { }
        public void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) { }
        public Bundle extraCallbackWithResult(String name, Bundle args) { return null; }
    };

    private final ExampleTabsService service = Robolectric.buildService(ExampleTabsService.class).create().get();

    @Test
    public void example() throws RemoteException {
        IBinder binder = service.onBind(new Intent());
        CustomTabsService inProcess = CustomTabsService.Stub.asInterface(binder);
        CustomTabsService client = CustomTabsService.Stub.asInterface(remote(binder));
        System.out.println("In process: " + inProcess.getClass().getName() + ", over a binder: "
                + client.getClass().getName());
        assertSame(binder, inProcess);
        assertTrue(client instanceof CustomTabsService.Stub.Proxy);

        boolean warm = client.warmup(0);
        boolean opened = client.newSession(session);
        boolean hinted = client.mayLaunchUrl(session, Uri.parse("https://example.com/a"), bundle("x"),
                Arrays.asList(bundle("y"), bundle("z")));
        Bundle answer = client.extraCommand("ping", bundle("pong"));
        System.out.println("warmup=" + warm + " newSession=" + opened + " mayLaunchUrl=" + hinted
                + " extraCommand=" + str(answer) + "; the service saw " + service.calls);
        assertTrue(warm && opened && hinted);
        assertEquals("pong", str(answer));
        assertSame(session.asBinder(), service.sessions.get(0));
    }

    @Test
    public void eachCallReachesItsOwnMethodWithItsArgumentsThroughTheProxy() throws RemoteException {
        CustomTabsService client = CustomTabsService.Stub.asInterface(remote(service.onBind(new Intent())));
        Uri uri = Uri.parse("https://example.com/p");
        assertTrue(client.newSession(session));
        assertTrue(client.warmup(7));
        assertTrue(client.mayLaunchUrl(session, null, null, null));
        assertNull(client.extraCommand(null, null));
        assertTrue(client.setLaunchOptions(session, bundle("lo")));
        assertTrue(client.verifyOrigin(session, uri));
        assertEquals(1, client.submitPayload(session, "text", bundle("pay")));
        assertTrue(client.requestRelation(session, 2, uri, bundle("rel")));
        assertTrue(client.setBundleOptions(session, bundle("bo")));
        assertTrue(client.registerTrigger(session, uri, bundle("tr")));
        assertTrue(client.notifyPageEvent(session, uri, 5, bundle("ev")));
        assertFalse(client.verifyOrigin(null, uri));
        assertEquals(Arrays.asList("newSession[]", "warmup[7]", "mayLaunchUrl[null, null, null]",
                "extraCommand[null, null]", "setLaunchOptions[lo]", "verifyOrigin[" + uri + "]",
                "submitPayload[text, pay]", "requestRelation[2, " + uri + ", rel]", "setBundleOptions[bo]",
                "registerTrigger[" + uri + ", tr]", "notifyPageEvent[" + uri + ", 5, ev]",
                "verifyOrigin[" + uri + "]"), service.calls);
    }
}
