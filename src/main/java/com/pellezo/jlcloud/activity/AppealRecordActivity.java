/*
 * Shows the user's appeal records as two tabs, pending and approved, each backed by a fragment
 * inside a ViewPager. create() fills tabList and mFragmentList in matching order, builds
 * MyTabLayoutPagerAdapter from both and links the TabLayout to the pager. Only the back button is
 * handled, and it finishes the screen through ActivityManager.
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
import com.pellezo.jlcloud.fragment.AppealAlreadyCheckFragment;
import com.pellezo.jlcloud.fragment.AppealWaitForCheckFragment;
import com.pellezo.jlcloud.utils.ActivityManager;

import java.util.ArrayList;
import java.util.List;

public class AppealRecordActivity extends BaseActivity {

    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    private MyTabLayoutPagerAdapter myFragmentPagerAdapter;
    private ArrayList<Fragment> mFragmentList;
    private String TAG = "AppealRecordActivity ";
    /**
     * Matched by index with mFragmentList: index 0 is the wait-for-check fragment, index 1 the
     * already-check one. A new tab needs entries at the same position in both lists.
     */
    List<String> tabList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_appeal_record;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("申诉记录");
        tabList.add(0, "待审批");
        tabList.add(1, "已审批");
        // Must run before the adapter is built, because it creates mFragmentList.
        addFragment();
        myFragmentPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(), AppealRecordActivity.this, mFragmentList, tabList);
        profileViewpager.setAdapter(myFragmentPagerAdapter);
        // With autoRefresh false the tab layout does not repopulate itself from the adapter, so
        // the next line fills the tabs from it explicitly.
        profileTabs.setupWithViewPager(profileViewpager, false);
        profileTabs.setTabsFromPagerAdapter(myFragmentPagerAdapter);
    }

    private void addFragment() {
        mFragmentList = new ArrayList<Fragment>();
        AppealWaitForCheckFragment appealWaitForCheckFragment = new AppealWaitForCheckFragment();
        AppealAlreadyCheckFragment appealAlreadyCheckFragment = new AppealAlreadyCheckFragment();
        mFragmentList.add(appealWaitForCheckFragment);
        mFragmentList.add(appealAlreadyCheckFragment);
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(AppealRecordActivity.this);
        }
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }
}
