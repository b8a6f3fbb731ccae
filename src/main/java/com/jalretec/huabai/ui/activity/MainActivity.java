/*
 * Hosts the tabs. Each bottom-navigation selection is matched by position to a fragment class, and
 * that fragment replaces whatever the host container holds. The first tab is shown when the screen
 * opens.
 */
package com.jalretec.huabai.ui.activity;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.ActivityMainBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.fragment.Tab1Fragment;
import com.jalretec.huabai.ui.fragment.Tab2Fragment;
import com.jalretec.huabai.ui.fragment.Tab3Fragment;
import com.jalretec.huabai.ui.fragment.Tab5Fragment;

import java.util.Arrays;
import java.util.List;

/**
 * The launcher: the bottom navigation shows one tab fragment at a time.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Ordered to match tabs, so tabIds[i] selects tabs.get(i) and the two lists must keep the same
     * length and order. For example, choosing navigation_tab3 (index 2) shows Tab3Fragment.
     */
    private final int[] tabIds = {R.id.navigation_tab1, R.id.navigation_tab2, R.id.navigation_tab3, R.id.navigation_tab5};
    // Each selection makes a new fragment, since a tab keeps data for the view it last built.
    private final List<Class<? extends Fragment>> tabs = Arrays.asList(Tab1Fragment.class, Tab2Fragment.class, Tab3Fragment.class, Tab5Fragment.class);

    @Override
    protected ActivityMainBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return ActivityMainBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        // Returning true marks the item as selected even when its id matches no entry; in that
        // case the content is left unchanged.
        mBinding.navView.setOnItemSelectedListener(item -> {
            for (int i = 0; i < tabIds.length; i++) {
                if (tabIds[i] == item.getItemId()) {
                    showTab(tabs.get(i));
                }
            }
            return true;
        });
        // The listener does not run for the item already selected at start, so the first fragment
        // is shown here directly.
        showTab(tabs.get(0));
    }

    private void showTab(Class<? extends Fragment> tab) {
        // replace removes whichever fragment the container holds, and commit applies the change
        // asynchronously, after this method returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment_activity_main, tab, null).commit();
    }
}
