/*
 * Keeps a process-wide cached list of installed apps and reports which package is currently in the
 * foreground. reloadAsync runs loadApps on a background task. When that task posts a non-null
 * list, setApps swaps it into the shared list under the instance lock. getApps and
 * getUnconfiguredApps read copies of that list. setContext must be called before loadApps,
 * getLauncherPackageNames or getForegroundPackage, because each of them reads the context field.
 */
package app.data.config;

import android.app.ActivityManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.zensatia.appp.model.ApppConfig;

import app.lock.dialog.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AppInfoManager {
	public Context context;
    /**
     * Shared cache guarded by the instance monitor in getApps and setApps. Its contents are only
     * replaced as a whole by setApps; it stays empty until the first reload completes.
     */
    public List<AppInfo> apps = new ArrayList();


    public static AppInfoManager instance;
	

    /**
     * Lazy singleton. The class lock makes concurrent first calls create a single instance.
     */
    public synchronized static AppInfoManager getInstance(){
    	if(instance == null){
    		instance = new AppInfoManager();
    	}
    	return instance;
    }

    /**
     * Direct lookup that bypasses the cache. It returns null when the package is not installed.
     * isSystem stays false and no icon is loaded.
     */
    public static AppInfo getAppInfo(Context context, String packageName) {
    	PackageManager pm = context.getPackageManager();

        PackageInfo pInfo = null;
        try {
            pInfo = pm.getPackageInfo(packageName, 0);
            AppInfo appInfo = new AppInfo();
            appInfo.label = pInfo.applicationInfo.loadLabel(pm).toString();
            appInfo.packageName = pInfo.packageName;
            appInfo.packageInfo = pInfo;

            return appInfo;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the cached apps whose package name matches no config in AppConfigRepository.
     * Example: cache {a, b, c} with a config only for b gives [a, c].
     */
    public List<AppInfo> getUnconfiguredApps() {
    	List<AppInfo> ret = new ArrayList<>();

        List<AppInfo> apps =new ArrayList<AppInfo> ( getApps() );

        List<ApppConfig> configs = AppConfigRepository.getInstance().getConfigsCopy();

        List<String> configPaks = new ArrayList();

        for(ApppConfig e : configs) {
        	configPaks.add(e.packageName);
        }

        for(AppInfo e : apps) {
        	if(!configPaks.contains(e.packageName))
        		ret.add(e);
        }

        return ret;
    }

    /**
     * Returns a copy taken under the lock, so callers can iterate it while setApps replaces the
     * contents.
     */
    public List<AppInfo> getApps(){
    	synchronized(this){
    		return new ArrayList(apps);
    	}	
    }

    /**
     * Builds a new sorted list without touching the cache, in two passes. The first pass takes the
     * installed packages and drops system ones unless showSystem is set. The second pass adds any
     * package with a launcher activity not yet present, flagged as system. So with showSystem
     * false, system apps that have a launcher entry still appear.
     */
    public List<AppInfo> loadApps(boolean showSystem) {
        Context c = context;
	    PackageManager pm = c.getPackageManager();
	    ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
	    AppInfo appInfo = null;
	    List<PackageInfo> packs = c.getPackageManager().getInstalledPackages(0);
        // Records every package from the first pass so the launcher pass adds no duplicates.
        Set<String> packageNames = new HashSet();


        for(int i=0; i < packs.size(); i++) {
	    	PackageInfo p = packs.get(i);
	    	
	        boolean isSystemApp = isSystemApp(p);
	        
	        if(!showSystem && isSystemApp){
	        	continue;
	        }


	        appInfo = new AppInfo();
	        appInfo.label = p.applicationInfo.loadLabel(pm).toString();
	        appInfo.packageName = p.packageName;
	        appInfo.packageInfo = p;
        	appInfo.isSystem = isSystemApp;
            packageNames.add(appInfo.packageName);
	        apps.add(appInfo);
        }

        // Launcher / Setting / Photo album 같은 시스템 설치 어플 불러오기..
        List<String> launcherAppPackages = getLauncherPackageNames();

        for(String pkg : launcherAppPackages) {
            try {

                if(!packageNames.contains(pkg)) {
                    PackageInfo p = pm.getPackageInfo(pkg, 0);

                    appInfo = new AppInfo();
                    appInfo.label = p.applicationInfo.loadLabel(pm).toString();
                    appInfo.packageName = p.packageName;
                    appInfo.isSystem = true;
                    appInfo.packageInfo = p;

                    apps.add(appInfo);
                }
            } catch(Exception e){}
        }

        // Labels whose first character is neither a letter nor a digit sort first. Within the same
        // group, String.compareTo orders them case-sensitively, e.g. "#Tools" < "Zoom" < "alarm",
        // since 'Z' (90) sorts before 'a' (97).
        Collections.sort(apps,new Comparator<AppInfo>() {
			@Override
			public int compare(AppInfo left, AppInfo right) {
				char a = left.label.charAt(0);
				char b = right.label.charAt(0);

                boolean isLeftSpecial = !(Character.isUpperCase(a) || Character.isLowerCase(a) || Character.isDigit(a));
                boolean isRightSpecial = !(Character.isUpperCase(b) || Character.isLowerCase(b) || Character.isDigit(b));


                if(isLeftSpecial != isRightSpecial) {

                	if(isLeftSpecial) {
                		return -1;
                	} else {
                		return 1;
                	}

                } else {
                	return (left.label.compareTo(right.label));
                }
			}
		});

        return apps;
	}

    // 시스템 어플로 간주
    public List<String> getLauncherPackageNames() {

        // One package can own several launcher activities, so names are deduplicated through a
        // HashSet. The returned order is therefore not the query order.
        List<String> ret = new ArrayList();

        Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager pm = context.getPackageManager();
        // Every package with a launcher activity is returned. Launcher activities rarely declare
        // CATEGORY_DEFAULT, so the query does not match default-only.
        List<ResolveInfo> mApps = pm.queryIntentActivities(launcherIntent, 0);

        Iterator<ResolveInfo> appIter = mApps.iterator();

        while(appIter.hasNext()) {
            ret.add(appIter.next().activityInfo.packageName);
        }

        HashSet hs = new HashSet(ret);

        ret.clear();
        ret.addAll(hs);
        return ret;
    }

	@SuppressWarnings("deprecation")
	public String getForegroundPackage(){
		Context context  = this.context;
		final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		String foregroundPackage = "";
		// Older platforms read the top activity of the most recent running task.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
			List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (tasks != null && !tasks.isEmpty()) {
            	ComponentName topActivity = tasks.get(0).topActivity;
            	foregroundPackage = topActivity.getPackageName(); 
            }
		}else{
			UsageStatsManager mUsageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);

			long time = System.currentTimeMillis();  

			// Ten-second lookback window, in milliseconds.
			long BEFORE_TIME =  10 * 1000;				

			// One Event object is reused; each getNextEvent call overwrites its fields.
			UsageEvents.Event event = new UsageEvents.Event();
			UsageEvents usageEvents = mUsageStatsManager.queryEvents(time - BEFORE_TIME, time);
			// Each MOVE_TO_FOREGROUND event overwrites the result, so the last one in the window
			// wins. If no app moved to the front within the last 10 s, the result stays "".
			while (usageEvents.hasNextEvent()) {

			usageEvents.getNextEvent(event);


			if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
			foregroundPackage = event.getPackageName();
			}
			}
					
		}
		// TextUtils.isEmpty also turns a null package name into "".
		if(!TextUtils.isEmpty(foregroundPackage))
			return foregroundPackage;
		else{
			return "";
		}
	}

	public void setContext(Context context){
		this.context = context;
	}
	
	public final boolean isSystemApp(PackageInfo pkgInfo) {
	    return (pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
	}
	
	public void reload(){
		// Fire-and-forget reload with no completion notice.
		reloadAsync(null);
	}
	
	/**
	 * The caller's callback gets true only when the task produced a list. Exceptions thrown by
	 * that callback are swallowed.
	 */
	public void reloadAsync(final ResultCallback<Boolean> callback){
		LoadAppsTask task = new LoadAppsTask();
		task.setCallback(new ResultCallback<List<AppInfo>>() {
			
			@Override
			public void onResult(List<AppInfo> arg) {
				boolean result = false;
				if(arg != null){
					result = true;
					setApps(arg);
				}
				if(callback!= null){
					try{
						callback.onResult(result);
					}catch(Exception e){}
				}
			}
		});
		// AsyncTask runs onPostExecute on the main thread, so setApps and the callbacks run there.
		task.execute();
	}
	
	/**
	 * Uses the same monitor as getApps, so readers never see a half-filled list.
	 */
	public synchronized void setApps(List<AppInfo> arg){
		apps.clear();
		apps.addAll(arg);
	}
	
	/**
	 * Inner class so it can call the outer loadApps, always with showSystem false. onPostExecute
	 * forwards apps, which stays null if loadApps threw; the Boolean result itself is not passed
	 * on.
	 */
	public class LoadAppsTask extends AsyncTask<Void, Void, Boolean>{
		public List<AppInfo> apps;
		public ResultCallback<List<AppInfo>> callback;
		
		@Override
		public Boolean doInBackground(Void... params) {
			boolean result = true;
			try{
				apps = loadApps(false);
			}catch(Exception e){
				result = false;
			}
			return result;
		}
		
		@Override
		public void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			if(callback != null){
				try{
					callback.onResult(apps);
				}catch(Exception e){}
			}
		}
		
		public void setCallback(ResultCallback<List<AppInfo>> callback){
			this.callback = callback;
		}
	}
	
	
	/**
	 * icon is filled only on demand by loadIcon.
	 */
	public static class AppInfo {
        public String label;
        public String packageName;
        public Drawable icon;
        public boolean selected;
        public boolean isSystem;
        public PackageInfo packageInfo;

        {
            // Non-null defaults, so a new instance has empty strings rather than null.
            label = "";
            packageName = "";
            selected = false;
            isSystem = false;
        }

        /**
         * Does nothing without packageInfo. A failed load leaves icon unchanged.
         */
        public void loadIcon(PackageManager pm) {
        	if(packageInfo == null)
        		return;
        	try{
        		icon = packageInfo.applicationInfo.loadIcon(pm);
        	} catch(Exception e){}
        }
    }
}
