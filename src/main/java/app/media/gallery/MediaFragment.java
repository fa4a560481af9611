/*
 * Keeps a hidden media folder on external storage. Each imported picture or video is copied in as
 * "<uuid>.dat", with its serialized MediaMetaData beside it as "<uuid>.meta", and the grid is
 * rebuilt by reading every .meta file back. Button taps go through onClick into permission gates:
 * all-files access on API 30 and up, then runtime permissions through TedPermission. From there
 * they reach one of four AsyncTask subclasses for load, import, restore and delete. Import,
 * restore and delete drive the inherited progress dialog and end in a ResultCallback that calls
 * onRefresh, which runs the load path again. The adapter, the binding and the selectionMode flag
 * are shared state, and the adapter exists only after the first load has finished.
 */
package app.media.gallery;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.ui.list.MediaAdapter;
import app.ui.binding.FragmentMediaBinding;
import app.lock.dialog.ConfirmDialog;
import app.lock.dialog.ResultCallback;
import app.lock.dialog.SwappedTwoButtonSheetDialog;
import app.lock.dialog.TextSheetDialog;
import app.lock.dialog.TwoButtonSheetDialog;
import app.lock.LockSettings;
import app.util.FileUtils;
import app.util.MediaUtils;
import app.util.PrefsHelper;
import app.util.StorageUtils;
import app.util.StringUtils;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.zensatia.appp.R;
import com.zensatia.appp.activity.ImageDetailActivity;
import com.zensatia.appp.activity.MainActivity;
import com.zensatia.appp.activity.VideoDetailActivity;
import com.zensatia.appp.model.MediaMetaData;
import com.zensatia.appp.model.MediaMetaData.MimeType;
import com.zensatia.appp.model.MediaMetaDataObjectInputStream;

import gun0912.tedimagepicker.builder.TedImagePicker;
import gun0912.tedimagepicker.builder.listener.OnMultiSelectedListener;
import gun0912.tedimagepicker.builder.type.MediaType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Fragment listing the media hidden in the app's storage folder,
 * with import, restore, delete and type filter actions.
 */
