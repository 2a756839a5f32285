/*
 * Builds tabs from the tab_item layout and restyles a tab whenever it is selected or unselected.
 * It keeps tabs and a ViewPager in step both ways: a page change selects its tab, and a tab click
 * selects that tab, moves the pager and notifies a position listener. Each tab's view carries its
 * index as a tag so one shared click handler can map back to a position. setCurrent selects a tab
 * and scrolls the strip so that tab sits near the horizontal centre of the screen.
 */
package com.cyrirex.motong.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyrirex.motong.R;
import com.cyrirex.motong.listener.CategoryDataItem;
import com.cyrirex.motong.util.DpUtil;
import com.cyrirex.motong.util.ScreenUtil;

import java.util.List;

public class MyTabLayout extends TabLayout {
    /**
     * Set only by setupWithViewPager; while null, tab clicks do not move any page.
     */
    private ViewPager viewPager;
    /**
     * Notified only when the clicked tab was not already selected.
     */
    public OnTabPositionClickLister onTabPositionClickLister;
    /**
     * Index that the string-list setTitle selects.
     */
    private int DEAULT_POSITION = 0;
    /**
     * Tab spacing in pixels (15dp), used both for margins and for the width sums in setCurrent.
     */
    private int magin = 0;

    public interface OnTabPositionClickLister {
        void onTabClick(int position);
    }

    public MyTabLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MyTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        magin = DpUtil.dip2px(context, 15.0F);
        // Selection drives all tab styling; a reselect leaves the style unchanged, so it needs no
        // handling.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                setTagSelete(tab, true);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                setTagSelete(tab, false);
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    /**
     * Selects the tab whose item id equals index, which is an id, not a position. If no id
     * matches, position 0 is used. If several ids match, the last one wins.
     */
    public <T extends CategoryDataItem> void setTitle(List<T> list, int index) {
        removeAllTabs();

        int selectPosition = 0;

        for (int i = 0; i < list.size(); i++) {
            String tab = list.get(i).getText();
            Tab addTab = newTab();
            addTab.setCustomView(R.layout.tab_item);
            if (addTab.getCustomView() != null) {
                TextView tabTextView = addTab.getCustomView().findViewById(R.id.tab_text);
                tabTextView.setText(tab);
                // 当前的布局参数设置给自定义的view
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabTextView.getLayoutParams();
                // In scrollable mode the first tab gets a margin on both sides and every later tab
                // only on its right, so neighbouring tabs are always exactly one margin apart.
                if (getTabMode() == MODE_SCROLLABLE) {
                    if (i == 0) {
                        params.setMargins(magin, 0, magin, 0);
                    } else {
                        params.setMargins(0, 0, magin, 0);
                    }
                }
            }
            // The custom view's parent is the tab's own view. Tagging it with i lets
            // mTabOnClickListener recover the position.
            View tagView = (View) addTab.getCustomView().getParent();
            tagView.setTag(i);
            tagView.setOnClickListener(mTabOnClickListener);

            if (index == list.get(i).getId()) {
                addTab.select();
                selectPosition = i;
            }
            addTab(addTab);
        }
        // Runs after all tabs are added, so the chosen tab is selected while attached and can be
        // measured for scrolling.
        setCurrent(selectPosition);
    }

