package com.cyrirex.motong.base;

/**
 * A list fragment for view pagers: its first load, loadData1, runs when the page is first shown
 * to the user, not when its view is made. After that, refresh and load-more call loadData1 at
 * once. It works with both FragmentPagerAdapter behaviours: the visible hint, and resuming only
 * the current page.
 */
public abstract class LazyListFragment<T> extends BaseListFragment<T> {
    private boolean isLazyLoaded;

    public abstract void loadData1();

    @Override
    public void loadData() {
        if (isLazyLoaded) loadData1();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A page whose view is made again waits to be shown again.
        isLazyLoaded = false;
    }

    private void lazyLoad() {
        if (!isLazyLoaded && getView() != null) {
            isLazyLoaded = true;
            loadData1();
        }
    }
}
