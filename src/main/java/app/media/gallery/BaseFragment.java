/*
 * Base for the gallery fragments. It provides a reference-counted, non-cancelable progress dialog
 * and a queue of actions that wait until the fragment has an activity. beginProgress and
 * endProgress must be paired: the dialog appears on the first begin and closes when the count
 * drops back to zero. runWhenActive runs an action at once when attached, or queues it for
 * onActivityCreated, and failures in any action are swallowed.
 */
package app.media.gallery;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zensatia.appp.R;

import java.util.ArrayList;
import java.util.List;

public class BaseFragment extends Fragment {
    public ProgressDialog progressDialog = null;
    public int progressCount = 0;
    public List<Runnable> pendingActions = new ArrayList<Runnable>();

    public boolean isProgressShowing(){
        return (progressDialog != null && progressDialog.isShowing());
    }
    public void runPendingActions(){
        // The queue is copied and cleared before running, so an action that queues another does
        // not change the list being iterated.
        List<Runnable> pendings = new ArrayList<Runnable>(pendingActions);
        pendingActions.clear();
        for(Runnable r:pendings){
            try {
                r.run();
            } catch(Exception e){
            }
        }
    }
    public void runWhenActive(Runnable r){
        if(getActivity() == null){
            pendingActions.add(r);
        } else {
            try{
                r.run();
            } catch(Exception e){
            }
        }
    }
    public void showProgress(String msg){
        dismissProgress();
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(msg);
        dialog.setCancelable(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.show();
        progressDialog = dialog;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        runPendingActions();
    }
    public void endProgress(){
        // Surplus calls are clamped back to zero; for example, a count of 0 drops to -1 and resets
        // to 0, so the next begin still shows the dialog.
        if(--progressCount <= 0){
            progressCount = 0;
            try {
                dismissProgress();
            } catch(Exception e){

            }
        }
    }
    public void dismissProgress(){
        // When a dialog is showing, this also resets the count, cancelling all outstanding begins.
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
            progressDialog = null;
            progressCount = 0;
        }
    }
    public void beginProgress(){
        if(++progressCount == 1) {
            try {
                showProgress(this.getResources().getString(R.string.str_process_pregress));
            } catch(Exception e){

            }
        }
    }

    public void onReload() {}

    public void onPrepare() {}
}
