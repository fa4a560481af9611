package com.zensatia.appp.activity;

import android.widget.Toast;

import java.io.File;

import app.media.gallery.MediaFragment;

/**
 * Base of the vault viewers: finds the vault file of a UUID as the import wrote it
 * (<vault>/<uuid>.dat) and hands it to onDecryptDone, or null when it is missing.
 */
public class BaseDecryptActivity extends BaseActivity {

    public void startDecrypt(String uuid) {
        File file = new File(MediaFragment.getStorageDir(), uuid + ".dat");
        onDecryptDone(file.isFile() ? file : null);
    }

    public void onDecryptDone(File file) {
    }

    /**
     * Tells that the item cannot be shown, and closes the viewer.
     */
    public void showDecryptError(String title, String message) {
        Toast.makeText(this, message == null ? title : title + "\n" + message, Toast.LENGTH_SHORT).show();
        finish();
    }
}
