/*
 * Builds the cleaning header at the top of the home screen by inflating one layout into this
 * ConstraintLayout and keeping references to its image, size labels and buttons. The host drives
 * its states in order: startAnimation spins the image while scanning, stopAnimation brings back
 * the clean and details buttons, and clearComplete switches either to the completion panel or to a
 * partial-clean state with a continue option. Button taps go through onClick to the host's
 * MyClearViewClick listener. Only the continue and complete buttons also change the view
 * themselves, swapping which of the two is visible.
 */
package com.obsavex.clear.widget;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.core.util.LogcatUtil;
import com.obsavex.clear.R;
import com.obsavex.clear.app.App;
import com.obsavex.clear.util.StatusBarUtil;
import com.obsavex.clear.util.UnitConversionUtil;

public class MyClearView extends ConstraintLayout implements View.OnClickListener {

    private ConstraintLayout view;
    private View clearComplete, clearDesc;
    private ImageView imageView, clearCompleteImg;
    /**
     * Holds the animator from the most recent startAnimation so stopAnimation can end it; it stays
     * null until startAnimation has run once.
     */
    private ObjectAnimator animator;

    public TextView clearSizeTV, clearSizeUnitTV, clearDetailsTV,
            clearTV, clearContinue, clearCompleteDescTV;

    public TextView clearCompleteBtn, clearContinuBtn;


    /**
     * Stays null until setMyClearViewClick is called, so every listener branch in onClick checks
     * it first.
     */
    private MyClearViewClick myClearViewClick;

    /**
     * Used for resource lookups, and setBackground casts it to Activity, so that path needs the
     * view to be created with an Activity context.
     */
    private Context mContext;

