package app.ads.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.appp.model.MediaMetaData;
import com.zensatia.appp.model.MediaMetaData.MimeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui.binding.ItemFooterBinding;
import app.ui.binding.MediaItemBinding;

/**
 * Grid of vault items under the current filter, closed by one footer row. With no media at all
 * the grid has no rows, footer included. In selection mode a tap toggles the item's selection
 * before the click listener hears of it; the tapped view's tag is its MediaMetaData.
 */
public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public enum MediaFilter { ALL, IMAGE, VIDEO }

    public static final int TYPE_MEDIA = 0;
    public static final int TYPE_FOOTER = 1;

    public List<MediaMetaData> media = new ArrayList<>();
    public List<MediaMetaData> shownMedia = new ArrayList<>();
    public MediaFilter filter = MediaFilter.ALL;
    public boolean selectionMode = false;
    public View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setMedia(List<MediaMetaData> list) {
        media = list == null ? new ArrayList<MediaMetaData>() : new ArrayList<>(list);
        applyFilter();
    }

    public void setFilter(MediaFilter value) {
        filter = value;
        applyFilter();
    }

    public MediaFilter getFilter() {
        return filter;
    }

    public int countImages() {
        return count(MimeType.IMAGE);
    }

    public int countVideos() {
        return count(MimeType.VIDEO);
    }

    public void setSelectionMode(boolean value) {
        selectionMode = value;
        notifyDataSetChanged();
    }

    /**
     * Selects or unselects every item that the filter shows.
     */
    public void selectAll(boolean selected) {
        for (MediaMetaData item : shownMedia) {
            item.selected = selected;
        }
        notifyDataSetChanged();
    }

    public boolean allSelected() {
        return !shownMedia.isEmpty() && getSelectedMedia().size() == shownMedia.size();
    }

    public List<MediaMetaData> getSelectedMedia() {
        List<MediaMetaData> selected = new ArrayList<>();
        for (MediaMetaData item : shownMedia) {
            if (item.selected) selected.add(item);
        }
        return selected;
    }

    /**
     * Drops the given items (null drops none) and clears the selection of the rest.
     */
    public void removeMedia(List<MediaMetaData> items) {
        if (items != null) {
            media.removeAll(items);
        }
        for (MediaMetaData item : media) {
            item.selected = false;
        }
        applyFilter();
    }

    public final void applyFilter() {
        shownMedia = new ArrayList<>();
        for (MediaMetaData item : media) {
            if (filter == MediaFilter.ALL
                    || (filter == MediaFilter.IMAGE && item.mimeType == MimeType.IMAGE)
                    || (filter == MediaFilter.VIDEO && item.mimeType == MimeType.VIDEO)) {
                shownMedia.add(item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return media.isEmpty() ? 0 : shownMedia.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == shownMedia.size() ? TYPE_FOOTER : TYPE_MEDIA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FOOTER) {
            return new RecyclerView.ViewHolder(ItemFooterBinding.inflate(inflater, parent, false).getRoot()) {};
        }
        return new MediaHolder(MediaItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof MediaHolder)) {
            return;
        }
        final MediaMetaData item = shownMedia.get(position);
        MediaItemBinding binding = ((MediaHolder) holder).binding;
        binding.thumbnail.setImageBitmap(item.thumbnail);
        boolean video = item.mimeType == MimeType.VIDEO;
        binding.videoInfo.setVisibility(video ? View.VISIBLE : View.GONE);
        binding.duration.setText(video ? formatDuration(item.duration) : "");
        binding.check.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        binding.check.setSelected(item.selected);
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectionMode) {
                    item.selected = !item.selected;
                    notifyItemChanged(holder.getAdapterPosition());
                }
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    /**
     * Milliseconds as m:ss, or h:mm:ss from one hour on: 65000 gives "1:05".
     */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    public final int count(MimeType type) {
        int count = 0;
        for (MediaMetaData item : media) {
            if (item.mimeType == type) count++;
        }
        return count;
    }

    public static class MediaHolder extends RecyclerView.ViewHolder {
        public final MediaItemBinding binding;

        public MediaHolder(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
