/*
 * Drives the browsing screens under Robolectric against the test server through StubbedApp's
 * helpers: the paged home grid, a category's own list, the recommend banner, the detail screen
 * with its like button, and a failed first load. Each test waits with waitFor for asynchronous
 * results before asserting, and several end by calling server.stop(), which makes later calls
 * fail, before refreshFailsAndEmpties.
 */
package com.jalretec.huabai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalretec.huabai.ui.activity.CateActivity;
import com.jalretec.huabai.ui.activity.ImageTextmsgActivity;
import com.jalretec.huabai.ui.activity.MainActivity;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.view.SVerticalTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BrowseTest extends StubbedApp {
    @Test
    public void homeGridLoadsMoreWithoutRepeatsAndRefreshReplaces() {
        MainActivity main = startMain();
        RecyclerView grid = main.findViewById(R.id.recycle);
        SmartRefreshLayout refresh = main.findViewById(R.id.refresh);
        // The first page holds 10 items and load-more appends 2; the set of 12 distinct ids proves
        // no item appears on both pages.
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        refresh.autoLoadMore();
        waitFor(() -> grid.getAdapter().getItemCount() == 12);
        Set<String> ids = new HashSet<>();
        for (ImagTextBean bean : items(grid)) {
            ids.add(bean.getId());
        }
        assertEquals(12, ids.size());
        // SmartRefreshLayout starts autoRefresh only from the None state, so the load-more must
        // settle first.
        waitFor(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        // Back to 10 means the refresh replaced the 12 rows rather than appending to them.
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        // Row 1 holds id "2", and tapping it starts the detail screen with that id and the image
        // path as extras.
        tapRow(grid, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageTextmsgActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("id"));
        assertTrue(intent.getStringExtra("img").endsWith("img/item2.png"));
        server.stop();
        refreshFailsAndEmpties(main);
    }

    @Test
    public void categoryOpensItsOwnItems() {
        MainActivity main = startOnTab(R.id.navigation_tab2);
        RecyclerView grid = main.findViewById(R.id.recycle);
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        tapRow(grid, 1);
        CateActivity cate = next(main, CateActivity.class);
        assertEquals("花鸟", ((TextView) cate.findViewById(R.id.title)).getText().toString());
        RecyclerView list = cate.findViewById(R.id.recycle);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("墨竹双雀", items(list).get(0).getTitle());
        ((SmartRefreshLayout) cate.findViewById(R.id.refresh)).autoLoadMore();
        // A load-more that brings nothing new must leave the 4 rows as they are.
        waitFor(() -> !((SmartRefreshLayout) cate.findViewById(R.id.refresh)).isLoading());
        assertEquals(4, list.getAdapter().getItemCount());
        tapRow(list, 0);
        // Tapping passes the row's own id, here "6", to the next screen.
        assertEquals("6", shadowOf(cate).getNextStartedActivity().getStringExtra("id"));
        server.stop();
        // The category screen and the main screen below it each hold their own list, so both are
        // checked after the stop.
        refreshFailsAndEmpties(cate);
        refreshFailsAndEmpties(main);
        tap(cate.findViewById(R.id.back_View));
        assertTrue(cate.isFinishing());
    }

    @Test
    public void recommendBannerPagesWithTheButtons() {
        MainActivity main = startOnTab(R.id.navigation_tab3);
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        // page() stays null until ViewPager2 has bound the current position, so the item count and
        // the page are both awaited.
        waitFor(() -> banner.getRealCount() == 10 && page(banner) != null);
        assertEquals("李墨", ((TextView) page(banner).findViewById(R.id.author)).getText().toString());
        // Right moves the current item to 2 and left brings it back to 1, each showing that page's
        // author.
        tap(main.findViewById(R.id.right));
        waitFor(() -> banner.getCurrentItem() == 2 && page(banner) != null);
        assertEquals("陈远", ((TextView) page(banner).findViewById(R.id.author)).getText().toString());
        tap(main.findViewById(R.id.left));
        waitFor(() -> banner.getCurrentItem() == 1);
        // Switching away and back must not grow the banner: after pastThrottle and draining the
        // main looper, any extra load has run, yet the count is still 10.
        selectTab(main, R.id.navigation_tab1);
        selectTab(main, R.id.navigation_tab3);
        Banner<?, ?> again = main.findViewById(R.id.banner);
        waitFor(() -> again.getRealCount() == 10);
        pastThrottle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, again.getRealCount());
    }

    @Test
    public void pageTextIsSizedWithinItsLimits() {
        MainActivity main = startOnTab(R.id.navigation_tab3);
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        waitFor(() -> page(banner) != null);
        SVerticalTextView describe = page(banner).findViewById(R.id.content);
        // 1000×1000 gives 16; a 10×10 view ends at the smallest size, 10; widening 40 to 55 leaves
        // room for 11 instead of 10.
        assertEquals(16, describe.textSizeFor(1000, 1000), 0);
        assertEquals(10, describe.textSizeFor(40, 40), 0);
        assertEquals(11, describe.textSizeFor(55, 40), 0);
        assertEquals(10, describe.textSizeFor(10, 10), 0);
    }

    private static View page(Banner<?, ?> banner) {
        // ViewPager2 keeps its pages in a RecyclerView as its first child, so the holder at the
        // current item's position is the page on screen.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(banner.getCurrentItem());
        return holder == null ? null : holder.itemView;
    }

    @Test
    public void detailShowsTheItemAndLikesOnce() {
        logIn();
        ImageTextmsgActivity detail = detail("1");
        TextView content = detail.findViewById(R.id.content);
        // The wait covers the load; no '<' left afterwards means any markup was rendered rather
        // than shown raw.
        waitFor(() -> content.getText().toString().contains("水墨"));
        assertFalse(content.getText().toString().contains("<"));
        assertEquals("远山晴岚", text(detail, R.id.name));
        assertEquals("1907", text(detail, R.id.date));
        assertEquals("65cm", text(detail, R.id.length));
        assertEquals("43cm", text(detail, R.id.height));
        assertEquals("山水", text(detail, R.id.category));
        assertEquals("李墨", text(detail, R.id.author));
        ImageView like = detail.findViewById(R.id.right_icon);
        // getCreatedFromResId tells which mipmap the icon was set from: normal before the like,
        // highlighted after.
        assertEquals(R.mipmap.icon_like_normal, shadowOf(like.getDrawable()).getCreatedFromResId());
        tap(like);
        waitFor(() -> "点赞成功".equals(toast()));
        assertEquals(R.mipmap.icon_like_highligt, shadowOf(like.getDrawable()).getCreatedFromResId());
        pastThrottle();
        // A second tap on an already liked item must not like it again; the toast alone answers.
        tap(like);
        assertEquals("你已点过赞啦~", toast());

        // A fresh detail screen for the same id starts highlighted, so the liked state is not held
        // by the first activity.
        ImageTextmsgActivity again = detail("1");
        ImageView likeAgain = again.findViewById(R.id.right_icon);
        waitFor(() -> shadowOf(likeAgain.getDrawable()).getCreatedFromResId() == R.mipmap.icon_like_highligt);
    }

    @Test
    public void detailAsksToLogInWhenLoggedOut() {
        detail("1");
        // Without a stored token the detail screen asks for login by toast.
        waitFor(() -> "请先登录".equals(toast()));
    }

    @Test
    public void failingCallShowsItsMessageAndStopsTheSpinner() {
        server.stop();
        MainActivity main = startMain();
        // Any toast is accepted, since the wording of a connection failure is not fixed here; the
        // spinner must still stop and the grid stay empty.
        waitFor(() -> toast() != null);
        assertFalse(((SmartRefreshLayout) main.findViewById(R.id.refresh)).isRefreshing());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.recycle)).getAdapter().getItemCount());
    }

    private static ImageTextmsgActivity detail(String id) {
        Intent intent = new Intent().putExtra("id", id);
        // setup() runs create, start, resume and visible, so the screen starts its load at once.
        return Robolectric.buildActivity(ImageTextmsgActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static List<ImagTextBean> items(RecyclerView list) {
        // getData is the adapter's backing list, whose items carry the ids and titles checked
        // above.
        return ((BaseQuickAdapter<ImagTextBean, ?>) list.getAdapter()).getData();
    }
}
