/*
 * Shows a junk size and a description line from an inflated layout. The setters write straight
 * into the two text views, and the description accepts a string or a string resource id.
 */
package com.obsavex.clear.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsavex.clear.R;

public class ClearCompleteView extends LinearLayout {

    private TextView clearCompleteJunkSize;

    private TextView clearCompleteJunkDesc;

    public ClearCompleteView(Context context) {
        super(context);
        init(context);
    }

    public ClearCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearCompleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflated into this view, so both lookups find its children; the setters assume they were
     * found.
     */
    private void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_clear_describe_view,this);

        clearCompleteJunkSize = findViewById(R.id.clear_complete_junk_size);
        clearCompleteJunkDesc = findViewById(R.id.clear_complete_junk_desc);
    }

    public void setClearCompleteJunkSize(String text){
        clearCompleteJunkSize.setText(text);
    }

    public void setClearCompleteJunkDesc(String text){
        clearCompleteJunkDesc.setText(text);
    }

    public void setClearCompleteJunkDesc(int id){
        clearCompleteJunkDesc.setText(id);
    }

}
