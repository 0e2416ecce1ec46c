/*
 * Preference-screen activity that only sets walle_layout as its content view and adds no
 * preference handling.
 */
package com.obsavex.clear.ui.wallpaper;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.obsavex.clear.R;

public class WalleSetting extends PreferenceActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walle_layout);
    }
}
