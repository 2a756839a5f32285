/*
 * Pages through an array of image strings, one zoomable PhotoView per page. Each string is loaded
 * as a local path or a network URL, depending on the status passed in. Each page view is inflated
 * fresh in instantiateItem and removed in destroyItem. The view itself is returned as the page
 * key, which is why isViewFromObject can compare by identity. Tapping any image finishes the
 * hosting activity.
 */
package com.cyrirex.motong.adapter.viewpager;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.cyrirex.motong.R;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.BigImageActivity;
import com.cyrirex.motong.weight.scaleimage.PhotoView;

public class BigImageAdapter extends PagerAdapter {
    private Context mContext;
    private String[] mList;

    private int status;

    public BigImageAdapter(String[] list, Context mContext, int status) {
        mList = list;
        this.mContext = mContext;
        this.status = status;
    }

    @Override
    public int getCount() {
        // A null array gives zero pages instead of failing.
        return mList == null ? 0 : mList.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(mContext, R.layout.item_big_image, null);
        PhotoView iv = view.findViewById(R.id.photoView);
        // status 0: local file path, otherwise network url
        if (status == BigImageActivity.LOCAL) {
            ImageUtil.loadLocal(mContext, iv, mList[position]);
        } else {
            ImageUtil.loadNet(mContext, iv, mList[position]);
        }

        // Closing the viewer on tap requires the adapter's context to be an Activity.
        iv.setClickListener(() -> {
            ((Activity) mContext).finish();
        });

        // The page must be attached to the container before it is returned as its own key.
        container.addView(view);
        return view;
    }


}
