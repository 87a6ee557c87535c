/*
 * Hosts the repair-registration screen as two tabs, "待登记" and "已登记", backed by a ViewPager. Each
 * tab shows one of two fragments. On creation it builds the fragment list and the tab titles in
 * matching order, hands both to MyTabLayoutPagerAdapter, and links the TabLayout to the pager. The
 * toolbar back button closes the screen through ActivityManager.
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
import com.pellezo.jlcloud.fragment.RepairAlreadyRegisterFragment;
import com.pellezo.jlcloud.fragment.RepairWaitRegisterFragment;
import com.pellezo.jlcloud.utils.ActivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆维修
 */

public class RepairRegisterActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;
    /**
     * Its index order must match tabList, because the pager adapter receives both lists together.
     */
    private ArrayList<Fragment> mFragmentList;
    private MyTabLayoutPagerAdapter myFragmentPagerAdapter;
    List<String> tabList = new ArrayList<>();

    /**
     * addFragment must run before the adapter is built, because the adapter is given
     * mFragmentList.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("维修登记");
        tabList.add(0, "待登记");
        tabList.add(1, "已登记");
        addFragment();
        myFragmentPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(), this, mFragmentList, tabList);
        profileViewpager.setAdapter(myFragmentPagerAdapter);
        // Passing false stops the tab layout from rebuilding its tabs when the adapter's data
        // changes. The next line then fills the tabs from the adapter once.
        profileTabs.setupWithViewPager(profileViewpager, false);
        profileTabs.setTabsFromPagerAdapter(myFragmentPagerAdapter);
    }
    private void addFragment() {
        mFragmentList = new ArrayList<>();
        Fragment fragment1 = new RepairWaitRegisterFragment();
        Fragment fragment2 = new RepairAlreadyRegisterFragment();
        mFragmentList.add(fragment1);
        mFragmentList.add(fragment2);
    }


    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_repair_register;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }
    /**
     * Only the back view is bound to this handler, so the default branch is not reached through
     * this binding.
     */
    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            default:
                break;
        }
    }

}
