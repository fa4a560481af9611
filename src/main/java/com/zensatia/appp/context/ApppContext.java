/*
 * On process start, this application class loads lock settings and opens the config database. It
 * passes the database to the config repository and the app info manager, opens a disk cache when
 * storage allows, starts the monitor service, and sets up ad networks and Firebase Analytics. The
 * database and disk cache sit in static fields read through static getters, and either may be null
 * after setup.
 */
package com.zensatia.appp.context;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zensatia.appp.service.ApppMonitorService;

import androidx.multidex.MultiDexApplication;

import app.ads.AdNetworkConfig;
import app.data.config.AppConfigDatabase;
import app.data.config.AppConfigRepository;
import app.data.config.AppInfoManager;
import app.lock.LockSettings;
import app.util.StorageUtils;
import f.y.a.a;

import java.io.IOException;

public class ApppContext extends MultiDexApplication {
	
	public static final String TAG = ApppContext.class.getSimpleName();

	public FirebaseAnalytics firebaseAnalytics;

	public static AppConfigDatabase cacheManager;
	public static a diskCache;
	
	public final void closeCache() {
		try {
			if (cacheManager != null) {
				cacheManager.close();
			}
		} catch (Exception e) {

		}
	}

	public static AppConfigDatabase getCacheManager() {
		return cacheManager;
	}

	public static a getDiskCache() {
		return diskCache;
	}

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
	}

	public final void initSdks() {

		AppConfigRepository repo = AppConfigRepository.getInstance();
		// Needs initCacheManager to have run first; otherwise the repository receives a null
		// database.
		repo.setDatabase(cacheManager);
		repo.reload();

		AppInfoManager appInfoMgr = AppInfoManager.getInstance();
		appInfoMgr.setContext(this);
		appInfoMgr.reload();		
	}
		
	public final void initDiskCache() {
		// With less than 100 MB of storage available the disk cache is not opened
		if (StorageUtils.getAvailableDataSize() < 100*1024*1024) {
			return;
		}
		long diskCacheSize = 0;

		try {
			// diskCache stays null when the early return fires or this call throws IOException, so
			// getDiskCache callers must handle null.
			diskCache = a.c(getCacheDir(), diskCacheSize);
		} catch (IOException e) {
			e.printStackTrace();
		}
			
	}
	
	public final void initCacheManager() {
		try {
			// If open throws, the exception is swallowed and cacheManager still holds the unopened
			// object; only a constructor failure leaves it null.
			cacheManager = new AppConfigDatabase(this);
			cacheManager.open();
		} catch (Exception e) {

		}
	}

	@Override
	public void onCreate() {
		super.onCreate();

		LockSettings.load(this);
		
		initCacheManager();
		initSdks();
		
		initDiskCache();
		
		sendServiceStartIntent();

		AdNetworkConfig.init(this);


		if (firebaseAnalytics == null) {
			firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		}
	}

	private void sendServiceStartIntent() {
		Intent intent = new Intent(this, ApppMonitorService.class);

		// From Android 8.0 a background app must use startForegroundService, and the started
		// service must then call startForeground promptly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			startForegroundService(intent);
		} else {
			startService(intent);
		}
	}


	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}
	
	@Override
	public void onTerminate() {
		super.onTerminate();
		closeCache();
	}	
}
