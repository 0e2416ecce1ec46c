package com.obsavex.clear.ui.cleanflow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.ad.core.LoadNativeExpressAd2;
import com.basic.core.util.DimenUtils;
import com.obsavex.clear.BaseActivity;
import com.obsavex.clear.R;
import com.obsavex.clear.asynctasks.HomeBackgroundTask;
import com.obsavex.clear.eventbus.ADEvent;
import com.obsavex.clear.eventbus.HomeBackgroundEvent;
import com.obsavex.clear.mvp.model.bean.FileBean;
import com.obsavex.clear.ui.FunctionListFragment;
import com.obsavex.clear.ui.clean.PowerSavingFragment;
import com.obsavex.clear.widget.NewClearTopView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/*
页面描述：清理结果页（结果 + 推荐功能 + 结果页广告）
*/
public class CleanUpActivity extends BaseActivity {

    private String mTitle = "";
    /**
     * Stays true unless an ad config arrives before initView, which reads it once for the top
     * view.
     */
    private boolean isNoAd = true;
    private FunctionListFragment functionListFragment;
    private LoadNativeExpressAd2 nativeExpressAd2;

    public static void action(Context context, String title, String resultTitle, String resultDesc) {
        Intent intent = new Intent(context, CleanUpActivity.class);
        intent.putExtra("flag_title", title);
        intent.putExtra("clear_result_title_falg", resultTitle);
        // The two result keys differ only by "falg" and "flag"; both must match the strings read
        // in initView exactly.
        intent.putExtra("clear_result_title_flag", resultDesc);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.clean_up_activity;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * 流程页在跳转前发的粘性广告配置，注册时（initView 之前）送达；读完即移除，避免下一个结果页重复使用
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onADEvent(ADEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // With no config no ad loads, and isNoAd stays true.
        if (event.nativeExpressAdConfig1 == null)
            return;
        isNoAd = false;
        nativeExpressAd2 = new LoadNativeExpressAd2(mContext);
        // Screen width less 32dp; for example, 1080px minus 96px at 3x density gives 984px.
        nativeExpressAd2.setAdWidth(DimenUtils.getScreenWidth(mContext) - DimenUtils.dp2px(mContext, 32));
        nativeExpressAd2.loadAd(event.nativeExpressAdConfig1, (FrameLayout) findViewById(R.id.container));
    }

    /**
     * HomeBackgroundTask 的四项检测都完成后才发出；post 一下，让推荐卡片在其粘性订阅收到新数据后再刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeBackgroundEvent(HomeBackgroundEvent event) {
        weakHandler.post(new Runnable() {
            @Override
            public void run() {
                if (functionListFragment != null)
                    functionListFragment.setClearType(mTitle);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("flag_title");
        // A missing title leaves mTitle empty, which never equals the power-save title, so the
        // recommendation list is shown.
        if (title != null)
            mTitle = title;
        topTitleTV.setText(mTitle);
        ((NewClearTopView) findViewById(R.id.new_clear_top_view)).clearComplete2(
                getIntent().getStringExtra("clear_result_title_falg"),
                getIntent().getStringExtra("clear_result_title_flag"), isNoAd);

        // The power saving result shows its own page instead of recommendations, and no background
        // check is started.
        if (mTitle.equals(getString(R.string.title_power_save))) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.power_save_frameLayout, new PowerSavingFragment()).commit();
        } else {
            // Kept so onHomeBackgroundEvent can refresh it; it stays null on the power-save path.
            functionListFragment = new FunctionListFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.power_save_frameLayout, functionListFragment).commit();
            // 检测各项是否异常，结果决定推荐哪些功能卡片
            ArrayList<FileBean> datas = new ArrayList<>();
            datas.add(new FileBean(0, getString(R.string.clear_phone_accelerate), ""));
            datas.add(new FileBean(0, getString(R.string.clear_wx), ""));
            datas.add(new FileBean(0, getString(R.string.title_phone_cooling), ""));
            datas.add(new FileBean(0, getString(R.string.title_super_power_saving), ""));
            // Started after functionListFragment is assigned, so the finishing event finds it
            // non-null.
            new HomeBackgroundTask(mContext, weakHandler, datas).start();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no ad config arrived.
        if (nativeExpressAd2 != null)
            nativeExpressAd2.destroy();
    }
}
