/*
 * Shows a default wallpaper preview: it inflates its layout into itself, fills two clock texts and
 * a date line once at construction, and lets callers pick one of two image sets through setType.
 * Time and date are captured only when the view is built, so they do not advance while it stays on
 * screen.
 */
package com.obsavex.clear.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.core.util.LogcatUtil;
import com.obsavex.clear.R;
import com.obsavex.clear.databinding.AWallpaperDefaultLayoutBinding;
import com.obsavex.clear.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class WallpaperDefaultLayout extends ConstraintLayout {
    private AWallpaperDefaultLayoutBinding binding;
    /**
     * Read only once, in initView, and never refreshed, so the date line keeps the day the view
     * was created.
     */
    private Calendar calendar = GregorianCalendar.getInstance();
    /**
     * Both formatters use the device's default locale, so month and weekday names follow the
     * system language.
     */
    private SimpleDateFormat monthFormat = new SimpleDateFormat("MMMd日", Locale.getDefault());
    private SimpleDateFormat weekFormat = new SimpleDateFormat("EEEE", Locale.getDefault());

    public WallpaperDefaultLayout(Context context) {
        super(context);
        // Field initializers have already run when this body executes, so the calendar and
        // formatters are ready for initView.
        initView();
    }

    public WallpaperDefaultLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WallpaperDefaultLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout's children to this view and returns
        // this, which bind then searches for its child views.
        binding = AWallpaperDefaultLayoutBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.a_wallpaper_default_layout, this));
        binding.wallpaperHHMm.setText(DateUtils.getHourString(getContext(), System.currentTimeMillis()));
        binding.wallpaperRightHHMm.setText(DateUtils.getHourString(getContext(), System.currentTimeMillis()));
        // Month and day, a space, then the full weekday name; in an English locale on March 5, a
        // Tuesday, this yields Mar5日 Tuesday.
        binding.wallpaperMmDd.setText(monthFormat.format(calendar.getTime()) + " " + weekFormat.format(calendar.getTime()));
    }

    public WallpaperDefaultLayout setType(int type) {
        // Only 1 and 2 are mapped; any other value leaves the layout's own images unchanged, and
        // this is still returned for chaining.
        if (type == 1) {
            binding.wallpaperBgIv.setImageResource(R.drawable.system_background_1);
            binding.wallpaperDefaultLeftIcon.setImageResource(R.drawable.system_icon_1);
            binding.wallpaperFeaultRightIcon.setImageResource(R.drawable.system_icon_1);
        } else if (type == 2) {
            binding.wallpaperBgIv.setImageResource(R.drawable.system_background_2);
            binding.wallpaperDefaultLeftIcon.setImageResource(R.drawable.system_icon_2);
            binding.wallpaperFeaultRightIcon.setImageResource(R.drawable.system_icon_2);
        }
        return this;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        LogcatUtil.d("w" + w + " h " + h + " oldw " + oldw + "oldh" + oldh);
    }
}
