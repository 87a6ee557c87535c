/*
 * Lists business-trip records grouped by month: each outer row shows a month label and hosts a
 * nested RecyclerView driven by BusinessRecordChildAdapter over that month's records. Tapping
 * revoke on a child row opens a confirmation dialog, and confirming sends a cancellation request
 * with the token and company id read from SpUtils at construction; success marks the record
 * cancelled and refreshes the child list. Tapping edit opens OfficialBusinessActivity with the
 * record's fields as extras. The loading calls require the context to be a BusinessRecordActivity.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.BusinessRecordActivity;
import com.pellezo.jlcloud.activity.OfficialBusinessActivity;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BusinessRecordListBean;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessRecordAdapter extends BaseQuickAdapter<BusinessRecordListBean.ContentBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Holds the dialog most recently shown so the button callbacks below can dismiss it.
     */
    private DialogUtil dialogInstance;

    /**
     * Read once when the adapter is built, so requests from this instance keep using these values.
     */
    private String token;
    private String companyId;

    public BusinessRecordAdapter(List<BusinessRecordListBean.ContentBean> mData, Context context) {
        super(R.layout.adapter_business_record_item, mData);
        this.mContext = context;
        SpUtils spUtils = new SpUtils(context);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessRecordListBean.ContentBean item) {
        helper.setText(R.id.tv_month, StringUtil.unknownContent(item.getDateStr()));
        RecyclerView recyclerView = helper.getView(R.id.rv_month);
        List<BusinessRecordListBean.DataBean> dataBeanList = item.getData();
        if (!ListUtil.isEmpty(dataBeanList)) {
            recyclerView.setVisibility(View.VISIBLE);
            // A fresh layout manager and child adapter are created on every bind, so a rebound row
            // always shows its own month's records rather than those a reused view held.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            BusinessRecordChildAdapter businessRecordChildAdapter = new BusinessRecordChildAdapter(dataBeanList);
            recyclerView.setAdapter(businessRecordChildAdapter);
            // position here is the index within this month's dataBeanList, because the listener
            // belongs to the child adapter.
            businessRecordChildAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.tv_revoke:
                            showCommitDialog(businessRecordChildAdapter, dataBeanList.get(position));
                            break;
                        case R.id.tv_edit:
                            Intent intent = new Intent(mContext, OfficialBusinessActivity.class);
                            // The extras copy the record's fields for the launched screen; their
                            // key names must match what OfficialBusinessActivity reads.
                            intent.putExtra("fromType", 2);
                            intent.putExtra("startTime", dataBeanList.get(position).getStartTime());
                            intent.putExtra("endTime", dataBeanList.get(position).getEndTime());
                            intent.putExtra("tripType", dataBeanList.get(position).getJourneyState());
                            intent.putExtra("startPlace", dataBeanList.get(position).getStartPosition());
                            intent.putExtra("endPlace", dataBeanList.get(position).getEndPosition());
                            intent.putExtra("workContent", dataBeanList.get(position).getContent());
                            intent.putExtra("id", dataBeanList.get(position).getId());
                            IntentUtil.startActivity(view, intent);
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            // When ListUtil reports no records the nested list is hidden, leaving only the month
            // label.
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 弹出提交对话框
     */
    private void showCommitDialog(final BusinessRecordChildAdapter adapter, final BusinessRecordListBean.DataBean dataBean) {
        dialogInstance = DialogUtil.getDialogInstance(mContext);
        dialogInstance.setDialogTitle("确认保存确定要撤销登记？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View view) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View view) {
                dialogInstance.dismissDialog();
                commit(adapter, dataBean);
            }
        });
        dialogInstance.showDialog();
    }

    /**
     * 提交撤销请求
     */
    private void commit(BusinessRecordChildAdapter adapter, BusinessRecordListBean.DataBean dataBean) {
        ((BusinessRecordActivity) mContext).showLoading("");
        // Cancels by the record's id; both the response and failure paths hide the loading
        // indicator shown just above.
        NetWork.newInstance().CancelBusinessTripReportById(token, companyId, dataBean.getId(), new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                ((BusinessRecordActivity) mContext).hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    // Success needs HTTP 200, a non-null body, body code "0" and isResult true;
                    // for example a 200 with code "0" but result false shows the server's message
                    // instead.
                    if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                        //请求成功
                        ToastUtil.showShortToast("撤销成功！");
                        // Only the local bean changes; notifying the child adapter rebinds its
                        // rows so this one hides revoke and edit and shows the revoked label.
                        dataBean.setCancel(true);
                        adapter.notifyDataSetChanged();
                    } else {
                        //请求失败
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    // A non-200 status or a missing body is reported as a network error, the same
                    // message as a transport failure in onFailure.
                    ToastUtil.showShortToast("网络错误！");
                }
            }

            @Override
            public void onFailure(Call<CommitAssetResultBean> call, Throwable t) {
                ((BusinessRecordActivity) mContext).hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses an outer row's holder only for
     * that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
