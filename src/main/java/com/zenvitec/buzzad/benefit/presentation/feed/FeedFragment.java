/*
 * Shows a feed screen: a header area, a tab strip and a ViewPager of ad, shopping and optional
 * home tab fragments, plus a banner, reward notifications, an opt-in button and analytics events.
 * Config arrives through init or comes back from saved state, and injectComponent fills the
 * injected fields. setupViewModel and setupFeed run from both init and onViewCreated, and each
 * returns early until the view, config and injected factory all exist, so whichever call comes
 * last does the work. Child tabs are captured in onAttachFragment and share one scroll listener
 * that forwards to outside listeners, the overlay banner and the opt-in button. Lifecycle
 * callbacks add up stay time, track the first open and ask for or revoke consent.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.config.ConfigurableFeature;
import com.zenvitec.buzzad.benefit.core.extauth.ExtauthProviderConfig;
import com.zenvitec.buzzad.benefit.presentation.ZenvitecTheme;
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker;
import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderManager;
import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderManagerFactory;
import com.zenvitec.buzzad.benefit.presentation.feed.banner.FeedBannerAdEventListener;
import com.zenvitec.buzzad.benefit.presentation.feed.banner.FeedBannerAdView;
import com.zenvitec.buzzad.benefit.presentation.feed.config.FeedBannerConfig;
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider;
import com.zenvitec.buzzad.benefit.presentation.feed.fab.OptInAndShowCommand;
import com.zenvitec.buzzad.benefit.presentation.feed.fab.OptInAndShowPopButton;
import com.zenvitec.buzzad.benefit.presentation.feed.fab.OptInAndShowPopButtonHandler;
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.header.ProfileFeedHeaderViewAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.tab.FeedTabAdFragment;
import com.zenvitec.buzzad.benefit.presentation.feed.tab.FeedTabCpsFragment;
import com.zenvitec.buzzad.benefit.presentation.feed.tab.FeedTabFragment;
import com.zenvitec.buzzad.benefit.presentation.feed.tab.FeedTabHomeFragment;
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.buzzad.benefit.profile.util.BuzzUserProfileUtil;
import com.zenvitec.dagger.base.Injection;
import com.zenvitec.dagger.base.qualifier.AppId;
import com.zenvitec.lib.BuzzLog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * 피드 화면을 보여주는 Fragment
 */
public class FeedFragment extends Fragment implements NativeAdView.OnNativeAdEventListener {

    /**
     * FeedFragment의 전체 탭을 스크롤 했을 때를 감지할 수 있음.
     */
    public interface FeedScrollListener {

        /**
         * @param verticalOffset 상단으로 스크롤 되는 offset.
         * @param scrollRange 스크롤 할 수 있는 전체 범위
         */
        void onScroll(int verticalOffset, int scrollRange);
    }

    /**
     * FeedFragment의 초기화 완료되었을 때 불림.
     */
    public interface FeedEventListener {
        /**
         * Called through notifyFeedInit at the end of every init call and every refreshTabs call;
         * the flag is the value of shouldShowProfileHeader at that moment.
         */
        void onFeedInit(boolean isShowingProfileBanner);
    }

    @AppId
    public String appId;

    /**
     * Filled by injectComponent and null before it, so init, setupFeed, setupViewModel and the tab
     * inits treat a null factory as not yet injected.
     */
    @Inject
    public FeedViewModelFactory viewModelFactory;

    /**
     * trackTabClick, trackFeedOpen and trackStayDuration return without sending anything while
     * this is null.
     */
    @Inject
    public FeedEventTracker eventTracker;

    /**
     * Used by requestConsent in onStart and by revokeConsentIfNeeded in onStop.
     */
    @Inject
    public PrivacyPolicyManager privacyPolicyManager;

    /**
     * Built in onCreate only when the feature config and its factory are both present; while it
     * stays null, requestPointHistory does nothing.
     */
    @Nullable
    public ExtauthProviderManager extauthProviderManager;

    /**
     * The view fields are bound in onCreateView and are null before it runs.
     */
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public AppBarLayout appBarLayout;
    public View paddingView;
    public View rootView;

    /**
     * Built from the config in setupHeader; it stays null when the config builds no adapter, and
     * bindHeaderView then skips rebinding.
     */
    public FeedHeaderViewAdapter headerViewAdapter;
    public View headerView;
    /**
     * The first header layout holds the config's header view and the second holds the profile
     * header, which hideSecondHeader hides.
     */
    public ViewGroup firstHeaderLayout;
    public ViewGroup secondHeaderLayout;
    /**
     * Base reward notification views are added here, with the top margin set by
     * adjustNotificationMargin.
     */
    public ViewGroup notificationLayout;

    public OptInAndShowPopButton optInAndShowPopButton;

    public static final String TAG = FeedFragment.class.getSimpleName();

    /**
     * Obtained with the host activity as owner, so the same instance is returned each time
     * setupViewModel runs within that activity, even for a new view of this fragment.
     */
    public FeedViewModel viewModel;

    /**
     * onPause adds each resumed stretch to this total and onDestroyView reports it; only +=
     * changes it, so it keeps growing for the life of this instance.
     */
    public long stayDurationMillis = 0;
    public long resumeTimeMillis;
    /**
     * Makes trackFeedOpen fire once per fragment instance, on the first onResume.
     */
    public boolean firstOpenTracked = false;
    /**
     * Set by init or restored from saved state in onCreate; setupFeed, setupViewModel and the tab
     * inits do nothing while it is null.
     */
    public FeedConfig config;
    @Nullable public FeedEventListener eventListener = null;
    @Nullable public EntryPoint entryPoint;
    /**
     * Null until trackFeedOpen stores a random UUID on the first onResume; events and tab
     * fragments receive whatever value it holds when they are called.
     */
    @Nullable public String sessionId = null;

