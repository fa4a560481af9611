package com.zensatia.appp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gun0912.tedonactivityresult.ProxyActivity;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.provider.TedPermissionProvider;
import com.zensatia.appp.activity.ImageDetailActivity;
import com.zensatia.appp.activity.MainActivity;
import com.zensatia.appp.activity.SettingActivity;
import com.zensatia.appp.activity.VideoDetailActivity;
import com.zensatia.appp.model.MediaMetaData;
import com.zensatia.appp.model.MediaMetaDataObjectInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import app.lock.LockSettings;
import app.lock.dialog.SwappedTwoButtonSheetDialog;
import app.media.gallery.MediaFragment;
import app.util.PrefsHelper;
import gun0912.tedimagepicker.TedImagePickerActivity;
import gun0912.tedimagepicker.builder.TedImagePickerBaseBuilder;
import gun0912.tedimagepicker.builder.type.MediaType;
import gun0912.tedimagepicker.databinding.ItemGalleryMediaBinding;

/**
 * The vault's jobs run from their start in the app (main screen, Vault tab), with real files under the
 * host's external storage and media store, permissions granted through the shadows, and the served
 * picker's own screen, whose result returns through its result proxy. The class runs in a sandbox of its own
 * (instrumentedPackages differs from the other tests'): the app's classes fix the vault folder in statics
 * when they load, so no other test's storage folder ends up in them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VaultFlowTest.FileImageDecoder.class, instrumentedPackages = "app.media.gallery")
public class VaultFlowTest {

    /** Robolectric's legacy ImageDecoder shadow lacks SDK 35's file-descriptor form: read the file as a stream. */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false)
    public static class FileImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean animated, ImageDecoder.Source src) {
            return ImageDecoder_nCreateInputStream(new FileInputStream(fd), new byte[8192], src);
        }
    }

    /** The host's media store, as the picker lists it and the import reads it: the files that the test adds. */
    public static class MediaStoreProvider extends ContentProvider {
        final List<File> files = new ArrayList<>();
        final List<Uri> uris = new ArrayList<>();

        void add(File file, Uri collection) {
            files.add(file);
            uris.add(ContentUris.withAppendedId(collection, files.size()));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(new String[]{"_id", "_data", "bucket_display_name", "date_added"});
            for (int i = files.size() - 1; i >= 0; i--) {
                if (uris.get(i).equals(uri) || uris.get(i).toString().startsWith(uri + "/")) {
                    rows.addRow(new Object[]{i + 1, files.get(i).getPath(), files.get(i).getParentFile().getName(), i});
                }
            }
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()) ? "image/png" : "video/mp4";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(files.get(uris.indexOf(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    Application app;
    MediaStoreProvider media;
    File vault;
    MainActivity main;
    MediaFragment fragment;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Storage as on a device: one external volume, all-files access and the runtime permissions granted.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        // As the host does at start: the manifest's TedPermission provider keeps the application.
        new TedPermissionProvider().attachInfo(app, new ProviderInfo());
        media = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        LockSettings.purchased = LockSettings.noAd = LockSettings.selfLock = false;
        // The vault folder is fixed when the app's classes load; the host's external storage stays on its parent.
        vault = new File(MediaFragment.appDir);
        ShadowEnvironment.setExternalStorageDirectory(vault.getParentFile().toPath());
        vault.mkdirs();
    }

    @After
    public void tearDown() throws Exception {
        try (Stream<Path> files = Files.walk(vault.getParentFile().toPath())) {
            files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        }
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    final List<String> asked = new ArrayList<>();

    /** Runs the permission screens that were started (all granted); returns the first other started screen. */
    Intent runStarted() {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (!next.getComponent().getClassName().equals(TedPermissionActivity.class.getName())) return next;
            asked.addAll(Arrays.asList(next.getStringArrayExtra("permissions")));
            Robolectric.buildActivity(TedPermissionActivity.class, next).setup();
        }
        return null;
    }

    File image(String path, int color) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        media.add(file, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        return file;
    }

    /** A video file; its duration is what the host's media retriever reports for it. */
    File video(String path, long millis) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 1, 2, 3, 4});
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(file)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, Long.toString(millis));
        media.add(file, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        return file;
    }

    void openVault() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.viewPager.setCurrentItem(1);
        fragment = (MediaFragment) main.sectionPagerAdapter.getItem(1);
        until(() -> fragment.adapter != null);
    }

    /**
     * Taps plus and the menu item with this title; the served picker starts (its permission check and its
     * result proxy run), lists the media store's items, and the test taps the picked ones and Done.
     * Returns the picker's builder.
     */
    TedImagePickerBaseBuilder<?> pick(String title, File... picked) throws InterruptedException {
        fragment.binding.btnPlus.performClick();
        runStarted();
        ListView menu = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getCount(); i++) {
            if (menu.getItemAtPosition(i).toString().equals(title)) menu.performItemClick(menu.getChildAt(i), i, i);
        }
        Intent proxy = runStarted();
        assertEquals(ProxyActivity.class.getName(), proxy.getComponent().getClassName());
        Activity proxyActivity = Robolectric.buildActivity(ProxyActivity.class, proxy).setup().get();
        Intent picker = shadowOf(proxyActivity).getNextStartedActivityForResult().intent;
        TedImagePickerActivity screen = Robolectric.buildActivity(TedImagePickerActivity.class, picker).setup().get();
        RecyclerView grid = screen.findViewById(gun0912.tedimagepicker.R.id.rv_media);
        until(() -> grid.getChildCount() > picked.length);
        List<View> taps = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            Object item = DataBindingUtil.getBinding(grid.getChildAt(i));
            if (item instanceof ItemGalleryMediaBinding && Arrays.asList(picked).contains(
                    media.files.get(media.uris.indexOf(((ItemGalleryMediaBinding) item).getMedia().getUri())))) {
                taps.add(grid.getChildAt(i));
            }
        }
        assertEquals(picked.length, taps.size());
        for (View tap : taps) tap.performClick();
        screen.findViewById(gun0912.tedimagepicker.R.id.view_done_top).performClick();
        shadowOf(proxyActivity).receiveResult(picker, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return picker.getParcelableExtra("EXTRA_BUILDER");
    }

    void awaitList(int expected) throws Exception {
        until(() -> {
            runStarted();
            return fragment.adapter.media.size() == expected && !fragment.isProgressShowing();
        });
    }

    static MediaMetaData readMeta(File meta) throws Exception {
        try (MediaMetaDataObjectInputStream in = new MediaMetaDataObjectInputStream(new FileInputStream(meta))) {
            return (MediaMetaData) in.readObject();
        }
    }

    File a, b, c;
    byte[] aBytes, cBytes;

    /** Imports two photos (notice: never show again) and a video (no notice then): the import from its start. */
    void importThree() throws Exception {
        a = image("DCIM/Camera/a.png", Color.RED);
        b = image("Pictures/b.png", Color.BLUE);
        c = video("Movies/c.mp4", 65000);
        aBytes = Files.readAllBytes(a.toPath());
        cBytes = Files.readAllBytes(c.toPath());
        openVault();
        TedImagePickerBaseBuilder<?> photos = pick("Photo", a, b);
        assertEquals(R.string.str_image_pickup_title, photos.getTitleResId$tedimagepicker_release());
        assertEquals(MediaType.IMAGE, photos.getMediaType$tedimagepicker_release());
        assertTrue(asked.containsAll(Arrays.asList("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")));
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager sheets = fragment.getChildFragmentManager();
        ((SwappedTwoButtonSheetDialog) sheets.findFragmentByTag("dialog_media_noti")).binding.neverDisplayButton.performClick();
        awaitList(2);
        TedImagePickerBaseBuilder<?> videos = pick("Video", c);
        assertEquals(R.string.str_video_pickup_title, videos.getTitleResId$tedimagepicker_release());
        assertEquals(MediaType.VIDEO, videos.getMediaType$tedimagepicker_release());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(sheets.findFragmentByTag("dialog_media_noti"));
        awaitList(3);
    }

    MediaMetaData item(File original) {
        for (MediaMetaData m : fragment.adapter.media) if (m.originalPath.equals(original.getPath())) return m;
        return null;
    }

    View itemView(MediaMetaData item) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return fragment.binding.list.findViewHolderForAdapterPosition(fragment.adapter.shownMedia.indexOf(item)).itemView;
    }

    @Test
    public void importMovesPickedFilesIntoTheVaultAndListsThem() throws Exception {
        importThree();

        assertFalse(a.exists() || b.exists() || c.exists());
        assertEquals(6, vault.list().length);
        MediaMetaData video = item(c);
        assertArrayEquals(cBytes, Files.readAllBytes(new File(vault, video.uuid + ".dat").toPath()));
        assertArrayEquals(aBytes, Files.readAllBytes(new File(vault, item(a).uuid + ".dat").toPath()));
        MediaMetaData meta = readMeta(new File(vault, video.uuid + ".meta"));
        assertEquals(c.getPath(), meta.originalPath);
        assertEquals(MediaMetaData.MimeType.VIDEO, meta.mimeType);
        assertEquals(65000, meta.duration);
        assertNotNull(meta.createdAt);
        assertNotNull(readMeta(new File(vault, item(b).uuid + ".meta")).thumbnail);
        assertTrue(PrefsHelper.getBoolean(app, "PREF_MEDIA_NOTI_NEVER_SHOW_AGAIN", false));

        assertEquals("All 3", fragment.binding.btnFilterAll.getText().toString());
        assertEquals("Photo 2", fragment.binding.btnFilterPhoto.getText().toString());
        assertEquals("Video 1", fragment.binding.btnFilterVideo.getText().toString());
        fragment.binding.btnFilterVideo.performClick();
        assertEquals(1, fragment.adapter.shownMedia.size());
        assertTrue(fragment.binding.btnFilterVideo.isSelected());
        fragment.binding.btnFilterAll.performClick();
        assertEquals(3, fragment.adapter.shownMedia.size());

        fragment.binding.btnEdit.performClick();
        fragment.binding.btnSelectAll.performClick();
        assertEquals("3", fragment.binding.selectedCount.getText().toString());
        assertEquals("Unselect all", fragment.binding.btnSelectAll.getText().toString());
        fragment.binding.btnCancel.performClick();
        assertFalse(fragment.selectionMode);
        assertTrue(fragment.adapter.getSelectedMedia().isEmpty());
        assertEquals(View.GONE, fragment.binding.btnSelectAll.getVisibility());

        // A reload (pull to refresh) during selection mode shows the list out of it: taps open items again.
        fragment.binding.btnEdit.performClick();
        fragment.onRefresh();
        until(() -> runStarted() == null && !fragment.binding.refreshLayout.isRefreshing());
        assertFalse(fragment.selectionMode);
        assertEquals(View.VISIBLE, fragment.binding.btnFilterPhoto.getVisibility());
    }

    @Test
    public void tappedItemsOpenTheirVaultFileAndCloseWithTheInterstitialResult() throws Exception {
        importThree();

        itemView(item(a)).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageDetailActivity.class.getName(), opened.getComponent().getClassName());
        ImageDetailActivity image = Robolectric.buildActivity(ImageDetailActivity.class, opened).setup().get();
        until(() -> image.binding.imageView.getSWidth() == 64);
        image.binding.btnClose.performClick();
        assertTrue(image.isFinishing());
        assertEquals(99, shadowOf(image).getResultCode());
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(main).receiveResult(opened, 99, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());

        itemView(item(c)).performClick();
        opened = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<VideoDetailActivity> player = Robolectric.buildActivity(VideoDetailActivity.class, opened).setup();
        assertEquals(Uri.fromFile(new File(vault, item(c).uuid + ".dat")),
                player.get().player.getCurrentMediaItem().playbackProperties.uri);
        player.get().onBackPressed();
        assertEquals(99, shadowOf(player.get()).getResultCode());
        player.destroy();
    }

    /** Confirms the sheet with this tag. */
    static void confirm(FragmentManager manager, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        manager.findFragmentByTag(tag).getView().findViewById(R.id.btn_ok).performClick();
    }

    /** A vault item as the import writes it: <uuid>.meta, and <uuid>.dat with the original's bytes unless null. */
    MediaMetaData seed(String uuid, String originalPath, MediaMetaData.MimeType kind, long date, byte[] data) throws Exception {
        MediaMetaData meta = new MediaMetaData();
        meta.originalPath = originalPath;
        meta.mimeType = kind;
        meta.createdAt = new Date(date);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(vault, uuid + ".meta")))) {
            out.writeObject(meta);
        }
        if (data != null) Files.write(new File(vault, uuid + ".dat").toPath(), data);
        meta.uuid = uuid;
        return meta;
    }

    @Test
    public void selectedItemsAreRestoredToTheirPlacesOrDeletedFromTheVault() throws Exception {
        importThree();
        fragment.binding.btnEdit.performClick();
        fragment.binding.btnRestore.performClick();
        assertEquals("Nothing is selected", ShadowToast.getTextOfLatestToast());

        File camera = a.getParentFile();
        Files.delete(camera.toPath());
        MediaMetaData photo = item(a), clip = item(c);
        itemView(photo).performClick();
        itemView(clip).performClick();
        assertEquals("2", fragment.binding.selectedCount.getText().toString());
        fragment.binding.btnRestore.performClick();
        confirm(fragment.getChildFragmentManager(), "restore_confirm_dialog");
        awaitList(1);
        assertArrayEquals(aBytes, Files.readAllBytes(a.toPath()));
        assertArrayEquals(cBytes, Files.readAllBytes(c.toPath()));
        assertFalse(new File(vault, photo.uuid + ".dat").exists() || new File(vault, photo.uuid + ".meta").exists());
        assertFalse(new File(vault, clip.uuid + ".dat").exists());
        assertEquals("Restored", ShadowToast.getTextOfLatestToast());
        assertEquals("All 1", fragment.binding.btnFilterAll.getText().toString());
        assertEquals("Video 0", fragment.binding.btnFilterVideo.getText().toString());

        fragment.binding.btnEdit.performClick();
        fragment.binding.btnSelectAll.performClick();
        fragment.binding.btnDelete.performClick();
        confirm(fragment.getChildFragmentManager(), "delete_confirm_dialog");
        awaitList(0);
        assertEquals(0, vault.list().length);
        assertFalse(b.exists());
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, fragment.binding.noData.getVisibility());
        assertEquals("All 0", fragment.binding.btnFilterAll.getText().toString());
    }

    @Test
    public void settingsRestoreAllAndDeleteAllEmptyTheVaultAndTellTheMainScreen() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        String photo = root + "/DCIM/Old/x.png", clip = root + "/Movies/y.mp4";
        seed("x", photo, MediaMetaData.MimeType.IMAGE, 1000, new byte[]{1, 2, 3});
        seed("y", clip, MediaMetaData.MimeType.VIDEO, 2000, new byte[]{4, 5});
        seed("z", root + "/DCIM/z.png", MediaMetaData.MimeType.IMAGE, 3000, null);
        openVault();
        assertEquals(3, fragment.adapter.media.size());

        main.binding.btnSetting.performClick();
        Intent settingsIntent = shadowOf(main).getNextStartedActivity();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, settingsIntent).setup().get();
        settings.binding.mediaRestoreAllCont.performClick();
        confirm(settings.getSupportFragmentManager(), "all_restore_confirm_dialog");
        until(() -> "Restored".equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(photo).toPath()));
        assertArrayEquals(new byte[]{4, 5}, Files.readAllBytes(new File(clip).toPath()));
        assertArrayEquals(new String[]{"z.meta"}, vault.list());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        shadowOf(main).receiveResult(settingsIntent, Activity.RESULT_OK, shadowOf(settings).getResultIntent());
        awaitList(1);

        settings.binding.mediaDeleteAllCont.performClick();
        confirm(settings.getSupportFragmentManager(), "all_delete_confirm_dialog");
        until(() -> "Deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, vault.list().length);
        assertTrue(shadowOf(settings).getResultIntent().getBooleanExtra("CONTENT_UPDATED", false));
    }

    @Test
    public void listIsNewestFirstAndAMetaWithoutItsDataIsListedButCannotBeOpenedOrRestored() throws Exception {
        String root = Environment.getExternalStorageDirectory().getPath();
        seed("p1", root + "/p1.png", MediaMetaData.MimeType.IMAGE, 1000_000, new byte[]{1});
        seed("v", root + "/v.mp4", MediaMetaData.MimeType.VIDEO, 3000_000, new byte[]{2});
        seed("p2", root + "/p2.png", MediaMetaData.MimeType.IMAGE, 2000_000, new byte[]{3});
        MediaMetaData lost = seed("lost", root + "/lost.mp4", MediaMetaData.MimeType.VIDEO, 4000_000, null);
        openVault();
        ArrayList<String> order = new ArrayList<>();
        for (MediaMetaData m : fragment.adapter.shownMedia) order.add(m.uuid);
        assertEquals(Arrays.asList("lost", "v", "p2", "p1"), order);
        assertEquals("Video 2", fragment.binding.btnFilterVideo.getText().toString());

        itemView(fragment.adapter.shownMedia.get(0)).performClick();
        ActivityController<VideoDetailActivity> video = Robolectric.buildActivity(VideoDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        assertEquals("This file cannot be opened", ShadowToast.getTextOfLatestToast());
        assertTrue(video.get().isFinishing());
        video.destroy();

        fragment.binding.btnFilterVideo.performClick();
        fragment.binding.btnEdit.performClick();
        fragment.binding.btnSelectAll.performClick();
        assertEquals("2", fragment.binding.selectedCount.getText().toString());
        fragment.binding.btnRestore.performClick();
        confirm(fragment.getChildFragmentManager(), "restore_confirm_dialog");
        awaitList(3);
        assertTrue(new File(root, "v.mp4").exists());
        assertFalse(new File(root, "lost.mp4").exists());
        assertTrue(new File(vault, "lost.meta").exists());
        assertEquals(lost.uuid, fragment.adapter.media.get(0).uuid);
    }

    @Test
    public void withoutAllFilesAccessPlusAsksForIt() throws Exception {
        openVault();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(),
                AppOpsManager.MODE_IGNORED);
        fragment.binding.btnPlus.performClick();
        confirm(fragment.getChildFragmentManager(), "storagemanager_permission_dialog");
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.getAction());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
