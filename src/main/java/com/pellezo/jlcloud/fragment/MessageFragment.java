/*
 * Builds the message tab: a ViewPager of two child pages tied to a TabLayout, with the tab titles
 * coming from a parallel list. The toolbar's right button calls SetAllUserReadMessage with the
 * stored token and company id. Only a reply with result true and code "0" clears the red point and
 * tells both pages, through EventBusUtils, to reload. Any other outcome shows a toast.
 */
package com.pellezo.jlcloud.fragment;

import android.app.Fragment;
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
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The message tab of MainActivity: work messages and notifications as two pages, and "全部已读",
 * which marks every message read and reloads both lists.
 */
public class MessageFragment extends BaseFragment {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.message_tabs)
    TabLayout messageTabs;
    @BindView(R.id.message_viewpager)
    ViewPager messageViewpager;

    private String token;
    private String companyId;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_message;
    }

    @Override
    public void onGetArguments(Bundle bundle) {
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        SpUtils spUtils = new SpUtils(getActivity());
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        toolbarTitle.setText("消息");
        List<String> tabList = new ArrayList<>();
        // Titles and fragments are matched by index, so the two lists must stay in the same order:
        // index 0 is work messages and index 1 is notifications.
        tabList.add("工作消息");
        tabList.add("通知公告");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new WorkMessageFragment());
        fragmentList.add(new NotifationFragment());
        // getChildFragmentManager nests the pages in this fragment's lifecycle instead of the
        // activity's.
        MyTabLayoutPagerAdapter adapter = new MyTabLayoutPagerAdapter(getChildFragmentManager(), getActivity(), fragmentList, tabList);
        messageViewpager.setAdapter(adapter);
        // With autoRefresh false, the tabs are built from the adapter once and aren't rebuilt if
        // the adapter's data changes.
        messageTabs.setupWithViewPager(messageViewpager, false);
    }

    @Override
    public void create(Bundle savedInstanceState) {
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @OnClick(R.id.toolbar_right)
    public void OnClick(View view) {
        // The token and company are read again on every click, so a company switched since the
        // view was built is the one that gets marked read.
        SpUtils spUtils = new SpUtils(getActivity());
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        NetWork.newInstance().SetAllUserReadMessage(token, companyId, new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                // A non-200 code or an empty body counts as a network error and shows the same
                // toast as onFailure.
                if (response.code() == 200 && response.body() != null) {
                    // TextUtils.equals tolerates a null code; a null code counts as failure and
                    // shows the server's msg.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        EventBusUtils.postRedPoint(0);
                        EventBusUtils.postWorkMessageRefreshEvent();
                        EventBusUtils.postNotificationRefreshEvent();
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<CommitAssetResultBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }
}
