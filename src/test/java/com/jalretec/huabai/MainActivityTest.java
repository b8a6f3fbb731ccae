/*
 * Checks the bottom navigation of MainActivity: four items with fixed titles, home's fragment
 * shown first, and each selection swapping the nav host's fragment to that tab's class. Tabs are
 * walked from last to first so every selection, including home at the end, is a real change away
 * from the tab shown.
 */
package com.jalretec.huabai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalretec.huabai.ui.activity.MainActivity;
import com.jalretec.huabai.ui.fragment.Tab1Fragment;
import com.jalretec.huabai.ui.fragment.Tab2Fragment;
import com.jalretec.huabai.ui.fragment.Tab3Fragment;
import com.jalretec.huabai.ui.fragment.Tab5Fragment;

import org.junit.Test;

public class MainActivityTest extends StubbedApp {
    @Test
    public void startsOnHomeAndSwitchesThroughTheFourTabs() {
        MainActivity main = startMain();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        Menu menu = nav.getMenu();
        assertEquals(4, menu.size());
        int[] ids = {R.id.navigation_tab1, R.id.navigation_tab2, R.id.navigation_tab3, R.id.navigation_tab5};
        String[] titles = {"首页", "分类", "推荐", "我的"};
        Class<?>[] tabs = {Tab1Fragment.class, Tab2Fragment.class, Tab3Fragment.class, Tab5Fragment.class};
        assertTrue(shown(main) instanceof Tab1Fragment);
        // Starting at index 3 makes the first selection leave home, and ending at 0 checks the
        // switch back to it.
        for (int i = 3; i >= 0; i--) {
            assertEquals(titles[i], menu.getItem(i).getTitle().toString());
            nav.setSelectedItemId(ids[i]);
            // The always-true condition serves only to let the fragment switch finish before the
            // check.
            waitFor(() -> true);
            assertTrue(tabs[i].isInstance(shown(main)));
        }
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
    }
}
