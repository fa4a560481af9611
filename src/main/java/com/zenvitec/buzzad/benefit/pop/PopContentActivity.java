/*
 * Shows a full-screen content feed with a toolbar, a close button and a utility area, sized and
 * rotated so the content is always laid out in portrait. onCreate injects dependencies, resolves
 * the unit id from the intent extras or a deep link, and finishes at once if either step fails. It
 * then builds the toolbar, feed fragment, close button and trackers in a fixed order, because
 * later steps read fields that earlier steps set. Event-bus subscriptions, a screen-off receiver
 * and lifecycle callbacks tell the floating icon service what to do, close the screen, or open
 * pedometer screens. Leaving goes through handleBackOrExit, which either finishes or shows an exit
 * interstitial whose RESULT_OK finishes the screen.
 */
package com.zenvitec.buzzad.benefit.pop;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.core.ad.ClickUrlBuilder;
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore;
import com.zenvitec.buzzad.benefit.core.models.Creative;
import com.zenvitec.buzzad.benefit.core.models.UserProfile;
import com.zenvitec.buzzad.benefit.pop.application.BuzzAdPopInternal;
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession;
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker;
import com.zenvitec.buzzad.benefit.pop.di.PopUnitId;
import com.zenvitec.buzzad.benefit.pop.eventbus.PopContentActivityCloseButton;
import com.zenvitec.buzzad.benefit.pop.eventbus.PopContentActivityFinish;
import com.zenvitec.buzzad.benefit.pop.eventbus.PopControlServicePopIconState;
import com.zenvitec.buzzad.benefit.pop.eventbus.PopIconState;
import com.zenvitec.buzzad.benefit.pop.eventbus.PopNavigateToPedometer;
import com.zenvitec.buzzad.benefit.pop.eventbus.PopNavigateToPedometerHistory;
import com.zenvitec.buzzad.benefit.pop.eventbus.RxBus;
import com.zenvitec.buzzad.benefit.pop.feedutility.DefaultPopUtilityLayoutHandler;
import com.zenvitec.buzzad.benefit.pop.feedutility.PopUtilityLayoutHandler;
import com.zenvitec.buzzad.benefit.pop.feedutility.PopUtilityLayoutHandlerFactory;
import com.zenvitec.buzzad.benefit.pop.navigation.PopNavigator;
import com.zenvitec.buzzad.benefit.pop.pedometer.BuzzAdPopPedometer;
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerStateUseCase;
import com.zenvitec.buzzad.benefit.pop.permission.OverlayPermissionUseCase;
import com.zenvitec.buzzad.benefit.pop.potto.PottoStateUseCase;
import com.zenvitec.buzzad.benefit.pop.toolbar.DefaultPopToolbarHolder;
import com.zenvitec.buzzad.benefit.pop.toolbar.PopMenuItemType;
import com.zenvitec.buzzad.benefit.pop.toolbar.PopToolbarHolder;
import com.zenvitec.buzzad.benefit.presentation.Launcher;
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle;
import com.zenvitec.buzzad.benefit.presentation.bi.FeedActivityEventTracker;
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker;
import com.zenvitec.buzzad.benefit.presentation.click.ContinueListener;
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor;
import com.zenvitec.buzzad.benefit.presentation.feed.CardViewLandingFragment;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFragment;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedViewModelFactory;
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame;
import com.zenvitec.buzzad.benefit.presentation.feed.interstitial.FeedInterstitialAdExhibitor;
import com.zenvitec.buzzad.benefit.presentation.feed.interstitial.FeedInterstitialDialog;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.FeedToolbarHolder;
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel;
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint;
import com.zenvitec.lib.BuzzLog;
import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Besides lifecycle handling, it receives feed callbacks through onFeedInit and shows or closes
 * the exit interstitial for the feed through showInterstitialAd and closeInterstitialAd.
 */
public class PopContentActivity extends AppCompatActivity implements FeedFragment.FeedEventListener, FeedInterstitialAdExhibitor {

    private static final String TAG = "PopContentActivity";
    /**
     * Request code that onResume passes to the overlay permission use case; onActivityResult
     * matches it to show the pop and finish once the permission is granted.
     */
    public static final int REQUEST_CODE_OVERLAY_PERMISSION = 201;
    /**
     * getUnitId reads this top-level extra first and falls back to the deep link's unit_id query
     * parameter only when the extra is absent.
     */
    public static final String EXTRA_UNIT_ID = "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_UNIT_ID";
    public static final String EXTRA_CLOSE_BUTTON_RESOURCE_ID = "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_CLOSE_BUTTON_RESOURCE_ID";
    /**
     * Boolean extra that is read on every onResume; when it is false or missing, showLanding does
     * nothing.
     */
    public static final String EXTRA_SHOW_LANDING = "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_SHOW_LANDING";
    /**
     * Key looked up inside the EXTRA_BUNDLE bundle, not among the top-level extras.
     */
    public static final String EXTRA_POP_ENTRY_POINT = "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_POP_ENTRY_POINT";
    /**
     * Also read from inside the EXTRA_BUNDLE bundle; when it is absent, a new session is created.
     */
    public static final String EXTRA_POP_EVENT_SESSION = "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_POP_EVENT_SESSION";
    public static final String EXTRA_BUNDLE = "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_BUNDLE";
    /**
     * Expected to hold a Class object as a Serializable extra; any other value leaves the default
     * utility handler in place.
     */
    public static final String EXTRA_UTILITY_HANDLER_CLASS = "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_UTILITY_HANDLER_CLASS";

