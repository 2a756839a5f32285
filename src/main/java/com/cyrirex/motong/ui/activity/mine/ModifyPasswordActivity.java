/*
 * Changes the signed-in user's password. A tap on the confirm button runs commit, which reads the
 * old password and the new one twice. It stops with a toast at the first empty field or on a
 * mismatch, and otherwise sends a signed request. On success the stored user id and alias are
 * cleared and login opens with the new password.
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
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

public class ModifyPasswordActivity extends BaseActivity {
    public static  void launch(Context context){
        Intent intent = new Intent(context,ModifyPasswordActivity.class);
        context.startActivity(intent);
    }
    /**
     * Despite its name, this field holds the old password; commit reads it as oldPass.
     */
    @BindView(R.id.et_pass_again)
    EditText etPassAgain;
    @BindView(R.id.et_new_pass)
    EditText etNewPass;
    @BindView(R.id.et_new_pass_again)
    EditText etNewPassAgain;
    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("密码重置");
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @OnClick(R.id.tv_sure) public void onClick(){
        commit();
    }

    private void commit() {
        String oldPass = etPassAgain.getText().toString().trim();
        String newPass = etNewPass.getText().toString().trim();
        String newPassAgain = etNewPassAgain.getText().toString().trim();

        // The checks run in field order and stop at the first failure, so only one toast shows.
        // Because of trim, a value of only spaces counts as empty.
        if(TextUtils.isEmpty(oldPass)){
            tsg("请输入原密码");
            return;
        }

        if(TextUtils.isEmpty(newPass)){
            tsg("请输入新密码");
            return;
        }

        if(TextUtils.isEmpty(newPassAgain)){
            tsg("请再次输入新密码");
            return;
        }

        // The comparison happens after trimming, so "abc " and "abc" match.
        if(!newPass.equals(newPassAgain)){
            tsg("两次密码不一致");
            return;
        }
        // A TreeMap iterates its keys in sorted order, so SignUtil sees the same key order
        // whatever order they were put in.
        TreeMap<String,String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("password1",oldPass);
        map.put("password2",newPass);
        map.put("password",newPassAgain);
        // sign is put last, so it is computed over the four fields above and not over itself.
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseResult>().send(ApiManager.getService().updatePw(map),
                new Response<BaseResult>(mActivity){
            @Override
            public void onSuccess(BaseResult result) {
                success();
            }
        });
    }

    /**
     * Clears the stored user id and alias, then opens login (as a new task, so back cannot return
     * to the signed-in screens) with the phone and the new password filled in.
     */
    private void success() {
        GlobalParam.setUserId("");
        GlobalParam.setAlias("");
        // This is re-read from the field rather than passed in; the field still holds the value
        // that was sent.
        String pass = etNewPass.getText().toString().trim();
        LoginActivity.launch(mActivity, GlobalParam.getUser().phone, pass);
        finish();
    }
}
