/*
 * Shows search results for a keyword passed in by launch, using either a goods search fragment or
 * a community search fragment chosen by an integer type. initView reads the keyword and type from
 * the intent. loadData then adds the matching fragment to fl_container. Pressing search on the
 * keyboard later pushes new text into that same fragment, so loadData must run before any search
 * action. The back and right controls either close the screen or clear the input.
 */
package com.cyrirex.motong.ui.activity.cookbook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.ui.fragment.SearchCommunityFragment;
import com.cyrirex.motong.ui.fragment.category.SearchForGoodsFragment;

public class SearchResultActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText etName;
    /**
     * Search kind from the intent: 1 or 2 selects the goods fragment and 3 the community fragment,
     * while any other value adds no fragment.
     */
    private int type;

    private SearchForGoodsFragment goodsFragment;
    private SearchCommunityFragment communityFragment;

    /**
     * Finishes the calling activity after starting this one, so backing out of the results does
     * not return to that screen.
     */
    public static void launch(Activity context, String name, int type) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        context.startActivity(intent);
        context.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected int getToolbarLayout() {
        return -1;
    }

    @Override
    public void initView(Bundle state) {
        String name = getIntent().getStringExtra("name");
        etName.setText(name);
        // Puts the cursor after the last character so further typing appends to the keyword.
        etName.setSelection(name.length());
        type = getIntent().getIntExtra("type", 0);
    }


    @Override
    public void loadData() {
        // types 1 and 2 search goods, type 3 searches the community
        if (type == 1 || type == 2) {
            goodsFragment = SearchForGoodsFragment.newInstance(type, etName.getText().toString().trim());
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_container, goodsFragment)
                    .commit();
        } else if (type == 3) {
            communityFragment = SearchCommunityFragment.newInstance(type, etName.getText().toString().trim());
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_container, communityFragment)
                    .commit();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The trimmed text decides the action: "shoe" clears the field and keeps the
                // screen open, while an empty or spaces-only field such as "  " closes it.
                if (!TextUtils.isEmpty(etName.getText().toString().trim())) {
                    etName.setText("");
                } else {
                    finish();
                }

                break;
        }
    }

    @Override
    public void initListener() {
        etName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = etName.getText().toString().trim();
                if (TextUtils.isEmpty(search)) {
                    tsg("请输入名称");
                    // An empty trimmed query is rejected with a message, and the fragment keeps
                    // showing its previous search.
                    return false;
                }

                if (type == 1 || type == 2) {
                    // Reuses the fragment created in loadData rather than adding a new one; only
                    // its search text changes.
                    goodsFragment.setSearchText(search);
                } else if (type == 3) {
                    communityFragment.setSearchText(search);
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling of
            // the key still runs.
            return false;
        });
    }


}