    /**
     * Bound in initFeedFragment from the layout and may stay null; getFeedSessionId then returns
     * null, and so do the trackers that use it.
     */
    public FeedFragment feedFragment;
    /**
     * Assigned in setupCloseButton during onCreate; onStart hides it and a close-button bus event
     * shows it again, so it must be set before the first onStart.
     */
    public PopIconView closeButton;

    public ViewGroup toolbarLayout;
    /**
     * Both animators are kept so the scroll listener can check whether the other direction is
     * still running and cancel it.
     */
    public ValueAnimator slideInAnimator;
    public ValueAnimator slideOutAnimator;
    /**
     * Stays 0 until the first global layout of the toolbar layout, and the header listeners are
     * only installed after that.
     */
    public int toolbarLayoutHeight = 0;
    /**
     * Flipped as soon as a slide starts, not when it ends, so repeated scroll events do not
     * restart the same slide.
     */
    public boolean isHeaderVisible = true;
    public FeedToolbarHolder toolbarHolder;
    /**
     * Created only on API 28 and later; the listeners that feed it check it for null.
     */
    public WindowInsetsHelper windowInsetsHelper = null;
    /**
     * Holds every event-bus subscription made in subscribeRxBus so onDestroy can dispose all of
     * them.
     */
    public ArrayList<Disposable> disposables = new ArrayList<>();
    /**
     * Starts at 0, so the first exit attempt always passes the one-second cooldown.
     */
    public long lastInterstitialTimeMillis = 0L;

    /**
     * This injected value is what handleDeepLink passes on, while onCreate's checks use the value
     * that getUnitId reads from the intent.
     */
    @Inject
    @PopUnitId
    public String unitId;

    /**
     * Built in onCreate from the resolved unit id rather than injected; addFeedActivityTracker and
     * onFeedInit depend on it.
     */
    public FeedEventTracker feedEventTracker;

    @Inject
    public OverlayPermissionUseCase overlayPermissionUseCase;

    @Inject
    public FeedViewModelFactory viewModelFactory;

    @Inject
    public SdkFeedGame sdkFeedGame;

    @Inject
    public PopConfig popConfig;

    @Inject
    public PopEventTracker popEventTracker;

    @Inject
    public PottoStateUseCase pottoStateUseCase;

    @Inject
    public PedometerStateUseCase pedometerStateUseCase;

    /**
     * Taken from the launch bundle or newly created in onCreate; it must be set before the
     * toolbar, trackers and navigation use it.
     */
    public PopEventSession popEventSession;

    /**
     * Registered at the end of onCreate and released in onDestroy; it stays null if onCreate
     * returned early.
     */
    public BroadcastReceiver screenOffReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If injection throws, every injected field is still null, so the screen finishes before
        // anything touches them.
        try {
            BuzzAdPopInternal.getComponent().inject(this);
        } catch (Throwable e) {
            e.printStackTrace();
            finish();
            return;
        }

        // A null or empty id, from both the extras and the deep link, means there is no feed to
        // show.
        final String unitId = getUnitId();

        if (TextUtils.isEmpty(unitId)) {
            finish();
            return;
        }

        setContentView(R.layout.bz_activity_pop_feed);

        // This first pass uses the visible-frame or system status bar height; on API 28 and later
        // it is redone once the insets helper has both of its values.
        applyRotation(getStatusBarHeight());

