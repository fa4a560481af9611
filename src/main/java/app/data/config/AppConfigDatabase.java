/*
 * Keeps per-app settings in one SQLite table. DbHelper creates the table and drops and recreates
 * it on an upgrade, and the outer class maps ApppConfig objects to rows. open() must run before
 * any insert, update, delete or query, because those use the db field that only open() sets.
 * Booleans are stored as 1 or 0, the auth mode as its enum ordinal and the creation time as epoch
 * milliseconds. insertConfig and updateConfig flatten a config into the long argument lists of
 * insertValues and updateValues.
 */
package app.data.config;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zensatia.appp.model.ApppConfig;

import java.util.Date;

public class AppConfigDatabase {

	/**
	 * Manages creating and upgrading the schema. open() calls getWritableDatabase on it, which
	 * runs onCreate when the file is first created and onUpgrade when DATABASE_VERSION is higher
	 * than the stored version.
	 */
	public static class DbHelper extends SQLiteOpenHelper {
		public DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
				 int version) {
			super(context, name, factory, version);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// The column names here must match the keys used in insertValues, updateValues and
			// fetchAll. id is assigned by SQLite, and updateValues and deleteById find rows by it.
			db.execSQL("create table ApppConfig (id integer primary key autoincrement" // key
							+ ", packageName text  " // pkg name
							+ ", enabled integer  "
							+ ", useAppAuth integer  "
							+ ", fakeLock integer  "
							+ ", authType integer  "
							+ ", fingerprintEnabled integer  " // fingerprint enabled
							+ ", patternStr text  "
							+ ", passwordStr text  "
							+ ", preventScreenOff integer  "
							+ ", useCustomBrightness integer  " // use custom brightness
							+ ", brightness float  "
							+ ", orientation text  "
							+ ", alarm integer  "
							+ ", reserved0 text  " // string reserved0
							+ ", reserved1 text  " // string reserved1
							+ ", reserved2 text  " // string reserved2
							+ ", reserved3 text  " // string reserved3
							+ ", reserved4 text  " // string reserved4
							+ ", createdAt integer  " // created at
							+ ");");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.w("DbHelper", "Upgrading from version "
					+ oldVersion + " to " + newVersion
					+ ", which will destroy all old data");
			// No migration is attempted: the table is recreated empty, so every stored config is
			// lost on any upgrade.
			db.execSQL("DROP TABLE IF EXISTS ApppConfig;");
			onCreate(db);
		}
	}


	public static final String APPCONFIG_TABLE = "ApppConfig";

	private static final String DATABASE_NAME = "apppconfig.db";
	/**
	 * Raising this number runs onUpgrade on existing databases, which wipes the table.
	 */
	private static final int DATABASE_VERSION = 1;

	public final Context context;

	public DbHelper helper;
	/**
	 * Stays null until open() runs, and every data method dereferences it.
	 */
	public SQLiteDatabase db;

	public AppConfigDatabase(Context context) {
		this.context = context;
		helper = new DbHelper(context, DATABASE_NAME, null,
				DATABASE_VERSION);
	}

	/**
	 * Converts each boolean to 1 or 0 and authMode to its ordinal, so the stored number depends on
	 * the declaration order of the enum constants. showOnLockScreen goes into reserved0 as the
	 * text "1" or "0", the other reserved columns get empty strings, and createdAt is the current
	 * time. Returns the new row id, or -1 if SQLite rejects the insert.
	 */
	public long insertConfig(ApppConfig config) {

		return insertValues(config.packageName
							, config.enabled ? 1 : 0
							, config.useAppAuth ? 1 : 0
							, config.fakeLock ? 1 : 0
							, config.authMode.ordinal()
							, config.fingerprintEnabled ? 1 : 0
							, config.patternStr
							, config.passwordStr
							, config.preventScreenOff ? 1 : 0
							, config.useCustomBrightness ? 1 : 0
							, config.brightness
							, config.orientation
							, config.alarmLock ? 1 : 0
							, config.showOnLockScreen ? "1":"0"
							, ""
							, ""
							, ""
							, ""
							, new Date());
	}
	
	/**
	 * The parameters are boxed types, so a caller may pass null, and ContentValues then stores SQL
	 * NULL in that column.
	 */
	public long insertValues(String packageName,
							 Integer enabled,
							 Integer useAppAuth,
							 Integer fakeLock,
							 Integer authType,
							 Integer fingerprintEnabled,
							 String patternStr,
							 String passwordStr,
							 Integer preventScreenOff,
							 Integer useCustomBrightness,
							 Float brightness,
							 String orientation,
							 Integer alarm, String reserved0, String reserved1, String reserved2, String reserved3, String reserved4, java.util.Date createdAt) {
         ContentValues initialValues = new ContentValues();
        initialValues.put("packageName", packageName);
        initialValues.put("enabled", enabled);
        initialValues.put("useAppAuth", useAppAuth);
        initialValues.put("fakeLock", fakeLock);
        initialValues.put("authType", authType);
        initialValues.put("fingerprintEnabled", fingerprintEnabled);
        initialValues.put("patternStr", patternStr);
        initialValues.put("passwordStr", passwordStr);
        initialValues.put("preventScreenOff",preventScreenOff);
        initialValues.put("useCustomBrightness",useCustomBrightness);
        initialValues.put("brightness",brightness);
        initialValues.put("orientation", orientation);
		initialValues.put("alarm", alarm);
        initialValues.put("reserved0", reserved0);
        initialValues.put("reserved1", reserved1);
        initialValues.put("reserved2", reserved2);
        initialValues.put("reserved3", reserved3);
        initialValues.put("reserved4", reserved4);
        // createdAt must not be null. It is stored as milliseconds since the epoch; for example, a
        // Date 1000 ms after the epoch is stored as 1000.
        initialValues.put("createdAt", createdAt.getTime());
        return db.insert(AppConfigDatabase.APPCONFIG_TABLE, null, initialValues);
	}

	//---closes the database---
	public void close() {
		// Throws if open() was never called, because db is still null.
		db.close();
	}
	
	/**
	 * Returns every row with all columns in the listed order, unfiltered and unsorted, with the
	 * cursor already on the first row. On an empty table moveToFirst returns false and the cursor
	 * stays before the first row. The caller must close the cursor.
	 */
	public Cursor fetchAll() {
		
		Cursor c = db.query(APPCONFIG_TABLE, 
				new String[] {
						"id"
						, "packageName"
						, "enabled"
						, "useAppAuth"
						, "fakeLock"
						, "authType"
						, "fingerprintEnabled"
						, "patternStr"
						, "passwordStr"
						, "preventScreenOff"
						, "useCustomBrightness"
						, "brightness"
						, "orientation"
						, "alarm"
						, "reserved0"
						, "reserved1"
						, "reserved2"
						, "reserved3"
						, "reserved4"
						, "createdAt"
				}, 
				null,
				null,
				null, 
				null,
				null
				); 
		if (c != null) {
			c.moveToFirst();
		}
		return c;		
	}
	
	/**
	 * Returns this so that construction and opening can be chained. Opening can create or upgrade
	 * the table through DbHelper.
	 */
	public AppConfigDatabase open() throws SQLException {
		db = helper.getWritableDatabase();
		return this;
	}
	
	/**
	 * The where clause is built from the id's text form, so a null id gives "id = null", which
	 * matches no row. Returns true only if at least one row was removed.
	 */
	public boolean deleteById(Long id) {
		return db.delete(APPCONFIG_TABLE, "id" + " = " + id, null) > 0;
	}

	/**
	 * Overwrites every column of the matching row, including createdAt, and returns the number of
	 * rows changed, which is 0 if no row has that id.
	 */
	public long updateValues(long id,
							 String packageName,
							 Integer enabled,
							 Integer useAppAuth,
							 Integer fakeLock,
							 Integer authType,
							 Integer fingerprintEnabled,
							 String patternStr,
							 String passwordStr,
							 Integer preventScreenOff,
							 Integer useCustomBrightness,
							 Float brightness,
							 String orientation,
							 Integer alarm,
							 String reserved0,
							 String reserved1,
							 String reserved2,
							 String reserved3,
							 String reserved4,
							 java.util.Date createdAt) {

		String where = "id = " + id;
		ContentValues updateValues = new ContentValues();
		updateValues.put("packageName", packageName);
		updateValues.put("enabled", enabled);
		updateValues.put("useAppAuth", useAppAuth);
		updateValues.put("fakeLock", fakeLock);
		updateValues.put("authType", authType);
		updateValues.put("fingerprintEnabled", fingerprintEnabled);
		updateValues.put("patternStr", patternStr);
		updateValues.put("passwordStr", passwordStr);
		updateValues.put("preventScreenOff", preventScreenOff);
		updateValues.put("useCustomBrightness", useCustomBrightness);
		updateValues.put("brightness", brightness);
		updateValues.put("orientation", orientation);
		updateValues.put("alarm", alarm);
		updateValues.put("reserved0", reserved0);
		updateValues.put("reserved1", reserved1);
		updateValues.put("reserved2", reserved2);
		updateValues.put("reserved3", reserved3);
		updateValues.put("reserved4", reserved4);
		updateValues.put("createdAt", createdAt.getTime());
		return db.update(APPCONFIG_TABLE, updateValues, where, null);
	}





	/**
	 * Applies the same conversions as insertConfig and passes the current time as createdAt, so
	 * the stored creation time changes on each save.
	 */
	public long updateConfig(ApppConfig config) {
		return updateValues(config.id, config.packageName,
				config.enabled ? 1 : 0, config.useAppAuth ? 1 : 0, config.fakeLock ? 1 : 0, config.authMode.ordinal(), config.fingerprintEnabled ? 1 : 0,
				config.patternStr, config.passwordStr, config.preventScreenOff ? 1 : 0, config.useCustomBrightness ? 1 : 0, config.brightness,
				config.orientation, config.alarmLock ? 1 : 0, config.showOnLockScreen ? "1":"0", "", "", "", "", new Date());
	}

}
