/*
 * Base activity that fixes the creation order for screens. onCreate sets the subclass layout,
 * registers the activity with AllActivityManager, binds the shared top-bar views, and then calls
 * initData and initView. The top-bar views are looked up by id and are null when a layout lacks
 * them, so most helpers check for null first. The setTheme overloads and setWhite recolor the bar,
 * title and back icon, and onDestroy unregisters the activity and clears pending handler work.
 */
package com.obsavex.clear.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.basic.core.util.LogcatUtil;
import com.basic.core.util.WeakHandler;
import com.obsavex.clear.R;
import com.obsavex.clear.util.StatusBarUtil;
import com.obsavex.clear.util.activitymanager.AllActivityManager;
import com.google.android.material.appbar.AppBarLayout;

public abstract class NewAbsertactActivity extends AppCompatActivity {

    protected Toolbar toolbar;
    protected ConstraintLayout searchLL;
    protected EditText searchET;
    protected TextView searchTV;
    protected TextView searchCancelTV;
    //顶部标题
    protected ImageView topIconTV;
    protected TextView topTitleTV;
    protected ConstraintLayout topLayout;
    protected LinearLayout layoutTopLayout;
    protected AppBarLayout appBarLayout;

    /**
     * Its callback returns false, so the handler itself consumes no message; onDestroy clears
     * whatever is still queued on it.
     */
    public WeakHandler weakHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initTool, because initTool finds the top-bar views inside
        // it; initData then runs before initView.
        setContentView(getLayoutId());
        AllActivityManager.getInstance().addActivity(this);
        initTool();
        initData();
        initView();
    }

    /**
     * Assumes the layout has the search views, because searchLL and searchTV are used without a
     * null check.
     */
    protected void isShowSearch(boolean isSearch) {
        if (isSearch) {
            searchLL.setVisibility(View.VISIBLE);
            searchTV.setVisibility(View.VISIBLE);
        } else {
            searchLL.setVisibility(View.GONE);
            searchTV.setVisibility(View.GONE);
        }
    }

    //初始化顶部栏
    protected void initTool() {

        appBarLayout = (AppBarLayout) findViewById(R.id.layout_top);
        topLayout = (ConstraintLayout) findViewById(R.id.layout_top_layout);
        //Tool____________________________________________________________________________
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        searchLL = (ConstraintLayout) findViewById(R.id.toolbar_search);
        searchET = (EditText) findViewById(R.id.toolbar_search_et);
        searchTV = (TextView) findViewById(R.id.toolbar_search_TV);
        searchCancelTV = (TextView) findViewById(R.id.toolbar_search_cancel);
        // Home-as-up is enabled only when the layout has a toolbar, and onOptionsItemSelected
        // finishes the activity when it is pressed.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        //顶部标题__________________________________________________________________________
        topIconTV = (ImageView) findViewById(R.id.layout_top_icon);
        // Must run after topIconTV is looked up, since the back click is attached only to a
        // non-null icon.
        onCustomBack();
        topTitleTV = (TextView) findViewById(R.id.layout_top_title);
        getApplicationInfo().loadLabel(getPackageManager()).toString();
        // The title text is taken from the activity title and is left unchanged when that title is
        // empty.
        if (topTitleTV != null && !TextUtils.isEmpty(getTitle()))
            topTitleTV.setText(getTitle());
    }

    //TODO 设置主题和状态栏  0主题颜色   true字体白色   true图标白色
    protected void setTheme(int themeRes, boolean isTopWhite, boolean isIconWhite) {
        // A themeRes of 0 skips the background and status bar change, but the title color and back
        // icon are still set.
        if (themeRes != 0) {
            int theme = ContextCompat.getColor(this, themeRes);
            if (topLayout != null)
                topLayout.setBackgroundColor(theme);
            // The status bar uses colorWhite only when the resolved theme color equals colorWhite;
            // every other theme gets colorPrimary.
            if (theme == ContextCompat.getColor(this, R.color.colorWhite))
                StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhite);
            else
                StatusBarUtil.setStatusBarMode(this, true, R.color.colorPrimary);
        }
        // isTopWhite picks white or black title text, and isIconWhite picks the white or dark back
        // icon. For example, setTheme(0, true, true) gives white text and a white icon on an
        // unchanged background.
        int writeColor = ContextCompat.getColor(this, isTopWhite ? R.color.colorWhite : R.color.colorBlack);
        if (topTitleTV != null)
            topTitleTV.setTextColor(writeColor);
        int icon = isIconWhite ? R.drawable.icon_back_white : R.drawable.icon_back;
        if (topIconTV != null)
            topIconTV.setImageResource(icon);
    }

    //透明主题  true字体白色   true图标白色
    protected void setTheme(boolean isTopWhite, boolean isIconWhite) {
        // Both the app bar and the top layout are made transparent, and a missing view is skipped.
        if (appBarLayout != null)
            appBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorTransparent));
        if (topLayout != null)
            topLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorTransparent));
        int writeColor = ContextCompat.getColor(this, isTopWhite ? R.color.colorWhite : R.color.colorBlack);
        if (topTitleTV != null)
            topTitleTV.setTextColor(writeColor);
        int icon = isIconWhite ? R.drawable.icon_back_white : R.drawable.icon_back;
        if (topIconTV != null)
            topIconTV.setImageResource(icon);
    }

    //白色主题  字体黑色   图标黑色
    protected void setWhite() {
        if (topLayout != null)
            topLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
        // Unlike the setTheme overloads, this requires topTitleTV and topIconTV to exist in the
        // layout.
        topTitleTV.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
        topIconTV.setImageResource(R.drawable.icon_back);
    }

    protected void onCustomBack() {
        if (topIconTV != null)
            topIconTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogcatUtil.d("返回按钮");
                    // The custom back icon routes through onBackPressed, so any subclass override
                    // of back handling applies.
                    onBackPressed();
                }
            });
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void showMsg(String msg);

    protected abstract void showError(String msg);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addActivity call from onCreate.
        AllActivityManager.getInstance().removeActivity(this);
        weakHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            // The toolbar home button finishes the activity directly; all other items get the
            // default handling.
            case android.R.id.home:
                NewAbsertactActivity.this.finish();
                return true;
            default:

        }
        return super.onOptionsItemSelected(item);
    }
}
