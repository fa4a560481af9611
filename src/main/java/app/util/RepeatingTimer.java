package app.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread every period ms, the first time one period after start, until
 * stop. A start while running replaces the running task, so runs never stack.
 */
public class RepeatingTimer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable tick;

    public void start(final Runnable task, final long periodMs) {
        stop();
        tick = new Runnable() {
            @Override
            public void run() {
                task.run();
                // the task may have stopped or restarted the timer
                if (tick == this) {
                    handler.postDelayed(this, periodMs);
                }
            }
        };
        handler.postDelayed(tick, periodMs);
    }

    public void stop() {
        if (tick != null) {
            handler.removeCallbacks(tick);
            tick = null;
        }
    }
}
