/*
 * Shows asset binding records split into tabs by asset type. On create it reads the saved token
 * and company id, then asks the server for the list of asset types. On a successful reply it
 * builds two lists in step: tab titles and fragments. Both start with a fixed "all" entry,
 * followed by one entry per asset type in server order. These lists feed a pager adapter, and the
 * TabLayout is linked to the ViewPager. The toolbar offers back and a search screen.
 */
package com.pellezo.jlcloud.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.MyTabLayoutPagerAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.AssetQrcodeSearchAssetTypeBean;
import com.pellezo.jlcloud.fragment.AllBindCardRecordFragment;
import com.pellezo.jlcloud.fragment.BaoJieCheBindCardRecordFragment;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindCardRecordActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;


    private String defaultCompanyId;
    private String token;

    /**
     * tabList and mFragmentList must stay the same length and in the same order, because the
     * adapter pairs title i with fragment i.
     */
    List<String> tabList = new ArrayList<>();
    private ArrayList<Fragment> mFragmentList;
    private MyTabLayoutPagerAdapter myFragmentPagerAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_card_record;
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
        toolbarTitle.setText("资产绑定记录");
        // Token and company id are read once here and reused as parameters of the asset-type
        // request.
        SpUtils mSp = new SpUtils(this);
        token = mSp.getString("TOKEN");
        defaultCompanyId = mSp.getString("COMPANY_ID");

        getTabList();
    }

    private void getTabList() {
        // The loading indicator is hidden at the top of both onResponse and onFailure, so every
        // path of the request closes it.
        showLoading("");
        NetWork.newInstance().GetAssetQrcodeSearchAssetTypeList(token,defaultCompanyId,new Callback<AssetQrcodeSearchAssetTypeBean>() {
            @Override
            public void onResponse(Call<AssetQrcodeSearchAssetTypeBean> call, Response<AssetQrcodeSearchAssetTypeBean> response) {
                hideLoading();
                // Transport-level problems (a non-200 status or no body) are caught first, so the
                // code below can safely dereference response.body().
                if (response.code() != 200 || response.body() == null) {
                    ToastUtil.showShortToast("网络错误");
                    return;
                }
                if (response.body().isResult()) {
                    // When the server reports success but returns no types, nothing is built. No
                    // tabs, no fragments and no adapter are set, and the pager stays empty.
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        List<AssetQrcodeSearchAssetTypeBean.ContentBean> contentBeanList = response.body().getContent();
                        setTabList(contentBeanList);
                    }
                } else {
                    ToastUtil.showShortToast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<AssetQrcodeSearchAssetTypeBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    private void setTabList(List<AssetQrcodeSearchAssetTypeBean.ContentBean> list) {
        // With types [A, B] this yields titles [all, A, B]. The insert index i+1 is always the
        // current end of the list, so the loop simply appends.
        tabList.add(0,"全部");
        for (int i = 0; i < list.size(); i++) {
            tabList.add(i+1,list.get(i).getTypeName());
        }

        for (int i = 0; i < tabList.size(); i++) {
            profileTabs.addTab(profileTabs.newTab().setText(tabList.get(i)));
        }

        addFragment(list);
        // The adapter receives both lists and the framework FragmentManager, matching the
        // android.app.Fragment type of the list.
        myFragmentPagerAdapter = new MyTabLayoutPagerAdapter(this.getFragmentManager(), this, mFragmentList, tabList);
        profileViewpager.setAdapter(myFragmentPagerAdapter);
        // Passing false for auto-refresh means the tabs are not rebuilt from the adapter if it
        // later reports a data change.
        profileTabs.setupWithViewPager(profileViewpager, false);
        profileTabs.setTabsFromPagerAdapter(myFragmentPagerAdapter);
    }

    private void addFragment(List<AssetQrcodeSearchAssetTypeBean.ContentBean> list) {
        mFragmentList = new ArrayList<>();
        AllBindCardRecordFragment allBindCardRecordFragment = new AllBindCardRecordFragment();
        Bundle mBundle = new Bundle();
        // An empty assetTypeId marks the first page as the unfiltered one. It is put in place
        // before the per-type fragments are appended, so it lines up with the first tab title.
        mBundle.putString("assetTypeId", "");
        allBindCardRecordFragment.setArguments(mBundle);
        mFragmentList.add(allBindCardRecordFragment);
        for (int i = 0; i < list.size(); i++) {
            // Each type fragment is created with that type's id, in the same order the titles were
            // appended, so with [A, B] the fragment at index 2 is for B.
            BaoJieCheBindCardRecordFragment baoJieCheFragment = BaoJieCheBindCardRecordFragment.newInstance(list.get(i).getId());
            mFragmentList.add(baoJieCheFragment);
        }
    }

    @OnClick({R.id.toolbar_back, R.id.iv_title_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_right:
                // 搜索
                IntentUtil.startActivityWithoutParam(view, BindCardRecordSearchActivity.class);
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
