/*
 * Screen that splits repair analysis into two tabs, each backed by its own fragment and shown in a
 * ViewPager tied to a TabLayout. Tab titles and fragments are added in matching order, so index 0
 * pairs the first title with RepairWaitAnalyseFragment and index 1 pairs the second with
 * RepairAlreadyAnalyseFragment. The toolbar back button closes the screen through ActivityManager.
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
import com.pellezo.jlcloud.fragment.RepairAlreadyAnalyseFragment;
import com.pellezo.jlcloud.fragment.RepairWaitAnalyseFragment;
import com.pellezo.jlcloud.utils.ActivityManager;

import java.util.ArrayList;
import java.util.List;

public class RepairAnalyseActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;
    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    private MyTabLayoutPagerAdapter myFragmentPagerAdapter;
    private ArrayList<Fragment> mFragmentList;
    List<String> tabList = new ArrayList<String>();

    @Override
    protected int getContentView() {
        // Reuses the activity_repair_register layout, which must contain the pager and tab views
        // bound above.
        return R.layout.activity_repair_register;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("维修分析");


        // Titles are inserted at explicit indices that must match the order of fragments in
        // addFragment.
        tabList.add(0, "待分析");
        tabList.add(1, "已分析");
        addFragment();
        // The platform getFragmentManager is used because the fragment list holds
        // android.app.Fragment.
        myFragmentPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(), this, mFragmentList, tabList);
        profileViewpager.setAdapter(myFragmentPagerAdapter);
        // Tabs take their titles from the adapter, which gets them from tabList.
        profileTabs.setupWithViewPager(profileViewpager, false);//将TabLayout和ViewPager关联起来
        profileTabs.setTabsFromPagerAdapter(myFragmentPagerAdapter); //给Tabs设置适配器
    }

    private void addFragment() {
        mFragmentList = new ArrayList<>();
        RepairWaitAnalyseFragment fragment1 = new RepairWaitAnalyseFragment();
        RepairAlreadyAnalyseFragment fragment2 = new RepairAlreadyAnalyseFragment();

        mFragmentList.add(fragment1);
        mFragmentList.add(fragment2);
    }

    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                // Closing goes through ActivityManager instead of a direct finish call.
                ActivityManager.getInstance().finish(this);
                break;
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
