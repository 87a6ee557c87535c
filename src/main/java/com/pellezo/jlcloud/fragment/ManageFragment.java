/*
 * Shows the management menu for the current company, with the company's name in a header that
 * opens a company picker when tapped. viewCreated registers with EventBus, reads token and company
 * id from shared preferences and sends two independent requests: getCompanyList finds the stored
 * id to fill and save the company name, and getData fills the menu. A CarRunOrderEventBean
 * switches the company id and name and stores both, and showing the fragment again re-reads them
 * from preferences. Pull-to-refresh reloads the menu for whichever company id is current;
 * load-more is disabled.
 */
package com.pellezo.jlcloud.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.ManageAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.MenuBean;
import com.pellezo.jlcloud.data.bean.WorkCompanyBean;
import com.pellezo.jlcloud.dialog.WorkCompanyDialog;
import com.pellezo.jlcloud.event.CarRunOrderEventBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManageFragment extends BaseFragment {
    @BindView(R.id.company_tv)
    TextView companyTv;
    @BindView(R.id.oil_list_rv)
    RecyclerView oilListRv;
    @BindView(R.id.oil_refresh)
    SmartRefreshLayout oilRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private String TAG = "ManageFragment ";
    /**
     * Replaced as a whole by each menu reply, so it need not be the list the adapter was first
     * built with.
     */
    private List<MenuBean.ContentBean> list;
    private ManageAdapter manageAdapter;
    private String token;
    private String companyId;
    private String companyName;
    private SpUtils spUtils;
    /**
     * Replaced by the server's list when one arrives, and read only inside getCompanyList.
     */
    private List<WorkCompanyBean.ContentBean> companyList;

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        ImmersionBar.with(getActivity()).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.white).init();

        // Registration happens here, because isNeedEventBus returns false. The check avoids a
        // second registration, which EventBus rejects, when the view is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        spUtils = new SpUtils(getActivity());
        list = new ArrayList<>();
        companyList = new ArrayList<>();
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        // Logs only whether a token exists, never its value.
        Log.i(TAG, "token: " + (TextUtils.isEmpty(token) ? "empty" : "present"));
        manageAdapter = new ManageAdapter(list);
        manageAdapter.openLoadAnimation();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        oilListRv.setLayoutManager(linearLayoutManager);
        oilListRv.setAdapter(manageAdapter);
        initRefresh();
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    getData(token, companyId);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    getData(token, companyId);
                }
            }
        });
        // The loading view is shown once for both requests, and only getData's reply replaces it.
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getCompanyList(token);
        getData(token, companyId);
    }

    private void initRefresh() {
        oilRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        oilRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        oilRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // getData is passed the current companyId field, so a company chosen through
                // onEvent takes effect on the next pull-to-refresh.
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    if (manageAdapter != null) {
                        manageAdapter.notifyDataSetChanged();
                    }
                }
                getData(token, companyId);
                oilRefresh.finishRefresh(2000);
            }
        });
        // The menu arrives in one reply, so load-more is turned off.
        oilRefresh.setEnableLoadMore(false);
    }

    private void getCompanyList(String token) {
        NetWork.newInstance().getWorkCompanyList(token, companyId, new Callback<WorkCompanyBean>() {
            @Override
            public void onResponse(Call<WorkCompanyBean> call, Response<WorkCompanyBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            companyList = response.body().getContent();
                            if (!TextUtils.isEmpty(companyId)) {
                                // Every entry is checked and the loop never breaks, so with
                                // duplicate ids the last match sets the name. Ids are compared as
                                // strings: an id of 5 matches a stored "5".
                                for (int i = 0; i < companyList.size(); i++) {
                                    if (TextUtils.equals(companyId, "" + companyList.get(i).getId())) {
                                        companyName = companyList.get(i).getName();
                                        // The saved name is what onHiddenChanged later restores
                                        // into the header.
                                        spUtils.putString("COMPANY_NAME", companyName);
                                        // The header text is set from inside runOnUiThread, on the
                                        // UI thread, unless the screen has been left meanwhile.
                                        if (getActivity() != null) {
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    companyTv.setText(companyName);
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // A server rejection only shows a toast; the header keeps its current
                        // text.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<WorkCompanyBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * 请求菜单数据
     */
    private void getData(String token, String companyId) {
        NetWork.newInstance().getManageMenu(token, companyId, new Callback<MenuBean>() {
            @Override
            public void onResponse(Call<MenuBean> call, Response<MenuBean> response) {
                // Unlike getCompanyList, this does not check isResult: any 200 reply with
                // non-empty content is shown.
                if (response.body() != null && response.code() == 200) {
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        if (loadingLayout != null) {
                            loadingLayout.showContent();
                        }
                        // list now points at the reply's list, so the refresh listener's clear
                        // acts on this list.
                        list = response.body().getContent();
                        if (manageAdapter != null) {
                            manageAdapter.setNewData(list);
                        }
                    } else {
                        // Empty content shows the empty view, whose click retries the request, and
                        // toasts the server's message.
                        if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<MenuBean> call, Throwable t) {
                // A transport failure shows the error view, whose click retries the same request.
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @OnClick(R.id.company_tv)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.company_tv:
                // The picker dialog is shown with an empty tag.
                WorkCompanyDialog dialog1 = WorkCompanyDialog.newInstance();
                dialog1.show(getFragmentManager(), "");
                break;
            default:
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_manage;
    }

    @Override
    protected boolean isNeedEventBus() {
        // Returns false because registration and unregistration are done directly in viewCreated
        // and onDestroy.
        return false;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object obj) {
        // Only a CarRunOrderEventBean is handled. It updates the header, the id used by later
        // requests and both preference entries; the menu on screen stays as it is until the next
        // refresh or retry, which use the new id.
        if (obj instanceof CarRunOrderEventBean) {
            companyTv.setText(((CarRunOrderEventBean) obj).getName());
            companyId = ((CarRunOrderEventBean) obj).getId();
            companyName = ((CarRunOrderEventBean) obj).getName();
            spUtils.putString("COMPANY_ID", companyId);
            spUtils.putString("COMPANY_NAME", companyName);
            spUtils.commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in viewCreated. The check skips unregister when no
        // registration took place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // isHidden() gives the same value as the parameter here. When the fragment is shown again,
        // the header and companyId are re-read from preferences, so a company saved while it was
        // hidden is picked up.
        if (!isHidden()) {
            companyTv.setText(spUtils.getString("COMPANY_NAME"));
            companyId = spUtils.getString("COMPANY_ID");
        }
    }
}
