package ka936.ui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 圆角矩形轮廓, 配合 setClipToOutline 裁剪圆角
 */
public class RoundedOutlineProvider extends ViewOutlineProvider {

    private final int radius;

    public RoundedOutlineProvider(int radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Covers the whole view at its current size. The radius is in pixels.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
