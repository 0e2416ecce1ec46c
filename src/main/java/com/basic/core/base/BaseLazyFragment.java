package com.basic.core.base;

/**
 * Calls lazyLoad once, the first time the fragment is resumed while visible to the user (again
 * after its view was rebuilt), and myOnResume on every visible resume.
 */
public abstract class BaseLazyFragment extends BaseFragment {

    private boolean isLoaded;

    /**
     * Covers the case where the hint turns visible after the fragment is already resumed, as in
     * paged adapters.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            loadIfNeeded();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // myOnResume runs only when the fragment is visible and not hidden.
        if (getUserVisibleHint() && !isHidden()) {
            loadIfNeeded();
            myOnResume();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset after the view is destroyed, so a rebuilt view loads once again.
        isLoaded = false;
    }

    private void loadIfNeeded() {
        if (!isLoaded) {
            isLoaded = true;
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();

    protected void myOnResume() {
    }
}
