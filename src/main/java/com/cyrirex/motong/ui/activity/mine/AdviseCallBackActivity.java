/*
 * Takes feedback text and optional contact details and posts them together with the user id. On
 * success it shows a toast and closes. Nothing is loaded when the screen opens; all work starts
 * when the commit button is tapped.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

/**
 * @describe: 意见反馈
 */
public class AdviseCallBackActivity extends BaseActivity {


  @BindView(R.id.et_content)
  EditText etContent;
  @BindView(R.id.et_contact_information)
  EditText etContactInformation;

  public static void launch(Context mActivity) {
    mActivity.startActivity(new Intent(mActivity, AdviseCallBackActivity.class));
  }


  @Override
  public int getLayoutId() {
    return R.layout.activity_callback;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    setBackTitle("意见反馈");
  }

  @OnClick(R.id.tv_commit)
  public void onClick() {
    commit();
  }

  @Override
  public void loadData() {

  }

  private void commit() {
    // Both inputs are trimmed, so content made only of spaces counts as empty and is rejected
    // below.
    String content = etContent.getText().toString().trim();
    String information = etContactInformation.getText().toString().trim();

    if (TextUtils.isEmpty(content)) {
      tsg("请输入反馈内容");
      return;
    }
    TreeMap<String, String> paramsMap = new TreeMap<>();
    // The user id comes from GlobalParam, and this screen does no login check of its own.
    paramsMap.put("user_id", GlobalParam.getUserId());
    paramsMap.put("content", content);
    // The phone key is added only when contact text was entered, so the signature covers exactly
    // the keys that are sent.
    if (!TextUtils.isEmpty(information)) {
      paramsMap.put("phone", information);
    }
    // The signature is taken over the sorted map before "sign" itself is added.
    paramsMap.put("sign", SignUtil.getMd5(paramsMap));
    new RxHttp<BaseResult>().send(ApiManager.getService().app_opinion_insert(paramsMap),
        new Response<BaseResult>(mActivity) {
          @Override
          public void onSuccess(BaseResult data) {
            // Only the success path closes the screen. On failure the screen stays open with the
            // input still filled in.
            success();
          }
        });
  }

  private void success() {
    tsg("提交成功");
    finish();
  }
}
