/*
 * Shows the maintenance registration screen as two tabs backed by a ViewPager, one fragment for
 * entries waiting to be registered and one for entries already registered. create builds the
 * fragment list, then the tab titles and fragments go into a MyTabLayoutPagerAdapter, and the
 * TabLayout is tied to the pager. The back button finishes the activity through ActivityManager.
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
import com.pellezo.jlcloud.fragment.MaintainAlreadyRegisterFragment;
import com.pellezo.jlcloud.fragment.MaintainWaitRegisterFragment;
import com.pellezo.jlcloud.utils.ActivityManager;

import java.util.ArrayList;
import java.util.List;

public class MaintainRegisterActivity extends BaseActivity {

    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;

    /**
     * The titles are inserted at positions 0 and 1, matching the order in which addFragment adds
     * the two fragments. Pairing a title with a fragment depends on both lists keeping the same
     * order.
     */
    List<String> tabList = new ArrayList<>();
    private MyTabLayoutPagerAdapter myFragmentPagerAdapter;
    private ArrayList<Fragment> mFragmentList;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    /**
     * This layout is also the one MaintainRegisterCheckActivity uses, so both screens share its
     * ids.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_repair_register;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("保养登记");
        tabList.add(0,"待登记");
        tabList.add(1,"已登记");
        // This call must come before the adapter is built, because mFragmentList stays null until
        // addFragment assigns it.
        addFragment();

        myFragmentPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(),this, mFragmentList,tabList);
        //viewpager加载adapter
        profileViewpager.setAdapter(myFragmentPagerAdapter);
        //TabLayout加载viewpager
        profileTabs.setupWithViewPager(profileViewpager,false);
        // The tabs are filled from the same adapter that backs the pager, so tab count and labels
        // follow the two lists given to it.
        profileTabs.setTabsFromPagerAdapter(myFragmentPagerAdapter);
    }

    /**
     * A new list is created on every call. Page 0 is the waiting fragment and page 1 the
     * registered one.
     */
    private void addFragment() {
        mFragmentList = new ArrayList<Fragment>();
        MaintainWaitRegisterFragment repairWaitRegisterFragment=new MaintainWaitRegisterFragment();
        MaintainAlreadyRegisterFragment repairAlreadyRegisterFragment=new MaintainAlreadyRegisterFragment();
        mFragmentList.add(repairWaitRegisterFragment);
        mFragmentList.add(repairAlreadyRegisterFragment);
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * Only the back button is handled. Any other id that reaches this method does nothing.
     */
    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        switch (view.getId()){
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;

        }
    }
}