    /**
     * Captured in onAttachFragment when the pager or a restore attaches each child; the home tab
     * stays null when the adapter without a home page is used.
     */
    public FeedTabFragment adTabFragment;
    public FeedTabFragment homeTabFragment;
    public FeedTabFragment cpsTabFragment;

    /**
     * When null, or when it reports itself enabled, setupOptInButton hides the opt-in button.
     */
    @Nullable
    public OptInAndShowCommand optInAndShowCommand;

    /**
     * Becomes non-null as soon as a header or overlay banner load starts, after which loadBanner
     * returns early, so at most one banner loads per fragment instance.
     */
    public FeedBannerAdView bannerAdView;
    /**
     * Holds the subscription to the home tab's tab change requests; initHomeTab replaces it and
     * onDestroyView disposes it.
     */
    public CompositeDisposable disposable;

    public void init(FeedConfig config, @Nullable FeedEventListener eventListener, @Nullable EntryPoint entryPoint) {
        this.eventListener = eventListener;
        this.entryPoint = entryPoint;
        // Only the first non-null config is applied, and again on a fragment restored from saved
        // state, whose config is restored but not its injected fields. Later calls just replace
        // the listener and entry point and report init again. Injection has to come first because
        // it fills viewModelFactory, which setupViewModel, setupFeed and the tab inits all need.
        if (viewModelFactory == null && config != null) {
            this.config = config;
            injectComponent(config);
            setupViewModel();
            setupFeed();
            initTabs(config);
        }
        // Runs even when config is null or setup was skipped, so the listener is told about init
        // on every call.
        notifyFeedInit();
    }

    /**
     * unitId로 피드 Config를 읽어와서 적용합니다.
     *
     * @param unitId 피드 unitId
     */
    public void init(Context context, String unitId) {
        // Reads the unit's FeedConfig from the global config; the context argument is not used,
        // and a null result leaves the fragment unconfigured.
        FeedConfig config = BuzzAdBenefitBase.getInstance().getConfig().getUnitConfig(unitId, FeedConfig.class);
        init(config);
    }

    public void init(FeedConfig config) {
        // Passes null for the listener and entry point, so this form clears any listener or entry
        // point set by an earlier call.
        init(config, null, null);
    }

    /**
     * 헤더 뷰와 프로필 헤더를 구성함.
     */
    public final void setupHeader(FeedConfig config) {
        // A null adapter means no config header is added.
        headerViewAdapter = config.buildHeaderViewAdapter();
        if (headerViewAdapter != null) {
            headerView = headerViewAdapter.onCreateView(getContext(), firstHeaderLayout);
            // Bound with 0 at first; bindHeaderView rebinds the same view whenever the view model
            // emits a new total reward.
            headerViewAdapter.onBindView(headerView, 0);
            firstHeaderLayout.addView(headerView);
        }

        // The profile header is added only when shouldShowProfileHeader is true. Its callback
        // hides this layout and refreshes the tabs.
        if (shouldShowProfileHeader()) {
            ProfileFeedHeaderViewAdapter adapter = new ProfileFeedHeaderViewAdapter(config.getUnitId(), this::hideSecondHeader);
            View view = adapter.onCreateView(getContext(), secondHeaderLayout);
            adapter.onBindView(view, 0);
            secondHeaderLayout.addView(view);
        }
    }

    @SuppressLint("RestrictedApi")
    public final void setupTabs(FeedConfig config) {
        Context context = getContext();
        // Without a context, no colors are set and no tabs are added.
        if (context == null) {
            return;
        }

        // Starts from the theme's primary color; a configured color resource replaces it, and a
        // resource that cannot be found is logged while the default is kept.
        int selectedColor = new ZenvitecTheme().getZenvitecColorPrimary(context);
        if (config.getTabSelectedColor() != null) {
            try {
                selectedColor = ContextCompat.getColor(context, config.getTabSelectedColor());
            } catch (Resources.NotFoundException resourceNotFoundException) {
                BuzzLog.d(TAG, resourceNotFoundException);
            }
        }
        // Unselected tabs default to the description text color, overridden the same way.
        int defaultColor = ContextCompat.getColor(context, R.color.bz_text_description);
        if (config.getTabDefaultColor() != null) {
            try {
                defaultColor = ContextCompat.getColor(context, config.getTabDefaultColor());
            } catch (Resources.NotFoundException resourceNotFoundException) {
                BuzzLog.d(TAG, resourceNotFoundException);
            }
        }

        // Rows line up with the colors array by index: the first row matches a selected tab and
        // the second, with the negated attribute, matches any tab that is not selected.
        int[][] states = new int[][] {
                new int[] { android.R.attr.state_selected},
                new int[] {-android.R.attr.state_selected},
        };

        int[] colors = new int[] {
                selectedColor,
                defaultColor
        };

        ColorStateList tabColorStateList = new ColorStateList(states, colors);
        tabLayout.setSelectedTabIndicatorColor(selectedColor);
        tabLayout.setTabTextColors(tabColorStateList);
        tabLayout.setTabIconTint(tabColorStateList);

        // The tab background falls back to the base background color when the config gives none.
        int tabBackgroundResId = R.color.bz_background_base;
        if (config.getTabBackgroundResId() != null) {
            tabBackgroundResId = config.getTabBackgroundResId();
        }
        tabLayout.setBackgroundResource(tabBackgroundResId);

        String[] tabTextArray = config.getTabTextArray();

        // The home tab is added first, so its index 0 matches page 0 of the home adapter.
        if (viewModel.isHomeTabEnabled()) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(R.string.bz_feed_tab_home);
            tabLayout.addTab(tab);

            //When HOME Tab is enabled, AD and Shopping tab should not show icon.
            //All tabs should have the same appearance.
        }

