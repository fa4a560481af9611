/*
 * Holds the lock settings for one app package and builds them from a database cursor row. Field
 * initializers supply the defaults for a new entry. createFrom reads each column by name and turns
 * integer flags into booleans. It returns null instead of a partly filled object if any read
 * fails.
 */
package com.zensatia.appp.model;

import android.database.Cursor;

import app.lock.AuthMode;

public class ApppConfig {
	
	public long id;
	public String packageName;
	public AuthMode authMode = AuthMode.PASSWORD;
	public boolean enabled = true;
	public boolean useAppAuth = true;
	public String passwordStr;
	public String patternStr;
	
	public boolean useCustomBrightness = false;
	public float brightness = 1.0f;
	public boolean fingerprintEnabled = false;
	public boolean fakeLock = false;
	public boolean preventScreenOff = false;
	public boolean alarmLock = false;

	public String orientation = "auto";

	public boolean showOnLockScreen = false;
	public ApppConfig() {
		super();
	}
	
	public static ApppConfig createFrom(Cursor  c) {
		ApppConfig apppConfig = null;
		
		try {
			apppConfig = new ApppConfig();
			apppConfig.id = c.getLong(c.getColumnIndex( "id" ));
			apppConfig.packageName = c.getString(c.getColumnIndex( "packageName" ));
			apppConfig.authMode = AuthMode.fromOrdinal(c.getInt(c.getColumnIndex( "authType" )));
			// Any non-zero value counts as true, so 2 gives true and only 0 gives false.
			apppConfig.enabled = c.getInt(c.getColumnIndex( "enabled" ))==0? false: true;
			apppConfig.useAppAuth = c.getInt(c.getColumnIndex( "useAppAuth" ))==0? false: true;
			apppConfig.fakeLock = c.getInt(c.getColumnIndex( "fakeLock" ))==0? false: true;
			apppConfig.fingerprintEnabled = c.getInt(c.getColumnIndex( "fingerprintEnabled" ))==0? false: true;
			apppConfig.patternStr = c.getString(c.getColumnIndex( "patternStr" ));
			apppConfig.passwordStr = c.getString(c.getColumnIndex( "passwordStr" ));
			apppConfig.preventScreenOff = c.getInt(c.getColumnIndex( "preventScreenOff" ))==0? false: true;
			apppConfig.useCustomBrightness = c.getInt(c.getColumnIndex( "useCustomBrightness" ))==0? false: true;
			apppConfig.brightness = c.getFloat(c.getColumnIndex( "brightness" ));
			apppConfig.orientation = c.getString(c.getColumnIndex( "orientation" ));

			apppConfig.alarmLock = c.getInt(c.getColumnIndex( "alarm" ))==0? false: true;
			// showOnLockScreen has no column of its own; it is true only when reserved0 holds
			// exactly the string "1", so null or "true" give false.
			apppConfig.showOnLockScreen = "1".equals(c.getString(c.getColumnIndex( "reserved0" )));

		} catch (Exception e) {
			// A missing column or any other read error lands here, so callers must check the
			// result for null.
			apppConfig = null;
		}
		return apppConfig;
	} 	
	
}
