/*
 * Full-screen player for a video: onCreate builds the ExoPlayer and then calls startDecrypt with
 * the UUID extra, and the resulting file arrives in onDecryptDone. onDecryptDone prepares the
 * player from that file or shows a loading error. onStart prepares the kept source again, onStop
 * stops playback, and onDestroy releases the player and unregisters the display listener that
 * re-hides the system UI. Close and back both return result 99.
 */
package com.zensatia.appp.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.zensatia.appp.R;

import app.ui.binding.VideoDetailBinding;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.io.File;

public class VideoDetailActivity extends BaseDecryptActivity implements Player.EventListener
{
	public VideoDetailBinding binding;

	public SimpleExoPlayer player;
	public MediaSource mediaSource;

	public String uuid;

	public DisplayManager.DisplayListener displayListener;

	@Override
	public void prepareUnlockIntent(Intent unlock)
	{
		// Puts the UUID on the unlock intent. If that intent opens SelfUnlockPasswordActivity or
		// its pattern variant, these extras are copied into the activity opened after unlocking.
		unlock.putExtra("UUID", uuid);
	}

	@Override
	public void onDecryptDone(File file)
	{
		super.onDecryptDone(file);

		Resources resources = getResources();

		// A null or missing file shows the loading error and leaves the player unprepared.
		if(file == null || !file.exists())
		{
			showDecryptError(resources.getString(R.string.str_popup_image_loading_error_title), null);
			return;
		}

		try
		{
			Uri video = Uri.fromFile(file);
			MediaSource video_ms = buildMediaSource(video);

			// Kept so onStart can prepare the same source again after onStop has stopped the
			// player.
			mediaSource = video_ms;
			player.prepare(video_ms);
		}
		catch (Exception e)
		{
			showDecryptError(resources.getString(R.string.str_popup_image_loading_error_title), null);
		}
	}

	public final MediaSource buildMediaSource(Uri uri)
	{
		// Reads the decrypted local file as a progressive source. "Exoplayer-local" is the user
		// agent passed to the data source factory.
		return new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(this, "Exoplayer-local"))
				.createMediaSource(uri);
	}

	public final void setupCloseButton()
	{
		binding.btnClose.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// onBackPressed also sets result 99, so both exit paths report the same code.
				setResult(99);
				finish();
			}
		});
	}

	@Override
	public void onBackPressed()
	{
		setResult(99);
		super.onBackPressed();
	}

	public final void initPlayer()
	{
		// Created once and attached to playerView. Playback starts as soon as a source is
		// prepared.
		if (player == null)
		{
			player = new SimpleExoPlayer.Builder(getApplicationContext()).build();
			binding.playerView.setPlayer(player);
		}

		player.setPlayWhenReady(true);
		player.addListener(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);

		hideSystemUi();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		binding = VideoDetailBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		setupCloseButton();
		initPlayer();

		Intent intent = getIntent();
		// Stored in a field because prepareUnlockIntent also reads it.
		uuid = intent.getStringExtra("UUID");

		startDecrypt(uuid);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			displayListener = new DisplayManager.DisplayListener()
			{
				@Override
				public void onDisplayAdded(int displayId)
				{

				}

				@Override
				public void onDisplayRemoved(int displayId)
				{

				}

				@Override
				public void onDisplayChanged(int displayId)
				{
					// Re-hide the system UI one second after the display changes
					handler.postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							hideSystemUi();
						}
					}, 1000);
				}
			};

			DisplayManager manager = (DisplayManager)getSystemService(Context.DISPLAY_SERVICE);
			// The no-argument Handler binds to the looper of the thread running onCreate, the main
			// thread, so display callbacks arrive there.
			manager.registerDisplayListener(displayListener, new Handler());
		}
	}

	/**
	 * Field initialisers run at construction, so this exists before onDisplayChanged can post to
	 * it.
	 */
	public Handler handler = new Handler();

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		if (player != null)
		{
			// Released and set to null so the checks in onStart and onStop skip it.
			player.release();
			player = null;
		}

		if(displayListener != null)
		{
			DisplayManager manager = (DisplayManager)getSystemService(Context.DISPLAY_SERVICE);
			manager.unregisterDisplayListener(displayListener);

			displayListener = null;
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);

		if (hasFocus)
		{
			hideSystemUi();
		}
	}

	@Override
	public void onStart()
	{
		super.onStart();

		if (player != null && mediaSource != null)
		{
			// With resetPosition and resetState false, the player keeps its position and state
			// rather than starting over.
			player.prepare(mediaSource, false, false);

		}
	}

	@Override
	public void onStop()
	{
		super.onStop();

		if (player != null)
		{
			player.stop();
		}
	}

	@Override
	public void onIsPlayingChanged(boolean isPlaying)
	{
		// Keeps the screen awake only while the video is actually playing.
		setKeepScreenOn(isPlaying);
	}

	public final void hideSystemUi()
	{
		// Sticky immersive mode: the status and navigation bars hide, come back briefly on a
		// swipe, and the layout stays stable beneath them.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
				| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN);
	}
}
