/*
 * Wraps a text view from an inflated layout as a button. Its label comes from the styled text
 * attribute or from the setters, and setEnable switches clickability and background together.
 */
package com.obsavex.clear.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsavex.clear.R;

public class ClearBtnView extends LinearLayout {

    private TextView clearTV;

    public ClearBtnView(Context context) {
        super(context);
        init(context,null);
    }

    public ClearBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public ClearBtnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context,AttributeSet attrs){
        LayoutInflater.from(context).inflate(R.layout.layout_clear_btn,this);
        clearTV = findViewById(R.id.layout_clear_tv);

        // Only the XML constructors pass attrs, so the one-argument constructor keeps the layout's
        // own text. When the attribute is absent, getString gives null and the label is cleared.
        // The TypedArray is recycled after the single read.
        if(attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClearBtnView);
            String text = typedArray.getString(R.styleable.ClearBtnView_text);
            clearTV.setText(text);
            typedArray.recycle();
        }

    }

    public void setText(String text){
        clearTV.setText(text);
    }

    public void setText(int id){
        clearTV.setText(id);
    }


    /**
     * Only this layout's clickability and the inner text's background change; the view's enabled
     * state is left as it is.
     */
    public void setEnable(boolean isEnable){
        this.setClickable(isEnable);
        if(isEnable){
            clearTV.setBackgroundResource(R.drawable.btn_background);
        }else {
            clearTV.setBackgroundResource(R.drawable.feed_btn_disabled_background);
        }
    }

    public TextView getClearTV() {
        return clearTV;
    }
}
