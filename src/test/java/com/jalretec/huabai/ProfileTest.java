/*
 * Covers the profile tab and the screens it opens, under Robolectric with the test server. Tests
 * log in through logIn, or call MineService directly with blockingFirst to set server state such
 * as likes, before opening a screen, then wait with waitFor for its asynchronous loads. Login
 * state lives in the stored "authtoken", which settings and logout are checked to clear.
 */
package com.jalretec.huabai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalretec.huabai.ui.activity.AboutActivity;
import com.jalretec.huabai.ui.activity.ChangeInfoActivity;
import com.jalretec.huabai.ui.activity.CollectListActivity;
import com.jalretec.huabai.ui.activity.ImageTextmsgActivity;
import com.jalretec.huabai.ui.activity.LoginActivity;
import com.jalretec.huabai.ui.activity.MainActivity;
import com.jalretec.huabai.ui.activity.MessageActivity;
import com.jalretec.huabai.ui.activity.SettingActivity;
import com.jalretec.huabai.ui.activity.UserInfoActivity;
import com.jalretec.huabai.ui.utile.SharedPreUtils;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProfileTest extends StubbedApp {
    @Test
    public void profileShowsTheUserAndChecksInOncePerDay() {
        logIn();
        // Liking item 3 before the profile opens gives like_num 1, while look_num stays 0.
        RetrofitManager.createApi(MineService.class).rx_get_like("3").blockingFirst();
        MainActivity main = startOnTab(R.id.navigation_tab5);
        waitFor(() -> "画友".equals(text(main, R.id.textView_username)));
        assertEquals("10001", text(main, R.id.invite_code));
        assertEquals("1", text(main, R.id.like_num));
        assertEquals("0", text(main, R.id.look_num));
        assertEquals("立即签到", text(main, R.id.gosign));
        // Check-in turns the button to 已签到 and opens a dialog, which the confirm button closes.
        tap(main.findViewById(R.id.gosign));
        waitFor(() -> "已签到".equals(text(main, R.id.gosign)));
        View dialogButton = dialogButton(main, R.id.confirm);
        tap(dialogButton);
        waitFor(() -> dialogButton(main, R.id.confirm) == null);
        pastThrottle();
        // A second tap after check-in is refused by toast.
        tap(main.findViewById(R.id.gosign));
        assertEquals("你已签过到啦~", toast());

        // A new MainActivity also shows 已签到, so the check-in state is not held by the first
        // screen.
        MainActivity later = startOnTab(R.id.navigation_tab5);
        waitFor(() -> "已签到".equals(text(later, R.id.gosign)));
        tap(later.findViewById(R.id.gosign));
        assertEquals("你已签过到啦~", toast());
    }

    @Test
    public void profileOpensItsScreens() {
        MainActivity main = startOnTab(R.id.navigation_tab5);
        waitFor(() -> true);
        // Logged out, the name reads 点击登录 and no toast appears, so the logged-out profile loads
        // without an error.
        assertEquals("点击登录", text(main, R.id.textView_username));
        assertNull(toast());
        // Tapping the user area opens LoginActivity while logged out; after logIn the same tap
        // opens ChangeInfoActivity.
        tap(main.findViewById(R.id.userInfo));
        next(main, LoginActivity.class);
        RecyclerView rows = main.findViewById(R.id.recyclerView);
        String[] titles = {"消息通知", "个人信息", "关于我们"};
        Class<?>[] screens = {MessageActivity.class, UserInfoActivity.class, AboutActivity.class};
        // The three rows open their screens with the row's title as the "title" extra.
        for (int i = 0; i < 3; i++) {
            tapRow(rows, i);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(titles[i], intent.getStringExtra("title"));
        }
        tap(main.findViewById(R.id.set_btn));
        // Unlike the other taps, this start is waited for, as it is not queued at once.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        next(main, SettingActivity.class);
        tap(main.findViewById(R.id.collect_action));
        // The collect button opens CollectListActivity titled 足迹; the like button opens the same
        // activity titled 点赞.
        assertEquals("足迹", next(main, CollectListActivity.class).getIntent().getStringExtra("title"));
        logIn();
        pastThrottle();
        tap(main.findViewById(R.id.userInfo));
        next(main, ChangeInfoActivity.class);
    }

    @Test
    public void likesListPagesTheUsersLikes() {
        logIn();
        MainActivity main = startOnTab(R.id.navigation_tab5);
        tap(main.findViewById(R.id.like_action));
        CollectListActivity empty = next(main, CollectListActivity.class);
        assertEquals("点赞", text(empty, R.id.title));
        RecyclerView none = empty.findViewById(R.id.recycle);
        // An empty list still has one child, the empty view, while the adapter data stays empty.
        waitFor(() -> none.getChildCount() == 1);
        assertTrue(((BaseQuickAdapter<?, ?>) none.getAdapter()).getData().isEmpty());
        // Liking ids 12 down to 1 and then seeing id 12 in row 0 shows the list is newest first.
        for (int id = 12; id >= 1; id--) {
            RetrofitManager.createApi(MineService.class).rx_get_like(id + "").blockingFirst();
        }
        // A new activity is built so its first load sees the 12 likes.
        CollectListActivity likes = Robolectric.buildActivity(CollectListActivity.class).setup().get();
        RecyclerView list = likes.findViewById(R.id.recycle);
        SmartRefreshLayout refresh = likes.findViewById(R.id.refresh);
        // 10 per page, 2 more on load-more, and a refresh brings it back to the first 10; the
        // None-state wait lets autoRefresh start.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        refresh.autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        waitFor(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        tapRow(list, 0);
        Intent intent = shadowOf(likes).getNextStartedActivity();
        assertEquals(ImageTextmsgActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("12", intent.getStringExtra("id"));
        server.stop();
        refreshFailsAndEmpties(likes);
    }

    @Test
    public void settingsRowsAndLogout() {
        logIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RecyclerView rows = settings.findViewById(R.id.recyclerView);
        tapRow(rows, 0);
        assertEquals("清除成功", toast());
        tapRow(rows, 1);
        assertEquals("已是最新版本", toast());
        tapRow(rows, 3);
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("隐私政策", about.getStringExtra("title"));
        // Row 4 asks in a dialog: cancel keeps the token, while confirm removes the account,
        // empties the token and sends the user to login.
        tapRow(rows, 4);
        tap(dialogButton(settings, R.id.cancel));
        waitFor(() -> dialogButton(settings, R.id.cancel) == null);
        assertTrue(SharedPreUtils.getInstance().getString("authtoken").length() > 0);
        tapRow(rows, 4);
        tap(dialogButton(settings, R.id.confirm));
        assertEquals("账号注销成功", toast());
        assertEquals("", SharedPreUtils.getInstance().getString("authtoken"));
        assertLogin(settings);

        // Logging in again lets logout be checked on its own: toast, empty token and the same
        // login start.
        logIn();
        tap(settings.findViewById(R.id.logout));
        assertEquals("账号已退出", toast());
        assertEquals("", SharedPreUtils.getInstance().getString("authtoken"));
        assertLogin(settings);
    }

    private static void assertLogin(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Login opens as a new task over a cleared one, so back cannot return to the signed-in
        // screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }

    private static View dialogButton(Activity activity, int id) {
        waitFor(() -> true);
        // The search covers the activity's decor view, so a dialog button is found only while its
        // view is in that tree, and null after it closes.
        return activity.getWindow().getDecorView().findViewById(id);
    }
}
