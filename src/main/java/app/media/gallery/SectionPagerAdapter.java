/*
 * Supplies two tabs to a view pager, titled from TAB_TITLES. Each page gets one cached fragment:
 * page 0 an AppListFragment, any other page a MediaFragment. Repeated getItem calls for the same
 * page return the same instance.
 */
package app.media.gallery;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zensatia.appp.R;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class SectionPagerAdapter extends FragmentPagerAdapter {
    public final Context mContext;

    /**
     * Keyed by the page index as text; for example, page 1 is stored under "1".
     */
    public Map<String, BaseFragment> fragments = new HashMap<String, BaseFragment>();

    public static final int[] TAB_TITLES = new int[]{
            R.string.tab_text_1,
            R.string.tab_text_2
    };

    public SectionPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        return getFragment(position);
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // position must be 0 or 1, or the array lookup throws.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }

    private BaseFragment getFragment(int pageNo) {

        BaseFragment fragment = null;
        String key = Integer.toString(pageNo);
        if(fragments.get(key) != null) { // 캐쉬에 해당 페이지의 프레그먼트가 있는지 체크
            fragment = fragments.get(key);
        } else {
            if(pageNo == 0) {
                fragment = AppListFragment.newInstance(pageNo);
                fragments.put(key, fragment);
            }
            else {
                fragment = MediaFragment.newInstance(pageNo);
                fragments.put(key, fragment);
            }

        }
        return fragment;
    }
}
