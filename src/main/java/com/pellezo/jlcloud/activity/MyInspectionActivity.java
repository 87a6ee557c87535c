/*
 * Shows three inspection-plan lists as swipeable tabs under one toolbar. create sets the toolbar
 * title, builds one fragment per tab and hands the fragments and titles to
 * MyTabLayoutPagerAdapter, which feeds the ViewPager that the TabLayout follows. The screen
 * receives no events and handles only the back arrow.
 */
package com.pellezo.jlcloud.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.MyTabLayoutPagerAdapter;
import com.pellezo.jlcloud.fragment.MyInspectionWaitFragment;
import com.pellezo.jlcloud.fragment.MyInspectionDoingFragment;
import com.pellezo.jlcloud.fragment.MyInspectionFinishFragment;
import com.pellezo.jlcloud.utils.ActivityManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的巡检: my inspection plans, waiting, in progress and finished (menu MyInspectionActivity). The doing and finished tabs open InspectionRegisterActivity and InspectionPlanActivity.
 */
public class MyInspectionActivity extends BaseActivity {
    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected int getContentView() {
        return R.layout.activity_repair_register;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("我的巡检");
        // Tab titles follow the order of the fragments below.
        List<String> tabList = Arrays.asList("待巡检", "巡检中", "已完成");
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new MyInspectionWaitFragment());
        fragmentList.add(new MyInspectionDoingFragment());
        fragmentList.add(new MyInspectionFinishFragment());
        // The framework getFragmentManager is used because the list holds android.app.Fragment
        // instances.
        MyTabLayoutPagerAdapter pagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(), this, fragmentList, tabList);
        profileViewpager.setAdapter(pagerAdapter);
        // With autoRefresh false the tabs are not rebuilt when the adapter's data changes; the
        // next line fills them from the adapter once.
        profileTabs.setupWithViewPager(profileViewpager, false);
        profileTabs.setTabsFromPagerAdapter(pagerAdapter);
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            ActivityManager.getInstance().finish(this);
        }
    }
}
