package com.obsavex.clear.ui.upgrade;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.basic.core.util.SharedPreferenceUtil;
import com.basic.core.util.ToastUtil;
import com.obsavex.clear.util.GenericFileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 绑定即开始下载 download_url 指向的安装包；进度 0..1 回调 OnProgressListener，
 * 下载完成后打开安装界面，回调进度 2（本次下载结束）和 OnDownloadListener。
 */
public class DownloadServise extends Service {

    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Call call;

    public class DownloadBinder extends Binder {
        public DownloadServise getService() {
            return DownloadServise.this;
        }
    }

    public interface OnProgressListener {
        void onProgress(float fraction);
    }

    public interface OnDownloadListener {
        void onDownloadComplete();
    }

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

    public void setOnDownloadListener(OnDownloadListener onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding starts the download. The url must be present: Uri.parse does not accept null.
        download(intent.getStringExtra("download_url"));
        return new DownloadBinder();
    }

    private void download(String url) {
        // The name is the url's last path segment. For example, a path ending in /app-1.2.apk
        // keeps app-1.2.apk, while a query url such as /get?id=3 is saved as upgrade.apk.
        String name = Uri.parse(url).getLastPathSegment();
        final File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                name == null || !name.endsWith(".apk") ? "upgrade.apk" : name);
        // NewUpgradeActivity 下次下载前按这个路径删除旧安装包
        SharedPreferenceUtil.getInstance().saveString("sp_download_path", file.getAbsolutePath());
        call = new OkHttpClient().newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The stream and the file are closed on every path out of this block.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    if (!response.isSuccessful())
                        throw new IOException("HTTP " + response.code());
                    // contentLength is -1 when the server sends no length. Then no fractional
                    // progress is posted, only the final 2.
                    long total = response.body().contentLength();
                    long read = 0;
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        read += len;
                        // Example: 4 MB read of 8 MB gives 0.5. One main-thread post is made per
                        // buffer read.
                        if (total > 0)
                            progress((float) read / total);
                    }
                } catch (IOException e) {
                    failed();
                    return;
                }
                // Install and the callbacks run on the main thread. 2 lies outside 0..1, so
                // listeners can tell "finished" from progress.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        install(file);
                        if (onProgressListener != null)
                            onProgressListener.onProgress(2f);
                        if (onDownloadListener != null)
                            onDownloadListener.onDownloadComplete();
                    }
                });
            }
        });
    }

    private void progress(final float fraction) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onProgressListener != null)
                    onProgressListener.onProgress(fraction);
            }
        });
    }

    private void failed() {
        // onDestroy's cancel also ends up here. A cancelled call therefore shows no toast. call is
        // set before enqueue, so it is never null here.
        if (call.isCanceled())
            return;
        ToastUtil.getInstance().toastShowS("下载失败");
    }

    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // getUriForFile throws IllegalArgumentException unless the provider's paths cover the
        // external Downloads files folder.
        intent.setDataAndType(FileProvider.getUriForFile(this, GenericFileProvider.PROVIDER_NAME, file),
                "application/vnd.android.package-archive");
        // NEW_TASK is required when starting from a Service. The read grant lets the installer
        // open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // call is null only if the service was never bound.
        if (call != null)
            call.cancel();
    }
}
