/*
 * Gives typed access to the notification and setting buttons, the tab strip and the view pager of
 * the activity_main layout. inflate and inflateAttach build the tree and pass its top view to
 * bind. bind requires six IDs in this order: avc, btn_noti, btn_setting, tabs, title_bar and
 * view_pager. The binding exposes four of them plus the root.
 */
package app.ui.binding;

import com.zensatia.appp.R;

// View binding for R.layout.activity_main.

public final class MainBinding {

    public final android.widget.RelativeLayout rootView;
    /** 알림 버튼 */
    public final android.widget.RelativeLayout btnNoti;
    /** 환경 (설정) 버튼 */
    public final android.widget.RelativeLayout btnSetting;
    public final com.google.android.material.tabs.TabLayout tabs;
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * avc and titleBar must exist for bind to succeed, yet the constructor does not keep them in
     * fields.
     */
    public MainBinding(android.widget.RelativeLayout rootView, com.zensatia.ads.mediation.AdViewContainer avc,
            android.widget.RelativeLayout btnNoti, android.widget.RelativeLayout btnSetting,
            com.google.android.material.tabs.TabLayout tabs, android.widget.RelativeLayout titleBar,
            androidx.viewpager.widget.ViewPager viewPager) {
        this.rootView = rootView;
        this.btnNoti = btnNoti;
        this.btnSetting = btnSetting;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    public static MainBinding inflate(android.view.LayoutInflater inflater) {
        return inflateAttach(inflater, null, false);
    }

    public static MainBinding inflateAttach(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot) {
        // Passing false makes inflate return the new top view rather than root, which bind needs
        // for its RelativeLayout cast.
        android.view.View view = inflater.inflate(R.layout.activity_main, root, false);
        if (attachToRoot) {
            // Adding the view by hand gives the same tree as attaching during inflation, but root
            // must not be null on this path.
            root.addView(view);
        }
        return bind(view);
    }

    // Looks up the required child views; throws naming the first one that is missing.
    public static MainBinding bind(android.view.View view) {
        int id = R.id.avc;
        com.zensatia.ads.mediation.AdViewContainer avc = view.findViewById(id);
        if (avc != null) {
            id = R.id.btn_noti;
            android.widget.RelativeLayout btnNoti = view.findViewById(id);
            if (btnNoti != null) {
                id = R.id.btn_setting;
                android.widget.RelativeLayout btnSetting = view.findViewById(id);
                if (btnSetting != null) {
                    id = R.id.tabs;
                    // findViewById is generic, so the result is cast on assignment. If the tabs
                    // view is not a TabLayout, ClassCastException is thrown here rather than the
                    // missing-ID message.
                    com.google.android.material.tabs.TabLayout tabs = view.findViewById(id);
                    if (tabs != null) {
                        id = R.id.title_bar;
                        android.widget.RelativeLayout titleBar = view.findViewById(id);
                        if (titleBar != null) {
                            id = R.id.view_pager;
                            androidx.viewpager.widget.ViewPager viewPager = view.findViewById(id);
                            if (viewPager != null) {
                                android.widget.RelativeLayout root = (android.widget.RelativeLayout) view;
                                return new MainBinding(root, avc, btnNoti, btnSetting, tabs, titleBar, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup leaves id at that ID. Example: with avc present and btn_noti missing,
        // the message names btn_noti even if later IDs are missing too.
        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
