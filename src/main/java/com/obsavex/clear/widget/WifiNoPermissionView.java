/*
 * Shows a placeholder panel for when Wi-Fi is off or location permission is missing, and turns a
 * press of its single button into an EventBus event. The isWifi flag, set by wifiOff or
 * noPermission, decides which path the button takes; both methods also restyle the icon and texts
 * and return this for chaining. Until either one is called the flag is false, so the button
 * behaves as in the permission case.
 */
package com.obsavex.clear.widget;

import android.Manifest;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.basic.core.util.LogcatUtil;
import com.basic.core.util.coreutil.NetworkUtils;
import com.obsavex.clear.R;
import com.obsavex.clear.databinding.WifiNoPermissionOrOffBinding;
import com.obsavex.clear.eventbus.NoGpsPermissionResultEvent;
import com.obsavex.clear.eventbus.OpenGpsEvent;
import com.obsavex.clear.eventbus.RefreshWifiEvent;
import com.permissionx.guolindev.PermissionX;

import org.greenrobot.eventbus.EventBus;

public class WifiNoPermissionView extends LinearLayout {
    private WifiNoPermissionOrOffBinding binding;
    private Context mContext;
    /**
     * True only after wifiOff; both noPermission and the default select the location-permission
     * branch.
     */
    private boolean isWifi = false;
    public WifiNoPermissionListener wifiNoPermissionListener;

    public WifiNoPermissionView(Context context) {
        super(context);
        init(context);
    }

    public WifiNoPermissionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WifiNoPermissionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public void init(Context context) {
        mContext = context;
        // Inflating with this as the root makes the layout's views children of this LinearLayout
        // before bind looks them up.
        binding = WifiNoPermissionOrOffBinding.bind(LayoutInflater.from(context).inflate(R.layout.wifi_no_permission_or_off, this));
        initListener();
    }

    /**
     * 初始化为wifi未开启
     */
    public WifiNoPermissionView wifiOff() {
        isWifi = true;
        binding.wifiNoPermissionIcon.setImageResource(R.drawable.wifi_off_icon);
        binding.wifiTitleTv.setText(R.string.wifi_off_title);
        // Made visible here because noPermission hides it, so the two methods can be called in
        // either order on the same view.
        binding.wifiTitleTv.setVisibility(VISIBLE);
        binding.wifiDescTv.setText(R.string.wifi_off_desc_title);
        binding.wifiOffBtn.setText(R.string.wifi_off_btn);
        return this;
    }

    /**
     * 初始化为没有权限的View
     */
    public WifiNoPermissionView noPermission() {
        isWifi = false;
        binding.wifiTitleTv.setVisibility(GONE);
        binding.wifiOffBtn.setText(R.string.wifi_no_permission);
        binding.wifiDescTv.setText(R.string.wifi_no_permission_desc);
        binding.wifiNoPermissionIcon.setImageResource(R.drawable.wifi_no_gps_permission_icon);
        return this;
    }

    private void initListener() {
        binding.wifiOffBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wi-Fi mode: a refresh event is posted only when enabling Wi-Fi reports success;
                // on failure nothing happens.
                if (isWifi) {
                    if (NetworkUtils.setWifiEnabled(true)) {
                        LogcatUtil.d("打开WiFi 刷新数据");
                        EventBus.getDefault().post(new RefreshWifiEvent());
                    }
                } else {
                    LogcatUtil.d(mContext.getClass().getName());
                    // Permission mode: with fine location granted, OpenGpsEvent is posted,
                    // otherwise NoGpsPermissionResultEvent; whoever subscribes reacts, and this
                    // view does not change itself.
                    boolean grant = PermissionX.isGranted(mContext, Manifest.permission.ACCESS_FINE_LOCATION);
                    if (grant) {
                        LogcatUtil.d("有权限");
                        EventBus.getDefault().post(new OpenGpsEvent());
                    } else {
                        LogcatUtil.d("没有权限");
                        EventBus.getDefault().post(new NoGpsPermissionResultEvent());
                    }
                }
            }
        });
    }


    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setWifiNoPermissionListener(WifiNoPermissionListener listener) {
        this.wifiNoPermissionListener = listener;
    }

    public interface WifiNoPermissionListener {
        void noPermission();
    }
}
