package com.obsavex.clear.entity;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

/**
 * One tab of the main screen: menu item id, its page, title and icon.
 */
public class MainBottomNavigationItem {
    public final int id;
    public final Fragment fragment;
    public final int title;
    public final int icon;

    /**
     * id is a menu item id, title a string resource and icon a drawable resource; fragment is kept
     * as passed.
     */
    public MainBottomNavigationItem(@IdRes int id, Fragment fragment, @StringRes int title, @DrawableRes int icon) {
        this.id = id;
        this.fragment = fragment;
        this.title = title;
        this.icon = icon;
    }
}