    public MyClearView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public MyClearView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MyClearView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * All three constructors call this. Inflating with this as the parent attaches the layout's
     * children directly, so the lookups that follow can find them on this view.
     */
    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.home_clear_top, this);
        view = findViewById(R.id.home_clear_top);
        clearComplete = findViewById(R.id.home_clear_top_complete_ll);
        clearDesc = findViewById(R.id.home_clear_top_desc);

        imageView = findViewById(R.id.home_clear_top_img);

        clearSizeTV = findViewById(R.id.home_clear_top_size);
        clearSizeUnitTV = findViewById(R.id.home_clear_top_size_unit);
        clearDetailsTV = findViewById(R.id.home_clear_top_details);
        clearTV = findViewById(R.id.home_clear_top_btn);
        clearContinue = findViewById(R.id.home_clear_top_continue_details);

        clearCompleteBtn = findViewById(R.id.home_clear_top_complete);
        clearContinuBtn = findViewById(R.id.home_clear_top_continue);
        clearCompleteDescTV = findViewById(R.id.home_clear_top_complete_desc);
        clearCompleteImg = findViewById(R.id.home_clear_top_complete_img);

        initListener();
    }

    private void initListener() {
        clearTV.setOnClickListener(this);
        clearDetailsTV.setOnClickListener(this);
        clearContinue.setOnClickListener(this);

        clearCompleteBtn.setOnClickListener(this);
        clearContinuBtn.setOnClickListener(this);
    }

    public void setMyClearViewClick(MyClearViewClick myClearViewClick) {
        this.myClearViewClick = myClearViewClick;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; only the five views registered in initListener
        // reach this method.
        if (v.getId() == R.id.home_clear_top_btn) {
            if (myClearViewClick != null) {
                myClearViewClick.onClearClick();
            }

        } else if (v.getId() == R.id.home_clear_top_details) {
            if (myClearViewClick != null) {
                myClearViewClick.onDetailsClick();
            }

        } else if (v.getId() == R.id.home_clear_top_continue_details) {
            if (myClearViewClick != null) {
                myClearViewClick.onClearContinueClick();
            }

        } else if (v.getId() == R.id.home_clear_top_continue) {
            // The listener is told first, then the completion panel is hidden and the continue
            // button is swapped back for the complete button.
            if (myClearViewClick != null) {
                myClearViewClick.onScaning();
            }

            clearComplete.setVisibility(GONE);
            clearContinuBtn.setVisibility(GONE);
            clearCompleteBtn.setVisibility(VISIBLE);

        } else if (v.getId() == R.id.home_clear_top_complete) {
            // This branch mirrors the continue branch: the complete button hides itself, the
            // continue button appears, and the panel gets the transparent logo and a fixed prompt
            // text.
            clearCompleteBtn.setVisibility(GONE);
            clearCompleteImg.setImageResource(R.drawable.icon_logo_transparent);
            clearContinuBtn.setVisibility(VISIBLE);
            clearCompleteDescTV.setText("快去看看手机有多少垃圾");
        }
    }

    /**
     * Expects a number and a unit separated by one space. For example, "12.5 MB" puts "12.5" in
     * the size label and " MB", with its leading space kept, in the unit label. An empty first
     * token, as from a leading space, shows "0".
     */
    public void setSize(String size) {
        String[] clearSizes = size.split(" ");
        String clearSize = clearSizes[0];
        String clearUnit = " " + clearSizes[1];
        clearSizeTV.setText(TextUtils.isEmpty(clearSize) ? "0" : clearSize);
        clearSizeUnitTV.setText(TextUtils.isEmpty(clearUnit) ? "" : clearUnit);
    }

    public void setSize(long size) {
        // Formats the byte count with UnitConversionUtil.autoConversion2 and then splits it the
        // same way as the String overload, so it relies on that result holding a value and a unit
        // separated by a space.
        String[] clearSizes = UnitConversionUtil.autoConversion2(size).split(" ");
        String clearSize = clearSizes[0];
        String clearUnit = " " + clearSizes[1];
        clearSizeTV.setText(TextUtils.isEmpty(clearSize) ? "0" : clearSize);
        clearSizeUnitTV.setText(TextUtils.isEmpty(clearUnit) ? "" : clearUnit);
    }

    /**
     * Applies one color resource to the root background, the text of the clean and
     * continue-details buttons, the app-wide color stored in App and the status bar.
     */
    private void setBackground(int colorId) {
        if (view != null && mContext != null) {
            view.setBackgroundColor(mContext.getResources().getColor(colorId));
        }
        clearTV.setTextColor(mContext.getResources().getColor(colorId));
        clearContinue.setTextColor(mContext.getResources().getColor(colorId));

        App.getInstance().setColor(colorId);
        StatusBarUtil.setStatusBarColor((Activity) mContext, colorId);
    }

    public void startAnimation() {
        imageView.setVisibility(VISIBLE);
        // Rotates from 0 to 360 degrees over 2000 ms. The linear interpolator keeps the speed
        // constant, and a repeat count of -1 (ValueAnimator.INFINITE) keeps it spinning until
        // stopAnimation ends it.
        animator = ObjectAnimator.ofFloat(imageView, "rotation", 0, 360);
        LinearInterpolator lin = new LinearInterpolator();
        animator.setInterpolator(lin);
        //循环次数
        animator.setRepeatCount(-1);
        //循环时间
        animator.setDuration(2 * 1000);
        animator.start();

        // While scanning, the description is shown and the completion panel, clean button and
        // details button are hidden, so they cannot be tapped mid-scan.
        clearDesc.setVisibility(VISIBLE);
        clearComplete.setVisibility(GONE);

        clearTV.setVisibility(GONE);
        clearDetailsTV.setVisibility(GONE);
    }

    public void stopAnimation() {
        if (animator != null) {
            // end() stops the infinite repeat and leaves the rotation at its final 360 degrees,
            // which looks the same as the starting angle.
            animator.end();
        }

        clearTV.setVisibility(VISIBLE);
        clearTV.setText(R.string.clear_clean_up);
        clearDetailsTV.setVisibility(VISIBLE);

        imageView.setVisibility(VISIBLE);
    }

    public void clearComplete(boolean isAll, long size) {
        // When isAll is true, the completion panel with the success image replaces the
        // description. The spinner becomes INVISIBLE rather than GONE, so it keeps its space in
        // the layout.
        if (isAll) {//全部清理
            LogcatUtil.d("全部清理");

            clearTV.setVisibility(GONE);

            clearContinue.setVisibility(GONE);
            clearDesc.setVisibility(GONE);
            clearComplete.setVisibility(VISIBLE);

            clearCompleteDescTV.setText(R.string.clear_complete_tips);
            clearCompleteImg.setImageResource(R.drawable.icon_clear_success);

            imageView.setVisibility(INVISIBLE);

            setSize(size);

        } else {//部分清理
            // In a partial clean the clean button stays hidden and the continue-details button is
            // shown in its place, with the spinner image visible again.
            clearTV.setVisibility(GONE);
            clearTV.setText(R.string.clear_continue_clearing);

            clearCompleteImg.setImageResource(R.drawable.icon_logo_transparent);

            clearContinue.setVisibility(VISIBLE);
            clearDesc.setVisibility(VISIBLE);

            clearComplete.setVisibility(GONE);

            imageView.setVisibility(VISIBLE);

            setSize(size);
        }
    }

    /**
     * The size only picks which line is logged, zero for a full clean and anything else for a
     * partial one. It is not displayed; the method only reshows the clean button with the scanning
     * text.
     */
    public void clearComplete(long size) {
        if (size == 0) {
            LogcatUtil.d("全部清理");
        } else {
            LogcatUtil.d("部分清理");
        }

        clearTV.setVisibility(VISIBLE);
        clearTV.setText(R.string.clear_scanning_garbage);

    }

    /**
     * Callbacks for the header's buttons. onScaning fires from the continue button, just before
     * the view swaps it back to the complete button.
     */
    public interface MyClearViewClick {
        void onClearClick();

        void onDetailsClick();

        void onClearContinueClick();

        void onScaning();
    }

}
