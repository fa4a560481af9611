package com.zensatia.appp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.zensatia.appp.R;

import java.io.File;

import app.ui.binding.ImageDetailBinding;

/**
 * Shows the vault image identified by the UUID extra. Close and back return result code 99, as
 * the video viewer does.
 */
public class ImageDetailActivity extends BaseDecryptActivity {

    public ImageDetailBinding binding;
    public String uuid;

    @Override
    public void prepareUnlockIntent(Intent unlock) {
        unlock.putExtra("UUID", uuid);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImageDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnClose.setOnClickListener(v -> {
            setResult(99);
            finish();
        });
        uuid = getIntent().getStringExtra("UUID");
        startDecrypt(uuid);
    }

    @Override
    public void onDecryptDone(File file) {
        super.onDecryptDone(file);
        if (file == null) {
            showDecryptError(getString(R.string.str_popup_image_loading_error_title), null);
            return;
        }
        binding.imageView.setImage(ImageSource.uri(Uri.fromFile(file)));
    }

    @Override
    public void onBackPressed() {
        setResult(99);
        super.onBackPressed();
    }
}
