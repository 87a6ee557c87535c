/*
 * Shows a resignation approval screen with two pages, pending and approved, each an
 * ApproveFragment created with its index and title. A tab strip built from the same titles array
 * switches pages on tap. ViewPagerHelper links the strip to the pager so it follows swipes too.
 * The status bar is set to dark text when the screen is created and released in onDestroy.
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
import com.pellezo.jlcloud.fragment.ApproveFragment;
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

public class QuitApprActivity extends AppCompatActivity {
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;
    private QuitApprAdapter adapter;


    /**
     * Drives the tab count, the tab labels, the page count and the offscreen limit, so its length
     * must match the fragments the adapter creates.
     */
    private String[] titles = {"待审批", "已审批"};
    protected ImmersionBar immersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().attach(this);
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        setContentView(R.layout.activity_emplo_appr);
        // Must follow setContentView, because the bound views are looked up in that layout; the
        // setText call below depends on it.
        ButterKnife.bind(this);
        titleBarValue.setText("离职审批");
        // With this behavior only the visible page's fragment reaches the resumed state; the other
        // stays started.
        adapter = new QuitApprAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        profileViewpager.setAdapter(adapter);
        profileViewpager.setCurrentItem(0);
        // A limit of 2 covers both pages, so neither fragment is destroyed when the user switches
        // tabs.
        profileViewpager.setOffscreenPageLimit(titles.length);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check returns zero tabs, although titles is always set here.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
                // The selected title color matches the indicator line below, so the active tab and
                // its underline share one color.
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#49a1df"));
                colorTransitionPagerTitleView.setText(titles[index]);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tab tap moves the pager; the strip then updates through the bind call
                        // at the end of onCreate.
                        profileViewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#49a1df"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, profileViewpager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (immersionBar != null)
            immersionBar.destroy();
    }

    @OnClick(R.id.back_image_value)
    public void onClick() {
        finish();
    }

    /**
     * Creates both fragments once in the constructor and returns the same instances from getItem.
     */
    class QuitApprAdapter extends FragmentPagerAdapter {
        private LinkedList<Fragment> items;

        public QuitApprAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
            items = new LinkedList<>();
            items.add(ApproveFragment.newInstance(0, titles[0]));
            items.add(ApproveFragment.newInstance(1, titles[1]));
        }

        @Override
        public Fragment getItem(int position) {
            return items.get(position);
        }

        /**
         * Counts titles, not items, so adding a title without adding a fragment makes getItem
         * throw for the new position.
         */
        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
