/*
 * Turns a string resource into a SpannableString with one clickable range, an optional text size,
 * and a chosen color and underline, then installs it on a TextView. Taps on the range go to the
 * given listener, and LinkMovementMethod is what lets the view deliver those taps to the span.
 */
package com.obsavex.clear.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.basic.core.app.AppContext;

public class TextViewUtils {
    public static void setSpan(TextView textView, @StringRes int res, final boolean underLine, @ColorRes final int color, final int start, final int end, int textSize, View.OnClickListener listener ){

        // 1.获取资源和颜色
        final Context context = AppContext.getAppContext();
        // A transparent highlight hides the background flash a TextView draws over a tapped link.
        textView.setHighlightColor(ContextCompat.getColor(context,android.R.color.transparent));
        final String string = context.getString(res);
        // 2.设置可以点击的字符串
        SpannableString spannableString = new SpannableString(string);
        // 3.设置所需字符串的位置索引
        int startIndex = start <= -1 ? 0 : start;
        // Any negative index means the string's edge: for "Agree to Terms" with start 9 and end -1
        // the span covers 9 to 14. An index past the length makes setSpan throw
        // IndexOutOfBoundsException.
        int endIndex = end <= -1 ? string.length() : end;

        if(textSize>0){
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(0xffff0000);
            // The size goes through Utils.toPx and is applied as AbsoluteSizeSpan pixels; a zero
            // or negative textSize leaves the text size unchanged.
            spannableString.setSpan(new AbsoluteSizeSpan(Utils.toPx(context, textSize)), startIndex, endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 4.创建一个可以点击的区域
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // With a null listener the range is still styled and tappable, but a tap does
                // nothing.
                if(listener != null){
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

                // color为-1时使用默认蓝色，否则按颜色资源解析
                if (color == -1) {
                    // -1 is the sentinel for the default blue; any other value must be a color
                    // resource id.
                    ds.setColor(0xff0000FF);
                } else {
                    ds.setColor(ContextCompat.getColor(context,color));
                }
                ds.setUnderlineText(underLine);
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 5.设置到TextView
        textView.setText(spannableString);
        // 6. 设置TextView点击事件，没有这个点击颜色都看不到,设置任意textview都可以点击的
        textView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    private static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds to nearest: 15 sp at scaledDensity 1.5 is 22.5, plus
        // 0.5 gives 23.
        return (int) (spValue * fontScale + 0.5f);
    }
}
