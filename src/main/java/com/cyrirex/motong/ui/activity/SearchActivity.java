/*
 * A search screen whose hint, history and hot terms depend on a type passed in the intent.
 * loadData sends a signed request for the user's history and the hot list for that type, then
 * fills two flow layouts. Tapping an entry, or pressing the keyboard's search action, opens
 * SearchResultActivity with the term and the type. Clearing the history, or receiving an
 * UpdateHistorySearch event, runs the same load again.
 */
package com.cyrirex.motong.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.eventbus.UpdateHistorySearch;
import com.cyrirex.motong.bean.net.SearchList;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.ui.activity.cookbook.SearchResultActivity;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.weight.FlowLayout;

import java.util.TreeMap;

public class SearchActivity extends BaseActivity {

    public static final int GOODS = 1;
    public static final int COOK = 2;
    public static final int COMMUNITY = 3;

    private int type;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.fl_hot)
    FlowLayout flHot;
    @BindView(R.id.tl_record)
    FlowLayout flRecord;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.tv_hot)
    TextView tv_hot;
    /**
     * Users who are not logged in go to login instead.
     */
    public static void launch(Context context,int type) {
        if (!GlobalParam.isLogin()){
            LoginActivity.launch(context,true);
            return;
        }
        Intent intent=new Intent(context,SearchActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }



    @Override
    public void initView(Bundle savedInstanceState) {
          // A missing extra gives 0, which matches none of the constants; type 0 and GOODS both
          // keep the layout's own hint.
          type= getIntent().getIntExtra("type",0);
          tv_hot.setVisibility(View.VISIBLE);
          flHot.setVisibility(View.VISIBLE);
           switch (type){
               case COMMUNITY:
                   etName.setHint("请输入关键字");
                   break;
               case COOK:
                   etName.setHint("请输入菜谱名称");
                   break;
           }
    }

    @Override
    public void loadData() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("search_type", "" + type);
        // The signature is computed before "sign" is inserted, so it covers only user_id and
        // search_type; the TreeMap keeps its keys in sorted order.
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<SearchList>()
                .send(ApiManager.getService().getSearchHistory(map),
                        new Response<SearchList>(isLoad,mActivity) {
                            @Override
                            public void onNext(SearchList searchList) {
                                showContent();
                                setData(searchList);
                            }
                        });
    }

    private void setData(final SearchList d) {
        // The clear button shows only when there is at least one history entry; a null or empty
        // list hides it.
        if (d.data!=null&&d.data.size()!=0){
            tv_clear.setVisibility(View.VISIBLE);
        }else {
            tv_clear.setVisibility(View.GONE);
        }
        // Hot terms come from searchList and history entries from data; each click handler looks
        // up the tapped index in the same list it was built from.
        flHot.addData(d.searchList, position -> SearchResultActivity.launch((Activity) mContext,d.searchList.get(position).name,type));
        flRecord.addData(d.data, position -> SearchResultActivity.launch((Activity) mContext,d.data.get(position).name,type));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected int getToolbarLayout() {
        return -1;
    }

    @OnClick({R.id.tv_clear,R.id.iv_back, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                clear();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The right button clears typed text first; only when the field is empty or
                // whitespace, such as "  ", does it close the screen.
                if (!TextUtils.isEmpty(etName.getText().toString().trim())) {
                    etName.setText("");
                }else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof UpdateHistorySearch){
            loadData();
        }
    }

    public void clear() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("search_type", "" + type);
        // Uses the same signed parameters as loadData; on success, reloading lets setData
        // recompute the clear button from the new history list.
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseResult>()
                .send(ApiManager.getService().getClearSearchHistory(map),
                        new Response<BaseResult>(mContext) {
                            @Override
                            public void onSuccess(BaseResult model) {
                                loadData();
                            }
                        });
    }

    @Override
    public void initListener() {
        // Only IME_ACTION_SEARCH is handled, and every path returns false, which leaves the event
        // unconsumed.
        etName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String name = etName.getText().toString().trim();
                // If the trimmed text is empty, a prompt is shown instead of starting a search.
                if (TextUtils.isEmpty(name)) {
                    tsg("请输入名称");
                    return false;
                }
                SearchResultActivity.launch((Activity) mContext,name,type);
            }
            return false;
        });
    }
}