        // The attach listener supplies the cutout flag and the insets listener supplies the top
        // inset; the helper waits for both before it relays out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            initWindowInsetsHelper();
            setupAttachListener();
            setupInsetsListener();
        }

        toolbarLayout = findViewById(R.id.toolbarLayout);

        // Must exist before addFeedActivityTracker and before any onFeedInit callback arrives from
        // the fragment.
        feedEventTracker = new FeedEventTracker(unitId);

        // Set here, before setupToolbar hands it to the toolbar holder and before the trackers
        // build attribute maps from it.
        popEventSession = getPopEventSession();

        FeedConfig config = popConfig.buildFeedConfig(getApplicationContext());

        // setupToolbar must run before observeTotalReward, which observes only when a holder
        // exists, and initFeedFragment must run before trackPopFeedShown so the session id is
        // available.
        subscribeRxBus();
        setupToolbar(config);
        observeTotalReward();
        initFeedFragment(config);
        setupCloseButton();
        setupUtilityLayout();
        addBackStackListener();
        addFeedActivityTracker(unitId);
        trackPopFeedShown();

        // Passes the current week of the year so the potto state use case can decide whether to
        // reset.
        pottoStateUseCase.resetPottoOpenInformationIfNeeded(Calendar.getInstance().get(Calendar.WEEK_OF_YEAR));
        // Badges are also refreshed on every onResume and whenever the fragment back stack becomes
        // empty.
        updateToolbarBadges(toolbarHolder, pottoStateUseCase, pedometerStateUseCase);

        // Only the launch intent is handled here; intents delivered later arrive through
        // onNewIntent.
        handleDeepLink(getIntent().getData());
        registerScreenOffReceiver();
    }

    /**
     * Subscribes to four event types on the event bus and keeps each Disposable in disposables. A
     * finish event closes the screen, and so does an error on that stream. A close-button event
     * makes the close button visible again after onStart hid it, and an error on that stream is
     * logged and rethrown. Errors on the two pedometer navigation streams are only logged.
     */
    public final void subscribeRxBus() {
        RxBus rxBus = RxBus.INSTANCE;
        Disposable disposable = rxBus.listen(PopContentActivityFinish.class).subscribe(new Consumer<PopContentActivityFinish>() {
            @Override
            public void accept(PopContentActivityFinish popContentActivityFinish) throws Exception {
                BuzzLog.d(TAG, "popContentActivityFinish");
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BuzzLog.e(TAG, throwable);
                finish();
            }
        });
        disposables.add(disposable);

        disposable = rxBus.listen(PopContentActivityCloseButton.class).subscribe(new Consumer<PopContentActivityCloseButton>() {
            @Override
            public void accept(PopContentActivityCloseButton popContentActivityCloseButton) throws Exception {
                BuzzLog.d(TAG, "PopContentActivityCloseButton");
                PopContentActivity.this.closeButton.setVisibility(View.VISIBLE);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BuzzLog.e(TAG, throwable);
                throw Exceptions.propagate(throwable);
            }
        });
        disposables.add(disposable);

        disposable = rxBus.listen(PopNavigateToPedometer.class).subscribe(new Consumer<PopNavigateToPedometer>() {
            @Override
            public void accept(PopNavigateToPedometer popNavigateToPedometer) throws Exception {
                BuzzLog.d(TAG, "PopNavigateToPedometer");
                launchPedometer();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BuzzLog.e(TAG, throwable);
            }
        });
        disposables.add(disposable);

        disposable = rxBus.listen(PopNavigateToPedometerHistory.class).subscribe(new Consumer<PopNavigateToPedometerHistory>() {
            @Override
            public void accept(PopNavigateToPedometerHistory popNavigateToPedometerHistory) throws Exception {
                BuzzLog.d(TAG, "PopNavigateToPedometerHistory");
                launchPedometerHistory();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BuzzLog.e(TAG, throwable);
            }
        });
        disposables.add(disposable);
    }

    /**
     * Uses the current event session so the pedometer screen is tracked under the same session as
     * this feed.
     */
    public final void launchPedometer() {
        new PopNavigator().launchPedometer(this, popEventSession);
    }

    public final void launchPedometerHistory() {
        new PopNavigator().launchPedometerHistory(this, popEventSession);
    }

    /**
     * While this screen is in the foreground, the floating icon is hidden through a different bus
     * class than the one subscribeRxBus uses; onStop collapses the icon again.
     */
    @Override
    public void onStart() {
        super.onStart();
        closeButton.setVisibility(View.INVISIBLE);
        com.zenvitec.lib.rxbus.RxBus.INSTANCE.publish(new PopControlServicePopIconState(PopIconState.HIDE));
    }

    @Override
    public void onStop() {
        super.onStop();
        collapsePopIcon();
    }

    /**
     * Does nothing when the article has no creative. A missing user profile gives a null token and
     * device id 0, and the builder adds the package name, token and device id to the creative's
     * click URL before the interactor opens it.
     */
    public final void openClickUrl(NativeArticle article, CampaignInteractor campaignInteractor) {
        Creative creative = article.getArticle().getCreative();
        if (creative == null) {
            return;
        }

        UserProfile profile = BuzzAdBenefitBase.getInstance().getCore().getUserProfile();
        String clickUrl = creative.getClickUrl();
        String unitDeviceToken = profile == null ? null : profile.getUserId();
        int deviceId = profile == null ? 0 : profile.getUserDeviceId();

        ClickUrlBuilder builder = new ClickUrlBuilder(clickUrl)
                .packageName(getPackageName())
                .unitDeviceToken(unitDeviceToken)
                .deviceId(deviceId);
        clickUrl = builder.build();

        campaignInteractor.open(clickUrl, article, null, null);
    }

    /**
     * Publishes the collapse state on the same bus that onStart uses for HIDE.
     */
    public final void collapsePopIcon() {
        com.zenvitec.lib.rxbus.RxBus.INSTANCE.publish(new PopControlServicePopIconState(PopIconState.COLLAPSE));
    }

    /**
     * The fragment is declared in the layout, so it is looked up by id rather than added; if the
     * lookup fails, the field stays null and init is skipped.
     */
    public final void initFeedFragment(FeedConfig feedConfig) {
        feedFragment = (FeedFragment) getSupportFragmentManager().findFragmentById(R.id.feedFragment);
        if (feedFragment != null) {
            EntryPoint entryPoint = getEntryPoint();
            feedFragment.init(feedConfig, this, entryPoint);
        }
    }

    /**
     * A count of 0 means the user is back at the feed itself, so the badges are recomputed in case
     * a pushed screen changed the potto, pedometer or roulette state.
     */
    public final void addBackStackListener() {
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
                if (backStackCount == 0) {
                    PopContentActivity.this.updateToolbarBadges(PopContentActivity.this.toolbarHolder, pottoStateUseCase, pedometerStateUseCase);
                }
            }
        });
    }

    /**
     * Works only when the holder is a PopToolbarHolder and does nothing otherwise. The potto dot
     * depends on the day of the week, where Calendar counts 1 for Sunday through 7 for Saturday.
     * The pedometer dot is read synchronously, and the roulette count arrives from an asynchronous
     * call; an error there resets the count to 0.
     */
    public final void updateToolbarBadges(FeedToolbarHolder toolbarHolder, PottoStateUseCase pottoStateUseCase, PedometerStateUseCase pedometerStateUseCase) {
        if (toolbarHolder instanceof PopToolbarHolder) {
            Calendar calendar = Calendar.getInstance();

            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            boolean shouldShowPottoNotificationDot = pottoStateUseCase.shouldShowNotificationDot(dayOfWeek);
            ((PopToolbarHolder) toolbarHolder).setNotificationBadgeVisibility(PopMenuItemType.Potto, shouldShowPottoNotificationDot);
            ((PopToolbarHolder) toolbarHolder).setNotificationBadgeVisibility(PopMenuItemType.Pedometer, pedometerStateUseCase.shouldShowNotificationDot());
            sdkFeedGame.getNotificationCount()
                    .subscribe(
                            notificationCount -> setRouletteBadge(toolbarHolder, notificationCount),
                            throwable -> clearRouletteBadge(toolbarHolder, throwable)
                    );
        }
    }

    /**
     * Casts without a check; only updateToolbarBadges calls it, after its own instanceof test.
     */
    public static void setRouletteBadge(FeedToolbarHolder toolbarHolder, Integer notificationCount) throws Exception {
        ((PopToolbarHolder) toolbarHolder).setCountNotificationBadgeVisibility(PopMenuItemType.Roulette, notificationCount);
    }

    /**
     * Same unchecked cast; any error from the count request hides the roulette count by setting it
     * to 0.
     */
    public static void clearRouletteBadge(FeedToolbarHolder toolbarHolder, Throwable throwable) throws Exception {
        ((PopToolbarHolder) toolbarHolder).setCountNotificationBadgeVisibility(PopMenuItemType.Roulette, 0);
    }

    @TargetApi(Build.VERSION_CODES.P)
    public final void setupInsetsListener() {
        // Hand the top system window inset to the helper whenever insets are applied.
        getWindow().getDecorView().getRootView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                int systemWindowInsetTop = insets.getSystemWindowInsetTop();
                if (windowInsetsHelper != null) {
                    windowInsetsHelper.setInsetTop(systemWindowInsetTop);
                }

                // The insets are returned unchanged, so the rest of the view hierarchy still
                // receives them.
                return insets;
            }
        });
    }

    /**
     * When the screen turns off, the floating icon is told to close and this screen finishes.
     */
    public final void registerScreenOffReceiver() {
        screenOffReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                com.zenvitec.lib.rxbus.RxBus.INSTANCE.publish(new PopControlServicePopIconState(PopIconState.CLOSE));
                finish();
            }
        };
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    /**
     * With an exit unit id, back and close show an exit interstitial only when more than 1000 ms
     * have passed since the last one; within that time the press does nothing, and the screen
     * stays open until the dialog returns RESULT_OK. Without an exit unit id, the screen finishes
     * and the close click is tracked.
     */
    public final void handleBackOrExit() {
        if (hasText(popConfig.getPopExitUnitId())) {
            if (hasInterstitialCooldownPassed()) {
                showExitInterstitial(popConfig.getPopExitUnitId());
            }
        } else {
            finish();
            trackCloseButtonClick();
        }
    }

    /**
     * Runs on every onResume while the intent carries the flag. It takes the stored native article
     * for the unit from the object holder and returns if there is none. Otherwise it reports a
     * click and opens the click URL only after the interactor calls onContinue.
     */
    public final void showLanding(final String unitId) {
        boolean isShowLanding = getIntent().getBooleanExtra(EXTRA_SHOW_LANDING, false);
        if (!isShowLanding) {
            return;
        }

        final CampaignInteractor campaignInteractor = createCampaignInteractor();
        PopObjectHolder.PopObject popObject = Injection.providePopObjectHolder().get(unitId);
        NativeArticle article = popObject == null ? null : popObject.getNativeArticle();

        if(article == null) {
            return;
        }

        campaignInteractor.click(article, new ContinueListener() {
            @Override
            public void onContinue() {
                openClickUrl(article, campaignInteractor);
            }
        });
    }

    /**
     * Sent only from the branch of handleBackOrExit that has no exit interstitial.
     */
    public final void trackCloseButtonClick() {
        popEventTracker.trackEvent(PopEventTracker.EventType.FEED_CLICK, PopEventTracker.EventName.CLOSE_BUTTON, popEventTracker.buildSessionAttributeMap(popEventSession), getFeedSessionId());
    }

    public final void trackPopFeedShown() {
        popEventTracker.trackEvent(PopEventTracker.EventType.SHOW, PopEventTracker.EventName.POP_FEED, popEventTracker.buildSessionAttributeMap(popEventSession), getFeedSessionId());
    }

    /**
     * Recomputes the size and rotation from the current display rotation with a freshly measured
     * status bar height.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        applyRotation(getStatusBarHeight());
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only the new intent's data URI is handled; the unit id and session resolved in onCreate
        // stay as they were.
        super.onNewIntent(intent);

        handleDeepLink(intent.getData());
    }

    /**
     * Lays the content out in portrait proportions whatever the display rotation, then rotates and
     * shifts it so it fills the screen. For example, a 1080x2340 portrait display with a 63 px
     * status bar gives a 2277 px tall, 1080 px wide layout with no rotation.
     */
    public final void applyRotation(int statusBarHeight) {
        int width, height;
        float x, y, rotation;

        ConstraintLayout constraintLayout = findViewById(R.id.popActivityLayout);

        int rotationValue = getWindowManager().getDefaultDisplay().getRotation();
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        int displayWidth = point.x;
        int displayHeight = point.y;

        switch (rotationValue) {
            case Surface.ROTATION_0: {
                height = displayHeight - statusBarHeight;
                width = displayWidth;
                rotation = 0;
                x = 0;
                y = 0;
                break;
            }
            // For example, at ROTATION_90 a 2340x1080 display with a 63 px status bar gives width
            // 1017. The layout becomes 2340 tall and 1017 wide and is rotated 270 degrees. It is
            // translated by x = 661.5 and y = -661.5 so the rotated box is centred on the screen.
            case Surface.ROTATION_90: {
                height = displayWidth;
                width = displayHeight - statusBarHeight;
                rotation = 270;
                x = (float) (displayWidth - width) / 2;
                y = (float) (width - displayWidth) / 2;
                break;
            }
            // Upside-down portrait keeps the portrait size and only turns the layout 180 degrees,
            // so no shift is needed.
            case Surface.ROTATION_180: {
                height = displayHeight - statusBarHeight;
                width = displayWidth;
                rotation = 180;
                x = 0;
                y = 0;
                break;
            }
            // Mirrors ROTATION_90 with the same size and shift, but turns the layout 90 degrees
            // the other way.
            case Surface.ROTATION_270: {
                height = displayWidth;
                width = displayHeight - statusBarHeight;
                rotation = 90;
                x = (float) (displayWidth - width) / 2;
                y = (float) (width - displayWidth) / 2;
                break;
            }
            // Any other rotation value swaps width and height without subtracting the status bar,
            // and applies no rotation.
            default:
                height = displayWidth;
                width = displayHeight;
                rotation = 0;
                x = 0;
                y = 0;
                break;
        }

        // A view rotates around its centre by default, so the translation below only has to move
        // that centre.
        constraintLayout.setRotation(rotation);

        constraintLayout.setTranslationX(x);
        constraintLayout.setTranslationY(y);

        // The layout params are changed in place, so requestLayout is needed for the new size to
        // take effect.
        ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        constraintLayout.requestLayout();
    }

    /**
     * Moves the view's Y from -height to 0 over the given duration; isHeaderVisible becomes true
     * at the start so the scroll listener does not start the same slide again.
     */
    public final void animateHeaderIn(ViewGroup view, int height, long duration) {
        slideInAnimator = ValueAnimator.ofInt(-height, 0);
        slideInAnimator.setDuration(duration);
        slideInAnimator.addUpdateListener(createAnimatorUpdateListener(view));
        slideInAnimator.start();
        isHeaderVisible = true;
    }

    /**
     * The reverse slide, from Y 0 to -height, which marks the header hidden as soon as it starts.
     */
    public final void animateHeaderOut(ViewGroup view, int height, long duration) {
        slideOutAnimator = ValueAnimator.ofInt(0, -height);
        slideOutAnimator.setDuration(duration);
        slideOutAnimator.addUpdateListener(createAnimatorUpdateListener(view));
        slideOutAnimator.start();
        isHeaderVisible = false;
    }

    /**
     * The holder comes from the feed config. Only a DefaultPopToolbarHolder gets the extra setup:
     * potto needs a potto config and the remote flag, and the pedometer needs a mode other than
     * PEDOMETER_POP, an initialised pedometer and its remote flag. popEventSession must already be
     * set because the holder receives it here. A null holder leaves the toolbar layout as the
     * layout file defines it, but the header animation is set up in either case.
     */
    public final void setupToolbar(FeedConfig feedConfig) {
        toolbarHolder = feedConfig.buildFeedToolbarHolder();
        if (toolbarHolder instanceof DefaultPopToolbarHolder) {
            ((DefaultPopToolbarHolder) toolbarHolder).setFeedConfig(feedConfig);
            ((DefaultPopToolbarHolder) toolbarHolder).setShouldShowPotto(popConfig.getPottoConfig() != null && PopRemoteConfig.getInstance().getPottoAvailable());
            ((DefaultPopToolbarHolder) toolbarHolder).setShouldShowPedometer(popConfig.getPopMode() != PopConfig.PopMode.PEDOMETER_POP && BuzzAdPopPedometer.isPedometerInitialized() && PopRemoteConfig.getInstance().getPedometerAvailable());
            ((DefaultPopToolbarHolder) toolbarHolder).setRoulette(sdkFeedGame);
            ((DefaultPopToolbarHolder) toolbarHolder).setPopEventTracker(popEventTracker);
            ((DefaultPopToolbarHolder) toolbarHolder).setPopEventSession(popEventSession);
        }

        if(toolbarHolder != null) {
            final ViewGroup toolbarViewGroup = findViewById(R.id.toolbarLayout);
            toolbarViewGroup.setVisibility(View.VISIBLE);
            toolbarViewGroup.addView(toolbarHolder.getView(this, feedConfig.getUnitId()));
        }

        setupHeaderAnimation(feedConfig);
    }

    /**
     * The callback runs each time the helper has both a cutout flag and a top inset. In landscape
     * it applies the real inset top directly.
     */
    @TargetApi(Build.VERSION_CODES.P)
    public final void initWindowInsetsHelper() {
        this.windowInsetsHelper = new WindowInsetsHelper(new InsetsReadyListener() {
            @Override
            public void onInsetsReady() {
                // Guards the case where the helper field has been cleared by the time the callback
                // runs.
                if (windowInsetsHelper == null) {
                    return;
                }

                if(PopContentActivity.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    applyRotation(windowInsetsHelper.insetTop);
                } else if(windowInsetsHelper.displayCutout) {
                    // Display cutout 기기는 inset 정보를 저장하고 항상 0으로 반영함
                    saveSystemWindowInsetTop(windowInsetsHelper.insetTop);
                    applyRotation(0);
                } else {
                    // (Portrait, non-display-cutout device) 상태바를 가지는 Portrait 모드는 inset을 항상 반영하면 됨
                    applyRotation(windowInsetsHelper.insetTop);
                }
            }
        });
    }

    /**
     * Stores the inset in a preference store scoped to the app id under a fixed key, so other code
     * can read it later.
     */
    public final void saveSystemWindowInsetTop(int systemWindowInsetTop) {
        BuzzLog.d(TAG, "setSystemWindowInsetTop insetTop = " + systemWindowInsetTop);
        PreferenceStore store = new PreferenceStore(
                BuzzAdBenefitBase.getInstance().getCore().getApplicationContext(),
                BuzzAdBenefitBase.getInstance().getCore().getAppId()
        );
        store.set("buzzad-pop-system-window-inset-top", systemWindowInsetTop);
    }

    /**
     * On attach, it reads the root window insets and records whether the display has a cutout.
     * When the insets are null, it returns early and the helper does not get its cutout value from
     * this attach.
     */
    @TargetApi(Build.VERSION_CODES.P)
    public final void setupAttachListener() {
        ConstraintLayout constraintLayout = findViewById(R.id.popActivityLayout);

        constraintLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Inset
                WindowInsets windowInsets = getWindow().getDecorView().getRootWindowInsets();

                if (windowInsets == null) {
                    return;
                }

                // DisplayCutout
                if (windowInsetsHelper != null) {
                    windowInsetsHelper.setDisplayCutout(windowInsets.getDisplayCutout() != null);
                }
            }
            @Override
            public void onViewDetachedFromWindow(View v) {
                // Ignored
            }
        });
    }

    /**
     * The listener removes itself on its first call, so it runs once after the first layout, when
     * the toolbar height is real. The older removal method is used before API 16, where the newer
     * one does not exist. With tab UI, the toolbar follows the app bar offset; otherwise it slides
     * in or out from scroll events.
     */
    public final void setupHeaderAnimation(final FeedConfig feedConfig) {
        toolbarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    toolbarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    toolbarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                PopContentActivity.this.toolbarLayoutHeight = toolbarLayout.getHeight();
                // Looked up again here instead of reading the field, because this runs later,
                // after layout.
                FeedFragment feedFragment = (FeedFragment) getSupportFragmentManager().findFragmentById(R.id.feedFragment);
                if (feedFragment != null) {
                    if(feedConfig.isTabUiEnabled()) {
                        feedFragment.setFeedHeaderAnimationSettings(createOffsetChangedListener(), toolbarLayoutHeight);
                    } else {
                        feedFragment.setFeedHeaderAnimationSettings(createScrollListener(), toolbarLayoutHeight);
                    }
                }
            }
        });
    }

    /**
     * The timestamp is recorded before launching, so a second tap within 1000 ms is ignored by
     * hasInterstitialCooldownPassed.
     */
    public final void showExitInterstitial(String unitId) {
        lastInterstitialTimeMillis = System.currentTimeMillis();
        showInterstitialAd(unitId);
    }

    /**
     * The class loader is set so the bundle can unmarshal the EntryPoint; a missing bundle or a
     * value of another type falls back to a POP entry point with a null second argument.
     */
    public final EntryPoint getEntryPoint() {
        final Bundle bundle = getIntent().getBundleExtra(EXTRA_BUNDLE);
        if (bundle != null) {
            bundle.setClassLoader(EntryPoint.class.getClassLoader());
            final Parcelable parcelableExtra = bundle.getParcelable(EXTRA_POP_ENTRY_POINT);
            if (parcelableExtra instanceof EntryPoint) {
                return (EntryPoint)parcelableExtra;
            }
        }
        return new EntryPoint(EntryPoint.Type.POP, null);
    }

    /**
     * The lifecycle observer sends feed activity events with the unit id and the session
     * attributes merged into one map; session keys overwrite a clashing unit id key.
     */
    public final void addFeedActivityTracker(String unitId) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put(FeedEventTracker.EventAttributeKey.UNIT_ID.toString(), unitId);
        attributes.putAll(popEventTracker.buildSessionAttributeMap(popEventSession));
        getLifecycle().addObserver(new FeedActivityEventTracker(feedEventTracker, attributes));
    }

    /**
     * A tap follows the same exit path as a back press at the root of the feed.
     */
    public final void setupCloseButton() {
        closeButton = findViewById(R.id.popCloseButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopContentActivity.this.handleBackOrExit();
            }
        });
        closeButton.setIcon(popConfig.getIconResId());
        closeButton.setSelected(true);
    }

    /**
     * With tab UI, the toolbar's Y is set straight to the app bar's vertical offset, so the
     * toolbar moves by the same amount the app bar scrolls.
     */
    public final AppBarLayout.OnOffsetChangedListener createOffsetChangedListener() {
        return new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                PopContentActivity.this.toolbarLayout.setY(offset);
            }
        };
    }

    /**
     * The threshold is half the toolbar height, captured when the listener is created; for
     * example, a 112 px toolbar gives 56. Scroll events with a scroll range of 0 are ignored. Each
     * direction starts only if the header is not already in that state and its animator is not
     * running. The opposite animator is cancelled first so two slides never fight over the view's Y.
     */
    public final FeedFragment.FeedScrollListener createScrollListener() {
        final int scrollThreshold = PopContentActivity.this.toolbarLayoutHeight / 2;
        return new FeedFragment.FeedScrollListener() {
            @Override
            public void onScroll(final int scrollY, final int scrollRange) {
                if (scrollRange == 0) {
                    return;
                }
                // For example, with a threshold of 56 and a hidden header, a scrollY of 30 slides
                // the header in from -112 to 0 over 200 ms, while a scrollY of 80 with a visible
                // header slides it out.
                if (scrollY < scrollThreshold) {
                    if (!isHeaderVisible && !isAnimatorRunning(PopContentActivity.this.slideInAnimator)) {
                        cancelAnimatorIfRunning(slideOutAnimator);
                        animateHeaderIn(PopContentActivity.this.toolbarLayout, PopContentActivity.this.toolbarLayoutHeight, 200);
                    }
                } else if (scrollY >= scrollThreshold) {
                    if (isHeaderVisible && !isAnimatorRunning(PopContentActivity.this.slideOutAnimator)) {
                        cancelAnimatorIfRunning(slideInAnimator);
                        animateHeaderOut(PopContentActivity.this.toolbarLayout, PopContentActivity.this.toolbarLayoutHeight, 200);
                    }
                }
            }
        };
    }

    /**
     * ValueAnimator.ofInt yields Integer values, and each one is set as the view's absolute Y
     * rather than as a translation.
     */
    public final ValueAnimator.AnimatorUpdateListener createAnimatorUpdateListener(final View view) {
        return new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (Integer) animation.getAnimatedValue();
                view.setY(animatedValue);
            }
        };
    }

    public final boolean isAnimatorRunning(ValueAnimator animator) {
        return animator != null && animator.isRunning();
    }

    /**
     * Null and "" count as no text; a string of only spaces counts as text.
     */
    public final boolean hasText(String text) {
        return text != null && !text.isEmpty();
    }

    /**
     * Strictly greater than 1000 ms, so a second exit exactly one second later is still ignored.
     */
    public final boolean hasInterstitialCooldownPassed() {
        return System.currentTimeMillis() - lastInterstitialTimeMillis > 1000L;
    }

    /**
     * Uses the top of the window's visible frame. When that is 0, it falls back to the platform
     * status_bar_height dimension, and it returns 0 if that resource is also missing.
     */
    public final int getStatusBarHeight() {
        Rect rectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        int statusBarHeight = rectangle.top;
        if (statusBarHeight == 0) {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        }
        return statusBarHeight;
    }

    /**
     * The session id may be null when the feed fragment is missing, and the launcher comes from
     * getLauncher.
     */
    public final CampaignInteractor createCampaignInteractor() {
        BuzzAdBenefitCore core = BuzzAdBenefitBase.getInstance().getCore();
        return new CampaignInteractor(
                PopContentActivity.this,
                getFeedSessionId(),
                core.getCampaignEventDispatcher(),
                getLauncher()
        );
    }

    public final String getFeedSessionId() {
        return feedFragment != null ? feedFragment.getSessionId(): null;
    }

    /**
     * When a unit id can be resolved, the pop config's launcher is used; otherwise a feed config
     * is built just to read its launcher.
     */
    public final Launcher getLauncher() {
        if (getUnitId() != null) {
            return popConfig.getLauncher();
        } else {
            FeedConfig feedConfig = popConfig.buildFeedConfig(getApplicationContext());
            return feedConfig.getLauncher();
        }
    }

    /**
     * For example, an intent without the extra but with a data URI whose query has unit_id set
     * returns that query value; with neither, the result is null.
     */
    public final String getUnitId() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getString(EXTRA_UNIT_ID) != null) {
            return extras.getString(EXTRA_UNIT_ID);
        }

        Uri deepLinkUri = getIntent().getData();
        if (deepLinkUri != null && deepLinkUri.getQueryParameter("unit_id") != null) {
            return deepLinkUri.getQueryParameter("unit_id");
        }

        return null;
    }

    /**
     * Follows the same pattern as getEntryPoint: it sets the class loader, reads the parcelable,
     * checks its type, and otherwise returns a new session.
     */
    public final PopEventSession getPopEventSession() {
        final Bundle bundle = getIntent().getBundleExtra(EXTRA_BUNDLE);
        if (bundle != null) {
            bundle.setClassLoader(PopEventSession.class.getClassLoader());
            final Parcelable parcelableExtra = bundle.getParcelable(EXTRA_POP_EVENT_SESSION);
            if (parcelableExtra instanceof PopEventSession) {
                return (PopEventSession) parcelableExtra;
            }
        }
        return new PopEventSession();
    }

    /**
     * A caller-supplied class wins only when the extra really is a Class; the cast to a
     * PopUtilityLayoutHandler subtype is unchecked, and the factory builds the instance.
     */
    public final PopUtilityLayoutHandler createUtilityLayoutHandler() {
        Class<? extends PopUtilityLayoutHandler> handlerClass = DefaultPopUtilityLayoutHandler.class;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Serializable serializable = extras.getSerializable(EXTRA_UTILITY_HANDLER_CLASS);
            if (serializable instanceof Class) {
                handlerClass = (Class<? extends PopUtilityLayoutHandler>) serializable;
            }
        }

        return new PopUtilityLayoutHandlerFactory(this).create(handlerClass);
    }

    /**
     * A null animator is treated as not running and is ignored.
     */
    public final void cancelAnimatorIfRunning(ValueAnimator animator) {
        if (isAnimatorRunning(animator)) {
            animator.cancel();
        }
    }

    /**
     * Starts the interstitial dialog as an exit ad with no transition animation, for result code
     * 32400, which onActivityResult and closeInterstitialAd also use. The launcher is cast to
     * Serializable, so it must implement that interface or the cast throws.
     */
    @Override
    public void showInterstitialAd(String unitId) {
        final Intent intent = new Intent(this, FeedInterstitialDialog.class);

        intent.putExtra(FeedInterstitialDialog.EXTRA_UNIT_ID, unitId);
        intent.putExtra(FeedInterstitialDialog.EXTRA_IS_EXIT_AD, true);
        intent.putExtra("com.zenvitec.buzzad.benefit.presentation.feed.adninterstitial.FeedInterstitialDialog.launcher", (Serializable) popConfig.getLauncher());

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        startActivityForResult(intent, 32400);
    }

    /**
     * Ends the dialog started with the same request code, if it is still open.
     */
    @Override
    public void closeInterstitialAd() {
        finishActivity(32400);
    }

    /**
     * Every finish, whatever triggered it, also closes any open exit interstitial.
     */
    @Override
    public void finish() {
        super.finish();
        this.closeInterstitialAd();
    }

    /**
     * Called on every onResume; the use case decides whether a request is actually needed.
     */
    public final void requestOverlayPermission(int requestCode) {
        overlayPermissionUseCase.requestPermissionIfNeeded(this, requestCode);
    }

    public boolean hasPermission(Context context) {
        return overlayPermissionUseCase.hasPermission(context);
    }

    /**
     * Skips null and already disposed entries; the list itself is not cleared.
     */
    public final void disposeAll() {
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the interstitial finishes the screen; any other result leaves the
        // feed open.
        if (requestCode == 32400) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        } else if (requestCode == REQUEST_CODE_OVERLAY_PERMISSION) {
            // Once the permission is granted, the screen always finishes, but the pop is shown and
            // the icon collapsed only when a unit id can be resolved.
            if (hasPermission(this)) {
                if (getUnitId() != null) {
                    BuzzAdPopInternal.getComponent().showPopUseCase().showPop();
                    collapsePopIcon();
                }
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The order is a permission check, then a possible landing click, then fresh badges.
        requestOverlayPermission(REQUEST_CODE_OVERLAY_PERMISSION);
        showLanding(getUnitId());
        updateToolbarBadges(toolbarHolder, pottoStateUseCase, pedometerStateUseCase);
    }

    @Override
    public void onDestroy() {
        // The null check covers an early return from onCreate, before the receiver was registered.
        super.onDestroy();
        disposeAll();

        if (screenOffReceiver != null) {
            unregisterReceiver(screenOffReceiver);
            screenOffReceiver = null;
        }
    }

    @Override
    public void onBackPressed() {
        // A card view landing fragment may handle back by itself, for example to go back inside
        // its own content.
        final Fragment topFragment = getSupportFragmentManager().findFragmentByTag("CardViewFragment");
        final boolean shouldBackToFeed = topFragment instanceof CardViewLandingFragment && ((CardViewLandingFragment) topFragment).onBackPressed();

        if (shouldBackToFeed) {
            // do nothing
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            handleBackOrExit();
        }
    }

    @Override
    public void onFeedInit(boolean hasProfileBanner) {
        // Records whether the profile banner is visible, together with the session attributes,
        // under the feed's session id.
        Map<String, Object> attributes = new HashMap<>();
        attributes.put(FeedEventTracker.EventAttributeKey.VISIBILITY.toString(), hasProfileBanner);
        attributes.putAll(popEventTracker.buildSessionAttributeMap(popEventSession));
        feedEventTracker.trackEvent(FeedEventTracker.EventType.FEED, FeedEventTracker.EventName.PROFILE_BANNER, attributes, getFeedSessionId());
    }

    public final void handleDeepLink(Uri uri) {
        PopNavigator popNavigator = new PopNavigator();
        // Only URIs that the navigator recognises as deep links are launched, with the injected
        // unit id and the current session.
        if (uri != null && popNavigator.isDeepLink(this, uri)) {
            popNavigator.launchUri(this, uri, unitId, popEventSession);
        }
    }

    /**
     * Called by WindowInsetsHelper once both of its values are known.
     */
    public interface InsetsReadyListener {
        void onInsetsReady();
    }

    /**
     * The handler gets the frame layout to fill it; which handler is used comes from
     * createUtilityLayoutHandler.
     */
    public final void setupUtilityLayout() {
        FrameLayout utilityLayout = findViewById(R.id.utilityLayout);
        PopUtilityLayoutHandler popUtilityLayoutHandler = createUtilityLayoutHandler();
        popUtilityLayoutHandler.onLayoutCreated(utilityLayout);
    }

    public final void observeTotalReward() {
        // The ViewModel is scoped to this activity, and the observer stops with its lifecycle;
        // nothing is observed when setupToolbar left the holder null.
        FeedViewModel viewModel = new ViewModelProvider(this, this.viewModelFactory).get(FeedViewModel.class);
        if (toolbarHolder != null) {
            viewModel.getTotalReward().observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer totalReward) {
                    toolbarHolder.onTotalRewardUpdated(totalReward);
                }
            });
        }
    }

    /**
     * Both fields start as null, and the listener fires only once both are set. After that, every
     * new inset or cutout value fires it again, so later inset passes relay out the content.
     */
    public class WindowInsetsHelper {
        public InsetsReadyListener listener = null;
        public Boolean displayCutout = null;
        public Integer insetTop = null;

        public WindowInsetsHelper(InsetsReadyListener listener) {
            this.listener = listener;
        }

        /**
         * A missing listener is tolerated and nothing is called.
         */
        public final void notifyIfReady() {
            if (displayCutout != null && insetTop != null) {
                if (listener != null) {
                    listener.onInsetsReady();
                }
            }
        }

        /**
         * The activity passes true when the root insets report a display cutout.
         */
        public final void setDisplayCutout(Boolean isDisplayCutout) {
            this.displayCutout = isDisplayCutout;
            notifyIfReady();
        }

        /**
         * Receives the top system window inset from the insets listener each time insets are
         * applied.
         */
        public final void setInsetTop(Integer insetTop) {
            this.insetTop = insetTop;
            notifyIfReady();
        }
    }
}
