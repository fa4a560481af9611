package app.ads.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.appp.R;
import com.zensatia.appp.model.ApppConfig;

import java.util.ArrayList;
import java.util.List;

import app.data.config.AppInfoManager;
import app.data.config.AppInfoManager.AppInfo;
import app.ui.binding.AppItemBinding;

/**
 * Rows of protected apps: icon, label and the options that are on. A tap on a row reaches the
 * click listener with the row's ApppConfig as the view's tag.
 */
public class ConfigAdapter extends RecyclerView.Adapter<ConfigAdapter.ConfigHolder> {

    public List<ApppConfig> configs = new ArrayList<>();
    public View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setConfigs(List<ApppConfig> list) {
        configs = list == null ? new ArrayList<ApppConfig>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return configs.size();
    }

    @Override
    public ConfigHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConfigHolder(AppItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ConfigHolder holder, int position) {
        ApppConfig config = configs.get(position);
        AppItemBinding binding = holder.binding;
        Context context = binding.getRoot().getContext();

        AppInfo info = AppInfoManager.getAppInfo(context, config.packageName);
        if (info != null) {
            info.loadIcon(context.getPackageManager());
            binding.appName.setText(info.label);
        } else {
            // the app was uninstalled after it was added
            binding.appName.setText(config.packageName);
        }
        binding.icon.setImageDrawable(info == null ? null : info.icon);
        binding.appOptions.setText(describeOptions(context, config));
        binding.enabledIcon.setSelected(config.useAppAuth);

        binding.getRoot().setTag(config);
        binding.configCont.setTag(config);
        binding.getRoot().setOnClickListener(clickListener);
        binding.configCont.setOnClickListener(clickListener);
    }

    /**
     * The options that are on, comma separated: "Fake lock, Keep screen on".
     */
    public static String describeOptions(Context context, ApppConfig config) {
        List<String> options = new ArrayList<>();
        if (config.fakeLock) options.add(context.getString(R.string.str_option_fakelock));
        if (config.showOnLockScreen) options.add(context.getString(R.string.str_option_lockscreen));
        if (config.preventScreenOff) options.add(context.getString(R.string.str_option_keepscreenon));
        if (config.useCustomBrightness) options.add(context.getString(R.string.str_option_brightness));
        return android.text.TextUtils.join(", ", options);
    }

    public static class ConfigHolder extends RecyclerView.ViewHolder {
        public final AppItemBinding binding;

        public ConfigHolder(AppItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
