package com.zensatia.appp.view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.util.DeviceUtils;
import app.util.PrefsHelper;

/**
 * Full-screen overlay added directly to the WindowManager. Static currentView tracks one instance:
 * it is set on attach and cleared on removal or dismiss.
 */
public class BaseView extends FrameLayout implements View.OnLayoutChangeListener
{
    public static final String TAG = BaseView.class.getSimpleName();
    public static BaseView currentView;
    /**
     * Bound to the constructing thread's looper, so views must be built on a looper thread.
     */
    public Handler handler = new Handler();
    public String packageName = "";

    public static BaseView getCurrentView() {
        return currentView;
    }

    public BaseView(Context context) {
        super(context);

        addOnLayoutChangeListener(this);
    }

    /**
     * The overlay type is used on M+ when drawing over other apps is allowed. Otherwise this falls
     * back to type 2037.
     */
    public static int getWindowType(Context context) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(context)) {
                return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }
        }
        return 2037;
    }

    public void addToWindow() {
        // 기존에 보여지는 FakeLock 있으면 화면에서 제거한다.
        BaseView prevView = currentView;
        // Cleared at once so the old view is not current while its delayed removal is pending. The
        // new view sets itself on attach.
        currentView = null;
        if(prevView != null) {
            prevView.dismissDelayed(500);
        }

        Context context = getContext();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        setFitsSystemWindows(false);

        // -1 means no cached height. Without a cache, the height is the longer real display side
        // plus the nav bar side that matches orientation. Example: 1080x2340 in portrait with a
        // 132 px nav bar gives 2472.
        int height = PrefsHelper.getInt(context, "PREF_SCREEN_HEIGHT_KEY", -1);
        int navBarHeight = PrefsHelper.getInt(context, "PREF_NAVBAR_HEIGHT_KEY", -1);
        if(height < 0) {
            Point displaySize = DeviceUtils.getRealDisplaySize(context);
            final boolean hasNavigationBar = DeviceUtils.hasNavigationBar(context);
            height = Math.max(displaySize.x, displaySize.y);
            int deviceNavBarHeight = 0;
            if(hasNavigationBar) {
                if(displaySize.x < displaySize.y) {
                    deviceNavBarHeight = DeviceUtils.getNavigationBarSize(context).y;

                } else {
                    deviceNavBarHeight = DeviceUtils.getNavigationBarSize(context).x;
                }
                height += deviceNavBarHeight;
            }
        } else {

            height += navBarHeight;
        }
        // These flags let the window extend under the system bars. TRANSLUCENT allows transparent
        // areas.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        height,
        getWindowType(context),
        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        PixelFormat.TRANSLUCENT);
        // go portrait mode only !!
        params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        try {
            windowManager.addView(this, params);
        } catch(Exception lex) {
            // If the first type is rejected, it is retried as TYPE_TOAST. A second failure is only
            // logged and the view stays off screen.
            params.type = WindowManager.LayoutParams.TYPE_TOAST;
            try {
                windowManager.addView(this, params);
            } catch(Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void removeFromWindow() {
        try {
            WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
            // Errors from a view that isn't attached are ignored.
            wm.removeView(BaseView.this);
        }
        catch(Exception ex) {
        }
        finally {
            // Cleared unconditionally, even if another view has become current since.
            currentView = null;
        }
    }

    public void dismissDelayed(long delayMillis) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeFromWindow();
            }
        }, delayMillis);
        // Cleared now; the window itself goes away after the delay.
        currentView = null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        currentView = this;
        onResume();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onPause();
        // Every detach ends in onDestroy, so an instance is not meant to be added again.
        onDestroy();
    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onDestroy() {

    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

}
