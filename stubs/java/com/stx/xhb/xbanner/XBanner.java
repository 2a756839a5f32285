// Stand-in for XBanner (com.stx.xhb.xbanner.XBanner), written from the app's calls: a ViewPager
// showing one page per banner model, filled by the app's loadImage callback, with item clicks.
// Auto-play is only recorded (no timer), so tests never meet an endless run of posted tasks.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager mViewPager;
    private final List<Object> mModels = new ArrayList<>();
    private int mLayoutResId;
    private XBannerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private boolean mAutoPlayAble;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mModels.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page;
                if (mLayoutResId != 0) {
                    page = LayoutInflater.from(getContext()).inflate(mLayoutResId, container, false);
                } else {
                    ImageView image = new ImageView(getContext());
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    page = image;
                }
                Object model = mModels.get(position);
                if (mAdapter != null) mAdapter.loadBanner(XBanner.this, model, page, position);
                page.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(XBanner.this, model, v, position);
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setBannerData(List<? extends SimpleBannerInfo> models) {
        setBannerData(0, models);
    }

    /** Each page is inflated from layoutResId instead of being a plain ImageView. */
    public void setBannerData(@LayoutRes int layoutResId, List<? extends SimpleBannerInfo> models) {
        mLayoutResId = layoutResId;
        mModels.clear();
        if (models != null) mModels.addAll(models);
        refresh();
    }

    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
    }

    /** Pages are turned by swiping only; see the note at the top. */
    public void startAutoPlay() {
    }

    /**
     * Empty as well, since no timer is ever started here; XBanner itself stops its auto-play timer
     * in this call.
     */
    public void stopAutoPlay() {
    }

    private void refresh() {
        mViewPager.getAdapter().notifyDataSetChanged();
    }
}
