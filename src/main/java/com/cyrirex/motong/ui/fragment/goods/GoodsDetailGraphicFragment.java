package com.cyrirex.motong.ui.fragment.goods;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import butterknife.BindView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseFragment;

/**
 * Description: 商品详情-图文详情. The goods' content is HTML text, shown in the WebView.
 */

public class GoodsDetailGraphicFragment extends BaseFragment {

    @BindView(R.id.web_view)
    WebView web_view;

    /**
     * Kept when setData comes before the view exists; loadData shows it then.
     */
    private String content;

    public GoodsDetailGraphicFragment() {
        // Required empty public constructor
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_webview;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {
        if (content != null) {
            setData(content);
        }
    }

    public void setData(String content) {
        this.content = content;
        if (web_view != null) {
            web_view.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onDestroy() {
        // As in GoodsDetailTraceabilityFragment: detached and destroyed, unless already unbound.
        if (web_view != null) {
            ViewParent parent = web_view.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_view);
            }
            web_view.destroy();
        }
        super.onDestroy();
    }
}
