/*
 * Keeps one process-wide in-memory list of all stored app configs, backed by an AppConfigDatabase
 * that must be supplied through setDatabase and already opened. A reload runs queryAll in a
 * background AsyncTask and swaps in the whole list on the UI thread. Readers get a snapshot from
 * getConfigsCopy, and both the swap and the copy lock on the repository. saveConfig and
 * removeConfig write to the database first and then start an async reload, so the cached list lags
 * behind the database until that reload finishes.
 */
package app.data.config;

import android.database.Cursor;
import android.os.AsyncTask;

import com.zensatia.appp.model.ApppConfig;

import app.lock.dialog.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class AppConfigRepository {

	public static AppConfigRepository instance = null;
	public static synchronized AppConfigRepository getInstance() {
		if (instance == null) {
			instance = new AppConfigRepository();
		}
		return instance;
	}

	public AppConfigDatabase database;
	public List<ApppConfig> configs = new ArrayList<ApppConfig>();


	public List<ApppConfig> getConfigsCopy() {
		synchronized (this) {
			return new ArrayList<ApppConfig>(configs);
		}
	}

	/**
	 * Stores the given list itself, not a copy.
	 */
	public final void setConfigsLocked(List<ApppConfig> _configs) {
		synchronized (this) {
			configs = _configs;
		}
	}

	/**
	 * load from database to memory
	 */
	public class LoadConfigsTask extends AsyncTask<Void, Void, Boolean> {

		public LoadConfigsTask() {
		}

		public ResultCallback<List<ApppConfig>> callback;
		public List<ApppConfig> loaded;

		/**
		 * An exception here leaves loaded null. queryAll catches its own errors, though, and
		 * returns a partial or empty list instead.
		 */
		@Override
		public Boolean doInBackground(Void... paramArgs) {
			try {
				loaded = queryAll();
				return true;
			} catch(Exception ex) {
				return false;
			}
		}


		/**
		 * Ignores res and hands loaded to the callback, so a failed load arrives as null.
		 * Exceptions thrown by the callback are swallowed.
		 */
		@Override
		public void onPostExecute(Boolean res) { // UI thread
			super.onPostExecute(res);
			if (callback != null) {
				try {
					callback.onResult(loaded);
				} catch(Exception ex) {

				}
			}
		}

		public void setCallback(ResultCallback<List<ApppConfig>> callback) {
			this.callback = callback;
		}
	}



	public void setDatabase(AppConfigDatabase database) {
		this.database = database;
	}


	public void removeConfig(ApppConfig config, ResultCallback<Boolean> callback) {
		database.deleteById(config.id);
		reloadAsync(callback);
	}

	/**
	 * Runs on the calling thread and builds one config per row. On an error it prints the stack
	 * trace and returns what it has gathered so far. The cursor is closed in every case.
	 */
	public final List<ApppConfig> queryAll() {
		List<ApppConfig> managedConfigs = new ArrayList<ApppConfig>();
		Cursor cursor = null;
		try {
			cursor = database.fetchAll();
			for (int i = 0; i < cursor.getCount(); i++) {
				cursor.moveToPosition(i);
				ApppConfig config = ApppConfig.createFrom(cursor);
				managedConfigs.add(config);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return managedConfigs;
	}

	/**
	 * Queries the database directly instead of the cached list and returns the first config whose
	 * package name matches, or null.
	 */
	public ApppConfig findByPackage(String packageName) {
		List<ApppConfig> configs = queryAll();
		for (ApppConfig config : configs) {
			if (config.packageName.equals(packageName)) {
				return config;
			}
		}
		return null;
	}

	public void reload() {
		reloadAsync(null);
	}

	/**
	 * A null result counts as failure and leaves the cached list unchanged.
	 */
	public void reloadAsync(final ResultCallback<Boolean> callback) {
		LoadConfigsTask task = new LoadConfigsTask();
		task.setCallback(new ResultCallback<List<ApppConfig>>() {
			@Override
			public void onResult(List<ApppConfig> result) {
				boolean suc = false;
				if (result != null) {
					suc = true;
					// set at memory
					setConfigsLocked(result);
				}
				if (callback != null) {
					try {
						callback.onResult(suc);
					} catch (Exception ex) {
					}
				}
			}
		});
		task.execute();
	}

	public void saveConfig(ApppConfig config) {
		database.updateConfig(config);
		reload(); // reload to memory
	}
}