public class MediaFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The folder is a dot-prefixed directory directly under the external storage root. All .dat
     * and .meta files sit flat inside it, so the uuid in the file name is the only thing linking a
     * media file to its metadata.
     */
    public static final String appDir = Environment.getExternalStorageDirectory() + File.separator + ".appp";
    /**
     * Every task builds its paths from this value, so changing appDir changes where existing
     * entries are looked for, not only where new ones go.
     */
    public static String getStorageDir()
    {
        return appDir;
    }

    /**
     * Receives the section index in onCreate; nothing else in this class reads it back.
     */
    public SectionViewModel viewModel;
    public FragmentMediaBinding binding;
    
    /**
     * Stays null until the first LoadMediaTask result reaches showMediaList. onPrepare treats null
     * as "never loaded", and the filter, delete and restore paths dereference it directly, so they
     * assume a load has completed.
     */
    public MediaAdapter adapter; 
    
    /**
     * While true, tapping an item only refreshes the selected count instead of opening the detail
     * screen, and updateSelectionButtons hides every filter button except the active one.
     */
    public boolean selectionMode = false;

    /**
     * The index travels in the arguments Bundle under "section_number", so it survives fragment
     * recreation. onCreate reads it back, and it falls back to 1 when no arguments are present.
     */
    public static MediaFragment newInstance(int index) {
        MediaFragment fragment = new MediaFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("section_number", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the first preparation, while adapter is still null, schedules a load through
     * runWhenActive. This path calls loadMediaFromStorage directly and skips the permission
     * requests that onRefresh goes through.
     */
    @Override
    public void onPrepare() 
    {
        super.onPrepare();
        
        if(adapter == null)
        {
            runWhenActive(new Runnable() {
                @Override
                public void run() {
                    loadMediaFromStorage(); 
                }
            });
        }
    }

    /**
     * Delegates to onRefresh, so a reload passes through the same permission gates as a
     * pull-to-refresh.
     */
    @Override
    public void onReload(){
        onRefresh();
    }
    
    /**
     * Two gates stand before a load. If the app both targets and runs on API 30 (R) or higher
     * without all-files access, the storage-manager sheet is shown and nothing loads. Otherwise
     * TedPermission asks for read, write and camera permissions. Only on a grant is the folder
     * created and LoadMediaTask started.
     */
    public final void requestStorageAndLoad() 
    {
        boolean isStoragePermissionDenied = false;
        
        // A NameNotFoundException for the app's own package is swallowed. The flag stays false, so
        // the flow carries on to the runtime permission request.
        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);            
            if(pInfo.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.R)
            {
                // Both levels must be R or higher: isExternalStorageManager exists only from API
                // 30, and the all-files rule binds only apps that target that level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) 
                {
                    if (!Environment.isExternalStorageManager()) {
                        isStoragePermissionDenied = true;
                    }
                }
            }
        }
        catch (PackageManager.NameNotFoundException e) 
        {
        }
        
        if(isStoragePermissionDenied)
        {
            showStorageManagerDialog();
            return;
        }
        
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() 
            {
                File storagePath = new File(getStorageDir());
                // mkdir creates just the last path segment, which is enough here because the
                // parent is the external storage root itself.
                if(!storagePath.exists())
                {
                    storagePath.mkdir();
                }
                
                loadMediaFromStorage();
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) 
            {
                // The denied names are appended through List.toString, so the toast ends with text
                // such as "[android.permission.CAMERA]".
                Toast.makeText(getActivity(), getResources().getString(R.string.str_permission_denied) + deniedPermissions.toString(), Toast.LENGTH_SHORT).show();
            }
        };        
        
        TedPermission.Builder builder = TedPermission.with(getActivity());
        builder.setPermissionListener(permissionListener);
        builder.setDeniedMessage(getResources().getString(R.string.str_storage_permission_desc));
        builder.setPermissions("android.permission.READ_EXTERNAL_STORAGE",
                          "android.permission.WRITE_EXTERNAL_STORAGE",
                          "android.permission.CAMERA");
        // check() returns at once and the listener fires later, so no code after this line may
        // assume the permissions are held.
        builder.check();
    }
    
    /**
     * Uses the same gates as requestStorageAndLoad, but a grant opens the image/video popup
     * instead of loading. An unpurchased app also passes a count check that can divert to the
     * purchase dialog.
     */
    public final void requestStorageAndAdd()
    {
        boolean isStoragePermissionDenied = false;
        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            if(pInfo.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.R)
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) 
                {
                    if (!Environment.isExternalStorageManager()) {
                        isStoragePermissionDenied = true;
                    }
                }
            }
        }
        catch (PackageManager.NameNotFoundException e) 
        {
        }
        
        if(isStoragePermissionDenied)
        {
            showStorageManagerDialog();
            return;
        }

        // Any exception in this block is swallowed, including the one thrown when adapter is still
        // null before the first load, and the flow continues to the permission request.
        try
        {
            if( !LockSettings.purchased )
            {
                // The purchase dialog replaces the import menu only when the count condition holds
                // and the host is MainActivity; with any other host the import goes ahead.
                if( ( adapter.countImages() >= Integer.MAX_VALUE || adapter.countVideos() >= Integer.MAX_VALUE ) && (getActivity() instanceof MainActivity) )
                {
                    ( (MainActivity) getActivity() ).showPurchaseDialog(true);
                    return;
                }
            }
        }
        catch(Exception e){}
        
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() 
            {
                File storagePath = new File(getStorageDir());
                if(!storagePath.exists())
                {
                    storagePath.mkdir();
                }
                
                showAddMediaMenuDialog();
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) 
            {
                Toast.makeText(getActivity(), getResources().getString(R.string.str_permission_denied) + deniedPermissions.toString(), Toast.LENGTH_SHORT).show();
            }
        };
        
        TedPermission.Builder builder = TedPermission.with(getActivity());
        builder.setPermissionListener(permissionListener);
        builder.setDeniedMessage(getResources().getString(R.string.str_storage_permission_desc));
        builder.setPermissions("android.permission.READ_EXTERNAL_STORAGE",
                          "android.permission.WRITE_EXTERNAL_STORAGE",
                          "android.permission.CAMERA");
        builder.check();
    }
    
    /**
     * Queries the content resolver for the DATA column, which holds the file-system path behind a
     * media-store URI. Any failure (a null cursor, no row, a missing column) falls back to
     * uri.getPath(), which for a file URI is already the path. The result becomes both the copy
     * source and the originalPath that restore writes back to.
     */
    public String getPathFromUri(Uri uri)
    {
        String[] proj = { MediaStore.Images.Media.DATA };
        try (Cursor cursor = getActivity().getContentResolver().query(uri, proj, null, null, null)) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String path= cursor.getString(columnIndex);
            return path;
        } catch (Exception e) {
        }
        return uri.getPath();
    }
    
    /**
     * First resolves the URI's media-store row id and asks for its MINI_KIND thumbnail. If that
     * lookup throws, it decodes the file at uri.getPath() directly. Either branch may yield null,
     * and the result is stored in the item's metadata.
     */
    public Bitmap createThumbnail(Uri uri, boolean isVideo)
    {
        String[] proj = { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA };
        Bitmap thumbnail;
        try (Cursor cursor = getActivity().getContentResolver().query(uri, proj, null, null, null)) {
            cursor.moveToFirst();
            // The Images _ID column name is used for videos too, since both tables share the
            // standard "_id" column.
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            if(isVideo)
                thumbnail = MediaStore.Video.Thumbnails.getThumbnail(getActivity().getContentResolver(), id, MediaStore.Video.Thumbnails.MINI_KIND, null);
            else
                thumbnail = MediaStore.Images.Thumbnails.getThumbnail(getActivity().getContentResolver(), id, MediaStore.Images.Thumbnails.MINI_KIND, null);
        } catch (Exception e) {
            // Not in the media store: build the thumbnail from the file path
            if(isVideo)
                thumbnail = ThumbnailUtils.createVideoThumbnail(uri.getPath(), MediaStore.Video.Thumbnails.MINI_KIND);
            else
                thumbnail = ThumbnailUtils.createImageThumbnail(uri.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
        }
        return thumbnail;
    }
    
    /**
     * The section index defaults to 1 when the fragment was created without arguments, for example
     * through its no-argument constructor rather than newInstance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SectionViewModel.class);
        int index = 1;
        if (getArguments() != null) {
            index = getArguments().getInt("section_number");
        }
        viewModel.setSection(index);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        
        // Inflates through the fragment's own layout inflater without attaching to container. The
        // binding kept here is the only handle every later view access uses.
        binding = FragmentMediaBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews has to run after the view exists, because every line in it dereferences
        // binding.
        setupViews();
    }
    
    /**
     * Wires the buttons, the three-column grid, the scroll-based refresh toggle and the filter
     * buttons. It runs before the adapter exists, so the three closing calls leave out their
     * adapter branches and show only the normal toolbar and the empty-state views.
     */
    public final void setupViews()
    {
        binding.btnPlus.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        
        // The last position always spans all three columns. With 10 items, positions 0–8 fill
        // three rows of three and position 9 takes a full row of its own.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemCount = layoutManager.getItemCount();
                if( itemCount > 0 && position == (itemCount - 1) )
                    return 3;
                
                return 1;
            }
        });
        
        binding.list.setLayoutManager(layoutManager);
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                
                // Pull-to-refresh is enabled only when the list cannot scroll further up, meaning
                // it is at its top. The other two branches both disable it, so a downward swipe
                // from mid-list scrolls the grid instead of reloading.
                if( !recyclerView.canScrollVertically(-1) ) {
                    // Top of list
                    binding.refreshLayout.setEnabled(true);
                } else if (!recyclerView.canScrollVertically(1)) {
                    // Bottom of list
                    binding.refreshLayout.setEnabled(false);
                } else {
                    // Somewhere in the middle
                    binding.refreshLayout.setEnabled(false);
                }
            }           
            
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);    
            }
        });
        
        binding.btnEdit.setOnClickListener(this);
        binding.btnSelectAll.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnRestore.setOnClickListener(this);
        binding.btnDelete.setOnClickListener(this);
        
        // All is marked before any adapter exists. Once one does, updateSelectionButtons
        // re-derives the marks from adapter.getFilter().
        binding.btnFilterAll.setSelected(true);
        binding.btnFilterAll.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // These filter listeners call adapter directly, so they rely on the first load
                // having already created it.
                adapter.setFilter(MediaAdapter.MediaFilter.ALL);
                updateSelectionButtons();
            }
        });

        binding.btnFilterPhoto.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                adapter.setFilter(MediaAdapter.MediaFilter.IMAGE);
                updateSelectionButtons();
            }
        });

        binding.btnFilterVideo.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                adapter.setFilter(MediaAdapter.MediaFilter.VIDEO);
                updateSelectionButtons();
            }
        });
        
        updateToolbarForMode();
        updateSelectAllLabel();
        updateCounts();
    }
    
    public final boolean isSelectionMode() {
        return selectionMode;
    }
    /**
     * Leaves selection mode, hands null to adapter.removeMedia, resets the counter text to "0",
     * then rebuilds the toolbar, which also switches the adapter out of selection mode.
     */
    public final void clearSelection() {
        this.selectionMode = false;
        adapter.removeMedia(null);
        binding.selectedCount.setText("0");
        updateToolbarForMode();
    }
    
    @Override
    public void onRefresh() 
    {
        // Entry point to LoadMediaTask
        runWhenActive(new Runnable() {
            @Override
            public void run() {
                requestStorageAndLoad();
            }
        });
    }    
    
    /**
     * Skips the load while isProgressShowing() is true. LoadMediaTask never calls beginProgress
     * itself; import, restore and delete do. The spinner started here is stopped in showMediaList.
     */
    public final void loadMediaFromStorage()
    {
        if(!isProgressShowing())
        {
            binding.refreshLayout.setRefreshing(true);
            LoadMediaTask loadMediaTask = new LoadMediaTask();
            loadMediaTask.execute(new Void[] {});
        }
    }   
    
    /**
     * Creates the adapter on the first result and reuses it afterwards, replacing its contents.
     * Sorting happens here on the main thread, then counts and the toolbar are reset, so every
     * reload also leaves selection mode.
     */
    public final void showMediaList(List<MediaMetaData> items)
    {
        binding.refreshLayout.setRefreshing(false);
        
        if(adapter == null)
        {
            adapter = new MediaAdapter();
            adapter.setClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    Object tagObj = v.getTag();
                    if(tagObj instanceof MediaMetaData){
                        openMediaDetail((MediaMetaData)tagObj);
                    }
                }
            });

            binding.list.setAdapter(adapter);
        }
        
        try
        {
            // Sorts newest first by createdAt in whole seconds, and a null createdAt counts as 0,
            // which sorts it last. Example: lhs at 1000 s and rhs at 2000 s returns 2000 - 1000 =
            // 1000, which is positive, so the older lhs is placed after rhs.
            Collections.sort(items, new Comparator<MediaMetaData>() {

                @Override
                public int compare(MediaMetaData lhs, MediaMetaData rhs) 
                {
                    try
                    {
                        int lhsCreated = (int) (lhs.createdAt == null ? 0 : lhs.createdAt.getTime() / 1000);
                        int rhsCreated = (int) (rhs.createdAt == null ? 0 : rhs.createdAt.getTime() / 1000);

                        return rhsCreated - lhsCreated;
                    }
                    catch(Exception e){}

                    return 0;
                }
            });
        }
        catch(Exception e){}

        adapter.setMedia(items);
        updateCounts();
        // Forces selectionMode back to false after each load, because the item set may have
        // changed under any selection.
        showNormalToolbar();
    }

    /**
     * In selection mode a tap only re-reads the selected count from the adapter. Otherwise it
     * opens the video or image detail screen, passing the uuid that links to the stored .dat/.meta
     * pair, with request code 9000 for both types.
     */
    public final void openMediaDetail(MediaMetaData item)
    {
        if (selectionMode) {
            updateSelectedCount();
            return;
        }
        
        if(item.mimeType == MediaMetaData.MimeType.VIDEO)
        {
            Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
            intent.putExtra("UUID", item.uuid);
            startActivityForResult(intent, 9000);
        }
        else
        {
            Intent intent = new Intent(getActivity(), ImageDetailActivity.class);
            intent.putExtra("UUID", item.uuid);
            startActivityForResult(intent, 9000);
        }
    }

    public final void enterSelectionMode() {
        selectionMode = true;
        updateToolbarForMode();
    }

    /**
     * Toggles the toolbar between normal and selection layouts. Entering selection mode clears
     * every adapter selection and resets the select-all label. The filter marks set just before
     * updateSelectionButtons are overwritten by it: if the adapter filter is IMAGE, Photo ends up
     * marked and stays visible.
     */
    public final void updateToolbarForMode() {
        if (selectionMode) {
            binding.btnEdit.setVisibility(View.GONE);
            binding.btnSelectAll.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.editBtnContainer.setVisibility(View.VISIBLE);

            if(adapter != null)
            {
                binding.btnSelectAll.setText(R.string.str_select_all);

                binding.btnFilterPhoto.setSelected(false);
                binding.btnFilterVideo.setSelected(false);
                binding.btnFilterAll.setSelected(true);

                adapter.setSelectionMode(true);
                adapter.selectAll(false);

                updateSelectionButtons();
            }
        } else {
            binding.btnEdit.setVisibility(View.VISIBLE);
            binding.btnSelectAll.setVisibility(View.GONE);
            binding.btnCancel.setVisibility(View.GONE);
            binding.editBtnContainer.setVisibility(View.GONE);

            // In the normal branch these marks remain only while adapter is null; otherwise
            // updateSelectionButtons below replaces them with the adapter's current filter.
            binding.btnFilterPhoto.setSelected(false);
            binding.btnFilterVideo.setSelected(false);
            binding.btnFilterAll.setSelected(true);

            if(adapter != null)
            {
                adapter.setSelectionMode(false);
                updateSelectionButtons();
            }
        }
    }
    
    /**
     * Copies each item's stored .dat file back to its recorded originalPath, creating missing
     * parent folders, and has the restored file scanned. Both stored paths are then passed to
     * removeFromMediaStore. The result lists only the items whose copy and scan completed, so the
     * callback can drop exactly those from the adapter.
     */
    public class RestoreMediaTask extends AsyncTask<Void, String, List<MediaMetaData>>
    {
        public List<MediaMetaData> items = new ArrayList<MediaMetaData>();
        public ResultCallback<List<MediaMetaData>> callback = null;

        /**
         * The constructor copies the references into the task's own list, so later changes to the
         * list passed in do not alter what the task iterates.
         */
        public RestoreMediaTask(List<MediaMetaData> items) {
            this.items.addAll(items);
        }

        @Override
        public List<MediaMetaData> doInBackground(Void... params) 
        {
            List<MediaMetaData> restoredList = new ArrayList<MediaMetaData>();
            
            // Raises the worker thread to foreground priority so large file copies are not starved
            // while the progress dialog is shown.
            Process.setThreadPriority(Process.THREAD_PRIORITY_FOREGROUND);

            File storagePath = new File(getStorageDir());
            if(!storagePath.exists())
            {
                storagePath.mkdir();
            }            
            
            int position = 0;
            for (MediaMetaData item : items) 
            {
                // position is 1-based and also counts skipped items, so the "(n/total)" text stays
                // in step with the input list even when entries are missing.
                position++;
                
                final String mediaPath = getStorageDir() + File.separator + item.uuid + ".dat";
                final String metaPath = getStorageDir() + File.separator + item.uuid + ".meta";
                
                File file = null;
                
                try
                {
                    file = new File(mediaPath);
                    File metaFile = new File(metaPath);
                    
                    // An item missing either its .dat or its .meta is skipped silently and left
                    // out of the result, so it stays in the adapter.
                    if(!file.exists() || !metaFile.exists()) continue;
                    
                    String parentPath = StorageUtils.getParentPath(item.originalPath);
                    
                    File parentFile = new File(parentPath);
                    if( !parentFile.exists() )
                        parentFile.mkdirs();                    
                    
                    // The loop counter is copied into a final local so the anonymous progress
                    // listener can capture the value for this item.
                    final int current = position;
                    FileUtils.copyFile(mediaPath, item.originalPath, new FileUtils.ProgressListener() {
                        
                        @Override
                        public void onProgress(long now, long max) {
                            // Negative byte counts are filtered out. Each message has the form
                            // "(2/5) name", then a line break, then copied/total sizes from
                            // StorageUtils.formatSize. The name is the original file name
                            // shortened by StringUtils.abbreviate with a limit of 20.
                            if( now >= 0 && max >= 0 )
                                publishProgress(String.format("(%d/%d) %s" +  "\n" + "%s/%s", current, items.size(), StringUtils.abbreviate(StorageUtils.getFileName(item.originalPath), 20), StorageUtils.formatSize(now), StorageUtils.formatSize(max)));
                        }
                    });
                    
                    StorageUtils.scanMediaFile(getActivity(), item.originalPath);
                }
                catch (Exception ignored) 
                {
                    // A failure anywhere in the copy or the scan skips the item and does not abort
                    // the remaining ones.
                    continue;
                }
                
                // Failures in these media-store removals are ignored; the item still counts as
                // restored.
                try
                {
                    StorageUtils.removeFromMediaStore(getActivity(), mediaPath);
                }
                catch(Exception ignored){}
                try
                {
                    StorageUtils.removeFromMediaStore(getActivity(), metaPath);
                }
                catch(Exception ignored){}
                
                restoredList.add(item);
            }
            
            return restoredList;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            beginProgress();
        }

        @Override
        public void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            
            // Guards against a null progressDialog and against an empty values array before
            // updating the message.
            if( progressDialog != null && values != null && values.length > 0 )
            {
                progressDialog.setMessage(values[0]);
            }
        }        
        
        @Override
        public void onPostExecute(List<MediaMetaData> restoredList) 
        {
            // Runs on the main thread. Progress ends before the callback, and callback exceptions
            // are swallowed so they do not propagate out of the task.
            super.onPostExecute(restoredList);
            endProgress();
            if(callback != null)
            {
                try{ callback.onResult(restoredList); }catch(Exception e){}
            }
        }

        @Override
        public void onCancelled(List<MediaMetaData> restoredList) {
            // A cancelled task still delivers whatever doInBackground returned, so items already
            // restored are reported to the callback.
            super.onCancelled(restoredList);
            endProgress();
            if(callback != null)
            {
                try{ callback.onResult(restoredList); }catch(Exception e){}
            }
        }

        public void setCallback(ResultCallback<List<MediaMetaData>> callback) {
            this.callback = callback;
        }
    }
    
    
    /**
     * For each picked URI, builds a MediaMetaData with a thumbnail, the source path, the current
     * time, the type and, for videos, the duration. It copies the source into "<uuid>.dat" and
     * serializes the metadata into "<uuid>.meta". The uuid itself is not set on the item;
     * LoadMediaTask rebuilds it from the .meta file name.
     */
    public class ImportMediaTask extends AsyncTask<Void, String, Boolean>
    {
        public List<Uri> items = new ArrayList<Uri>();
        public ResultCallback<Boolean> callback = null;
        public MimeType mimeType;
        
        /**
         * The MIME type applies to every URI in the batch, so images and videos are always
         * imported in separate tasks.
         */
        public ImportMediaTask(MimeType mimeType, List<? extends Uri> items) {
            this.items.addAll(items);
            this.mimeType = mimeType;
        }

        @Override
        public Boolean doInBackground(Void... params) 
        {
            Process.setThreadPriority(Process.THREAD_PRIORITY_FOREGROUND);
            
            File storagePath = new File(getStorageDir());
            if(!storagePath.exists())
            {
                storagePath.mkdir();
            }
            
            int position = 0;
            for (Uri uri : items)
            {
                position++;
                
                File file = null;
                
                // A fresh random UUID per item gives each pair unique file names inside the flat
                // storage folder.
                UUID uuid = UUID.randomUUID();
                
                MediaMetaData item = new MediaMetaData();
                item.thumbnail = createThumbnail(uri, mimeType == MimeType.VIDEO);
                item.originalPath = getPathFromUri(uri);
                item.createdAt = new Date();
                item.mimeType = mimeType;
                if(mimeType == MimeType.VIDEO) item.duration = MediaUtils.getMediaDuration(getActivity(), item.originalPath);
                
                final String mediaPath = getStorageDir() + File.separator + uuid.toString() + ".dat";
                final String metaPath = getStorageDir() + File.separator + uuid.toString() + ".meta";
                
                try
                {
                    final int current = position;
                    FileUtils.copyFile(item.originalPath, mediaPath, new FileUtils.ProgressListener() {
                        
                        @Override
                        public void onProgress(long now, long max) {
                            if( now >= 0 && max >= 0 )
                                publishProgress(String.format("(%d/%d) %s" +  "\n" + "%s/%s", current, items.size(), StringUtils.abbreviate(StorageUtils.getFileName(item.originalPath), 20), StorageUtils.formatSize(now), StorageUtils.formatSize(max)));
                        }
                    });
                    
                    // The .meta file is written only after the copy returns. Because loading lists
                    // entries by their .meta files, an interrupted copy never shows up as an
                    // entry.
                    file = new File(metaPath);
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        ObjectOutputStream out = new ObjectOutputStream(fos);
                        out.writeObject(item);
                    }
                }
                catch (Exception e) 
                {
                    // On any failure, both paths go to deleteFilePath so that no partial pair is
                    // left behind, and the loop moves on to the next URI.
                    try
                    {
                        StorageUtils.deleteFilePath(mediaPath);
                        StorageUtils.deleteFilePath(metaPath);
                    }
                    catch(Exception ee){}
                    
                    continue;
                }
                
                // The source is passed to removeFromMediaStore only after both stored files were
                // written.
                try
                {
                    StorageUtils.removeFromMediaStore(getActivity(), item.originalPath);
                }
                catch(Exception ignored){}
            }
            
            // Always reports true. Individual failures show up only as items missing from the list
            // after the refresh.
            return true;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            beginProgress();
        }        
        
        @Override
        public void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            
            if( progressDialog != null && values != null && values.length > 0 )
            {
                progressDialog.setMessage(values[0]);
            }
        }

        @Override
        public void onPostExecute(Boolean result) 
        {
            super.onPostExecute(result);
            endProgress();
            
            if(callback != null)
            {
                try{ callback.onResult(result); }catch(Exception e){}
            }
        }

        @Override
        public void onCancelled(Boolean result) {
            super.onCancelled(result);
            endProgress();
            
            if(callback != null)
            {
                // A cancelled import always reports false, whatever doInBackground returned.
                try{ callback.onResult(false); }catch(Exception e){}
            }
        }        
        
        public void setCallback(ResultCallback<Boolean> callback) {
            this.callback = callback;
        }
    }
    
    /**
     * Deletes each item's .dat and .meta files. File.delete reports failure by returning false
     * rather than throwing, and those return values are ignored here. An item is therefore listed
     * as deleted even when its files were already gone; only a thrown exception keeps it out of
     * the result.
     */
    public class DeleteMediaTask extends AsyncTask<Void, String, List<MediaMetaData>>
    {
        public List<MediaMetaData> items = new ArrayList<MediaMetaData>();
        public ResultCallback<List<MediaMetaData>> callback = null;
        
        public DeleteMediaTask(List<MediaMetaData> items) {
            this.items.addAll(items);
        }

        @Override
        public List<MediaMetaData> doInBackground(Void... params) 
        {
            int position = 0;
            List<MediaMetaData> deletedItems = new ArrayList<MediaMetaData>();
            
            Process.setThreadPriority(Process.THREAD_PRIORITY_FOREGROUND);
            
            for (MediaMetaData item : items) 
            {
                position++;
                
                final String mediaPath = getStorageDir() + File.separator + item.uuid + ".dat";
                final String metaPath = getStorageDir() + File.separator + item.uuid + ".meta";
                try 
                {
                    File mediaFile = new File(mediaPath);
                    File metaFile = new File(metaPath);
                    
                    mediaFile.delete();
                    metaFile.delete();

                    // Deletion progress shows only "(n/total) name", without byte counts, since
                    // nothing is copied.
                    publishProgress(String.format("(%d/%d) %s", position, items.size(), StringUtils.abbreviate(StorageUtils.getFileName(item.originalPath), 20)));
                    
                    deletedItems.add(item);
                }
                catch (Exception e) 
                {
                }
            }
            
            return deletedItems;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            beginProgress();
        }
        
        @Override
        public void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            
            if( progressDialog != null && values != null && values.length > 0 )
            {
                progressDialog.setMessage(values[0]);
            }
        }        

        @Override
        public void onPostExecute(List<MediaMetaData> deletedItems) {
            super.onPostExecute(deletedItems);
            endProgress();
            if(callback != null)
            {
                try{ callback.onResult(deletedItems); }catch(Exception e){}
            }
        }

        @Override
        public void onCancelled(List<MediaMetaData> deletedItems) {
            super.onCancelled(deletedItems);
            endProgress();
            if(callback != null)
            {
                try{ callback.onResult(deletedItems); }catch(Exception e){}
            }
        }
        
        public void setCallback(ResultCallback<List<MediaMetaData>> callback) {
            this.callback = callback;
        }
    }
    
    /**
     * Reads every matching metadata file in the storage folder, deserializes it through
     * MediaMetaDataObjectInputStream, and collects the results. Files that cannot be read or
     * deserialized are skipped. onPostExecute hands the collected list to showMediaList, the only
     * place the adapter is created.
     */
    public class LoadMediaTask extends AsyncTask<Void, String, Boolean>
    {
        public List<MediaMetaData> items =new ArrayList<MediaMetaData>();
        
        public LoadMediaTask() {

        }

        @Override
        public Boolean doInBackground(Void... params) 
        {
            File filePath = new File(getStorageDir());

            File[] metaFiles = filePath.listFiles(new FilenameFilter() {

                @Override
                public boolean accept(File dir, String filename) {
                    // The suffix test is "meta" without the dot, so any name ending in those
                    // letters is accepted; files that do not hold a MediaMetaData then fail in
                    // readObject and are skipped.
                    return filename.endsWith("meta");
                }
            });

            // listFiles returns null when the folder is missing or unreadable. Returning true
            // still lets onPostExecute call showMediaList with an empty list, which stops the
            // spinner and shows the no-data views.
            if( metaFiles == null ) return true;
            
            int position = 0;
            for( File item : metaFiles)
            {
                position++;
                try (FileInputStream fis = new FileInputStream(item))
                {
                    MediaMetaData data = null;
                        
                    MediaMetaDataObjectInputStream in = new MediaMetaDataObjectInputStream(fis);
                    data = (MediaMetaData) in.readObject();
                    // The uuid comes from the .meta file's name via StorageUtils.getBaseName. That
                    // value is what restore, delete and the detail screens use to find the
                    // matching .dat file.
                    data.uuid = StorageUtils.getBaseName(item);
                    items.add(data);
                    
                    // This task never begins progress itself, so these messages appear only when
                    // another task's progressDialog is still present.
                    publishProgress(String.format("(%d/%d) %s", position, metaFiles.length, StorageUtils.getFileName(data.originalPath)));
                } 
                catch (FileNotFoundException e) {
                    e.printStackTrace();
                } 
                catch (IOException e) {
                    e.printStackTrace();
                } 
                catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                catch(Exception e){}
            }
            
            return true;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onCancelled(Boolean result) {
            super.onCancelled(result);
        }

        @Override
        public void onPostExecute(Boolean result) 
        {
            super.onPostExecute(result);
            // Runs even when no items were read, so the empty-state views are refreshed on every
            // load.
            showMediaList(items);
        }

        @Override
        public void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            
            if( values != null && values.length > 0 )
            {
                if(progressDialog != null)
                    progressDialog.setMessage(values[0]);
            }
        }
    }

    /**
     * The callback removes the reported items from the adapter, leaves selection mode and reloads
     * from disk. The completion toast appears even when some items could not be deleted.
     */
    public final void deleteSelected() {

        List<MediaMetaData> selected = adapter.getSelectedMedia();
        DeleteMediaTask deleteMediaTask = new DeleteMediaTask(selected);
        deleteMediaTask.setCallback(new ResultCallback<List<MediaMetaData>>() {

            @Override
            public void onResult(List<MediaMetaData> value) {

                adapter.removeMedia(value);
                clearSelection();
                onRefresh();
                Toast.makeText(getActivity(), R.string.str_delete_completed, Toast.LENGTH_SHORT).show();
            }
        });
        
        deleteMediaTask.execute(new Void[]{});
    }

    /**
     * Mirrors deleteSelected, with the restore task and the restore toast. Only items actually
     * restored are removed from the adapter before the reload.
     */
    public final void restoreSelected() {
        List<MediaMetaData> selected = adapter.getSelectedMedia();
        RestoreMediaTask restoreMediaTask = new RestoreMediaTask(selected);
        restoreMediaTask.setCallback(new ResultCallback<List<MediaMetaData>>() {

            @Override
            public void onResult(List<MediaMetaData> value) {

                adapter.removeMedia(value);
                clearSelection();
                onRefresh();
                Toast.makeText(getActivity(), R.string.str_restore_completed, Toast.LENGTH_SHORT).show();
            }
        });

        restoreMediaTask.execute(new Void[]{});
    }

    /**
     * Flips between select-all and select-none based on adapter.allSelected(), then updates the
     * label and the counter to match.
     */
    public final void toggleSelectAll() 
    {
        if(adapter == null)
            return;
        
        if(adapter.allSelected())
            adapter.selectAll(false);
        else
            adapter.selectAll(true);
        updateSelectAllLabel();
        updateSelectedCount();
    }

    /**
     * Returns early for a null or empty pick, or when the fragment is detached. If the user
     * earlier chose not to see the notice again, the import starts at once. Otherwise the notice
     * sheet is shown first, and the import starts from its dismiss listener.
     */
    public final void handlePickedImages(List<? extends Uri> items) {
        
        if(items == null || items.size() <= 0) return;
        
        if(getActivity() == null) return;
        
        if(PrefsHelper.getBoolean(getActivity(), "PREF_MEDIA_NOTI_NEVER_SHOW_AGAIN", false))
        {
            ImportMediaTask importMediaTask = new ImportMediaTask(MimeType.IMAGE, items);
            importMediaTask.setCallback(new ResultCallback<Boolean>() {
    
                @Override
                public void onResult(Boolean value) {
    
                    onRefresh();
                }
            });
            importMediaTask.execute(new Void[]{});
            return;
        }
        
        SwappedTwoButtonSheetDialog dialog = new SwappedTwoButtonSheetDialog();
        dialog.setClickListener(new DialogInterface.OnClickListener() {
            
            @Override
            public void onClick(DialogInterface dialog, int which) {
                
                // Neither button starts the import; the dismiss listener does that, so the import
                // runs however the sheet closes. Only the negative button stores the opt-out
                // preference.
                switch(which){
                case DialogInterface.BUTTON_POSITIVE:
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    PrefsHelper.putBoolean(getActivity(), "PREF_MEDIA_NOTI_NEVER_SHOW_AGAIN", true);
                    break;                    
                }
            }
        });
        dialog.setDismissListener(new DialogInterface.OnDismissListener() {
            
            @Override
            public void onDismiss(DialogInterface dialog) {
                
                ImportMediaTask importMediaTask = new ImportMediaTask(MimeType.IMAGE, items);
                importMediaTask.setCallback(new ResultCallback<Boolean>() {
    
                    @Override
                    public void onResult(Boolean value) {
    
                        onRefresh();
                    }
                });
                importMediaTask.execute(new Void[]{});
            }
        });
        dialog.show(getChildFragmentManager(), "dialog_media_noti");
    }

    /**
     * Same flow as handlePickedImages with the VIDEO type. Both share the same preference key, so
     * opting out of the notice in either place silences it for both.
     */
    public final void handlePickedVideos(List<? extends Uri> items) {
        
        if(items == null || items.size() <= 0) return;
        
        if(getActivity() == null) return;
        
        if(PrefsHelper.getBoolean(getActivity(), "PREF_MEDIA_NOTI_NEVER_SHOW_AGAIN", false))
        {
            ImportMediaTask importMediaTask = new ImportMediaTask(MimeType.VIDEO, items);
            importMediaTask.setCallback(new ResultCallback<Boolean>() {
    
                @Override
                public void onResult(Boolean value) {
    
                    onRefresh();
                }
            });
            importMediaTask.execute(new Void[]{});
            return;
        }
        
        SwappedTwoButtonSheetDialog dialog = new SwappedTwoButtonSheetDialog();
        dialog.setClickListener(new DialogInterface.OnClickListener() {
            
            @Override
            public void onClick(DialogInterface dialog, int which) {
                
                switch(which){
                case DialogInterface.BUTTON_POSITIVE:
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    PrefsHelper.putBoolean(getActivity(), "PREF_MEDIA_NOTI_NEVER_SHOW_AGAIN", true);
                    break;                    
                }
            }
        });
        dialog.setDismissListener(new DialogInterface.OnDismissListener() {
            
            @Override
            public void onDismiss(DialogInterface dialog) {
                
                ImportMediaTask importMediaTask = new ImportMediaTask(MimeType.VIDEO, items);
                importMediaTask.setCallback(new ResultCallback<Boolean>() {
    
                    @Override
                    public void onResult(Boolean value) {
    
                        onRefresh();
                    }
                });
                importMediaTask.execute(new Void[]{});
            }
        });
        dialog.show(getChildFragmentManager(), "dialog_media_noti");
    }

    /**
     * An empty selection only shows a toast. The positive button runs deleteSelected, and any
     * button closes the sheet.
     */
    public final void confirmDelete() 
    {
        List<MediaMetaData> selected = adapter.getSelectedMedia();
        if(selected.size() <= 0)
        {
            Toast.makeText(getActivity(), R.string.str_media_not_selected, Toast.LENGTH_SHORT).show();
            return;
        }
        
        TwoButtonSheetDialog dialog = new TwoButtonSheetDialog();
        dialog.setClickListener(new DialogInterface.OnClickListener() {
            
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                
                switch(which)
                {
                case DialogInterface.BUTTON_POSITIVE:
                    deleteSelected();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    break;
                }
                
                // dialog here is the sheet object captured from the enclosing method, not the
                // DialogInterface argument.
                dialog.dismiss();
            }
        });
        dialog.show(getChildFragmentManager(), "delete_confirm_dialog");
    }      

    /**
     * The two popup entries are added without ids, so a tap is recognised by comparing its title
     * with the resource strings. The image and video labels must therefore differ, or the video
     * branch is unreachable.
     */
    public final void showAddMediaMenuDialog() 
    {
        final String imageString = getResources().getString(R.string.str_image);
        final String videoString = getResources().getString(R.string.str_video);
        
        PopupMenu menu = new PopupMenu(getActivity(), binding.btnPlus);
        menu.getMenu().add(imageString);
        menu.getMenu().add(videoString);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) 
            {
                if(item.getTitle().toString().equals(imageString))
                {
                    TedImagePicker.Builder builder = TedImagePicker.with(getActivity());
                    builder.title(R.string.str_image_pickup_title);
                    builder.showTitle(true);
                    builder.mediaType(MediaType.IMAGE);
                    // The picker returns the chosen URIs asynchronously; they flow into
                    // handlePickedImages, which shows the notice sheet or imports them.
                    builder.startMultiImage(new OnMultiSelectedListener() {
                        @Override
                        public void onSelected(List<? extends Uri> uris) {
                            MediaFragment.this.handlePickedImages(uris);
                        }
                    });
                    return true;
                }
                else if(item.getTitle().toString().equals(videoString))
                {
                    TedImagePicker.Builder builder = TedImagePicker.with(getActivity());
                    builder.title(R.string.str_video_pickup_title);
                    builder.showTitle(true);
                    builder.mediaType(MediaType.VIDEO);
                    builder.startMultiImage(new OnMultiSelectedListener() {
                        @Override
                        public void onSelected(List<? extends Uri> uris) {
                            MediaFragment.this.handlePickedVideos(uris);
                        }
                    });                    
                    return true;
                }
                
                return false;
            }
        });
        menu.show();
    }   
    
    /**
     * Checks that something is selected, then asks for confirmation. Only the positive button runs
     * restoreSelected; every button dismisses the dialog.
     */
    public final void confirmRestore() 
    {
        List<MediaMetaData> selected = adapter.getSelectedMedia();
        if(selected.size() <= 0)
        {
            Toast.makeText(getActivity(), R.string.str_media_not_selected, Toast.LENGTH_SHORT).show();
            return;
        }
        
        Resources res = getResources();
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setTexts(res.getString(R.string.str_popup_restore_confirm_title), res.getString(R.string.str_popup_restore_confirm_desc));
        dialog.setClickListener(new DialogInterface.OnClickListener() {
            
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                
                switch(which)
                {
                case DialogInterface.BUTTON_POSITIVE:
                    restoreSelected();
                    break;
                }
                
                dialog.dismiss();
            }
        });
        dialog.show(getChildFragmentManager(), "restore_confirm_dialog");
    }   
    
    /**
     * Explains why all-files access is needed. The positive button asks the host to open the
     * access request, but only when the host is MainActivity. Either button closes the sheet, and
     * the dismiss listener does nothing further.
     */
    public final void showStorageManagerDialog()
    {
        TextSheetDialog dialog = new TextSheetDialog();
        dialog.setTexts(getResources().getString(R.string.str_popup_storage_manager_permission_title), getResources().getString(R.string.str_popup_storage_manager_permission_desc));
        dialog.show(getChildFragmentManager(), "storagemanager_permission_dialog");
        dialog.setClickListener(new DialogInterface.OnClickListener() {
            
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(which == DialogInterface.BUTTON_POSITIVE)
                {
                    if(getActivity() instanceof MainActivity)
                    {
                        ((MainActivity)getActivity()).requestAllFilesAccess();
                    }
                    
                    dialog.dismiss();
                }
                else
                    dialog.dismiss();
            }
        });
        dialog.setDismissListener(new DialogInterface.OnDismissListener() {
            
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });        
    }
    
    /**
     * Dispatches by comparing view ids against the bound buttons. The filter buttons are absent
     * here because they have their own listeners set in setupViews.
     */
    @Override
    public void onClick(View v) 
    {
        if(v.getId() == binding.btnPlus.getId())
        {
            requestStorageAndAdd();
        }
        else if(v.getId() == binding.btnEdit.getId())
        {
            enterSelectionMode();
        }
        else if(v.getId() == binding.btnSelectAll.getId())
        {
            toggleSelectAll();
        }
        else if(v.getId() == binding.btnCancel.getId())
        {
            clearSelection();
        }        
        else if(v.getId() == binding.btnRestore.getId())
        {
            confirmRestore();
        }
        else if(v.getId() == binding.btnDelete.getId())
        {
            confirmDelete();
        }        
    }
    
    /**
     * Forces selectionMode off and shows the normal toolbar. It leaves the filter marks to
     * updateSelectionButtons, which reads adapter.getFilter(), so it is only called after
     * showMediaList has created the adapter.
     */
    public final void showNormalToolbar() {

        selectionMode = false;
        binding.btnEdit.setVisibility(View.VISIBLE);
        binding.btnSelectAll.setVisibility(View.GONE);
        binding.btnCancel.setVisibility(View.GONE);

        binding.editBtnContainer.setVisibility(View.GONE);

        if(adapter != null)
        {
            adapter.setSelectionMode(false);
        }
        updateSelectionButtons();
    }   
    
    /**
     * Clears every filter mark, hides or shows all three buttons depending on selectionMode, then
     * marks the adapter's current filter and forces that button visible. In selection mode exactly
     * one filter button therefore remains visible. It requires a non-null adapter.
     */
    public final void updateSelectionButtons()
    {
        // clear all selections
        binding.btnFilterPhoto.setSelected(false);
        binding.btnFilterVideo.setSelected(false);
        binding.btnFilterAll.setSelected(false);
        
        if(selectionMode)
        {
            binding.btnFilterPhoto.setVisibility(View.GONE);
            binding.btnFilterVideo.setVisibility(View.GONE);
            binding.btnFilterAll.setVisibility(View.GONE);
        }
        else
        {
            binding.btnFilterPhoto.setVisibility(View.VISIBLE);
            binding.btnFilterVideo.setVisibility(View.VISIBLE);
            binding.btnFilterAll.setVisibility(View.VISIBLE);
        }
        
        switch(adapter.getFilter())
        {
        case IMAGE:
            binding.btnFilterPhoto.setSelected(true); 
            binding.btnFilterPhoto.setVisibility(View.VISIBLE);
            break;
        case VIDEO:
            binding.btnFilterVideo.setSelected(true);
            binding.btnFilterVideo.setVisibility(View.VISIBLE);
            break;
        case ALL:
            binding.btnFilterAll.setSelected(true);
            binding.btnFilterAll.setVisibility(View.VISIBLE);
            break;
        }
    }
    
    /**
     * Switches between the list and the empty-state views, then writes the counts into the filter
     * labels. With 3 images and 2 videos the labels read All 5, Image 3 and Video 2, with
     * localized words. A null adapter counts as empty with zero of each.
     */
    public final void updateCounts()
    {
        if(adapter != null && adapter.getItemCount() > 0)
        {
            binding.noData.setVisibility(View.GONE);
            binding.headerMediaDesc.setVisibility(View.GONE);
            binding.header.setVisibility(View.VISIBLE);
            binding.btnEdit.setVisibility(View.VISIBLE);
            binding.list.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.noData.setVisibility(View.VISIBLE);
            binding.headerMediaDesc.setVisibility(View.VISIBLE);
            binding.header.setVisibility(View.GONE);
            binding.btnEdit.setVisibility(View.GONE);
            binding.list.setVisibility(View.GONE);
        }

        int countImage = 0;
        int countVideo = 0;
        
        if(adapter != null)
        {
            countImage = adapter.countImages();
            countVideo = adapter.countVideos();
        }
        
        binding.btnFilterAll.setText(String.format("%s %d", getResources().getString(R.string.str_all), countImage + countVideo));
        binding.btnFilterPhoto.setText(String.format("%s %d", getResources().getString(R.string.str_image), countImage));
        binding.btnFilterVideo.setText(String.format("%s %d", getResources().getString(R.string.str_video), countVideo));
    }   
    
    /**
     * Reads the selection size from the adapter each time rather than keeping its own counter, so
     * it stays correct after select-all or filter changes.
     */
    public final void updateSelectedCount() {

        if(adapter == null)
            return;

        List<MediaMetaData> items = adapter.getSelectedMedia();
        int cnt = items.size();
        binding.selectedCount.setText(Integer.toString(cnt));
    }

    /**
     * The label names the action the next tap will perform: "unselect all" while everything is
     * selected, otherwise "select all".
     */
    public final void updateSelectAllLabel() {

        if(adapter == null)
            return;

        if(adapter.allSelected())
        {
            binding.btnSelectAll.setText(R.string.str_unselect_all);
        }
        else
        {
            binding.btnSelectAll.setText(R.string.str_select_all);
        }
    }
}
