/*
 * Shows repair requests in two tabs, one fragment for requests awaiting approval and one for
 * requests already approved, in a ViewPager linked to a TabLayout. create sets the toolbar title,
 * builds the fragment list and the title list in matching positions, and hands both to a pager
 * adapter, which the pager and the tab strip then share. The back button closes the screen through
 * the shared ActivityManager rather than calling finish directly.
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
import com.pellezo.jlcloud.fragment.RepairWaitCommentFragment;
import com.pellezo.jlcloud.fragment.RepairAlreadyCommentFragment;
import com.pellezo.jlcloud.utils.ActivityManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 维修审批: repair requests to approve, waiting and approved (menu RepairCommentActivity).
 */
public class RepairCommentActivity extends BaseActivity {
    /**
     * The three fields are filled by RepairCommentActivity_ViewBinding before create runs, so
     * create can use them directly.
     */
    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected int getContentView() {
        // Inflates the repair register layout, so the three bound ids must exist in it.
        return R.layout.activity_repair_register;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("维修审批");
        // Tab titles follow the order of the fragments below.
        List<String> tabList = Arrays.asList("待审批", "已审批");
        // The list holds platform android.app.Fragment objects, which is why the adapter is given
        // getFragmentManager().
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new RepairWaitCommentFragment());
        fragmentList.add(new RepairAlreadyCommentFragment());
        MyTabLayoutPagerAdapter pagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(), this, fragmentList, tabList);
        profileViewpager.setAdapter(pagerAdapter);
        // With autoRefresh false, the tab strip does not watch the adapter for later data changes.
        profileTabs.setupWithViewPager(profileViewpager, false);
        // Fills the tabs from the adapter's titles, so tab 0 is 待审批 and tab 1 is 已审批.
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
        // Only toolbar_back is bound to this handler, so any other id falls through and does
        // nothing.
        if (view.getId() == R.id.toolbar_back) {
            ActivityManager.getInstance().finish(this);
        }
    }
}
