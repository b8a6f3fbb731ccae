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

/**
 * The launcher: the bottom navigation shows one tab fragment at a time.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    private final int[] tabIds = {R.id.navigation_tab1, R.id.navigation_tab2, R.id.navigation_tab3, R.id.navigation_tab5};
    private final Fragment[] tabs = {new Tab1Fragment(), new Tab2Fragment(), new Tab3Fragment(), new Tab5Fragment()};

    @Override
    protected ActivityMainBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return ActivityMainBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        mBinding.navView.setOnItemSelectedListener(item -> {
            for (int i = 0; i < tabIds.length; i++) {
                if (tabIds[i] == item.getItemId()) {
                    showTab(tabs[i]);
                }
            }
            return true;
        });
        showTab(tabs[0]);
    }

    private void showTab(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment_activity_main, fragment).commit();
    }
}
