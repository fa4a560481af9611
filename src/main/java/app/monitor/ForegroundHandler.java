/*
 * Turns foreground-package changes into messages on the Handler passed to init. Whenever a new
 * package other than this app comes to the front, it sends what=2. If that package has an enabled
 * config, it then sends what=1 with APP_PACKAGE and AUTH in its Bundle. lastPackage suppresses
 * repeats until reset clears it. init must run first, because isSelf and both send methods
 * dereference context and handler.
 */
package app.monitor;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zensatia.appp.model.ApppConfig;

import app.data.config.AppConfigRepository;
import app.lock.LockSettings;

public class ForegroundHandler {

	public Context context;
	public Handler handler;

	public String lastPackage = "";

	public static ForegroundHandler instance;

	public synchronized static ForegroundHandler getInstance() {
        if (instance == null) {
            instance = new ForegroundHandler();
        }
		return instance;
	}

    public void onForegroundChanged(final String foregroundPackage) {

		if(!LockSettings.appSecurityEnabled){
			return;
		}
		
		if(lastPackage.equals(foregroundPackage) || isSelf(foregroundPackage) ||
				TextUtils.isEmpty(foregroundPackage) ){
			return;
		}
		
		// Updated before the config lookup, so later polls that report the same package return
		// early.
		lastPackage = foregroundPackage;
		ApppConfig config = AppConfigRepository.getInstance().findByPackage(foregroundPackage);
		
		// Sent before the config checks, so every change yields message 2, even for apps without a
		// config.
		sendHomeMessage();
		
		if(config == null)
			return;

		if(!config.enabled)
			return;
		
		sendAuthMessage(foregroundPackage, config);
	}
	
	public final boolean isSelf(String foregroundPackage) {
        synchronized (this){
            String packageName = context.getPackageName();
            return packageName.equals(foregroundPackage);
        }
	}

    public synchronized void init(Context context, Handler handler){
		this.context = context;
        this.handler = handler;
	}

    public synchronized void reset() {
		lastPackage = "";
    }

	public final synchronized void sendAuthMessage(final String foregroundPackage,
			final ApppConfig config) {

        Message msg = handler.obtainMessage(1);
		Bundle b = new Bundle();
		b.putString("APP_PACKAGE", foregroundPackage);
		// Always true here, because onForegroundChanged returns earlier for disabled configs.
		b.putBoolean("AUTH", config.enabled);

		msg.setData(b);
        handler.sendMessage(msg);

	}

	public final synchronized void sendHomeMessage() {
        Message msg = handler.obtainMessage(2);
        handler.sendMessage(msg);
	}
}
