package app.ads.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.data.config.AppInfoManager.AppInfo;
import app.ui.binding.AppSelectionItemBinding;

/**
 * Apps to pick from. The query keeps the apps whose label or package name contains it, ignoring
 * case; a tap toggles an app's selection, which survives a change of query.
 */
public class AppAdapter extends RecyclerView.Adapter<AppAdapter.AppHolder> {

    public List<AppInfo> items = new ArrayList<>();
    public List<AppInfo> filteredItems = new ArrayList<>();
    public String query = "";

    public void setItems(List<AppInfo> list) {
        items = list == null ? new ArrayList<AppInfo>() : new ArrayList<>(list);
        applyFilter();
    }

    public void setQuery(String value) {
        query = value == null ? "" : value.trim();
        applyFilter();
    }

    public List<AppInfo> getFilteredItems() {
        return filteredItems;
    }

    /**
     * Every selected app, also those that the query hides.
     */
    public List<AppInfo> getSelectedItems() {
        List<AppInfo> selected = new ArrayList<>();
        for (AppInfo info : items) {
            if (info.selected) selected.add(info);
        }
        return selected;
    }

    public final void applyFilter() {
        String q = query.toLowerCase(Locale.ROOT);
        filteredItems = new ArrayList<>();
        for (AppInfo info : items) {
            if (q.isEmpty() || info.label.toLowerCase(Locale.ROOT).contains(q)
                    || info.packageName.toLowerCase(Locale.ROOT).contains(q)) {
                filteredItems.add(info);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppHolder(AppSelectionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final AppHolder holder, int position) {
        final AppInfo info = filteredItems.get(position);
        if (info.icon == null) {
            info.loadIcon(holder.itemView.getContext().getPackageManager());
        }
        holder.binding.appName.setText(info.label);
        holder.binding.icon.setImageDrawable(info.icon);
        holder.binding.checked.setSelected(info.selected);
        holder.itemView.setTag(info);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                info.selected = !info.selected;
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    public static class AppHolder extends RecyclerView.ViewHolder {
        public final AppSelectionItemBinding binding;

        public AppHolder(AppSelectionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
