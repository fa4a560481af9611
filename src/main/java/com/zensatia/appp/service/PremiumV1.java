package com.zensatia.appp.service;

import android.content.Context;

import app.lock.LockSettings;

/**
 * Whether the premium product was bought, as the settings store it.
 */
public class PremiumV1 {

	public static boolean isPremium(Context context) {
		return LockSettings.purchased;
	}
}
