package app.ads.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.appp.model.ApppConfig;
import com.zensatia.appp.model.MediaMetaData;
import com.zensatia.appp.model.MediaMetaData.MimeType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.data.config.AppInfoManager.AppInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdaptersTest {
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    private static MediaMetaData media(MimeType type) {
        MediaMetaData m = new MediaMetaData();
        m.mimeType = type;
        return m;
    }

    private RecyclerView.ViewHolder bound(RecyclerView.Adapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test public void mediaFilterCountsAndFooter() {
        MediaAdapter adapter = new MediaAdapter();
        assertEquals(0, adapter.getItemCount());
        adapter.setMedia(Arrays.asList(media(MimeType.IMAGE), media(MimeType.VIDEO), media(MimeType.IMAGE)));
        assertEquals(4, adapter.getItemCount());
        assertEquals(MediaAdapter.TYPE_FOOTER, adapter.getItemViewType(3));
        adapter.setFilter(MediaAdapter.MediaFilter.VIDEO);
        assertEquals(2, adapter.getItemCount());
        assertEquals(2, adapter.countImages());
        assertEquals(1, adapter.countVideos());
        // the footer row binds too
        bound(adapter, 1);
        MediaAdapter.MediaHolder video = (MediaAdapter.MediaHolder) bound(adapter, 0);
        assertEquals(View.VISIBLE, video.binding.videoInfo.getVisibility());
    }

    @Test public void mediaSelectionAndRemove() {
        MediaAdapter adapter = new MediaAdapter();
        List<MediaMetaData> items = Arrays.asList(media(MimeType.IMAGE), media(MimeType.VIDEO), media(MimeType.IMAGE));
        adapter.setMedia(items);
        View[] clicked = {null};
        adapter.setClickListener(v -> clicked[0] = v);

        // outside selection mode a tap only opens
        RecyclerView.ViewHolder first = bound(adapter, 0);
        first.itemView.performClick();
        assertSame(items.get(0), clicked[0].getTag());
        assertFalse(items.get(0).selected);

        adapter.setSelectionMode(true);
        first = bound(adapter, 0);
        first.itemView.performClick();
        assertTrue(items.get(0).selected);
        assertEquals(Collections.singletonList(items.get(0)), adapter.getSelectedMedia());
        assertFalse(adapter.allSelected());
        adapter.selectAll(true);
        assertTrue(adapter.allSelected());

        adapter.removeMedia(Arrays.asList(items.get(0), items.get(1)));
        assertEquals(2, adapter.getItemCount());
        assertFalse(items.get(2).selected);
        adapter.selectAll(true);
        adapter.removeMedia(null);
        assertEquals(2, adapter.getItemCount());
        assertTrue(adapter.getSelectedMedia().isEmpty());
    }

    private static AppInfo app(String label, String pkg) {
        AppInfo info = new AppInfo();
        info.label = label;
        info.packageName = pkg;
        return info;
    }

    @Test public void appQueryAndSelection() {
        AppAdapter adapter = new AppAdapter();
        AppInfo notes = app("Notes", "org.example.notes"), chrome = app("Chrome", "com.android.chrome");
        adapter.setItems(Arrays.asList(notes, chrome, app("Camera", "org.example.camera")));
        adapter.setQuery(" CHR ");
        assertEquals(Collections.singletonList(chrome), adapter.getFilteredItems());
        adapter.setQuery("example");
        assertEquals(2, adapter.getItemCount());

        RecyclerView.ViewHolder row = bound(adapter, 0);
        row.itemView.performClick();
        adapter.setQuery("");
        assertEquals(Collections.singletonList(notes), adapter.getSelectedItems());
        row.itemView.performClick();
        assertTrue(adapter.getSelectedItems().isEmpty());
    }

    @Test public void configRowCarriesItsConfig() {
        ConfigAdapter adapter = new ConfigAdapter();
        ApppConfig config = new ApppConfig();
        config.packageName = "org.example.gone";
        config.fakeLock = true;
        config.preventScreenOff = true;
        adapter.setConfigs(Collections.singletonList(config));
        Object[] tag = {null};
        adapter.setClickListener(v -> tag[0] = v.getTag());

        ConfigAdapter.ConfigHolder row = (ConfigAdapter.ConfigHolder) bound(adapter, 0);
        row.itemView.performClick();
        assertSame(config, tag[0]);
        assertEquals("org.example.gone", row.binding.appName.getText().toString());
        assertEquals("Fake lock, Keep screen on", row.binding.appOptions.getText().toString());
    }
}
