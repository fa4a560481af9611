package com.zensatia.appp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zensatia.appp.model.ApppConfig;

import app.data.config.AppConfigRepository;
import app.data.config.AppInfoManager;

/**
 * An app installed or removed: the installed-app list is reloaded, and the config of a removed
 * app is dropped.
 */
public class PackageReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		boolean removed = Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())
				|| Intent.ACTION_PACKAGE_FULLY_REMOVED.equals(intent.getAction());
		if (removed && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false) && intent.getData() != null) {
			AppConfigRepository repo = AppConfigRepository.getInstance();
			ApppConfig config = repo.findByPackage(intent.getData().getSchemeSpecificPart());
			if (config != null) {
				repo.removeConfig(config, null);
			}
		}
		AppInfoManager.getInstance().reload();
	}
}
