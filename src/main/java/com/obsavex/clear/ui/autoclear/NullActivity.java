/*
 * Activity with no content view that reads the "packageName" and "action" extras from its starting
 * intent in onCreate.
 */
package com.obsavex.clear.ui.autoclear;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 无界面的中间页面
 */
public class NullActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String packageName = getIntent().getStringExtra("packageName");
        String action = getIntent().getStringExtra("action");
    }


}