        TabLayout.Tab adTab = tabLayout.newTab();
        TabLayout.Tab cpsTab = tabLayout.newTab();
        // A missing array is replaced by the two built-in labels.
        if (tabTextArray == null) {
            tabTextArray = new String[] {
                    getResources().getString(R.string.bz_feed_tab_ad),
                    getResources().getString(R.string.bz_feed_tab_shopping)
            };
        }

        // Fewer than two labels falls back to the built-in strings; entries after the second are
        // ignored. For example {"A"} gives the built-in ad and shopping labels, and {"A","B","C"}
        // gives A and B.
        if (tabTextArray == null || tabTextArray.length < 2) {
            adTab.setText(R.string.bz_feed_tab_ad);
            cpsTab.setText(R.string.bz_feed_tab_shopping);
        } else {
            adTab.setText(tabTextArray[0]);
            cpsTab.setText(tabTextArray[1]);
        }

        if (!viewModel.isHomeTabEnabled()) {
            setTabIcon(adTab, R.drawable.bz_ic_feed_tab_icon_ads);
            setTabIcon(cpsTab, R.drawable.bz_ic_feed_tab_icon_shopping);
        }

        // Tabs are added in the same order as the adapter pages, ad before shopping, so tab and
        // page indexes match.
        tabLayout.addTab(adTab);
        tabLayout.addTab(cpsTab);
    }

    public final void setTabIcon(TabLayout.Tab tab, int iconResId) {
        // Wrapping allows the drawable to be tinted on its own; SRC_IN makes the icon take the tab
        // icon tint list set in setupTabs. requireContext throws when the fragment is not
        // attached.
        Drawable icon = DrawableCompat.wrap(ContextCompat.getDrawable(requireContext(), iconResId));
        DrawableCompat.setTintMode(icon, PorterDuff.Mode.SRC_IN);
        tab.setIcon(icon);
    }

    public final FragmentPagerAdapter createAdTabAdapter() {
        // With this behavior only the visible page reaches RESUMED and the others stop at STARTED.
        // getItem is called only for pages with no fragment already in the child manager, and
        // onAttachFragment captures both new and restored pages.
        return new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment;
                // Page 0 is ad and page 1 is shopping; any other position falls back to ad.
                switch (position) {
                    case 1:
                        fragment = new FeedTabCpsFragment();
                        break;
                    case 0:
                    default:
                        fragment = new FeedTabAdFragment();
                        break;
                }
                // The container tag ends with the page position, so each page gets a distinct tag.
                Bundle args = new Bundle();
                args.putString("com.zenvitec.buzzad.benefit.presentation.feed.tab.CONTAINER_TAG",
                        "com.zenvitec.buzzresource.bottomsheet.dialogfragment.ZenvitecBottomSheetBehavior.VIEW_PAGER_TAG" + position);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                // Two pages, matching the two tabs added when the home tab is disabled.
                return 2;
            }

        };
    }

    public final FragmentPagerAdapter createHomeTabAdapter() {
        return new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Pages are 0 = home, 1 = ad and 2 = shopping. Any other position falls back to home. The
            // container tag ends with the position, so each page gets a distinct tag.
            @Override
            public Fragment getItem(int position) {
                Fragment fragment;
                switch (position) {
                    case 1:
                        fragment = new FeedTabAdFragment();
                        break;
                    case 2:
                        fragment = new FeedTabCpsFragment();
                        break;
                    case 0:
                    default:
                        fragment = new FeedTabHomeFragment();
                        break;
                }
                Bundle args = new Bundle();
                args.putString("com.zenvitec.buzzad.benefit.presentation.feed.tab.CONTAINER_TAG",
                        "com.zenvitec.buzzresource.bottomsheet.dialogfragment.ZenvitecBottomSheetBehavior.VIEW_PAGER_TAG" + position);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return 3;
            }
        };
    }

    public final void setupViewPager() {
        boolean homeTabEnabled = viewModel.isHomeTabEnabled();
        FragmentPagerAdapter adapter = homeTabEnabled ? createHomeTabAdapter() : createAdTabAdapter();
        viewPager.setAdapter(adapter);
        // A limit of 3 covers every other page of either adapter, so once built no page is torn
        // down for being offscreen.
        viewPager.setOffscreenPageLimit(3);

        // These two listeners keep the tab strip and the pager in step in both directions.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.setNestedScrollingEnabled(true);
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // Selects the tab for the pager's current page, which may not be 0 after a restore, so
        // both start on the same index.
        tabLayout.selectTab(tabLayout.getTabAt(viewPager.getCurrentItem()));
        // With no feed items but some shopping ads, the pager opens on the shopping page: index 2
        // when the home tab exists, 1 otherwise.
        if (viewModel != null &&!viewModel.hasFeedItems() && viewModel.hasCpsAds()) {
            viewPager.setCurrentItem(viewModel.isHomeTabEnabled() ? 2 : 1);
        }
        // Registered after the jump above, so that programmatic page change is not tracked as a
        // tab click.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                trackTabClick(position);
                viewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 탭 프래그먼트의 스크롤을 외부 리스너, 오버레이 배너, 옵트인 버튼에 전달함.
     */
    public final FeedScrollListener feedScrollListener = new FeedScrollListener() {
        @Override
        public void onScroll(int verticalOffset, int scrollRange) {
            if (externalScrollListener != null) {
                externalScrollListener.onScroll(verticalOffset, scrollRange);
            }
            if (bannerScrollListener != null) {
                bannerScrollListener.onScroll(verticalOffset, scrollRange);
            }
            if (optInAndShowPopButton != null) {
                optInAndShowPopButton.onScroll(verticalOffset);
            }
        }
    };

    public final void setupFeed() {
        // Called from both init and onViewCreated; it does nothing until the fragment is attached,
        // configured, injected and has a view.
        if (!isAdded() || this.config == null || viewModelFactory == null || getView() == null) {
            return;
        }
        setupHeader(config);
        setupTabs(config);
        setupViewPager();
        setupAppBarListener();
        setupOptInButton(config);
        // The view model is activity-scoped and may already hold a banner config, so the banner
        // loads now instead of waiting for the observer; the observer's own call is then stopped
        // by loadBanner's non-null banner check.
        if (viewModel != null && viewModel.getBannerConfig().getValue() != null) {
            loadBanner(config, viewModel.getBannerConfig().getValue());
        }
        // The tab strip is made visible only when the config enables tab UI.
        if (this.config.isTabUiEnabled()) {
            tabLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each tab init does nothing until its fragment has been captured and the factory injected;
     * onAttachFragment covers tabs that attach after this call.
     */
    public final void initTabs(FeedConfig config) {
        initAdTab(config);
        initCpsTab(config);
        initHomeTab(config);
    }

    /**
     * 하위 프래그먼트 초기화를 위한 호출 로직
     */
    public final void initAdTab(FeedConfig config) {
        if (adTabFragment != null && viewModelFactory != null) {
            adTabFragment.init(config, feedScrollListener, viewModelFactory);
            adTabFragment.setOnNativeAdEventListener(this);
            adTabFragment.setSessionId(sessionId);
        }
    }

    /**
     * 하위 프래그먼트 초기화를 위한 호출 로직
     */
    public final void initCpsTab(FeedConfig config) {
        if (cpsTabFragment != null && viewModelFactory != null) {
            // The shopping tab is initialised only with tab UI enabled, but it always gets this
            // fragment as ad event listener and the current session id.
            if (config.isTabUiEnabled()) {
                cpsTabFragment.init(config, feedScrollListener, viewModelFactory);
            }
            cpsTabFragment.setOnNativeAdEventListener(this);
            cpsTabFragment.setSessionId(sessionId);
        }
    }

    /**
     * 하위 프래그먼트 초기화를 위한 호출 로직
     */
    public final void initHomeTab(FeedConfig config) {
        if (homeTabFragment != null && viewModelFactory != null) {
            homeTabFragment.init(config, feedScrollListener, viewModelFactory);
            homeTabFragment.setOnNativeAdEventListener(this);
            homeTabFragment.setSessionId(sessionId);
            // Disposing the previous subscription first keeps repeated calls from stacking
            // subscriptions; each request then reaches selectTab, and errors go to
            // logTabChangeError.
            if (disposable != null) {
                disposable.dispose();
            }
            disposable = new CompositeDisposable();
            disposable.add(homeTabFragment.getTabChangeSubject().subscribe(this::selectTab, FeedFragment::logTabChangeError));
        }
    }

    /**
     * Maps AD to page 1 and SHOPPING to page 2, the home adapter's order; other values are
     * ignored, and nothing happens once the fragment is detached.
     */
    private void selectTab(FeedTabFragment.Tab tab) throws Exception {
        if (!isAdded()) {
            return;
        }

        switch (tab) {
            case AD:
                viewPager.setCurrentItem(1, true);
                break;
            case SHOPPING:
                viewPager.setCurrentItem(2, true);
                break;
            default:
                break;
        }
    }

    /**
     * Slides the view out upward over 1500 ms, then sets it GONE and clears the animation so the
     * view holds no finished animation.
     */
    public final void hideNotificationUp(final View view) {
        if (!isAdded() || getView() == null) {
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.zenvitec_slide_out_from_bottom_to_top);
        animation.setDuration(1500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
                view.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }

    /**
     * Makes the view visible as it slides in over 1500 ms, waits 3500 ms, then runs
     * hideNotificationUp for another 1500 ms, about 6500 ms in all. A detached fragment skips the
     * hide.
     */
    public final void showNotification(final View view) {
        if (!isAdded() || getView() == null) {
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.zenvitec_slide_in_from_top_to_bottom);
        animation.setDuration(1500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @SuppressLint("CheckResult")
            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();

                // A Handler made without a Looper uses the current thread's looper, here the one
                // running the animation callback.
                new Handler().postDelayed(() -> hideNotification(view), 3500);
            }

            private void hideNotification(View view) {
                hideNotificationUp(view);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }

    /**
     * subscribing appbar's layout change listener
     */
    public AppBarLayout.OnOffsetChangedListener appBarOffsetListener = null;
    public final void setupAppBarListener() {
        // 기존에 붙어있는 listener가 없다면
        if (appBarOffsetListener != null) {
            // One listener is kept for the view's lifetime even though setupFeed may run more
            // than once.
            return;
        }
        // Keeping the reference lets the guard above see that a listener is already attached;
        // onDestroyView clears it.
        appBarLayout.addOnOffsetChangedListener(appBarOffsetListener = (layout, offset) -> onAppBarOffsetChanged(layout, offset));
    }

    /**
     * 앱바 오프셋 변경을 붙어 있는 각 탭에 알림.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Each tab is told only while attached; the offset value itself is not passed on.
        if (adTabFragment != null && adTabFragment.isAdded()) {
            adTabFragment.notifyAppBarOffsetChanged();
        }
        if (cpsTabFragment != null && cpsTabFragment.isAdded()) {
            cpsTabFragment.notifyAppBarOffsetChanged();
        }

        if (homeTabFragment != null && homeTabFragment.isAdded()) {
            homeTabFragment.notifyAppBarOffsetChanged();
        }
    }

    public final void setupOverlayBannerScroll(View overlayBannerContainer) {
        // Until an overlay banner is loaded this stays null and feedScrollListener skips the
        // banner.
        bannerScrollListener = (verticalOffset, scrollRange) -> updateOverlayBanner(overlayBannerContainer, verticalOffset, scrollRange);
    }

    /**
     * With a loaded banner, offset 0 slides it up and returns. Offset 40 while hidden returns with
     * no change. Offset 40 while visible, or any offset with an empty banner, goes to
     * hideViewSlidingDown, which may still return early.
     */
    private void updateOverlayBanner(View overlayBannerContainer, int verticalOffset, int scrollRange) {
        if (verticalOffset <= 0 || overlayBannerContainer.getVisibility() != View.VISIBLE) {
            if (bannerAdView != null && bannerAdView.getChildCount() > 0) {
                if (verticalOffset <= 0) {
                    showViewSlidingUp(overlayBannerContainer);
                }
                return;
            }
        }
        hideViewSlidingDown(overlayBannerContainer);
    }

    /**
     * Set when a show animation ends; hideViewSlidingDown uses it to keep the banner up for at
     * least 2000 ms.
     */
    public Long lastAnimationTime = null;

    public final void showViewSlidingUp(View overlayBannerContainer) {
        Context context = getContext();
        if (!isAdded() || context == null) {
            return;
        }
        Animation showingAnimation = AnimationUtils.loadAnimation(context, R.anim.zenvitec_slide_in_from_bottom_to_top);
        showingAnimation.setDuration(1500);
        showingAnimation.setInterpolator(new AccelerateInterpolator());
        showingAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                overlayBannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                overlayBannerContainer.clearAnimation();
                lastAnimationTime = System.currentTimeMillis();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The container stays invisible until the animation starts, when onAnimationStart makes it
        // visible.
        overlayBannerContainer.setVisibility(View.INVISIBLE);
        overlayBannerContainer.startAnimation(showingAnimation);
    }

    public final void hideViewSlidingDown(View overlayBannerContainer) {
        Context context = getContext();
        if (!isAdded() || context == null) {
            return;
        }
        // A running show or hide animation blocks a new hide; the end handlers clear the
        // animation, so this check passes again afterwards.
        if (overlayBannerContainer.getAnimation() != null) {
            return;
        }
        // 배너가 한 번 표시된 뒤 2초가 지나야 숨김
        if (lastAnimationTime == null || lastAnimationTime + 2000 > System.currentTimeMillis()) {
            return;
        }
        Animation hideAnimation = AnimationUtils.loadAnimation(context, R.anim.zenvitec_slide_out_from_top_to_bottom);
        hideAnimation.setDuration(1500);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                overlayBannerContainer.setVisibility(View.GONE);
                overlayBannerContainer.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        overlayBannerContainer.startAnimation(hideAnimation);
    }

    /**
     * Feed와 App 스크롤 연결을 위해 쓰는 스크롤 리스너
     */
    public FeedScrollListener externalScrollListener = null;

    /**
     * Set only by setupOverlayBannerScroll when an overlay banner loads.
     */
    public FeedScrollListener bannerScrollListener = null;

    public final void setupOptInButton(FeedConfig config) {
        OptInAndShowPopButtonHandler handler = config.buildOptInAndShowPopButtonHandler();
        // The button is hidden when the config has no handler, no command is set, or the command
        // already reports itself enabled; otherwise the handler is initialised, the button shown
        // and a show event sent.
        if (handler == null || optInAndShowCommand == null || optInAndShowCommand.isEnabled()) {
            optInAndShowPopButton.hide();
        } else {
            handler.init(config.getUnitId(), optInAndShowCommand);
            optInAndShowPopButton.setText(handler.getOptInAndShowPopButtonText(requireContext()));
            optInAndShowPopButton.setOnClickListener(view -> onOptInButtonClick(handler, view));
            optInAndShowPopButton.show();
            trackOptInShow();
        }
    }

    /**
     * Passes the click to the handler first, then records the click event.
     */
    private void onOptInButtonClick(OptInAndShowPopButtonHandler handler, View view) {
        handler.onOptInAndShowPopButtonClick(view);
        trackOptInClick();
    }

    public final void loadBanner(FeedConfig config, FeedBannerConfig bannerConfig) {
        // A banner already started blocks any further load, whatever placement a newer config asks
        // for.
        if (bannerAdView != null) return;

        View view = getView();
        String bannerUnitId = config.getBannerUnitId();
        // Placement NONE, a missing view or a missing banner unit id leaves bannerAdView null, so
        // a later banner config emission can still load.
        if (bannerConfig.getPlacement() == FeedBannerConfig.Placement.NONE
                || view == null || bannerUnitId == null) {
            return;
        }

        switch (bannerConfig.getPlacement()) {
            case HEADER:
                loadHeaderBanner(bannerUnitId, view);
                break;
            case OVERLAY:
                loadOverlayBanner(bannerUnitId, view);
                break;
            default:
        }
    }

    public final void loadHeaderBanner(String bannerUnitId, View view) {
        // The header banner is hidden on failure and shown on load, and the app bar is expanded
        // with animation so the banner comes into view.
        bannerAdView = view.findViewById(R.id.bannerViewHeader);
        FeedBannerAdEventListener listener = new FeedBannerAdEventListener() {
            @Override
            public void onAdLoadFailed(@NotNull Throwable throwable) {
                if (!isAdded() || bannerAdView == null) {
                    return;
                }
                bannerAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                if (!isAdded() || bannerAdView == null) {
                    return;
                }
                bannerAdView.setVisibility(View.VISIBLE);
                AppBarLayout appBarLayout = view.findViewById(R.id.feedAppBarLayout);
                appBarLayout.setExpanded(true, true);
            }

            @Override
            public void onImpressed() {
            }

            @Override
            public void onClicked() {
            }
        };
        bannerAdView.load(bannerUnitId, listener);
    }

    public final void loadOverlayBanner(String bannerUnitId, View view) {
        // The scroll hook is installed before loading, so scrolls while loading already drive the
        // overlay container.
        bannerAdView = view.findViewById(R.id.bannerViewOverlay);
        View overlayBannerContainer = view.findViewById(R.id.bannerLayoutOverlay);
        setupOverlayBannerScroll(overlayBannerContainer);
        FeedBannerAdEventListener listener = new FeedBannerAdEventListener() {
            @Override
            public void onAdLoadFailed(@NotNull Throwable throwable) {
                if (!isAdded()) {
                    return;
                }
                overlayBannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                if (!isAdded()) {
                    return;
                }
                // Slides in only if the container is not already visible.
                if (overlayBannerContainer.getVisibility() != View.VISIBLE) {
                    showViewSlidingUp(overlayBannerContainer);
                }
            }

            @Override
            public void onImpressed() {
            }

            @Override
            public void onClicked() {
            }
        };
        bannerAdView.load(bannerUnitId, listener);
    }

    public final void trackTabClick(int tabIndex) {
        if (eventTracker == null) {
            return;
        }
        // Without a home tab, page 0 is ad and any other page is shopping. With one, page 0 (home)
        // is not tracked, page 1 is ad and page 2 is shopping.
        if (!viewModel.isHomeTabEnabled()) {
            eventTracker.trackEvent(FeedEventTracker.EventType.FEED_CLICK, tabIndex == 0 ? FeedEventTracker.EventName.TAB_AD : FeedEventTracker.EventName.TAB_SHOPPING, sessionId);
        } else if (tabIndex > 0) {
            eventTracker.trackEvent(FeedEventTracker.EventType.FEED_CLICK, tabIndex == 1 ? FeedEventTracker.EventName.TAB_AD : FeedEventTracker.EventName.TAB_SHOPPING, sessionId);
        }
    }

    /**
     * Runs from onResume but sends at most once per instance. Missing entry point fields go out as
     * empty strings.
     */
    public final void trackFeedOpen() {
        if (eventTracker == null) {
            return;
        }

        if (firstOpenTracked) {
            return;
        }

        HashMap<String, String> attributes = new HashMap<>();
        if (entryPoint == null) {
            attributes.put(FeedEventTracker.EventAttributeKey.ENTRY_POINT.toString(), "");
        } else {
            attributes.put(FeedEventTracker.EventAttributeKey.ENTRY_POINT.toString(), entryPoint.getName());
        }

        if (entryPoint == null || entryPoint.getUnitId() == null) {
            attributes.put(FeedEventTracker.EventAttributeKey.ENTRY_POINT_UNIT_ID.toString(), "");
        } else {
            attributes.put(FeedEventTracker.EventAttributeKey.ENTRY_POINT_UNIT_ID.toString(), entryPoint.getUnitId());
        }

        if (entryPoint == null || entryPoint.getSessionId() == null) {
            attributes.put(FeedEventTracker.EventAttributeKey.ENTRY_POINT_SESSION_ID.toString(), "");
        } else {
            attributes.put(FeedEventTracker.EventAttributeKey.ENTRY_POINT_SESSION_ID.toString(), entryPoint.getSessionId().toString());
        }

        // A fresh session id is made just before the event, so the first open and every later
        // event carry it.
        sessionId = generateSessionId();
        eventTracker.trackEvent(FeedEventTracker.EventType.FEED_CREATE, FeedEventTracker.EventName.FIRST_OPEN, attributes, sessionId);
        firstOpenTracked = true;
    }

    public final void trackStayDuration() {
        if (eventTracker == null) {
            return;
        }

        HashMap<String, Object> attributes = new HashMap<>();
        // The duration is the cumulative milliseconds from onPause.
        attributes.put(FeedEventTracker.EventAttributeKey.DURATION.toString(), stayDurationMillis);
        eventTracker.trackEvent(FeedEventTracker.EventType.FEED_DESTROY, FeedEventTracker.EventName.STAY_DURATION, attributes, sessionId);
    }

    public final void trackOptInShow() {
        eventTracker.trackEvent(FeedEventTracker.EventType.FEED_SHOW, FeedEventTracker.EventName.FAB, sessionId);
    }

    public final void trackOptInClick() {
        eventTracker.trackEvent(FeedEventTracker.EventType.FEED_CLICK, FeedEventTracker.EventName.FAB, sessionId);
    }

    /**
     * Looks up the component provider by key in the shared provider map; when it is absent the
     * IllegalStateException propagates out of init. The component built for this config fills the
     * injected fields.
     */
    public final void injectComponent(FeedConfig config) {
        FeedComponentProvider componentProvider = (FeedComponentProvider) Injection.INSTANCE.getProviderMap().get("BuzzAdBenefit");
        if (componentProvider == null) {
            throw new IllegalStateException("BuzzAdBenefit must be initialized first");
        }
        componentProvider.getFeedComponent(config).inject(this);
    }

    public final String generateSessionId() {
        return UUID.randomUUID().toString();
    }

    @Override
    public void onParticipated(@NotNull NativeAdView nativeAdView, @NotNull NativeAd nativeAd) {
        // Participation always asks for the point history message, while a click does so only for
        // action-type ads.
        requestPointHistory(nativeAd);
    }

    @Override
    public void onImpressed(@NotNull NativeAdView nativeAdView, @NotNull NativeAd nativeAd) { }

    @Override
    public void onClicked(@NotNull NativeAdView view, @NotNull NativeAd nativeAd) {
        if (nativeAd.getAd().isActionType()) {
            requestPointHistory(nativeAd);
        }
    }

    @Override
    public void onRewardRequested(@NotNull NativeAdView nativeAdView, @NotNull NativeAd nativeAd) {}

    @Override
    public void onRewarded(@NotNull NativeAdView nativeAdView, @NotNull NativeAd nativeAd, @NotNull RewardResult rewardResult) {}

    public final void requestPointHistory(NativeAd nativeAd) {
        if (extauthProviderManager != null) {
            // Uses rootView as the view the manager receives; with no manager nothing happens.
            extauthProviderManager.requestPointHistoryMessage(rootView, nativeAd.getAd());
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The config and entry point survive recreation, but the injected fields and view
            // model do not, so setup waits for init again.
            config = (FeedConfig) savedInstanceState.getSerializable(KEY_FEED_CONFIG);
            entryPoint = savedInstanceState.getParcelable(KEY_ENTRY_POINT);
        }

        // The manager is tied to this fragment's lifecycle; requireContext works here because
        // onCreate runs after attach.
        ExtauthProviderConfig certificationConfig = BuzzAdBenefitBase.getInstance().getConfig().getFeatureConfig(ConfigurableFeature.EXTAUTH_PROVIDER, ExtauthProviderConfig.class);
        if (certificationConfig != null) {
            ExtauthProviderManagerFactory extauthProviderManagerFactory = certificationConfig.extauthProviderManagerFactory;
            if (extauthProviderManagerFactory != null) {
                extauthProviderManager = extauthProviderManagerFactory.getProviderManager(requireContext(), getLifecycle());
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, since the fragment manager adds the returned view to
        // the container.
        rootView = inflater.inflate(R.layout.bz_fragment_feed, container, false);
        viewPager = rootView.findViewById(R.id.feedViewPager);
        tabLayout = rootView.findViewById(R.id.feedTabLayout);
        appBarLayout = rootView.findViewById(R.id.feedAppBarLayout);
        paddingView = rootView.findViewById(R.id.paddingView);
        firstHeaderLayout = rootView.findViewById(R.id.feedFirstHeaderLayout);
        secondHeaderLayout = rootView.findViewById(R.id.feedSecondHeaderLayout);
        notificationLayout = rootView.findViewById(R.id.feedNotificationLayout);
        optInAndShowPopButton = rootView.findViewById(R.id.optInAndShowPopButton);
        return rootView;
    }


    public final void revokeConsentIfNeeded() {
        // Called from onStop: consent not granted by then is revoked.
        if (privacyPolicyManager != null && !privacyPolicyManager.isConsentGranted()) {
            privacyPolicyManager.revokeConsent();
        }
    }

    public final void requestConsent() {
        // Returns until setupViewModel has run; a granted result triggers refreshTabs.
        if (getContext() == null || viewModel == null) {
            return;
        }
        if (privacyPolicyManager != null && !privacyPolicyManager.isConsentGranted()) {
            privacyPolicyManager.showConsentUI(getContext(), this::onConsentResult);
        }
    }

    private void onConsentResult(boolean isGranted) {
        if (isGranted) {
            refreshTabs();
        }
    }

    /**
     * Only attached tabs refresh; shopping needs tab UI enabled and home needs the home tab
     * enabled. Ending with notifyFeedInit reports the current profile banner state.
     */
    public final void refreshTabs() {
        if (adTabFragment != null && adTabFragment.isAdded()) {
            adTabFragment.refresh();
        }
        if (cpsTabFragment != null && cpsTabFragment.isAdded()) {
            if (config.isTabUiEnabled()) {
                cpsTabFragment.refresh();
            }
        }
        if (homeTabFragment != null && homeTabFragment.isAdded()) {
            if (viewModel != null && viewModel.isHomeTabEnabled()) {
                homeTabFragment.refresh();
            }
        }
        notifyFeedInit();
    }

    /**
     * Set the proper reference at the right tab.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        // Captures each tab type whether the adapter created it or the child manager restored it,
        // then initialises it, which waits for injection if needed.
        super.onAttachFragment(fragment);
        if (fragment instanceof FeedTabAdFragment) {
            adTabFragment = (FeedTabFragment) fragment;
            initAdTab(config);
        } else if (fragment instanceof FeedTabCpsFragment) {
            cpsTabFragment = (FeedTabCpsFragment) fragment;
            initCpsTab(config);
        } else if (fragment instanceof FeedTabHomeFragment) {
            homeTabFragment = (FeedTabHomeFragment) fragment;
            initHomeTab(config);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reports the stay total each time the view is destroyed; the total is not reset, so a
        // later view reports the running sum.
        trackStayDuration();
        if (headerViewAdapter != null) {
            headerViewAdapter.onDestroyView();
        }

        if (disposable != null) {
            disposable.dispose();
        }
        // The next view's app bar gets its own offset listener.
        appBarOffsetListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the banner's destroy runs here; its pause and resume follow onPause and onResume.
        if (bannerAdView != null) {
            bannerAdView.onDestroy();
        }
    }

    private static final String KEY_FEED_CONFIG = "com.zenvitec.buzzad.benefit.presentation.feed.KEY_FEED_CONFIG";
    private static final String KEY_ENTRY_POINT = "com.zenvitec.buzzad.benefit.presentation.feed.KEY_ENTRY_POINT";

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Nothing is saved while unconfigured; the entry point may be saved as null.
        if (config != null) {
            savedInstanceState.putSerializable(KEY_FEED_CONFIG, config);
            savedInstanceState.putParcelable(KEY_ENTRY_POINT, entryPoint);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Math.max keeps a backward clock change from subtracting time; for example, resume at
        // 1000 and pause at 4000 adds 3000.
        stayDurationMillis += Math.max(System.currentTimeMillis() - resumeTimeMillis, 0);
        if (bannerAdView != null) {
            bannerAdView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timestamp is taken before trackFeedOpen, and onPause measures from it.
        resumeTimeMillis = System.currentTimeMillis();
        trackFeedOpen();
        if (bannerAdView != null) {
            bannerAdView.onResume();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The second chance to set up: if init ran before the view existed, both calls did nothing
        // then and do the work now.
        setupViewModel();
        setupFeed();
    }

    @Override
    public void onStart() {
        super.onStart();
        requestConsent();
    }

    @Override
    public void onStop() {
        super.onStop();
        revokeConsentIfNeeded();
    }

    public final void setupViewModel() {
        FragmentActivity activity = getActivity();
        // Returns until there is an activity, a config, an injected factory and a view.
        if (activity == null || config == null || viewModelFactory == null || getView() == null) {
            return;
        }
        viewModel = new ViewModelProvider(activity, viewModelFactory).get(FeedViewModel.class);
        // Observers use the view lifecycle owner, so they are removed with the view and added
        // again for the next one.
        viewModel.getTotalReward().observe(getViewLifecycleOwner(), this::bindHeaderView);
        observeBannerConfig();
        observeRewards();
        observeOptInSuccess();
        // Asked for only after the observers are in place, so an emitted base reward reaches
        // showBaseReward.
        viewModel.requestBaseRewardIfAvailable();
    }

    public final void observeBannerConfig() {
        viewModel.getBannerConfig().observe(getViewLifecycleOwner(), this::onBannerConfigChanged);
    }

    private void onBannerConfigChanged(FeedBannerConfig bannerConfig) {
        if (config != null) {
            loadBanner(config, bannerConfig);
        }
    }

    public final void observeRewards() {
        viewModel.getReceivedBaseReward().observe(getViewLifecycleOwner(), this::showBaseReward);
        viewModel.getBridgePointReceivedBaseReward().observe(getViewLifecycleOwner(), this::notifyBridgePointReward);
    }

    public final void observeOptInSuccess() {
        viewModel.getOptInAndShowPopSuccess().observe(getViewLifecycleOwner(), this::onOptInAndShowSuccess);
    }

    private void onOptInAndShowSuccess(Boolean isSuccess) {
        // Hides the button on any emitted value, true or false.
        optInAndShowPopButton.hide();
    }

    private void bindHeaderView(Integer totalReward) {
        if (headerViewAdapter != null) {
            headerViewAdapter.onBindView(headerView, totalReward);
        }
    }

    private void showBaseReward(Integer baseReward) {
        adjustNotificationMargin();
        // Each emission builds and adds a new notification view through the config's feedback
        // handler.
        View baseRewardNotification = config.buildFeedFeedbackHandler().getBaseRewardNotificationView(requireActivity(), baseReward);
        notificationLayout.addView(baseRewardNotification);

        // A positive reward slides in and then hides on its own; zero or less slides up out of
        // sight at once.
        if (baseReward > 0) {
            showNotification(baseRewardNotification);
        } else {
            hideNotificationUp(baseRewardNotification);
        }
    }

    // 브릿지 포인트 기본 리워드 수신을 피드백 핸들러에 전달
    private void notifyBridgePointReward(Integer baseReward) {
        // The bridge point reward goes only to the feedback handler; no view is added here.
        config.buildFeedFeedbackHandler().onBridgePointBaseRewardReceived(requireContext(), baseReward);
    }

    public final void adjustNotificationMargin() {
        int headerHeight = paddingView.getMinimumHeight();
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) notificationLayout.getLayoutParams();
        // The margin only grows: padding height 120 with margin 40 gives 120, while margin 200
        // stays 200.
        lp.topMargin = Math.max(headerHeight, lp.topMargin);
        notificationLayout.setLayoutParams(lp);
    }

    public final void notifyFeedInit() {
        if (eventListener != null) {
            eventListener.onFeedInit(shouldShowProfileHeader());
        }
    }

    public final boolean shouldShowProfileHeader() {
        BuzzUserProfileUtil buzzUserProfileUtil = new BuzzUserProfileUtil();
        // True only when the profile still needs more information and the config enables the
        // profile banner; a null config gives false.
        return buzzUserProfileUtil.needMoreInformation() && config != null && config.isProfileBannerEnabled();
    }

    private void hideSecondHeader() {
        // Called by the profile header adapter; refreshTabs afterwards also reports the new
        // profile banner state.
        secondHeaderLayout.setVisibility(View.GONE);
        refreshTabs();
    }

    public void setEntryPoint(EntryPoint entryPoint) {
        this.entryPoint = entryPoint;
    }

    /**
     * Feed와 App 스크롤 연결을 위해 쓰는 스크롤리스너 설정 함수
     *
     * @param externalScrollListener 탭 스크롤을 전달받을 FeedScrollListener, null 가능
     * @param headerPaddingHeight paddingView의 최소 높이
     */
    public void setFeedHeaderAnimationSettings(@Nullable FeedScrollListener externalScrollListener, int headerPaddingHeight) {
        // The external listener is stored even when null, and feedScrollListener then skips it.
        this.externalScrollListener = externalScrollListener;
        if (isAdded()) {
            paddingView.setMinimumHeight(headerPaddingHeight);
        }
        // A null listener returns before the tabs are handed the scroll listener again.
        if (externalScrollListener == null) {
            return;
        }

        // sync with latest feed scroll listener
        if (adTabFragment != null && adTabFragment.isAdded()) {
            adTabFragment.setFeedScrollListener(feedScrollListener);
        }
        // The shopping and home tabs are handed the listener under the same conditions that
        // refreshTabs uses for them.
        if (config != null && config.isTabUiEnabled()) {
            if (cpsTabFragment != null && cpsTabFragment.isAdded()) {
                cpsTabFragment.setFeedScrollListener(feedScrollListener);
            }
        }
        if (viewModel != null && viewModel.isHomeTabEnabled()) {
            if (homeTabFragment != null && homeTabFragment.isAdded()) {
                homeTabFragment.setFeedScrollListener(feedScrollListener);
            }
        }
    }

    public void setFeedHeaderAnimationSettings(@Nullable AppBarLayout.OnOffsetChangedListener externalOffsetListener, int headerPaddingHeight) {
        // Each call adds another offset listener to the app bar, which must already be bound from
        // onCreateView.
        appBarLayout.addOnOffsetChangedListener(externalOffsetListener);
        if (isAdded()) {
            paddingView.setMinimumHeight(headerPaddingHeight);
        }
    }

    /**
     * Serves as the error handler of the tab change subscription, so a stream error is logged
     * rather than left unhandled.
     */
    public static void logTabChangeError(Throwable throwable) throws Exception {
        BuzzLog.e(TAG, "Error subscribing tab change request", throwable);
    }
}
