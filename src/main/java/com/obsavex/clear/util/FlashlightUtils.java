/*
 * Switches the camera flash as a torch. It uses CameraManager.setTorchMode on Android M and later
 * and the older Camera API with torch flash mode below that. On the old path the opened Camera is
 * kept in mCamera between lightOn and lightOff, and lightOff releases it. On the new path the
 * CameraManager is cached in manager and cleared after switching off. isOff reports only the
 * stored preference flag, not the hardware state.
 */
package com.obsavex.clear.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.widget.Toast;

import com.basic.core.util.LogcatUtil;
import com.basic.core.util.SharedPreferenceUtil;

public class FlashlightUtils {
    private Camera mCamera;
    private CameraManager manager;

    static {
        // If android.hardware.Camera can't be loaded, the wrapped exception makes initialization
        // of this class fail.
        try {
            Class.forName("android.hardware.Camera");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public boolean isOff() {
        boolean isOff = !SharedPreferenceUtil.getInstance().getBoolean("isFlashlightOn");
        return isOff;
    }

    /**
     * Without the flash feature only a toast appears and nothing is switched.
     */
    public void lightOn(Context context) {
        if (hasFlashlight(context)) {
            if (isVersionM()) {
                lightOn23(context);
            } else {
                lightOn22();
            }
        } else {
            Toast.makeText(context, "您的手机不支持开启闪光灯", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * There is no flash-feature check here; any failure is caught and printed inside the
     * version-specific method.
     */
    public void lightOff(Context context) {
        if (isVersionM()) {
            lightOff23(context);
        } else {
            lightOff22();
        }
    }

    /**
     * The service is fetched anew on each call, replacing any cached manager.
     */
    private void lightOn23(Context context) {
        try {
            manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            manager.setTorchMode("0", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void lightOff23(Context context) {
        try {
            if (manager == null) {
                manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            }
            manager.setTorchMode("0", false);
            // Cleared after use, so the next off call fetches the service again.
            manager = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing while a Camera is already held, so repeated calls don't try to open a second
     * instance.
     */
    private void lightOn22() {
        if (mCamera == null) {
            try {
                mCamera = Camera.open();
                Parameters param = mCamera.getParameters();
                param.setFlashMode(Parameters.FLASH_MODE_TORCH);
                mCamera.setParameters(param);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens a camera if none is held so the flash mode can be set off. It then releases the camera
     * and clears mCamera so a later lightOn22 opens afresh.
     */
    private void lightOff22() {
        try {
            if (mCamera == null) {
                mCamera = Camera.open();
            }
            Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(parameters);
            mCamera.release();
            mCamera = null;
        } catch (Exception e) {
            LogcatUtil.d("启动camera服务失败");
            e.printStackTrace();
        }

    }

    private boolean isVersionM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public boolean hasFlashlight(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }
}
