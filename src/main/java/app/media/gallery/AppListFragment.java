/*
 * Shows the stored app configs with a master switch and pull-to-refresh. Each refresh starts an
 * async reload in AppInfoManager and, when it finishes, fills the adapter with a snapshot of
 * AppConfigRepository's cached configs, switching between the list and a no-data view. The plus
 * button opens an app picker whose choices come back through onResult, are inserted as new
 * configs, and trigger a repository reload followed by a list refresh. Tapping a row opens a
 * settings dialog that refreshes the list when dismissed. The master switch sets
 * LockSettings.appSecurityEnabled, saves it, and dims the list to half opacity while off.
 */
package app.media.gallery;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zensatia.appp.R;
import com.zensatia.appp.context.ApppContext;
import com.zensatia.appp.model.ApppConfig;

import app.data.config.AppConfigRepository;
import app.data.config.AppInfoManager;
import app.lock.LockSettings;
import app.lock.dialog.AppPickerDialog;
import app.lock.dialog.AppSettingsDialog;
import app.lock.dialog.ResultCallback;
import app.ads.ui.list.ConfigAdapter;
import app.ui.binding.FragmentAppBinding;

import java.util.List;

public class AppListFragment extends BaseFragment implements View.OnClickListener , ResultCallback<List<AppInfoManager.AppInfo>>, CompoundButton.OnCheckedChangeListener, SwipeRefreshLayout.OnRefreshListener {
	public SectionViewModel sectionModel;


	public FragmentAppBinding binding;
	public ConfigAdapter adapter;

	@Override
	public void onReload() {
		onRefresh();
	}

	@Override
	public void onResult(List<AppInfoManager.AppInfo> result) {
		try {
			for(AppInfoManager.AppInfo info : result) {
				ApppConfig config = new ApppConfig();
				config.packageName = info.packageName;
				ApppContext.getCacheManager().insertConfig(config);
			}
		} catch (Exception e) {
		}

		AppInfoManager.getInstance().reload();

		AppConfigRepository.getInstance().reloadAsync(
				new ResultCallback<Boolean>() {
					@Override
					public void onResult(Boolean result) {
						if(result != null && result) {
							loadAppList();
						}
					}}
		);
	}

	/**
	 * The index is stored under section_number so that onCreate can pass it to the section view
	 * model.
	 */
	public static AppListFragment newInstance(int index) {
		AppListFragment fragment = new AppListFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("section_number", index);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Needs binding, so it runs from onViewCreated, after onCreateView has inflated the layout.
	 * List alpha follows the switch state: 1 when enabled, 0.5 when disabled.
	 */
	public final void setupViews() {
		binding.allSwitch.setChecked(LockSettings.appSecurityEnabled);
		if(LockSettings.appSecurityEnabled) {
			binding.list.setAlpha(1f);
		} else {
			binding.list.setAlpha(0.5f);
		}
		binding.refreshLayout.setOnRefreshListener(this);
		adapter = new ConfigAdapter();
		adapter.setClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Object tag = v.getTag();
				if (tag instanceof ApppConfig) {
					showConfigDialog((ApppConfig) tag);
				}
			}
		});
		binding.list.setAdapter(adapter);

		binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Pull-to-refresh is enabled only when the list can no longer scroll up, meaning
				// it is at the top. Anywhere else it is disabled.
				if (!recyclerView.canScrollVertically(-1)) {
					binding.refreshLayout.setEnabled(true);
				} else if (!recyclerView.canScrollVertically(1)) {
					binding.refreshLayout.setEnabled(false);
				} else {
					binding.refreshLayout.setEnabled(false);
				}
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}
		});

		binding.btnPlus.setOnClickListener(this);
		binding.allSwitch.setOnCheckedChangeListener(this);
		loadAppList();
	}

	/**
	 * The spinner shows until AppInfoManager calls back. Whatever result it reports, the adapter
	 * gets the repository's current cached list, which may still be stale if a repository reload
	 * is in progress.
	 */
	public final void loadAppList() {
		binding.refreshLayout.setRefreshing(true);
		AppInfoManager.getInstance().reloadAsync(new ResultCallback<Boolean>() {
			@Override
			public void onResult(Boolean result) {
				binding.refreshLayout.setRefreshing(false);
				List<ApppConfig> list = AppConfigRepository.getInstance().getConfigsCopy();
				adapter.setConfigs(list);
				// When the list is empty, the RecyclerView is made INVISIBLE, keeping its layout
				// space, and the noData view is shown.
				if (adapter.getItemCount() > 0) {
					binding.list.setVisibility(View.VISIBLE);
					binding.noData.setVisibility(View.GONE);
				} else {
					binding.list.setVisibility(View.INVISIBLE);
					binding.noData.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	public final void showConfigDialog(ApppConfig config) {
		AppSettingsDialog dialog = new AppSettingsDialog();
		dialog.setConfig(config);
		dialog.setDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				loadAppList();
			}
		}
		);
		dialog.show(getFragmentManager(), "app_config_dialog");
	}

	@Override
	public void onRefresh() {
		loadAppList();
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		LockSettings.appSecurityEnabled = isChecked;
		if(isChecked) {
			binding.list.setAlpha(1f);
		} else {
			binding.list.setAlpha(0.5f);
		}
		LockSettings.save(getActivity());
		if(LockSettings.appSecurityEnabled) {
			Toast.makeText(getActivity(), R.string.str_app_all_enabled, Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(getActivity(), R.string.str_app_all_disabled, Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == binding.btnPlus.getId()) {
			AppPickerDialog dlg = new AppPickerDialog();
			dlg.show(getFragmentManager(), "app_select_dialog");
			// Picked apps arrive in this fragment's onResult.
			dlg.setResultCallback(this);
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sectionModel = new ViewModelProvider(this).get(SectionViewModel.class);
		// Section 1 is the default when the fragment has no arguments.
		int index = 1;
		if (getArguments() != null) {
			index = getArguments().getInt("section_number");
		}
		sectionModel.setSection(index);
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Uses the fragment's own inflater, not the one passed in, and does not attach the view to
		// container.
		binding = FragmentAppBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		// setupViews also loads the list, so the first display triggers two loads.
		loadAppList();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupViews();
	}


}
