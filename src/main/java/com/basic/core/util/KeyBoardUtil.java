package com.basic.core.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyBoardUtil {

    public static void closeKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view should still be attached; flags 0 add no
        // hiding conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
