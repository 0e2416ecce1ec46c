package com.obsavex.clear.base.viewbinding;

import androidx.annotation.LayoutRes;

/**
 * BaseFragment that calls lazyLoad once, on its first onResume after the view was created, and
 * myOnResume on every onResume.
 */
public abstract class BaseLazyFragment extends BaseFragment {

    private boolean isLoaded;

    public BaseLazyFragment(@LayoutRes int layoutId) {
        super(layoutId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // lazyLoad runs before myOnResume on the first resume.
        if (!isLoaded) {
            isLoaded = true;
            lazyLoad();
        }
        myOnResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag is reset with the view, so a recreated view gets lazyLoad again on its next
        // onResume.
        isLoaded = false;
    }

    protected void lazyLoad() {
    }

    protected void myOnResume() {
    }
}
