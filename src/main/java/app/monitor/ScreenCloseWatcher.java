/*
 * Listens for the broadcast sent when system dialogs close and routes its "reason" extra to the
 * listener: "homekey" calls onHomeKey, "recentapps" calls onRecentApps and "assist" calls
 * onAssist. setListener creates the receiver, so register and unregister do nothing until it has
 * been called. Context.unregisterReceiver throws if the receiver was never registered.
 */
package app.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

public class ScreenCloseWatcher  {

	public Context context;
    public DialogReceiver receiver;
    public IntentFilter filter;
    public ScreenCloseListener listener;

    public ScreenCloseWatcher(Context context) {
        this.context = context;

        filter = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
    }

    /**
     * Creates a new receiver on each call, so call it before register. Otherwise unregister would
     * target a receiver that was never registered.
     */
    public void setListener(ScreenCloseListener listener) {
        this.listener = listener;
        receiver  = new DialogReceiver();
    }

	public void register() {
        if(receiver != null) {
            context.registerReceiver(receiver, filter);
        }
	}

	public void unregister() {
        if(receiver != null) {
            context.unregisterReceiver(receiver);
        }
	}

    public interface ScreenCloseListener {
        public void onHomeKey();
        public void onRecentApps();
        public void onAssist();
    }

	public class DialogReceiver extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {

			String action = intent.getAction();

			if (action.equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
				String reason = intent.getStringExtra("reason");

                // A null reason, or one outside the three handled values, is ignored.
                if(reason != null) {
                    Log.e("hg", "action:" + action + ",reason:" + reason);
                    if(listener != null) {
                        if(reason.equals("homekey")){
                            listener.onHomeKey();
                        }else if(reason.equals("recentapps")){
                            listener.onRecentApps();
                        }else if(reason.equals("assist")){
                            listener.onAssist();
                        }
                    }
                }

			}
		}

	}
}
