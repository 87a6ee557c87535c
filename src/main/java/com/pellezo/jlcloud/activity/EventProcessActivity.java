/*
 * Builds a three-page ViewPager whose pages and tab titles come from two lists filled in the same
 * order, and keeps the titles of the two list pages in step with the counts that arrive through
 * onEvent. Index 0 is the map page, 1 today's events and 2 the pending events; onEvent writes to
 * tabs 1 and 2 by position, so reordering the lists means changing those indices too. The
 * toolbar's right text opens MyProcessRecordActivity.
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
import com.pellezo.jlcloud.event.PendingEventCountBean;
import com.pellezo.jlcloud.fragment.EventMapFragment;
import com.pellezo.jlcloud.fragment.PendingEventFragment;
import com.pellezo.jlcloud.fragment.TodayEventFragment;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Event processing workbench: the events on a map, today's events and the pending ones as three
 * tabs. The location client runs here because EventMapFragment reads it from its host; the two
 * list tabs post their counts (PendingEventCountBean), which are shown in the tab titles.
 */
public class EventProcessActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;

    /**
     * Titles by page index; must stay the same length and order as the fragment list built in
     * create.
     */
    private List<String> tabList = new ArrayList<>();
    private MyTabLayoutPagerAdapter myFragmentPagerAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_repair_register;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("事件处理");
        toolbarRight.setText("处理记录");
        tabList.add("地图");
        tabList.add("今日事件");
        tabList.add("待处理");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new EventMapFragment());
        fragmentList.add(new TodayEventFragment());
        fragmentList.add(new PendingEventFragment());
        myFragmentPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(), this, fragmentList, tabList);
        // A limit of 2 with three pages keeps every fragment alive while another tab is shown, so
        // none is torn down and recreated on tab switches.
        profileViewpager.setOffscreenPageLimit(2);
        profileViewpager.setAdapter(myFragmentPagerAdapter);
        // With autoRefresh false the tabs are not rebuilt from the adapter when its data changes,
        // which would otherwise replace the titles set in onEvent.
        profileTabs.setupWithViewPager(profileViewpager, false);
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof PendingEventCountBean) {
            PendingEventCountBean countBean = (PendingEventCountBean) event;
            // Only the tab titles change; getTabAt relies on the three tabs that
            // setupWithViewPager created from the adapter in create.
            profileTabs.getTabAt(1).setText("今日事件(" + StringUtil.zeroContent(countBean.getTodayCount()) + ")");
            profileTabs.getTabAt(2).setText("待处理(" + StringUtil.zeroContent(countBean.getHandleCount()) + ")");
        }
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                IntentUtil.startActivityWithoutParam(view, MyProcessRecordActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isInitLocationOption() {
        return true;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }
}
