package com.obsavex.clear.ui.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部导航对应的页面
 */
public class MainAdapter extends FragmentPagerAdapter {
    /**
     * Page positions are indexes into this list, in the order addFragment was called.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    public MainAdapter(FragmentManager fm) {
        // 沿用setUserVisibleHint，懒加载的Fragment依赖它
        super(fm);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    /**
     * This only empties the list. The pager learns of it only through notifyDataSetChanged.
     */
    public void clear() {
        fragments.clear();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
