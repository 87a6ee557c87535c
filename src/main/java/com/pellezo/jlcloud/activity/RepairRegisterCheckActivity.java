/*
 * Shows a two-tab screen for repair registration review: pending (待审核) and reviewed (已审核). A
 * ViewPager holds one fragment per tab, and a TabLayout is linked to it. create fills the tab
 * titles first, then builds the fragment list, then makes the adapter from both. The adapter
 * therefore gets two lists of the same length in matching order. The toolbar back button closes
 * the screen through the ActivityManager singleton.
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
import com.pellezo.jlcloud.fragment.RepairAlreadyRegisterCheckFragment;
import com.pellezo.jlcloud.fragment.RepairWaitRegisterCheckFragment;
import com.pellezo.jlcloud.utils.ActivityManager;

import java.util.ArrayList;
import java.util.List;

public class RepairRegisterCheckActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;

    /**
     * Tab titles by index: 0 is pending and 1 is reviewed. They must keep the same order as the
     * fragments added in addFragment, so each title sits over its own page.
     */
    List<String> tabList=new ArrayList<>();
    private ArrayList<Fragment> mFragmentList;
    private MyTabLayoutPagerAdapter myFragmentPagerAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_repair_register;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("维修登记审核");

        tabList.add(0,"待审核");
        tabList.add(1,"已审核");

        // Must run before the adapter is constructed. mFragmentList is null until addFragment
        // assigns it, so the adapter would get null.
        addFragment();
        myFragmentPagerAdapter=new MyTabLayoutPagerAdapter(getFragmentManager(),this,mFragmentList,tabList);
        profileViewpager.setAdapter(myFragmentPagerAdapter);
        // With false for autoRefresh, the tabs are not rebuilt on their own when the adapter's
        // data changes. The next line fills the tabs from the adapter's titles.
        profileTabs.setupWithViewPager(profileViewpager,false);
        profileTabs.setTabsFromPagerAdapter(myFragmentPagerAdapter);
    }
    /**
     * Each call assigns a fresh list. Calling it again replaces the two fragments with new
     * instances instead of adding to the old list.
     */
    private void addFragment() {
        mFragmentList= new ArrayList<Fragment>();
        RepairWaitRegisterCheckFragment repairWaitRegisterCheckFragment =new RepairWaitRegisterCheckFragment();
        RepairAlreadyRegisterCheckFragment repairAlreadyRegisterCheckFragment =new RepairAlreadyRegisterCheckFragment();
        mFragmentList.add(repairWaitRegisterCheckFragment);
        mFragmentList.add(repairAlreadyRegisterCheckFragment);
    }

    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        // Only the toolbar back id has a case. A click from any other view id falls through and
        // does nothing.
        switch (view.getId()){
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
        }
    }
}
