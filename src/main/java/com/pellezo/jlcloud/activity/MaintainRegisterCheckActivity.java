/*
 * Shows the maintenance registration review screen as two tabs in a ViewPager, one fragment for
 * records waiting for review and one for records already reviewed. create fills the tab titles and
 * fragment list, then hands both to a MyTabLayoutPagerAdapter that drives the pager and the
 * TabLayout. The back button finishes the activity through ActivityManager.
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
import com.pellezo.jlcloud.fragment.MaintainAlreadyRegisterCheckFragment;
import com.pellezo.jlcloud.fragment.MaintainWaitRegisterCheckFragment;
import com.pellezo.jlcloud.utils.ActivityManager;

import java.util.ArrayList;
import java.util.List;

public class MaintainRegisterCheckActivity extends BaseActivity {

    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;

    /**
     * The title at index 0 pairs with the first fragment added by addFragment, and index 1 with
     * the second.
     */
    List<String> tabList = new ArrayList<>();
    private MyTabLayoutPagerAdapter myFragmentPagerAdapter;
    private ArrayList<Fragment> mFragmentList;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * This reuses the register screen's layout, so the toolbar, tab and pager ids bound here come
     * from that shared file.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_repair_register;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("保养登记审核");
        tabList.add(0,"待审核");
        tabList.add(1,"已审核");

        // Must run before the adapter is created, because mFragmentList is null until this assigns
        // it.
        addFragment();

        myFragmentPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(),this, mFragmentList,tabList);
        //viewpager加载adapter
        profileViewpager.setAdapter(myFragmentPagerAdapter);
        //TabLayout加载viewpager
        profileTabs.setupWithViewPager(profileViewpager,false);
        // The tabs are populated from the same adapter as the pager, so their labels follow
        // tabList.
        profileTabs.setTabsFromPagerAdapter(myFragmentPagerAdapter);
    }

    /**
     * Each call builds a fresh list with the waiting fragment at page 0 and the reviewed fragment
     * at page 1.
     */
    private void addFragment() {
        mFragmentList = new ArrayList<Fragment>();
        MaintainWaitRegisterCheckFragment repairWaitRegisterCheckFragment=new MaintainWaitRegisterCheckFragment();
        MaintainAlreadyRegisterCheckFragment repairAlreadyRegisterCheckFragment=new MaintainAlreadyRegisterCheckFragment();
        mFragmentList.add(repairWaitRegisterCheckFragment);
        mFragmentList.add(repairAlreadyRegisterCheckFragment);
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
     * The only case handled is the back button. Any other view id falls through without effect.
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
