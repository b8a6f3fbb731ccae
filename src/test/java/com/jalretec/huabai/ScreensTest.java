/*
 * Checks the smaller screens one by one: login's field and agreement checks and its success path,
 * nickname change, user info, messages, and the about screen in both of its modes. Each activity
 * is built with Robolectric setup(), and where a screen loads from the server the test waits with
 * waitFor before asserting. Tests needing a user call logIn first; the messages test also stores a
 * second user's token from server.login to see an empty list.
 */
package com.jalretec.huabai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalretec.huabai.ui.activity.AboutActivity;
import com.jalretec.huabai.ui.activity.ChangeInfoActivity;
import com.jalretec.huabai.ui.activity.LoginActivity;
import com.jalretec.huabai.ui.activity.MainActivity;
import com.jalretec.huabai.ui.activity.MessageActivity;
import com.jalretec.huabai.ui.activity.UserInfoActivity;
import com.jalretec.huabai.ui.utile.SharedPreUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScreensTest extends StubbedApp {
    @Test
    public void loginChecksItsFieldsBeforeAsking() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Empty fields are refused before any request.
        tap(login.findViewById(R.id.login));
        assertEquals("请输入账号和密码", toast());
        ((EditText) login.findViewById(R.id.et_username)).setText("huabai");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        pastThrottle();
        tap(login.findViewById(R.id.login));
        assertEquals("请先阅读并同意用户协议和隐私政策", toast());
        // With fields filled but the agreement box unticked, login is still refused; the wait
        // gives any call a chance to land before checking that no token was stored.
        waitFor(() -> true);
        assertEquals("", SharedPreUtils.getInstance().getString("authtoken"));
        // The agreement and privacy links open AboutActivity titled with the document's name.
        tap(login.findViewById(R.id.xieyi));
        assertEquals("用户协议", text(next(login, AboutActivity.class), R.id.title));
        tap(login.findViewById(R.id.yinsi));
        assertEquals("隐私政策", text(next(login, AboutActivity.class), R.id.title));
    }

    @Test
    public void loginStoresTheTokenAndOpensMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText("huabai");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("wrong");
        // performClick ticks the agreement box, so only the password decides the outcome from
        // here.
        login.findViewById(R.id.checkbox).performClick();
        tap(login.findViewById(R.id.login));
        // The server's rejection of the wrong password shows as a toast.
        waitFor(() -> "账号或密码错误".equals(toast()));
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        pastThrottle();
        tap(login.findViewById(R.id.login));
        // A correct password ends in a MainActivity start that clears the task, with a non-empty
        // token stored.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertTrue(SharedPreUtils.getInstance().getString("authtoken").length() > 0);
    }

    @Test
    public void changedNicknameShowsOnTheProfile() {
        logIn();
        ChangeInfoActivity change = Robolectric.buildActivity(ChangeInfoActivity.class).setup().get();
        EditText name = change.findViewById(R.id.et_name);
        // The field is prefilled with the current nickname once the info loads.
        waitFor(() -> "画友".equals(name.getText().toString()));
        name.setText(" ");
        // A name of only a space counts as empty, so the input is trimmed before the check.
        tap(change.findViewById(R.id.confirm));
        assertEquals("请输入昵称", toast());
        name.setText("墨客");
        pastThrottle();
        tap(change.findViewById(R.id.confirm));
        // The screen finishes on success, and a new profile tab then shows the new name.
        waitFor(change::isFinishing);
        MainActivity main = startOnTab(R.id.navigation_tab5);
        waitFor(() -> "墨客".equals(text(main, R.id.textView_username)));
    }

    @Test
    public void userInfoShowsTheUser() {
        logIn();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent().putExtra("title", "个人信息")).setup().get();
        assertEquals("个人信息", text(info, R.id.title));
        waitFor(() -> "画友".equals(text(info, R.id.userInfo_name)));
        // invite_code shows the user id after the prefix ID：.
        assertEquals("ID：10001", text(info, R.id.invite_code));
    }

    @Test
    public void messagesListTheUsersNotifications() {
        logIn();
        RecyclerView list = messages().findViewById(R.id.recycle);
        // Two messages give two rows; the guest user has none, leaving only the empty view as a
        // child.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("欢迎加入", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());

        // server.login returns a token for another account, stored so the next screen acts as that
        // user.
        SharedPreUtils.getInstance().putString("authtoken", server.login("guest", "654321"));
        RecyclerView none = messages().findViewById(R.id.recycle);
        waitFor(() -> none.getChildCount() == 1);
        assertTrue(((BaseQuickAdapter<?, ?>) none.getAdapter()).getData().isEmpty());
    }

    @Test
    public void aboutShowsTheAppOrTheDocument() {
        AboutActivity about = about("关于我们");
        assertEquals("Huabai", text(about, R.id.name));
        assertEquals("V1.0.1", text(about, R.id.subTitle));
        // The about-us title shows the app name and version with the web view hidden; a document
        // title hides that layout and loads the document into the web view.
        assertEquals(View.GONE, about.findViewById(R.id.web_view).getVisibility());

        AboutActivity agreement = about("用户协议");
        assertEquals("用户协议", text(agreement, R.id.title));
        assertEquals(View.GONE, agreement.findViewById(R.id.layout).getVisibility());
        // getLastLoadDataWithBaseURL records the HTML passed to the WebView, so its text is
        // checked without rendering.
        waitFor(() -> shadowOf(agreement.<android.webkit.WebView>findViewById(R.id.web_view))
                .getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(agreement.<android.webkit.WebView>findViewById(R.id.web_view))
                .getLastLoadDataWithBaseURL().data.contains("同意遵守本协议"));
    }

    private static MessageActivity messages() {
        return Robolectric.buildActivity(MessageActivity.class, new Intent().putExtra("title", "消息通知")).setup().get();
    }

    private static AboutActivity about(String title) {
        return Robolectric.buildActivity(AboutActivity.class, new Intent().putExtra("title", title)).setup().get();
    }
}
