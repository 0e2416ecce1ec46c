/*
 * Hosts a tabbed pager of deep-clear pages, one page for each entry in the deep_clear_title string
 * array. The clean type comes from the "type" intent extra and is passed to every page. Titles
 * that match the video, picture or expression strings get a grid page, and every other title gets
 * a list page. initView hands titles and fragments to the pager adapter, so both must already be
 * filled by initData.
 */
package com.obsavex.clear.ui.deep;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obsavex.clear.R;
import com.obsavex.clear.app.App;
import com.obsavex.clear.base.BaseActivity;
import com.obsavex.clear.ui.document.SectionsPagerAdapter;
import com.obsavex.clear.ui.manager.LoadAllFIleTask;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class DeepClearActivity extends BaseActivity {

    /**
     * Values of the "type" extra. The fragments compare against them to block voice playback for
     * these two types.
     */
    public final static int DEEP_CLEAR_INTENT_TYPE_WX = 4;
    public final static int DEEP_CLEAR_INTENT_TYPE_QQ = 5;

    private int deepClearType;

    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab;
    }

    @Override
    protected void initData() {
        super.initData();
        // Falls back to -1 when the extra is missing, which matches neither type constant.
        deepClearType = getIntent().getIntExtra("type", -1);
        titles = getResources().getStringArray(R.array.deep_clear_title);

        // Appends one fragment per title in array order, so fragments.get(i) pairs with titles[i]
        // for the adapter's tabs.
        for (String title : titles) {
            if (!title.equals(getString(R.string.deep_video)) &&
                    !title.equals(getString(R.string.deep_picture)) && !title.equals(getString(R.string.deep_expression))) {
                fragments.add(DeepClearFragment.getInstance(title, deepClearType));
            } else {
                fragments.add(DeepClearGridFragment.getInstance(title, deepClearType));
            }
        }

        new LoadAllFIleTask();

    }

    @Override
    protected void initView() {
        super.initView();
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), titles, fragments);
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);

        // The ad load is attempted only when both the app data and its ad field are non-null.
        if (App.getInstance().getData() != null && App.getInstance().getData().ad != null) {
            loadInsertAd.loadAd(null, null);
        }
    }

}
