/*
 * Runs as a long-lived service that watches which app is in front and covers protected apps with a
 * lock screen. ForegroundMonitor posts messages to the handler built in initMonitor: message 1
 * restores any per-app screen settings and then calls applyLock for the new package, and message 2
 * dismisses the current lock view and restores settings. applyLock looks up the app's ApppConfig
 * and shows a fake lock or an unlock screen, as an overlay when the keyguard is off or as an
 * activity when it is on and allowed. It also applies ScreenSettings, which holds the saved system
 * values until releaseScreenState puts them back. onCreate registers screen, package, alarm and
 * call-state listeners and starts the foreground notification; onDestroy undoes them and schedules
 * an AlarmReceiver broadcast 3 seconds later.
 */
package com.zensatia.appp.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.RemoteViews;

import com.zensatia.appp.R;
import com.zensatia.appp.activity.FakeLockActivity;
import com.zensatia.appp.activity.MainActivity;
import com.zensatia.appp.activity.UnlockPasswordActivity;
import com.zensatia.appp.activity.UnlockPatternActivity;
import com.zensatia.appp.model.ApppConfig;
import com.zensatia.appp.receiver.AlarmReceiver;
import com.zensatia.appp.receiver.PackageReceiver;
import com.zensatia.appp.receiver.WakeupReceiver;
import com.zensatia.appp.view.BaseView;
import com.zensatia.appp.view.FakeLockView;
import com.zensatia.appp.view.UnlockPasswordView;
import com.zensatia.appp.view.UnlockPatternView;

import androidx.core.app.NotificationCompat;

import app.data.config.AppConfigRepository;
import app.lock.AuthMode;
import app.lock.LockSettings;
import app.monitor.ForegroundMonitor;
import app.util.DeviceUtils;
import app.util.PermissionUtils;
import app.util.PrefsHelper;

import java.util.Calendar;

/**
 * 포그라운드상태에서 앱잠금 상태를 모니터링 한다.
 * 포그라운드 모니터 
 * 스크린 잠금 상태 모니터
 */

/**
 * 앱 잠금 백그라운드 서비스
 * 
 */
public class ApppMonitorService extends Service {

	/** 기기(단말)별 알람 브로드캐스트 액션 */
	public static final String[] ALARM_ACTIONS =
	{
		// AOSP alarm actions
		"com.android.deskclock.ALARM_ALERT",
		"com.android.deskclock.ALARM_SNOOZE",
		"com.android.deskclock.ALARM_DISMISS",
		"com.android.deskclock.ALARM_DONE",

		"com.android.alarmclock.ALARM_ALERT",

		// Samsung alarm actions
		"com.samsung.sec.android.clockpackage.alarm.ALARM_ALERT",
		"com.samsung.sec.android.clockpackage.alarm.ALARM_STARTED_IN_ALERT",

		// LG alarm actions
		"com.lge.clock.alarmclock", "com.lge.clock.ALARM_ALERT", "com.lge.alarm.alarmclocknew",

		// HTC alarm actions
		"com.htc.android.worldclock.ALARM_ALERT", "com.htc.android.ALARM_ALERT",

		// Sony alarm actions
		"com.sonyericsson.alarm.ALARM_ALERT",

		// ZTE alarm actions
		"zte.com.cn.alarmclock.ALARM_ALERT",

		// Motorola
		"com.motorola.blur.alarmclock.ALARM_ALERT",

		// Oppo
		"com.oppo.alarmclock.alarmclock.ALARM_ALERT",

		// third-party alaram actions
		"com.mobitobi.android.gentlealarm.ALARM_INFO", "com.urbandroid.sleep.alarmclock.ALARM_ALERT",
		"com.splunchy.android.alarmclock.ALARM_ALERT", };

	/** 앱 모니터 */
	public ForegroundMonitor appMonitor;

	/** 스크린/유저프레젠트 브로드캐스트 리시버 */
	public BroadcastReceiver wakeupReceiver = null;

