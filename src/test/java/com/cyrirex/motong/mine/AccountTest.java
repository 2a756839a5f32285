/*
 * Covers the account screens reached from the mine tab: profile editing, addresses, password and
 * phone changes in settings, and feedback, driven against the shared ServerRule with helpers from
 * Mine. Each change is checked on the screen or through a toast, and again in the server's store
 * rows, mostly by polling because requests answer asynchronously. Because the server is shared, a
 * test that changes seeded account data others read puts it back, as the phone change does.
 */
package com.cyrirex.motong.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.testutil.ServerRule;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.ui.activity.account.RegisterActivity;
import com.cyrirex.motong.ui.activity.mine.AdviseCallBackActivity;
import com.cyrirex.motong.ui.activity.mine.EditAddressActivity;
import com.cyrirex.motong.ui.activity.mine.MineAddressActivity;
import com.cyrirex.motong.ui.activity.mine.MineDataActivity;
import com.cyrirex.motong.ui.activity.mine.ModifyPasswordActivity;
import com.cyrirex.motong.ui.activity.mine.SettingActivity;
import com.cyrirex.motong.util.PhotoUtils;
import com.cyrirex.motong.weight.wheel.WheelView;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static com.cyrirex.motong.mine.Mine.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile, addresses, settings, change password, change phone and feedback. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * One server for the class; tests read user 1's seeded phone and password, so a change to
     * either carries over to later tests.
     */
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    @Test
    public void editProfileNicknameSexAndAvatar() throws Exception {
        // Grants the permissions PhotoUtils asks for before any avatar step, since the album
        // choice below must start a pick intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PhotoUtils.needPermissions);
        MineDataActivity data = open(SERVER, R.id.iv_avatar, MineDataActivity.class);
        sees(data, "13800000001");

        type(data, R.id.tv_nickname, "新昵称");
        tap(data, R.id.tv_right);
        // The nickname save is polled from the store first, then its toast is checked.
        ServerRule.await(() -> "新昵称".equals(user(SERVER).get("nickname").getAsString()));
        toasted("修改成功");

        tap(data, R.id.ll_sex);
        tap(dialog(), "女");
        // Choosing 女 stores sex 2 and updates the shown label.
        ServerRule.await(() -> user(SERVER).get("sex").getAsInt() == 2);
        assertEquals("女", ((TextView) data.findViewById(R.id.tv_sex)).getText().toString());

        tap(data, R.id.ll_avatar);
        tap(dialog(), "相册");
        Intent pick = started();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real 20x20 JPEG is written to the cache so the result handed back to the screen points
        // at a readable file to upload.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(data).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The stored logo must end in _1.jpg and be a key of the server's uploads, tying the
        // profile to the file just sent.
        ServerRule.await(() -> user(SERVER).get("logo").getAsString().endsWith("_1.jpg"));
        assertTrue(SERVER.server().uploads.containsKey(user(SERVER).get("logo").getAsString()));

        // no profile at hand (none saved, and the server has none for the session): a nickname or
        // a picture is offered without one
        GlobalParam.setUser(null);
        // With no saved user and an id the server has no session for, the screen is built directly
        // rather than through the mine tab.
        GlobalParam.setUserId("99");
        MineDataActivity bare = Robolectric.buildActivity(MineDataActivity.class).setup().get();
        ServerRule.settle();
        type(bare, R.id.tv_nickname, "新昵称");
        tap(bare, R.id.tv_right);
        ServerRule.settle();
        // Recording the upload count first lets the wait below detect this upload alone.
        int uploads = SERVER.server().uploads.size();
        tap(bare, R.id.ll_avatar);
        tap(dialog(), "相册");
        shadowOf(bare).receiveResult(started(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ServerRule.await(() -> SERVER.server().uploads.size() == uploads + 1);
        ServerRule.settle();
        assertEquals("请先登录", toast()); // the server's answer to the save; the upload adds no error
    }

    @Test
    public void addEditAndDeleteAnAddress() {
        MineAddressActivity list = open(SERVER, R.id.ll_address_manage, MineAddressActivity.class);
        sees(list, "南京东路100号");
        // Taking the count first lets the rejected save be checked as adding no row.
        int before = count(SERVER, "addresses");

        tap(list, R.id.tv_add);
        EditAddressActivity add = follow(EditAddressActivity.class);
        type(add, R.id.et_name, "王小明");
        // A seven-digit phone is refused with a toast, and the address count stays the same.
        type(add, R.id.et_phone, "1380000");
        type(add, R.id.et_address, "人民路1号");
        tap(add, R.id.ll_address);
        ((WheelView) dialog().findViewById(R.id.wv_province)).setCurrentItem(1);
        ((WheelView) dialog().findViewById(R.id.wv_city)).setCurrentItem(1);
        // Wheel index 1 for province and city, with the district wheel untouched, gives
        // 江苏省-苏州市-姑苏区; the store keeps the district on its own in dist.
        tap(dialog(), "确定");
        assertEquals("江苏省-苏州市-姑苏区", ((TextView) add.findViewById(R.id.tv_address)).getText().toString());
        tap(add, R.id.tv_sava);
        toasted("手机号码格式不正确");
        assertEquals(before, count(SERVER, "addresses"));

        type(add, R.id.et_phone, "13912345678");
        tap(add, R.id.tv_sava);
        // The editor finishes itself once the save succeeds, which is what the wait keys on.
        ServerRule.await(add::isFinishing);
        toasted("新增成功");
        JsonObject added = row(SERVER, "addresses", "detail", "人民路1号");
        assertEquals("13912345678", added.get("phone").getAsString());
        assertEquals("姑苏区", added.get("dist").getAsString());
        sees(list, "人民路1号");

        // The first edit icon in the list belongs to address 1, the seeded 南京东路100号 row that the
        // checks below read by address_id.
        list.findViewById(R.id.iv_edit).performClick();
        EditAddressActivity edit = follow(EditAddressActivity.class);
        type(edit, R.id.et_address, "南京东路200号");
        tap(edit, R.id.tv_sava);
        ServerRule.await(edit::isFinishing);
        assertEquals("南京东路200号", row(SERVER, "addresses", "address_id", 1).get("detail").getAsString());

        list.findViewById(R.id.iv_edit).performClick();
        EditAddressActivity delete = follow(EditAddressActivity.class);
        // Deleting goes through the editor's right button and a confirm dialog; the row leaves the
        // store, and the list drops it once it refreshes.
        tap(delete, R.id.tv_right);
        tap(dialog(), "确认删除");
        ServerRule.await(delete::isFinishing);
        assertNull(row(SERVER, "addresses", "address_id", 1));
        ServerRule.await(() -> !shows(list, "南京东路200号"));
    }

    @Test
    public void settingsChangePasswordThenLogInAgain() {
        SettingActivity setting = open(SERVER, R.id.ll_setting, SettingActivity.class);
        tap(setting, "修改密码");
        ModifyPasswordActivity modify = follow(ModifyPasswordActivity.class);

        // et_pass_again takes the old password here: a wrong 654321 gets 原密码错误 and leaves the
        // stored 123456 untouched.
        type(modify, R.id.et_pass_again, "654321");
        type(modify, R.id.et_new_pass, "abcdef");
        type(modify, R.id.et_new_pass_again, "abcdef");
        tap(modify, R.id.tv_sure);
        toasted("原密码错误");
        assertEquals("123456", user(SERVER).get("password").getAsString());
        assertFalse(modify.isFinishing());

        type(modify, R.id.et_pass_again, "123456");
        tap(modify, R.id.tv_sure);
        // After a successful change the app logs out and opens login with the phone and the new
        // password already filled in.
        ServerRule.await(modify::isFinishing);
        assertEquals("abcdef", user(SERVER).get("password").getAsString());
        assertFalse(GlobalParam.isLogin());
        LoginActivity login = follow(LoginActivity.class);
        assertEquals("13800000001", ((TextView) login.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("abcdef", ((TextView) login.findViewById(R.id.et_password)).getText().toString());
    }

    @Test
    public void settingsChangeThePhone() {
        SettingActivity setting = open(SERVER, R.id.ll_setting, SettingActivity.class);
        tap(setting, "更换手机号");
        RegisterActivity change = follow(RegisterActivity.class);
        type(change, R.id.et_phone, "13912340000");
        // The code the server sent to the new number is read back through sentCode and typed in.
        tap(change, R.id.tv_get_code);
        type(change, R.id.et_code, SERVER.sentCode("13912340000"));
        tap(change, R.id.tv_sure);
        ServerRule.await(change::isFinishing);
        assertEquals("13912340000", user(SERVER).get("phone").getAsString());
        // Both the store and the app's cached user must carry the new phone.
        assertEquals("13912340000", GlobalParam.getUser().phone);
        user(SERVER).addProperty("phone", "13800000001"); // the other tests of this class read the seeded phone
    }

    @Test
    public void settingsSendFeedback() {
        SettingActivity setting = open(SERVER, R.id.ll_setting, SettingActivity.class);
        tap(setting, "意见反馈");
        AdviseCallBackActivity advise = follow(AdviseCallBackActivity.class);

        // An empty submit is refused with a toast, writes no opinion row and leaves the screen
        // open.
        tap(advise, R.id.tv_commit);
        toasted("请输入反馈内容");
        assertFalse(advise.isFinishing());
        assertEquals(0, count(SERVER, "opinions"));

        type(advise, R.id.et_content, "希望多上新鲜水果");
        type(advise, R.id.et_contact_information, "13800000001");
        tap(advise, R.id.tv_commit);
        ServerRule.await(advise::isFinishing);
        toasted("提交成功");
        // The single opinion row holds the typed content and the logged-in user's id 1.
        JsonObject opinion = SERVER.server().store.table("opinions").get(0).getAsJsonObject();
        assertEquals("希望多上新鲜水果", opinion.get("content").getAsString());
        assertEquals("1", opinion.get("user_id").getAsString());
    }
}
