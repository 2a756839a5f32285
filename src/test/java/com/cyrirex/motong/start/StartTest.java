/*
 * Exercises the start of the app against the server behind ServerRule. It covers logging in from a
 * tab that needs a session, refused logins, registering a new phone, resetting a password after a
 * wrong code, and picking a delivery address at start. openLogin(), submit(), codeForm() and
 * submitAndLogIn() chain the screens by taking each started intent and building the next activity
 * from it. ServerRule.click and ServerRule.await move the app along between steps. No reseed runs
 * between tests; only the reset test changes a seeded user, user 2, and no other test logs in as
 * that user.
 */
package com.cyrirex.motong.start;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrirex.motong.MainActivity;
import com.cyrirex.motong.R;
import com.cyrirex.motong.global.BaseApplication;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.testutil.ServerRule;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.ui.activity.account.RegisterActivity;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start (MainActivity), log in, register and password reset, and the delivery location at start. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    /** A tab that needs a login opens the log-in screen; logging in returns with the session kept. */
    private LoginActivity openLogin(MainActivity main) {
        // Without a session, clicking the mine tab starts LoginActivity instead of switching tabs.
        // Robolectric only records the started intent, so the screen is built from it here.
        ServerRule.click(main.findViewById(R.id.ll_mine));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static void submit(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ServerRule.click(login.findViewById(R.id.tv_login));
    }

    @Test
    public void logInFromALockedTab() {
        MainActivity main = ServerRule.launchMain().get();
        LoginActivity login = openLogin(main);
        // record returns a list that fills with the parameters of each app_user/login request. It
        // is taken before submitting and read after.
        List<Map<String, String>> sent = SERVER.record("app_user/login");
        submit(login, "13800000001", "123456");
        ServerRule.await(login::isFinishing);
        // the request is signed, but the signing secret stays in the app
        assertTrue(sent.get(0).containsKey("sign"));
        assertFalse(sent.get(0).containsKey("appSecret"));
        // A successful login finishes the screen and leaves GlobalParam holding user 1.
        assertTrue(GlobalParam.isLogin());
        assertEquals("1", GlobalParam.getUserId());

        ServerRule.click(main.findViewById(R.id.ll_mine));
        // tv_name may not exist until the mine tab's view is built, so the wait checks for null
        // first.
        ServerRule.await(() -> main.findViewById(R.id.tv_name) != null
                && "测试用户".contentEquals(((TextView) main.findViewById(R.id.tv_name)).getText()));
    }

    @Test
    public void wrongPasswordOrEmptyFieldStaysOnLogIn() {
        LoginActivity login = openLogin(ServerRule.launchMain().get());
        // Empty fields are refused at once, so their toasts are read without waiting. The wrong
        // password needs the server's answer, so that toast is awaited.
        submit(login, "", "123456");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        submit(login, "13800000001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        submit(login, "13800000001", "654321");
        ServerRule.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(GlobalParam.isLogin());
    }

    /** Opens register or reset from the log-in screen, asks for a code and fills the form. */
    private RegisterActivity codeForm(int entry, String phone, String password) {
        LoginActivity login = openLogin(ServerRule.launchMain().get());
        // The entry id picks register or forgot-password; both open RegisterActivity.
        ServerRule.click(login.findViewById(entry));
        RegisterActivity form = Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(R.id.et_phone)).setText(phone);
        ServerRule.click(form.findViewById(R.id.tv_get_code));
        // The code request goes to the server, and the password is filled only once the 验证码已发送
        // toast is seen.
        ServerRule.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) form.findViewById(R.id.et_password)).setText(password);
        return form;
    }

    /** Submits the form with the code and logs in on the screen it opens (phone and password filled in). */
    private void submitAndLogIn(RegisterActivity form, String code) {
        ((EditText) form.findViewById(R.id.et_code)).setText(code);
        ServerRule.click(form.findViewById(R.id.tv_sure));
        ServerRule.await(form::isFinishing);
        // The form's finish starts a log-in screen already holding the phone and password, so only
        // the login button is tapped.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        ServerRule.click(login.findViewById(R.id.tv_login));
        ServerRule.await(GlobalParam::isLogin);
    }

    @Test
    public void registerANewPhoneThenLogIn() {
        RegisterActivity form = codeForm(R.id.tv_register, "13900000009", "abc123");
        // Submitting with no code is refused locally with 请输入验证码.
        ServerRule.click(form.findViewById(R.id.tv_sure));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // sentCode gives the code the server issued for this phone. The new user row keeps the
        // password as typed, and its user_id becomes the logged-in id.
        submitAndLogIn(form, SERVER.sentCode("13900000009"));
        JsonObject user = SERVER.server().store.find("users", "phone", "13900000009");
        assertEquals("abc123", user.get("password").getAsString());
        assertEquals(user.get("user_id").getAsString(), GlobalParam.getUserId());
    }

    @Test
    public void resetAForgottenPasswordAfterAWrongCode() {
        RegisterActivity form = codeForm(R.id.tv_forget, "13800000002", "newpw1");
        String code = SERVER.sentCode("13800000002");
        ((EditText) form.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        ServerRule.click(form.findViewById(R.id.tv_sure));
        ServerRule.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        JsonObject user = SERVER.server().store.find("users", "user_id", "2");
        // The wrong code leaves the form open and user 2's stored password at 123456. The same row
        // object is checked again after the correct code.
        assertEquals("123456", user.get("password").getAsString());

        submitAndLogIn(form, code);
        assertEquals("newpw1", user.get("password").getAsString());
        assertEquals("2", GlobalParam.getUserId());
    }

    private static RecyclerView addressList(Dialog dialog) {
        assertNotNull(dialog);
        RecyclerView list = dialog.findViewById(R.id.rv_address);
        // The list must be measured and laid out, here at 1000×2000, before
        // findViewHolderForAdapterPosition can return its holders.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void loggedInUserPicksADeliveryAddress() {
        SERVER.login("1");
        MainActivity main = ServerRule.launchMain().get();
        // With a session, the start shows the address dialog, found here as the latest dialog;
        // user 1 has two addresses.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = addressList(dialog);
        assertEquals(2, list.getAdapter().getItemCount());

        // the second address is outside the delivery range: refused, the dialog stays
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_root).performClick();
        ServerRule.await(() -> "超出配送范围".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());

        // Picking the first address closes the dialog, puts its street on the home label and sets
        // BaseApplication.lat to 31.2352.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_root).performClick();
        TextView label = main.findViewById(R.id.tv_address);
        ServerRule.await(() -> "南京东路100号".contentEquals(label.getText()));
        assertFalse(dialog.isShowing());
        assertEquals(31.2352, BaseApplication.lat, 1e-9);
    }
}