	/**
	 * Only unregistered in onDestroy; nothing in this class assigns it, so it stays null unless
	 * set from outside.
	 */
	public BroadcastReceiver secondaryReceiver = null;

	/** 앱설치, 삭제 */
	public PackageReceiver packageReceiver = null;

	/** 앱별 화면 설정 (화면 꺼짐 방지, 밝기, 회전) */
	public ScreenSettings screenState = null;

	/**
	 * Registered in onCreate with LISTEN_CALL_STATE and removed with LISTEN_NONE in onDestroy.
	 */
	public CallStateListener callStateListener; // 통화 상태 리스너

	/**
	 * 기기(단말)에서 알람을 설정하는 다양한 형태를 지원
	 */
	public BroadcastReceiver alarmReceiver;

	/**
	 * The call listener and the alarm receiver are built here so they already exist when onCreate
	 * registers them and when onDestroy unregisters them.
	 */
	public ApppMonitorService() {
		super();
		new Handler();
		callStateListener = new CallStateListener();

		// When any of the alarm actions arrives, stores the current time under
		// LAST_PHONECALL_TIME, the same key the call listener writes, so a ringing alarm clock is
		// recorded the same way as a call.
		alarmReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				String currentIntentAction = intent.getAction();

				// Exact, case-sensitive match against the 19 listed actions; a null or unlisted
				// action leaves bfound false and nothing is written.
				String[] alarmActions = ApppMonitorService.getAlarmActions();
				boolean bfound = false;
				for (String action : alarmActions) {
					// found
					if (action.equals(currentIntentAction)) {
						bfound = true;
						break;
					}
				}
				if (bfound) {
					// set alarm received is phone call
					PrefsHelper.putLong(context, "LAST_PHONECALL_TIME", System.currentTimeMillis());

				}

			}
		};
	}

	/**
	 * IDLE writes 0 to LAST_PHONECALL_TIME and OFFHOOK or RINGING write the current time, so 0 in
	 * that key means no call is in progress.
	 */
	public class CallStateListener extends PhoneStateListener {
		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			// Stays 0 unless a branch sets it; a state outside the three cases writes nothing.
			long current = 0;
			switch (state) {
			case TelephonyManager.CALL_STATE_IDLE:
				// set call finished
				PrefsHelper.putLong(getBaseContext(), "LAST_PHONECALL_TIME", 0);
				// update UI
				updateCallState(ApppMonitorService.this, TelephonyManager.CALL_STATE_IDLE);
				break;
			case TelephonyManager.CALL_STATE_OFFHOOK:
				current = System.currentTimeMillis();
				PrefsHelper.putLong(getBaseContext(), "LAST_PHONECALL_TIME", current);

				updateCallState(ApppMonitorService.this, 8);
				break;

			case TelephonyManager.CALL_STATE_RINGING:
				current = System.currentTimeMillis();
				PrefsHelper.putLong(getBaseContext(), "LAST_PHONECALL_TIME", current);

				updateCallState(ApppMonitorService.this, 8);

				break;
			}
		}

	}

	/**
	 * 앱 모니터 초기화 
	 * 0. 앱감지설정
	 * 1. 콜백핸들러설정
	 */
	public final void initMonitor() {
		/* 앱의 상태가 변하면 서비스의 핸들러로 message 보냄 */
		appMonitor = ForegroundMonitor.getInstance();
		// The handler binds to the Looper of the thread calling initMonitor, which is onCreate on
		// the main thread, so both cases below run on the main thread and can touch windows.
		appMonitor.init(this, new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message message) {
				switch (message.what) {
				// Releasing first matters: applyLock replaces screenState without restoring it, so
				// skipping this would lose the previous app's saved brightness and rotation and
				// leave its overlay window attached.
				case 1: {
					// 화면 설정 복원 후 새 포그라운드 앱에 잠금 적용
					callReleaseScreenState(ApppMonitorService.this);

					// The monitor must put the new package under APP_PACKAGE; a missing key gives
					// null, which isRecentlyUnlocked treats as the app itself.
					String foregroundNameNew = message.getData().getString("APP_PACKAGE");

					applyPackageLock(ApppMonitorService.this, foregroundNameNew);

					return true;
				}
				// The lock view is removed 200 ms later rather than at once, and screen settings
				// are restored right away.
				case 2: {
					// 떠 있는 잠금 화면을 닫고 화면 설정 복원
					BaseView fShow = BaseView.getCurrentView();
					if(fShow != null) {
						fShow.dismissDelayed(200L);
					}

					callReleaseScreenState(ApppMonitorService.this);
					return true;
				}
				default:
					break;
				}
				// Returning false for any other what value lets the Handler fall back to its own
				// handleMessage.
				return false;
			}
		}));
		// start() must come before resumeMonitor, which only resumes polling that start() set up.
		appMonitor.start();

		// When the service starts with the screen already on, polling starts right after start().
		if (DeviceUtils.isScreenOn(this)) {
			appMonitor.resumeMonitor();
		}

	}

	/**
	 * The lock screen is shown only when useAppAuth is set, but screen settings are applied
	 * independently of it, whenever the keyguard is off or the app allows showing on the lock
	 * screen; callers must release the previous screenState first, as message 1 does.
	 */
	public final void applyLock(final String appForegroundName) {

		AppConfigRepository repo = AppConfigRepository.getInstance();
		ApppConfig apppItem = repo.findByPackage(appForegroundName);

		//상태별 화면출력 여부    
		if(apppItem.useAppAuth) {
			if(apppItem.fakeLock) {
				showFakeLock(this,appForegroundName,apppItem);
				
			}else {
				showUnlockScreen(this,appForegroundName,apppItem,false);
			}
		}
		
		// keyguard 모드 일때는 잠금화면 표시 설정이 있는 경우에만 화면설정 적용
		if(DeviceUtils.isKeyguardLocked(this) == false || apppItem.showOnLockScreen){
			// The ScreenSettings constructor applies the settings at once and keeps the old values
			// for releaseScreenState.
			screenState = new ScreenSettings(apppItem); //화면설정 
		}
		
		
	}

	/**
	 * 앱잠금 모니터링 중지
	 */
	public void stopMonitoring() {
		// Pauses polling and removes any lock view on screen; applied screen settings are left as
		// they are.
		if (appMonitor != null)
			appMonitor.pause();

		if (BaseView.getCurrentView() != null) {
			BaseView.getCurrentView().removeFromWindow();
		}

	}

	/**
	 * Does nothing when the app was unlocked within its retention time, or when the keyguard is on
	 * and showOnLockScreen is off.
	 */
	public static void showFakeLock(Context context, String appForegroundName, ApppConfig apppItem) {
		// rule 1, 최근 잠금 해제 : 패키지명이 없으면 UNLOCK_TIME_SELF, 있으면 UNLOCK_TIME_<패키지명>에 정의됨
	    if (isRecentlyUnlocked(context,appForegroundName) == true)
	        return;	
	    
		// rule 2 if keyguard On(lock) not overlay on keyguard layer
		// for non lock screen mode: overlay
		/* 커스텀 락 화면 */
		if (DeviceUtils.isKeyguardLocked(context) == false) {
			BaseView fShow = new FakeLockView(context);
			fShow.setPackageName(appForegroundName);
			fShow.addToWindow();
		}
		// for lock screen mode: start activity
		else if (apppItem.showOnLockScreen) {
			// FLAG_ACTIVITY_NEW_TASK is required because a Service is not an Activity context;
			// NO_HISTORY and EXCLUDE_FROM_RECENTS keep the lock screen out of the back stack and
			// the recents list.
			Intent intent = new Intent(context, FakeLockActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			intent.putExtra("PACKAGE_NAME", appForegroundName);
			context.startActivity(intent);

		}
		
		
		
	}

	/**
	 * bruleExcept set to true skips the recent-unlock check so the screen is shown even inside the
	 * grace period; an auth mode other than PASSWORD or PATTERN shows nothing.
	 */
	public static void showUnlockScreen(final Context context, final String appForegroundName, final ApppConfig apppItem,
			boolean bruleExcept) {
		// rule 1, 최근 잠금 해제 : 패키지명이 없으면 UNLOCK_TIME_SELF, 있으면 UNLOCK_TIME_<패키지명>에 정의됨
		if (!bruleExcept && isRecentlyUnlocked(context,appForegroundName) == true)
			return;

		// The same mode test chooses between the overlay views and the activities below.
		boolean bTextPinLockMode = LockSettings.authMode == AuthMode.PASSWORD;

		// for non lock screen mode: overlay
		if (DeviceUtils.isKeyguardLocked(context) == false) {
			// PIN 잠금
			if (bTextPinLockMode) {

				BaseView fShow = new UnlockPasswordView(context);
				fShow.setPackageName(appForegroundName);
				fShow.addToWindow();
			}

			else if (LockSettings.authMode == AuthMode.PATTERN) {
				BaseView fShow = new UnlockPatternView(context);
				fShow.setPackageName(appForegroundName);
				fShow.addToWindow();
			}

		}
		// for lock screen mode: start activity
		else if (apppItem.showOnLockScreen) {
			// start activity
			if (bTextPinLockMode) // PIN 잠금

			{
				Intent intent = new Intent(context, UnlockPasswordActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.putExtra("PACKAGE_NAME", appForegroundName);
				context.startActivity(intent);
			} else if (LockSettings.authMode == AuthMode.PATTERN) // 패턴 잠금
			{
				Intent intent = new Intent(context, UnlockPatternActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.putExtra("PACKAGE_NAME", appForegroundName);
				context.startActivity(intent);
			}
		}

	}

	/**
	 * An empty or null name reads UNLOCK_TIME_SELF with selfLockRetentionTime, any other name
	 * reads UNLOCK_TIME_<name> with appAuthRetentionTime, both in seconds. Example: retention 30
	 * gives 30000 ms; with an unlock stored at 1000000 and now 1020000 the gap 20000 is under
	 * 30000, so true; at 1031000 it is false.
	 */
	public static boolean isRecentlyUnlocked(final Context context, final String appForegroundName) {
		// Each path below reassigns this, since isEmpty covers null and any other name reaches the
		// second branch.
		boolean bretention = true;

		// A key never written reads as 0, so the gap equals the current time and the result is
		// false for any ordinary retention value.
		if (TextUtils.isEmpty(appForegroundName)) {
			// 자기 앱 잠금 해제 시간
			long filledPinTime = PrefsHelper.getLong(context, "UNLOCK_TIME_SELF", 0);
			long pinActRetentionTime = LockSettings.selfLockRetentionTime * 1000L;
			long currentTime = System.currentTimeMillis();
			// timeout check
			if (currentTime - filledPinTime < pinActRetentionTime) {
				bretention = true;
			} else // timeout case
			{
				bretention = false;
			}
		} else if (appForegroundName!= null) {
			// 패키지별 잠금 해제 시간
			long filledPinTime = PrefsHelper.getLong(context, "UNLOCK_TIME_" + appForegroundName, 0);
			long pinActRetentionTime = LockSettings.appAuthRetentionTime * 1000L;
			long currentTime = System.currentTimeMillis();
			// timeout check
			if (currentTime - filledPinTime < pinActRetentionTime) {
				bretention = true;
			} else // timeout case
			{
				bretention = false;
			}
		}

		return bretention;
	}

	/**
	 * 서비스를 중지한 뒤 다시 시작한다.
	 */
	public static void restartService(Context context) {
		// Stop, then start again; on API 26+ startForegroundService expects startForeground soon
		// after, which onCreate does through startForegroundNotification.
		Intent intent = new Intent(context, ApppMonitorService.class);
		context.stopService(intent);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			context.startForegroundService(intent);
		} else {
			context.startService(intent);
		}
	}

	/**
	 * Registers a single receiver for every entry of ALARM_ACTIONS; onDestroy unregisters it.
	 */
	public final void registerAlarmReceiver() {
		IntentFilter alarmFilter = new IntentFilter();
		for (String actionSource : ApppMonitorService.ALARM_ACTIONS) {
			alarmFilter.addAction(actionSource);
		}
		registerReceiver(alarmReceiver, alarmFilter);
	}

	public static String[] getAlarmActions() {
		return ALARM_ACTIONS;

	}

	/**
	 * Returning null means clients cannot bind; the service only runs as a started service.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * 서비스 실행시 자동실행됨 
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		// The monitor is created before the receivers are registered, so appMonitor is set before
		// WakeupReceiver, which is handed this service, can deliver events.
		initMonitor();
		IntentFilter wakeupFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		wakeupFilter.addAction(Intent.ACTION_SCREEN_OFF);
		wakeupFilter.addAction(Intent.ACTION_USER_PRESENT);
		wakeupReceiver = new WakeupReceiver(this);
		registerReceiver(wakeupReceiver, wakeupFilter);

		// package change receiver
		IntentFilter packageFilter = new IntentFilter();
		packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
		packageFilter.addAction(Intent.ACTION_PACKAGE_INSTALL);
		packageFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
		packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		packageFilter.addAction(Intent.ACTION_PACKAGE_FULLY_REMOVED);
		// Package broadcasts carry a package: data URI, and a filter with actions but no data
		// scheme would not match them.
		packageFilter.addDataScheme("package");
		packageReceiver = new PackageReceiver();
		registerReceiver(packageReceiver, packageFilter);

		// call state listener
		try {
			TelephonyManager telephonyManager = ((TelephonyManager) getBaseContext()
					.getSystemService(Context.TELEPHONY_SERVICE));
			telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		registerAlarmReceiver();

		// Done last in onCreate so the API 26+ foreground requirement is met once setup has
		// finished.
		startForegroundNotification();

	}

	@Override
	public void onDestroy() {
		// Teardown mirrors onCreate: screen settings are restored, each registered receiver is
		// unregistered and nulled, and the call listener is detached.
		super.onDestroy();

		/* 화면 설정 복원 */
		releaseScreenState();

		if (wakeupReceiver != null) {
			unregisterReceiver(wakeupReceiver);
			wakeupReceiver = null;
		}
		if (alarmReceiver != null) {
			unregisterReceiver(alarmReceiver);
			alarmReceiver = null;
		}

		if (secondaryReceiver != null) {
			unregisterReceiver(secondaryReceiver);
			secondaryReceiver = null;
		}

		if (packageReceiver != null) {
			unregisterReceiver(packageReceiver);
			packageReceiver = null;
		}

		((TelephonyManager) getBaseContext().getSystemService(Context.TELEPHONY_SERVICE))
				.listen(callStateListener, PhoneStateListener.LISTEN_NONE);

		// Ends the monitor started in initMonitor.
		if (appMonitor != null) {
			appMonitor.interrupt();

		}

		// Runs after teardown so the AlarmReceiver broadcast arrives 3 seconds after the service
		// is destroyed.
		scheduleAlarm();

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		super.onStartCommand(intent, flags, startId);
		// START_STICKY asks the system to recreate the service after it is killed, with a null
		// intent.
		return START_STICKY;
	}

	@Override
	public void onTaskRemoved(Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
		// Removing the app's task from recents also schedules the AlarmReceiver broadcast.
		scheduleAlarm();
	}

	/**
	 * 3초 후 AlarmReceiver로 알람 전송
	 */
	public final void scheduleAlarm() {
		// 3초 후 에 실행될 Alarm
		Calendar cal = Calendar.getInstance();
		// Example: at 12:00:00 the alarm is set for 12:00:03.
		cal.setTimeInMillis(System.currentTimeMillis());
		int delay = 3; // second단위 delay설정, 3초
		cal.add(Calendar.SECOND, delay);
		Intent intentAlarm = new Intent(this, AlarmReceiver.class);
		// 지정된 시간이 되면 실행 될 pendingIntent
		PendingIntent sender = PendingIntent.getBroadcast(this, 0, intentAlarm, 0);

		// alarm으로 설정
		AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		// RTC_WAKEUP fires on wall-clock time and wakes the device if it is asleep.
		alarmManager.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), sender);

	}

	/**
	 * API 26 이상에서 포그라운드 서비스로 실행
	 */
	public final void startForegroundNotification() {
		// Below API 26 startForeground is not called, so no notification is posted there; 1 is the
		// notification id.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			Notification notification = createForegroundNotification(this);
			notification.flags = Notification.FLAG_FOREGROUND_SERVICE;
			startForeground(1, notification);
		}
	}

	public void resumeMonitor() {
		if (appMonitor != null) {
			appMonitor.resumeMonitor();
		}
	}

	/**
	 * 적용된 화면 설정을 복원한다.
	 */
	public final void releaseScreenState() {
		// Nulling the field makes a second call a no-op.
		if (screenState != null) {
			screenState.restoreScreenSettings();
			screenState = null;
		}
	}

	public final void applyCallState(int state) {
		
	}
	
	/**
	 * Static wrappers used by the handler callbacks to reach instance methods of a given service.
	 */
	public static void callReleaseScreenState(ApppMonitorService service) {
		service.releaseScreenState();
	}
	
	public static void applyPackageLock(ApppMonitorService service,String foregroundNameNew) {
		service.applyLock(foregroundNameNew);
	}
	
	public static void updateCallState(ApppMonitorService service,int state) {
		service.applyCallState(state);
	}

	/**
	 * 앱별 화면 설정 적용 및 복원
	 */
	public class ScreenSettings {

		public int savedBrightnessMode = -1;
		public int savedBrightness = -1;
		public int savedAccelerometerRotation = -1;
		public int savedUserRotation = -1;
		public PowerManager.WakeLock wakeLock;

		public View overlayView = null;
		public boolean preventScreenOff = false;
		public boolean useCustomBrightness = false;
		public float brightness = 0;
		public String orientation;

		/**
		 * Copies the per-app values and applies them at once; each saved field stays -1 until a
		 * real value is saved, and restore writes back only values that were saved.
		 */
		public ScreenSettings(ApppConfig appItem) {
			super();

			preventScreenOff = appItem.preventScreenOff;
			useCustomBrightness = appItem.useCustomBrightness;
			brightness = appItem.brightness;
			orientation = appItem.orientation;

			applyScreenSettings();

		}

		/**
		 * 빈 오버레이창 설정 
		 * @param windowType
		 */
		public View createOverlayView(int windowType) {
			// A 1x1 window with KEEP_SCREEN_ON keeps the screen lit while it is attached, and
			// NOT_FOCUSABLE leaves key input to the app below.
			WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
			WindowManager.LayoutParams params = new WindowManager.LayoutParams(1, 1, windowType,
					WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
							| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
							| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
			params.x = 0;
			params.y = 0;
			View v = new View(ApppMonitorService.this);
			windowManager.addView(v, params);
			return v;
		}

		public void applyScreenSettings() {

			// Without write-settings permission nothing is applied, not even the overlay, and
			// nothing is saved, so a later restore changes nothing.
			if (PermissionUtils.canWriteSettings(ApppMonitorService.this) == false)
				return;

			/* context */
			ContentResolver contentResolver = getContentResolver();
			/* overlay view */
			if (preventScreenOff && PermissionUtils.hasOverlayPermission(ApppMonitorService.this)) {
				// TYPE_APPLICATION_OVERLAY is tried first; if adding it throws, the second block
				// falls back to TYPE_TOAST, and a double failure leaves overlayView null.
				try {
					if (overlayView == null) {

						overlayView = createOverlayView(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
					}
				} catch (Exception ex) {
					overlayView = null;
				}

				try {
					if (overlayView == null)
						overlayView = createOverlayView(WindowManager.LayoutParams.TYPE_TOAST);
				} catch (Exception ex) {
					overlayView = null;
				}
			}

			/* brightness */
			if (useCustomBrightness) {
				try {
					/* saving old value */
					savedBrightnessMode = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE);
					savedBrightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
					/* apply new value */
					Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
							Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
					// The configured value is a percentage mapped to 0-255: 50 gives 127.5,
					// truncated to 127, and 100 gives 255.
					Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, (int)(brightness/100.0f*255.0f));
				} catch (Settings.SettingNotFoundException ex) {
					// getInt throws before any putInt runs, so nothing was changed and both
					// markers are reset so restore skips brightness.
					savedBrightnessMode = -1;
					savedBrightness = -1;
				}
			}

			/* rotation */
			if (!"auto".equals(orientation)) {
				// Any value other than "auto", null included, saves the rotation settings and
				// turns auto-rotate off; only "portrait" and "landscape" also set USER_ROTATION.
				try {
					/* saving old value */
					savedAccelerometerRotation = Settings.System.getInt(contentResolver,
							Settings.System.ACCELEROMETER_ROTATION);
					savedUserRotation = Settings.System.getInt(contentResolver, Settings.System.USER_ROTATION);

					/* apply new value */
					if ("portrait".equals(orientation))
						Settings.System.putInt(contentResolver, Settings.System.USER_ROTATION,
								Surface.ROTATION_0);
					else if ("landscape".equals(orientation))
						Settings.System.putInt(contentResolver, Settings.System.USER_ROTATION,
								Surface.ROTATION_90);

					// Auto-rotate must be off for the USER_ROTATION value to take effect.
					Settings.System.putInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0);
				} catch (Settings.SettingNotFoundException ex) {
					savedAccelerometerRotation = -1;
					savedUserRotation = -1;
				}
			}

		}

		public void restoreScreenSettings() {

			ContentResolver contentResolver = getContentResolver();
			if (wakeLock != null) {
				wakeLock.release();
				wakeLock = null;
			}

			// The window manager comes from the view's own context; if removal throws, the error
			// is ignored and overlayView keeps its reference.
			if (overlayView != null) {
				try {
					WindowManager wm = (WindowManager) overlayView.getContext().getSystemService(
							Context.WINDOW_SERVICE);

					wm.removeView(overlayView);
					overlayView = null;
				} catch (Exception ex) {

				}
			}

			// Brightness is restored only when both values were saved, and the markers go back to
			// -1 so a second restore writes nothing.
			if (savedBrightnessMode >= 0 && savedBrightness >= 0) {
				Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, savedBrightnessMode);
				Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, savedBrightness);
				savedBrightnessMode = -1;
				savedBrightness = -1;
			}

			// Rotation follows the same rule: both values must be saved, then the markers are
			// reset.
			if (savedAccelerometerRotation >= 0 && savedUserRotation >= 0) {
				Settings.System.putInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION,
						savedAccelerometerRotation);
				Settings.System.putInt(contentResolver, Settings.System.USER_ROTATION, savedUserRotation);
				savedAccelerometerRotation = -1;
				savedUserRotation = -1;
			}

		}

	}

	/**
	 * 포그라운드 서비스 노티피케이션 생성
	 */
	public static Notification createForegroundNotification(Context context) {

		// Built for every call, but only placed in the visible layout branch below.
		String contentText = context.getResources().getString(R.string.str_service_noti_desc);
		

		// night mode 여부에 따라 노티피케이션 레이아웃 선택
		RemoteViews remoteView;
		// Night mode selects a separate layout; both are filled by updateNotificationViews.
		if(DeviceUtils.isNightMode(context)) {
			remoteView = new RemoteViews(context.getPackageName(), R.layout.notification_night_foreground);
		}else {
			remoteView = new RemoteViews(context.getPackageName(), R.layout.notification_foreground);	
		}
		
		// Layout used instead when LockSettings.hideNotification is set.
		RemoteViews remoteViewNon = new RemoteViews(context.getPackageName(), R.layout.nonotification_foreground);

		// A failure while filling the views is printed, and the notification is still built with
		// the layout as it stands.
		try {
			updateNotificationViews(context, remoteView);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		
		
		Intent notificationIntent = new Intent(context, MainActivity.class);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);

		// API 26 이상은 notification channel 필요
		NotificationCompat.Builder builder;
		// API 26+ needs a channel; calling createNotificationChannel again with the same id keeps
		// the existing channel rather than adding a new one.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			CharSequence channelId = "smart_protector_channel";
			String application_name = context.getResources().getString(R.string.app_name);
			CharSequence name = "Secured by " + application_name;
			int importance = NotificationManager.IMPORTANCE_LOW;
			NotificationChannel mChannel = new NotificationChannel((String)channelId, name, importance);
			mChannel.setShowBadge(false);

			NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
			notificationManager.createNotificationChannel(mChannel);
			builder = new NotificationCompat.Builder(context, (String) channelId);
		} else {
			builder = new NotificationCompat.Builder(context);
		}
		
		Notification notification;
		// The hidden variant uses the other layout and sets no content text or ticker; both
		// variants are ongoing, alert only once and open MainActivity.
		if (LockSettings.hideNotification) {
			builder.setContent(remoteViewNon);
			// Before Lollipop the launcher icon is used as the small icon, from Lollipop on the
			// indicator drawable.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
				builder.setSmallIcon(R.mipmap.ic_launcher);

			else
				builder.setSmallIcon(R.drawable.icon_app_indicater_w);

			builder.setOngoing(true);
			builder.setOnlyAlertOnce(true);
			builder.setContentIntent(pendingIntent);
			builder.setPriority(Notification.PRIORITY_MIN);
			notification = builder.build();
		} else {
			builder.setContent(remoteView);
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
				builder.setSmallIcon(R.mipmap.ic_launcher);

			else
				builder.setSmallIcon(R.drawable.icon_app_indicater_w);

			builder.setContentText(contentText);
			builder.setTicker(contentText);
			builder.setOngoing(true);
			builder.setOnlyAlertOnce(true);
			builder.setContentIntent(pendingIntent);
			builder.setPriority(Notification.PRIORITY_MIN);
			notification = builder.build();
		}
		
		return notification;
	}


	public static void updateNotificationViews(Context context, RemoteViews remoteView) {
		// With protected apps the dot is shown with the count and a label chosen by
		// PremiumV1.isPremium, so 3 apps shows "3"; with 0 the dot is hidden and the texts are
		// "none" and "Secure count".
		int cnt = DeviceUtils.getProtectedAppCount(context);

		String numText = "";
		String enabledText = "";
		if (cnt > 0) {
			if (PremiumV1.isPremium(context)) //set premium text
				enabledText = "Secured app. +Password Reset";
			else
				enabledText = "Secured app. +Protection";
				
			numText = String.valueOf(cnt);
			remoteView.setViewVisibility(R.id.rDot, View.VISIBLE);
		} else {
			remoteView.setViewVisibility(R.id.rDot, View.GONE);
			numText = "none";
			enabledText = "Secure count";
		}

		remoteView.setTextViewText(R.id.rLeftText, numText);
		remoteView.setTextViewText(R.id.rRightText, enabledText);
	}

}
