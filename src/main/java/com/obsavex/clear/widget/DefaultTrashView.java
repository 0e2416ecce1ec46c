/*
 * A layout holding one description text that setDesc writes straight into.
 */
package com.obsavex.clear.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsavex.clear.R;

public class DefaultTrashView extends LinearLayout {

    private TextView defaultDesc;

    public DefaultTrashView(Context context) {
        super(context);
        init(context);
    }

    public DefaultTrashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DefaultTrashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflated into this view; every constructor ignores attrs, so only setDesc changes the text
     * shown.
     */
    private void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_clear_default,this);
        defaultDesc = findViewById(R.id.layout_clear_default_desc);
    }

    public void setDesc(String desc){
        defaultDesc.setText(desc);
    }
}
