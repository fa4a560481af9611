/*
 * Common base for activities. It schedules an in-app review prompt, shows a progress dialog that
 * can be nested, sets up billing and runs a self-lock check. The review schedule lives in three
 * preference keys: a start or last-try time, a tried flag and a reviewed flag. beginProgress and
 * endProgress share pendingProgressCount, so only the first begin shows the dialog and only the
 * last end dismisses it. onResume runs checkSelfUnlock, which may replace this activity with an
 * unlock screen.
 */
package com.zensatia.appp.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.zensatia.appp.R;
import com.zensatia.appp.service.ApppMonitorService;

import app.lock.LockSettings;
import app.util.PrefsHelper;

public class BaseActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    /**
     * Null until initBilling runs. Once set, onActivityResult offers each result to it first.
     */
    public BillingProcessor billingProcessor = null;
    public ProgressDialog progressDialog = null;
    /**
     * Depth of nested beginProgress calls. It is reset to 0 whenever the dialog is dismissed.
     */
    public int pendingProgressCount = 0;

    /**
     * Marks the review as done when the flow completes, whatever its outcome. From then on
     * requestReviewIfDue always returns early.
     */
    private void onReviewFlowCompleted(Task<Void> task) {
        PrefsHelper.putBoolean(BaseActivity.this, "PREF_IS_REVIEWED", true);
    }

    /**
     * A failed request is skipped silently. On success, the try time is reset to now and the tried
     * flag is set before launching, so the next attempt waits the longer interval.
     */
    private void startReviewFlow(final ReviewManager reviewManager, final Activity activity, Task<ReviewInfo> request) {
        if (request.isSuccessful()) {
            ReviewInfo reviewInfo = request.getResult();

            PrefsHelper.putLong(BaseActivity.this, "PREF_REVIEW_TRY_TIME", System.currentTimeMillis());
            PrefsHelper.putBoolean(BaseActivity.this, "PREF_IS_REVIEW_TRIED", true);

            Task<Void> flow = reviewManager.launchReviewFlow(activity, reviewInfo);
            flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    onReviewFlowCompleted(task);
                }
            });
        }
    }

    /**
     * The first call only records a start time, so the first prompt comes at least 2 days later.
     * After a try, 6 days must pass. For example, with a try on day 0, a call on day 5 returns
     * early and a call on day 6 requests a flow. The intervals are 172,800,000 and 518,400,000 ms,
     * both within int range.
     */
    public void requestReviewIfDue() {

        long reviewTryTime = PrefsHelper.getLong(BaseActivity.this,
                "PREF_REVIEW_TRY_TIME", 0);
        // A stored value of 0 means no time has been recorded yet.
        if (reviewTryTime == 0) {
            reviewTryTime = System.currentTimeMillis();

            PrefsHelper.putLong(BaseActivity.this,
                    "PREF_REVIEW_TRY_TIME", reviewTryTime);
        }

        boolean bReviewed = PrefsHelper.getBoolean(BaseActivity.this,
                "PREF_IS_REVIEWED", false);

        boolean bReviewTried = PrefsHelper.getBoolean(BaseActivity.this,
                "PREF_IS_REVIEW_TRIED", false);

        if (bReviewed) {
            return;
        }

        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - reviewTryTime;
        // 2 days before the first try
        // 6 days after the last try
        if (bReviewTried) {
            long remain = 1000 * 60 * 60 * 24 * 6;
            if (elapsedTime < remain) {
                return;
            }
        } else {
            long remain = 1000 * 60 * 60 * 24 * 2;
            if (elapsedTime < remain) {
                return;
            }
        }

        final ReviewManager manager = ReviewManagerFactory.create(BaseActivity.this);
        final BaseActivity activity = this;
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                startReviewFlow(manager, activity, task);
            }
        });
    }

    /**
     * Only the step from 0 to 1 shows the dialog; deeper calls just count.
     */
    public void beginProgress() {
        pendingProgressCount++;
        if (pendingProgressCount == 1) {
            try {
                showProgressDialog(getResources().getString(R.string.str_process_pregress));
            } catch (Exception e) {
            }
        }
    }

    /**
     * The dialog stays up while other begins are outstanding. For example, begin, begin, end
     * leaves the count at 1 and the dialog showing. Reaching 0 or below clamps the count to 0 and
     * dismisses the dialog.
     */
    public void endProgress() {
        pendingProgressCount--;
        if (pendingProgressCount > 0) {
            return;
        }
        pendingProgressCount = 0;

        try {
            dismissProgressDialog();
        } catch (Exception e) {
        }
    }

    /**
     * The finally block clears the reference and the count even if dismiss throws.
     */
    public void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        } finally {
            progressDialog = null;
            pendingProgressCount = 0;
        }
    }

    public void showProgressDialog(String title) {
        showCancelableProgressDialog(title, false);
    }

    public void showCancelableProgressDialog(String title, boolean cancelable) {
        showProgressDialogWithListener(title, cancelable, null);
    }

    public void showProgressDialogWithListener(String title, boolean cancelable,
                                               DialogInterface.OnDismissListener listener) {
        // dismissProgressDialog also sets pendingProgressCount to 0. The count is kept across it,
        // so a show reached from beginProgress leaves the nested count as it was.
        int pending = pendingProgressCount;
        dismissProgressDialog();
        pendingProgressCount = pending;
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(title);
        progressDialog.setCancelable(cancelable);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        if (listener != null) {
            progressDialog.setOnDismissListener(listener);
        }

        progressDialog.show();

        // Assigned after show, so the field only ever refers to a dialog that has been displayed.
        this.progressDialog = progressDialog;
    }

    public void prepareUnlockIntent(Intent intent) {}

    @Override
    public void onBillingInitialized() {}

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {}

    @Override
    public void onPurchaseHistoryRestored() {}

    /**
     * Posts the toast to the UI thread, so it shows no matter which thread reports the error.
     */
    @Override
    public void onBillingError(int errorCode, Throwable error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseActivity.this, R.string.str_billing_error,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Creates the processor with this activity as its handler, so billing callbacks arrive on the
     * methods above.
     */
    public void initBilling() {

        billingProcessor = BillingProcessor.newBillingProcessor(BaseActivity.this,
                "YOUR_GOOGLE_PLAY_LICENSE_KEY",
                BaseActivity.this);
        billingProcessor.initialize();
    }

    public void setKeepScreenOn(boolean bKeepScreenOn) {
        if (bKeepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Does nothing when self lock is off or the app was recently unlocked. Pattern and password
     * modes need a stored secret, and if it is empty no unlock screen starts. Any other mode uses
     * the password screen. The unlock activity receives this class's simple name plus whatever
     * prepareUnlockIntent adds, and this activity then finishes.
     */
    public void checkSelfUnlock() {

        if (!LockSettings.selfLock) {
            return ;
        }

        if (ApppMonitorService.isRecentlyUnlocked(BaseActivity.this, "")) {
            return ;
        }

        Intent intent = null;
        switch(LockSettings.authMode) {
            case PATTERN:
                if(LockSettings.pattern == null || TextUtils.isEmpty(LockSettings.pattern)) {
                    return ;
                }
                intent = new Intent(BaseActivity.this, SelfUnlockPatternActivity.class);
                break;
            case PASSWORD:
                if(LockSettings.password == null || TextUtils.isEmpty(LockSettings.password)) {
                    return ;
                }
                intent = new Intent(BaseActivity.this, SelfUnlockPasswordActivity.class);
                break;
            default:
                intent = new Intent(BaseActivity.this, SelfUnlockPasswordActivity.class);
                break;
        }

        intent.putExtra("ACTIVITY_NAME", this.getClass().getSimpleName());
        prepareUnlockIntent(intent);

        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result that the billing processor handles is consumed and not passed to super.
        if (billingProcessor != null && billingProcessor.handleActivityResult(requestCode, resultCode, data)) {
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs on every resume, so returning to any subclass can bring up the unlock
        // screen.
        checkSelfUnlock();
    }
}