    /**
     * Selects the tab at DEAULT_POSITION and, unlike the generic overload, does not scroll.
     */
    public void setTitle(List<String> titles) {
        removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            String tab = titles.get(i);
            Tab addTab = newTab();
            addTab.setCustomView(R.layout.tab_item);
            if (addTab.getCustomView() != null) {
                TextView tabTextView = addTab.getCustomView().findViewById(R.id.tab_text);
                tabTextView.setText(tab);
                // 当前的布局参数设置给自定义的view
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabTextView.getLayoutParams();
                if (getTabMode() == MODE_SCROLLABLE) {
                    if (i == 0) {
                        params.setMargins(magin, 0, magin, 0);
                    } else {
                        params.setMargins(0, 0, magin, 0);
                    }
                }
            }
            View tagView = (View) addTab.getCustomView().getParent();
            tagView.setTag(i);
            tagView.setOnClickListener(mTabOnClickListener);
            if (i == DEAULT_POSITION) {
                addTab.select();
            }
            addTab(addTab);
        }
    }

    public <T extends CategoryDataItem> void setData(List<T> list, int index) {
        removeAllTabs();
        for (int i = 0; i < list.size(); i++) {
            String tab = list.get(i).getText();
            Tab addTab = newTab();
            addTab.setCustomView(R.layout.tab_item);
            if (addTab.getCustomView() != null) {
                TextView tabTextView = addTab.getCustomView().findViewById(R.id.tab_text);
                tabTextView.setText(tab);
                // 当前的布局参数设置给自定义的view
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabTextView.getLayoutParams();
                if (getTabMode() == MODE_SCROLLABLE) {
                    if (i == 0) {
                        params.setMargins(magin, 0, magin, 0);
                    } else {
                        params.setMargins(0, 0, magin, 0);
                    }
                }
            }
            View tagView = (View) addTab.getCustomView().getParent();
            tagView.setTag(i);
            tagView.setOnClickListener(mTabOnClickListener);
            // Adding with false leaves every tab unselected, so none gets the selected style until
            // something selects one.
            addTab(addTab, false);
        }
    }

    /**
     * 设置选中和未选中tab
     *
     * @param tab
     * @param isSelet
     */
    private void setTagSelete(Tab tab, boolean isSelet) {
        // Tabs without a custom view are skipped.
        if (tab != null && tab.getCustomView() != null) {
            TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
            textView.setTextColor(isSelet ? Color.WHITE : getResources().getColor(R.color.grayText));
            textView.getPaint().setFakeBoldText(isSelet);
            textView.setBackgroundResource(isSelet ? R.drawable.shape_basecolor50 : R.drawable.shape_gray50);
        }

    }

    public void setOnTabPositionClickLister(OnTabPositionClickLister listener) {
        onTabPositionClickLister = listener;
    }

    /**
     * The superclass version is not called. Instead, only a page listener is added, which selects
     * the matching tab on each page change.
     */
    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                tab.select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Reads the position from the view tag set when the tab was built.
     */
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            Tab tab = getTabAt(position);
            if (onTabPositionClickLister != null) {
                // Checked before select(), so isSelected still reflects the state before this
                // click.
                if (!tab.isSelected()) {
                    onTabPositionClickLister.onTabClick(position);
                }
            }
            if (tab != null) {
                tab.select();
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
            }
        }
    };

    /**
     * 设置tab滚动到指定位置
     *
     * @param currentPosition
     */
    public void setCurrent(int currentPosition) {
        // getContext() must be an Activity for this cast to succeed.
        int halfScreenWidth = ScreenUtil.getScreenWidth((Activity) getContext()) / 2;
        if (getTabAt(currentPosition) != null) {
            getTabAt(currentPosition).select();
        } else {
            // No tab there (an empty list): nothing to measure or scroll to.
            return;
        }
        int textWidthTotal = 0;
        // The loop sums full widths plus margins for the tabs before the target, then adds half
        // the target's width, giving the x of the target's centre. Example: with magin=30, widths
        // 100, 80 and 120, and currentPosition=2, the sum is (100+60)+(80+30)+60=330.
        for (int i = 0; i <= currentPosition; i++) {
            TextView tabTextView = getTabAt(i).getCustomView().findViewById(R.id.tab_text);
            tabTextView.setGravity(Gravity.CENTER);
            // UNSPECIFIED lets the text report its natural width regardless of the current layout.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tabTextView.measure(w, h);
            int tabTextViewWidth = tabTextView.getMeasuredWidth();
            if (i == currentPosition) {
                textWidthTotal += tabTextViewWidth / 2;
            } else {
                textWidthTotal += tabTextViewWidth + (i == 0 ? magin * 2 : magin);
            }
        }
        int halfWidth = textWidthTotal;
        // Subtracting half the screen width centres the tab. Tabs whose centre lies within the
        // first half screen scroll to 0. Example: 330 with a half width of 300 gives 30, and with
        // 540 it gives 0.
        if (halfWidth >= halfScreenWidth) {
            halfWidth -= halfScreenWidth;
        } else {
            halfWidth = 0;
        }
        int finalHalfWidth = halfWidth;
        // The scroll is posted so it runs after the pending layout of the newly added tabs.
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(finalHalfWidth, 0);
            }
        });

    }


}
