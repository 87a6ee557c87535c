/*
 * Builds a two-tab screen with the same layout, adapter and wiring as MaintainCheckActivity, but
 * with its own title, labels and pair of fragments. It also sets the status bar style when the
 * layout is requested. BaseActivity calls getContentView and then create. In create, addFragment
 * fills the fragment list, which must line up index by index with tabList before the single
 * adapter is shared by the ViewPager and the TabLayout. The back button closes the screen through
 * ActivityManager.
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
import com.pellezo.jlcloud.fragment.MaintainAlreadyCommentFragment;
import com.pellezo.jlcloud.fragment.MaintainWaitCommentFragment;
import com.pellezo.jlcloud.utils.ActivityManager;

import java.util.ArrayList;
import java.util.List;

public class MaintainCommentActivity extends BaseActivity {
    List<String> tabList = new ArrayList<>();
    ArrayList<Fragment> mFragmentList;
    private MyTabLayoutPagerAdapter myFragmentPagerAdapter;
    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected int getContentView() {
        // This styling runs each time BaseActivity asks for the layout, before create. It sets a
        // white status bar with dark text, plus a separate font colour call for Flyme.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black_font).init();
        return R.layout.activity_repair_register;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("保养审批");
        tabList.add(0, "待审批");
        tabList.add(1, "已审批");
        // addFragment must come first, because mFragmentList stays null until it runs and the
        // adapter reads it.
        addFragment();
        myFragmentPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(), this, mFragmentList, tabList);
        profileViewpager.setAdapter(myFragmentPagerAdapter);
        // With false, the tabs do not rebuild themselves when the adapter's data changes.
        profileTabs.setupWithViewPager(profileViewpager, false);
        profileTabs.setTabsFromPagerAdapter(myFragmentPagerAdapter);
    }

    void addFragment() {
        mFragmentList = new ArrayList<>();
        MaintainWaitCommentFragment fragment = new MaintainWaitCommentFragment();
        MaintainAlreadyCommentFragment fragment1 = new MaintainAlreadyCommentFragment();
        // The add order sets the page order: index 0 goes with the first label in tabList and
        // index 1 with the second.
        mFragmentList.add(fragment);
        mFragmentList.add(fragment1);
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
        int viewId = view.getId();
        // Only the back button is bound to this method, so this is the one case it needs to
        // handle.
        if (viewId == R.id.toolbar_back) {
            ActivityManager.getInstance().finish(this);
        }
    }

}
