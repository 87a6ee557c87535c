/*
 * Shows an approval screen with two tabs backed by fragments. onCreate sets up the status bar,
 * inflates the layout and binds the annotated views. It then builds a pager adapter holding one
 * EmployApproFragment per entry of titles, and a tab navigator that reads the same titles. Pager
 * swipes update the navigator through ViewPagerHelper, and tab taps move the pager through their
 * own listeners. The close icon finishes the activity, and onDestroy releases the status bar
 * helper.
 */
package com.pellezo.jlcloud.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.fragment.EmployApproFragment;
import com.pellezo.jlcloud.utils.ActivityManager;

import java.util.LinkedList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 入职审批
 */
public class EmployApprActivity extends AppCompatActivity {

    protected ImmersionBar immersionBar;
    private String[] titles = {"待审批", "已审批"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().attach(this);
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        setContentView(R.layout.activity_emplo_appr);
        // Binding must follow setContentView, because the annotated fields declared further down
        // are looked up in the inflated layout and used right after.
        ButterKnife.bind(this);

        titleBarValue.setText("入职审批");

        // With this behavior only the visible page's fragment is resumed; the other one stays at
        // most started.
        adapter = new QuitApprAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        profileViewpager.setAdapter(adapter);
        profileViewpager.setCurrentItem(0);
        // The limit equals the page count, so both fragments stay alive when switching tabs.
        profileViewpager.setOffscreenPageLimit(titles.length);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tab titles evenly across the navigator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count comes from titles, the same array the pager adapter counts, so
                // tabs and pages match one to one.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setNormalColor(Color.BLACK);
                // The title color shifts between black and this blue as the pages scroll; the
                // indicator below uses the same blue.
                title.setSelectedColor(Color.parseColor("#49a1df"));
                title.setText(titles[index]);
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is captured per tab, so a tap on tab 1 selects page 1.
                        profileViewpager.setCurrentItem(index);
                    }
                });
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is as wide as the title text rather than the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#49a1df"));

                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, profileViewpager);
    }

    @OnClick(R.id.iv_close)
    public void onClick() {
        finish();
    }

    private QuitApprAdapter adapter;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    /**
     * Holds both fragments for the life of the adapter and hands them out by position. getCount
     * reads titles.length, so titles must keep exactly as many entries as fragments are added
     * here.
     */
    class QuitApprAdapter extends FragmentPagerAdapter {

        private LinkedList<Fragment> items;

        public QuitApprAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
            items = new LinkedList<>();
            items.add(EmployApproFragment.newInstance(0, titles[0]));
            items.add(EmployApproFragment.newInstance(1, titles[1]));
        }

        @Override
        public Fragment getItem(int position) {
            return items.get(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (immersionBar != null)
            immersionBar.destroy();
    }
}
