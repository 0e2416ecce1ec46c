package com.obsavex.clear.ui.upgrade;

import android.os.Bundle;
import android.view.View;

import com.obsavex.clear.base.viewbinding.BaseActivity;
import com.obsavex.clear.databinding.ActivityUpgradeBinding;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

/**
 * Bugly 升级弹窗：显示升级策略，下载并安装新版本。强制升级（upgradeType 2）时不能取消或返回。
 */
public class UpgradeActivity extends BaseActivity {

    private ActivityUpgradeBinding binding;
    private UpgradeInfo upgradeInfo;

    private final DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onReceive(DownloadTask task) {
            refreshButton(task);
        }

        @Override
        public void onCompleted(DownloadTask task) {
            refreshButton(task);
        }

        @Override
        public void onFailed(DownloadTask task, int code, String msg) {
            refreshButton(task);
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = ActivityUpgradeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Null when no upgrade strategy is present. The screen closes, and initListener and
        // onDestroy skip their work by the same check.
        upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo == null) {
            finish();
            return;
        }
        binding.title.setText(upgradeInfo.title);
        binding.content.setText("V" + upgradeInfo.versionName + "\n" + upgradeInfo.newFeature);
        binding.selfRenderCancel.setVisibility(isForced() ? View.GONE : View.VISIBLE);
        // Shows the state of a download that may already be running or finished.
        refreshButton(Beta.getStrategyTask());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        if (upgradeInfo == null)
            return;
        Beta.registerDownloadListener(downloadListener);
        binding.start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadTask task = Beta.getStrategyTask();
                // The button cycles: finished installs, downloading pauses, anything else starts
                // or resumes the download.
                if (task != null && task.getStatus() == DownloadTask.COMPLETE) {
                    Beta.installApk(task.getSaveFile());
                } else if (task != null && task.getStatus() == DownloadTask.DOWNLOADING) {
                    task.stop();
                    refreshButton(task);
                } else {
                    refreshButton(Beta.startDownload());
                }
            }
        });
        binding.selfRenderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reachable only when not forced, since the cancel button is hidden otherwise.
                Beta.cancelDownload();
                finish();
            }
        });
    }

    private boolean isForced() {
        // The class comment defines upgradeType 2 as a forced upgrade.
        return upgradeInfo != null && upgradeInfo.upgradeType == 2;
    }

    //下载回调可能在子线程
    private void refreshButton(final DownloadTask task) {
        if (task == null)
            return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String text;
                switch (task.getStatus()) {
                    case DownloadTask.DOWNLOADING:
                        long total = task.getTotalLength();
                        // Integer percentage. Example: 3,000,000 of 12,000,000 bytes shows 25%. An
                        // unknown total shows 0 instead of dividing by zero.
                        text = "下载中 " + (total > 0 ? task.getSavedLength() * 100 / total : 0) + "%";
                        break;
                    case DownloadTask.PAUSED:
                        text = "继续下载";
                        break;
                    case DownloadTask.COMPLETE:
                        text = "立即安装";
                        break;
                    case DownloadTask.FAILED:
                        text = "下载失败，点击重试";
                        break;
                    default:
                        text = "立即更新";
                }
                binding.start.setText(text);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A forced upgrade swallows the back key.
        if (!isForced())
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors initListener, which registers only when upgradeInfo is non-null.
        if (upgradeInfo != null)
            Beta.unregisterDownloadListener();
    }
}
