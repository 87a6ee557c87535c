/*
 * Shows one person's details and a six-tab pager of pages about that person. create() reads the
 * person's values from the launching Intent, fills the header text views, builds the tab titles
 * and, through addFragment(), six fragments that each receive searchDay and userId. It then hands
 * both lists to the pager adapter and ties the TabLayout to the ViewPager. onClick() either closes
 * the screen or opens the dialer with the person's telephone.
 */
package com.pellezo.jlcloud.activity;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.MyTabLayoutPagerAdapter;
import com.pellezo.jlcloud.fragment.AttendanceSignInFragment;
import com.pellezo.jlcloud.fragment.DailyPaperFragment;
import com.pellezo.jlcloud.fragment.MonthPaperFragment;
import com.pellezo.jlcloud.fragment.StatisticsFragment;
import com.pellezo.jlcloud.fragment.WeeklyMeetingFragment;
import com.pellezo.jlcloud.fragment.WorkSignInFragment;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员管理详情页
 */
public class PersonManagementDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;
    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;

    /**
     * All five values come from same-named Intent extras in create(); telephone is read again by
     * onClick() to build the dial URI.
     */
    private String userId, userName, positionName, departmentName, telephone;
    /**
     * Read from the "searchDay" extra and passed, with userId, to every tab fragment.
     */
    private String searchDay;
    /**
     * Tab titles; index n must describe the fragment added n-th in addFragment(), because both
     * lists go to the adapter side by side.
     */
    private List<String> tabList = new ArrayList<>();
    private MyTabLayoutPagerAdapter myFragmentPagerAdapter;
    private ArrayList<Fragment> mFragmentList;


    @Override
    protected int getContentView() {
        return R.layout.activity_person_management_detail;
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
        toolbarTitle.setText("人员详情");
        // The extras must be read before addFragment() runs, because each fragment is created with
        // searchDay and userId, and the daily-report one also with userName.
        searchDay = getIntent().getStringExtra("searchDay");
        userId = getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("userName");
        positionName = getIntent().getStringExtra("positionName");
        departmentName = getIntent().getStringExtra("departmentName");
        telephone = getIntent().getStringExtra("telephone");

        tvUserName.setText(StringUtil.unknownContent(userName)); // 姓名
        tvPositionName.setText(StringUtil.unknownContent(positionName)); // 职位
        tvDepartment.setText(StringUtil.unknownContent(departmentName)); // 部门
        tvTelephone.setText(StringUtil.unknownContent(telephone));// 电话

        // Six titles at fixed indices 0 to 5, in the same order as the fragments in addFragment():
        // statistics, daily report, weekly meeting, monthly report, work sign-in, attendance
        // sign-in.
        tabList.add(0, "统计");
        tabList.add(1, "日报");
        tabList.add(2, "周例会");
        tabList.add(3, "月报");
        tabList.add(4, "工作打卡");
        tabList.add(5, "考勤打卡");

        // Must run before the adapter is built, since it is what creates mFragmentList; without it
        // the adapter would receive null.
        addFragment();
        myFragmentPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(), this, mFragmentList, tabList);
        profileViewpager.setAdapter(myFragmentPagerAdapter);
        // With autoRefresh false the TabLayout does not rebuild its tabs when the adapter's data
        // changes; the next line fills the tabs from the adapter.
        profileTabs.setupWithViewPager(profileViewpager, false);
        profileTabs.setTabsFromPagerAdapter(myFragmentPagerAdapter);
    }

    /**
     * Builds a new list on each call, so a second call replaces the fragments instead of appending
     * to them.
     */
    private void addFragment() {

        mFragmentList = new ArrayList<>();
        StatisticsFragment statisticsFragment = StatisticsFragment.newInstance(searchDay, userId);
        DailyPaperFragment dailyPaperFragment = DailyPaperFragment.newInstance(searchDay, userId,userName);
        WeeklyMeetingFragment weeklyMeetingFragment = WeeklyMeetingFragment.newInstance(searchDay, userId);
        MonthPaperFragment monthPaperFragment = MonthPaperFragment.newInstance(searchDay, userId);
        WorkSignInFragment workSignInFragment = WorkSignInFragment.newInstance(searchDay, userId);
        AttendanceSignInFragment attendanceSignInFragment = AttendanceSignInFragment.newInstance(searchDay, userId);

        mFragmentList.add(statisticsFragment);
        mFragmentList.add(dailyPaperFragment);
        mFragmentList.add(weeklyMeetingFragment);
        mFragmentList.add(monthPaperFragment);
        mFragmentList.add(workSignInFragment);
        mFragmentList.add(attendanceSignInFragment);
    }
    @OnClick({R.id.toolbar_back, R.id.iv_phone})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.iv_phone:
                // An empty or null number stops here with a toast, so no dial request is made
                // without a number.
                if (TextUtils.isEmpty(telephone)) {
                    ToastUtil.showShortToast("暂无电话号码");
                    break;
                }
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in, e.g. telephone
                    // "123" gives "tel:123"; the user still has to place the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephone)));
                } catch (Exception e) {
                    ToastUtil.showShortToast("无拨号功能");
                }
                break;
        }
    }
}
