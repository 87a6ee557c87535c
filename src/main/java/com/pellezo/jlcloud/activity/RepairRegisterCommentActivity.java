/*
 * Shows a two-tab screen for repair registration approval: awaiting approval (待审批) and approved
 * (已审批). The two fragments go into a ViewPager whose TabLayout takes its labels from the adapter.
 * create sets the title and tab labels, builds the fragment list, and only then makes the adapter.
 * That order matters because the adapter takes the list as it stands at construction. Tapping back
 * in the toolbar hands this activity to ActivityManager.getInstance().finish.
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
import com.pellezo.jlcloud.fragment.RepairRegisterAlreadyCommentFragment;
import com.pellezo.jlcloud.fragment.RepairRegisterWaitCommentFragment;
import com.pellezo.jlcloud.utils.ActivityManager;

import java.util.ArrayList;
import java.util.List;

public class RepairRegisterCommentActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;

    /**
     * Labels indexed to match mFragmentList: 0 is the waiting fragment and 1 is the done fragment.
     * Reordering one list without the other puts the wrong label over a page.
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
        toolbarTitle.setText("维修登记审批");

        tabList.add(0,"待审批");
        tabList.add(1,"已审批");

        // mFragmentList is null before this call. The adapter on the next line depends on it
        // having been filled here first.
        addFragment();
        myFragmentPagerAdapter=new MyTabLayoutPagerAdapter(getFragmentManager(),this,mFragmentList,tabList);
        profileViewpager.setAdapter(myFragmentPagerAdapter);
        // false turns off automatic tab refresh on adapter changes. setTabsFromPagerAdapter then
        // populates the tabs from the adapter's titles.
        profileTabs.setupWithViewPager(profileViewpager,false);
        profileTabs.setTabsFromPagerAdapter(myFragmentPagerAdapter);


    }
    /**
     * Replaces mFragmentList with a new two-element list each time it runs. It does not append.
     */
    private void addFragment() {
        mFragmentList= new ArrayList<Fragment>();
        RepairRegisterWaitCommentFragment repairRegisterWaitCommentFragment =new RepairRegisterWaitCommentFragment();
        RepairRegisterAlreadyCommentFragment repairRegisterAlreadyCommentFragment =new RepairRegisterAlreadyCommentFragment();
        mFragmentList.add(repairRegisterWaitCommentFragment);
        mFragmentList.add(repairRegisterAlreadyCommentFragment);
    }

    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        // Only R.id.toolbar_back is matched. Clicks from any other id leave the screen open.
        switch (view.getId()){
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
        }
    }
}
