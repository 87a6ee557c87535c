/*
 * Shows the user's repair records on two tabs, pending review and reviewed, each backed by its own
 * fragment. create fills the tab titles and the fragment list in the same order, index 0 pending
 * and index 1 reviewed, and hands both to one MyTabLayoutPagerAdapter that the ViewPager and
 * TabLayout share. The back button finishes the screen through ActivityManager.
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
import com.pellezo.jlcloud.fragment.MyRepairAlreadyCheckFragment;
import com.pellezo.jlcloud.fragment.MyRepairWaitCheckFragment;
import com.pellezo.jlcloud.utils.ActivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的维修
 */
public class MyRepairActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    private MyTabLayoutPagerAdapter myFragmentPagerAdapter;
    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;

    /**
     * Must stay index-aligned with tabList, as the adapter receives both and pairs them by
     * position.
     */
    private ArrayList<Fragment> mFragmentList;

    List<String> tabList=new ArrayList<>();
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        // Sets a white status bar with dark text before the layout id is returned.
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black_font)
                .init();
        return R.layout.activity_repair_register;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("我的维修");
        tabList.add(0,"待审核");
        tabList.add(1,"已审核");
        addFragment();
        myFragmentPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(),this,mFragmentList,tabList);
        profileViewpager.setAdapter(myFragmentPagerAdapter);
        // With false the tabs do not rebuild on adapter data changes; the titles come from the
        // adapter's tabList.
        profileTabs.setupWithViewPager(profileViewpager,false);
        profileTabs.setTabsFromPagerAdapter(myFragmentPagerAdapter);

    }

    private void addFragment() {
        mFragmentList = new ArrayList<Fragment>();
        MyRepairWaitCheckFragment repairWaitCheckFrament = new MyRepairWaitCheckFragment();
        MyRepairAlreadyCheckFragment alreadyCheckFragment = new MyRepairAlreadyCheckFragment();

        mFragmentList.add(repairWaitCheckFrament);
        mFragmentList.add(alreadyCheckFragment);
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;

        }
    }

}
