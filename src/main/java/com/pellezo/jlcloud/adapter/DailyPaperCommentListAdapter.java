/*
 * Binds each daily report row. The row holds the written plan, summary and address, the day's
 * attendance records, costs, the approval and appeal state with any second reviews, and customer
 * visits. The make-up button on a nested attendance row opens a centred dialog. There the user
 * picks pass or not pass and writes a note. Confirm sends AuditUserCheckDakaInfo with the token
 * and company id read in the constructor, and a success posts a list refresh event. The dialog
 * state lives in adapter fields shared by all rows. The comment button is only registered as a
 * child click, so the host handles it.
 */
package com.pellezo.jlcloud.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.PictureCheckActivity;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.CustomerSignInRecordBean;
import com.pellezo.jlcloud.data.bean.DailyPaperBean;
import com.pellezo.jlcloud.data.bean.EventInfoDetailBean;
import com.pellezo.jlcloud.data.bean.TodayDakaInfoBean;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyPaperCommentListAdapter extends BaseQuickAdapter<DailyPaperBean.ContentBean, BaseViewHolder> {

    private Context mContext;

    /**
     * Read once from SpUtils in the constructor and sent with every audit request.
     */
    private String token;
    private String companyId;

    private Dialog checkDialog;
    /**
     * The value -1 means nothing is chosen, 1 means pass and 2 means not pass. It is set by the
     * radio listener and read by both the confirm check and completeCommit.
     */
    private int taskPassState = -1;
    /**
     * Replaced each time a dialog opens. completeCommit reads its text after the dialog is
     * dismissed.
     */
    private EditText etCheckDescribe;

    public DailyPaperCommentListAdapter(List<DailyPaperBean.ContentBean> data, Context context) {
        super(R.layout.adapter_daily_paper_comment_list_item, data);
        this.mContext = context;
        SpUtils spUtils = new SpUtils(mContext);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyPaperBean.ContentBean item) {
        DailyPaperBean.DailyPaperContent dailyPaperContent = item.getContentObj();
        helper.setText(R.id.tv_daily_paper_user, StringUtil.unknownContent(dailyPaperContent.getUserName()));
        helper.setText(R.id.tv_daily_paper_time, StringUtil.unknownContent(dailyPaperContent.getReportDate()));
        helper.setText(R.id.tv_write_person_address, StringUtil.noContent(dailyPaperContent.getAddress()));
        helper.setText(R.id.tv_write_today_plan, StringUtil.unknownContent(dailyPaperContent.getWorkPlanWorkContent()));
        helper.setText(R.id.tv_write_today_plan_time, StringUtil.unknownContent(dailyPaperContent.getYesterdayWorkPlanCreateTime()));
        helper.setText(R.id.tv_write_today_summary, StringUtil.unknownContent(dailyPaperContent.getWorkContent()));
        helper.setText(R.id.tv_write_today_summary_time, StringUtil.unknownContent(dailyPaperContent.getCreateTime()));
        helper.setText(R.id.tv_write_tomorrow_plan, StringUtil.unknownContent(dailyPaperContent.getTomorrowPlanWorkContent()));
        helper.setText(R.id.tv_write_tomorrow_plan_time, StringUtil.unknownContent(dailyPaperContent.getCreateTime()));
        List<TodayDakaInfoBean.ContentBean.TimeObjBean> timeObjBeans = item.getKaoqingObj().getTimeObj();

        //签到
        RecyclerView rvSignIn = helper.getView(R.id.rv_write_sign_in);
        TextView tvNoSign = helper.getView(R.id.tv_no_sign_in_write);
        // Becomes true when any attendance record has a make-up (isReplace) with replaceState 0.
        // That disables the comment button further down.
        boolean isHaveBuKa = false;
        if (ListUtil.isEmpty(timeObjBeans)) {
            rvSignIn.setVisibility(View.GONE);
            tvNoSign.setVisibility(View.VISIBLE);
        } else {
            tvNoSign.setVisibility(View.GONE);
            rvSignIn.setVisibility(View.VISIBLE);
            for (int i = 0; i < timeObjBeans.size(); i++) {
                // Each record's type is set on the shared bean before the nested adapter gets the
                // list: 2 while the report's auditState is 0, otherwise 3.
                if (dailyPaperContent.getAuditState() == 0) {
                    timeObjBeans.get(i).setType(2);
                } else {
                    timeObjBeans.get(i).setType(3);
                }

                if (timeObjBeans.get(i).isReplace() && timeObjBeans.get(i).getReplaceState() == 0) {
                    isHaveBuKa = true;
                }
            }
            DailyPaperSignInRecordAdapter dailyPaperSignInRecordAdapter =
                    new DailyPaperSignInRecordAdapter(timeObjBeans, mContext);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
            layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
            rvSignIn.setLayoutManager(layoutManager1);
            rvSignIn.setAdapter(dailyPaperSignInRecordAdapter);
            // The nested adapter's data is this same timeObjBeans list, so its position indexes
            // the list directly.
            dailyPaperSignInRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.btn_bu_ka:
                            showCheckDialog(timeObjBeans.get(position).getRelationId());
                            break;
                    }
                }
            });
        }
        //费用
        DailyPaperBean.CostObjBean costObjBean = item.getCostObj();
        helper.setText(R.id.tv_hotel_money, StringUtil.unknownContent(costObjBean.getStayCost()));
        helper.setText(R.id.tv_travel_money, StringUtil.unknownContent(costObjBean.getTripCost()));
        helper.setText(R.id.tv_food_money, StringUtil.unknownContent(costObjBean.getEatCost()));


        // Registers the comment button as a child view, so the click reaches the host's item child
        // listener.
        helper.addOnClickListener(R.id.tv_daily_paper_comment);
        TextView commentBtn = helper.getView(R.id.tv_daily_paper_comment);
        TextView checkState = helper.getView(R.id.tv_comment_state);
        LinearLayout checkLayout = helper.getView(R.id.ll_comment);

        DailyPaperBean.PiShiObjBean piShiObjBean = item.getPishiObj();

        // When auditState is 0, the comment button shows and the state label hides; any other
        // value does the reverse. For example, with two records where one has isReplace true and
        // replaceState 0, the button is shown but disabled and grey.
        if (dailyPaperContent.getAuditState() == 0) {
            commentBtn.setVisibility(View.VISIBLE);
            checkState.setVisibility(View.GONE);

            //有未补卡的不让点评
            if (isHaveBuKa) {
                commentBtn.setEnabled(false);
                commentBtn.setBackgroundResource(R.drawable.color_939699_no_line_corner_dp10);
            } else {
                commentBtn.setEnabled(true);
                commentBtn.setBackgroundResource(R.drawable.blue_bg_no_line_corner_dp10);
            }

        } else {
            commentBtn.setVisibility(View.GONE);
            checkState.setVisibility(View.VISIBLE);

        }

        // When firstCheckState is 1, the comment block is filled from the pishi object; when it is
        // 0, the block is hidden. Any other value leaves the block's visibility as it was.
        if (dailyPaperContent.getFirstCheckState() == 1) {
            //已点评
            checkLayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_comment_user, StringUtil.unknownContent(piShiObjBean.getCreateUserName()));
            helper.setText(R.id.tv_comment_time, StringUtil.unknownContent(piShiObjBean.getCommentTime()));
            helper.setText(R.id.tv_business_state, StringUtil.unknownContent(dailyPaperContent.getTripStateStr()));
            helper.setText(R.id.tv_daily_paper_level, StringUtil.unknownContent(dailyPaperContent.getWorkRatingStr()));
            helper.setText(R.id.tv_comment_content, StringUtil.unknownContent(piShiObjBean.getCommentContent()));
            LinearLayout llAppeal = helper.getView(R.id.ll_appeal);
            LinearLayout llSecondCheck = helper.getView(R.id.ll_second_check);
            // When appealState is 0, the button reads "审批" and both the appeal and second-check
            // sections hide. Any other value sets "复审" and shows the appeal content. The
            // second-check list then shows only if rePishiList has entries.
            if (piShiObjBean.getAppealState() == 0) {
                commentBtn.setText("审批");
                llAppeal.setVisibility(View.GONE);
                llSecondCheck.setVisibility(View.GONE);
            } else {
                commentBtn.setText("复审");
                llAppeal.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_appeal_content, StringUtil.unknownContent(piShiObjBean.getAppealContent()));
                List<DailyPaperBean.RePiShiBean> rePishiBeans = item.getRePishiList();
                RecyclerView secondCheckRv = helper.getView(R.id.rv_second_check);
                if (ListUtil.isEmpty(rePishiBeans)) {
                    llSecondCheck.setVisibility(View.GONE);
                } else {
                    llSecondCheck.setVisibility(View.VISIBLE);
                    LinearLayoutManager secondCheckerLayoutManager = new LinearLayoutManager(mContext);
                    secondCheckerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    secondCheckRv.setLayoutManager(secondCheckerLayoutManager);
                    DailyPaperSecondCheckAdapter dailyPaperSecondCheckAdapter = new DailyPaperSecondCheckAdapter(rePishiBeans);
                    secondCheckRv.setAdapter(dailyPaperSecondCheckAdapter);
                }
            }

        } else if (dailyPaperContent.getFirstCheckState() == 0) {
            //未点评
            checkLayout.setVisibility(View.GONE);
        }

        //拜访
        RecyclerView rvVisit = helper.getView(R.id.rv_write_visit);
        TextView tvNoVisit = helper.getView(R.id.tv_no_visit_write);
        List<CustomerSignInRecordBean.ContentBean> customerSignInRecordList = item.getVisitList();
        // Each visit row's image panel opens the viewer at index 0 with all images of that visit.
        // A visit with no images does nothing on click.
        if (!ListUtil.isEmpty(customerSignInRecordList)) {
            rvVisit.setVisibility(View.VISIBLE);
            tvNoVisit.setVisibility(View.GONE);

            LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
            layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
            rvVisit.setLayoutManager(layoutManager1);
            DailyPaperVisitRecordAdapter customerSignInRecordAdapter = new DailyPaperVisitRecordAdapter(customerSignInRecordList, mContext);
            rvVisit.setAdapter(customerSignInRecordAdapter);
            customerSignInRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.rl_image_panel:
                            List<EventInfoDetailBean.ContentBean.BeginImageListBean> beforeStartImage = customerSignInRecordList.get(position).getImageList();
                            if (!ListUtil.isEmpty(beforeStartImage)) {
                                List<ImageInfo> eventReportBigList = new ArrayList<>();
                                for (int i = 0; i < beforeStartImage.size(); i++) {
                                    ImageInfo imageInfo = new ImageInfo();
                                    imageInfo.setBigImageUrl(beforeStartImage.get(i).getResourceUrl());
                                    imageInfo.setThumbnailUrl(beforeStartImage.get(i).getResourceUrl());
                                    eventReportBigList.add(imageInfo);
                                }
                                IntentUtil.startActivity(mContext, PictureCheckActivity.getIntent((ArrayList<ImageInfo>) eventReportBigList, 0));
                            }
                            break;
                    }
                }
            });
        } else {
            rvVisit.setVisibility(View.GONE);
            tvNoVisit.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sets up a fresh dialog for one make-up record. taskPassState is reset to -1 so a choice from
     * an earlier dialog cannot carry over. The radio listener only fires on a change, so the value
     * stays -1 until the user picks.
     */
    private void showCheckDialog(String relationId) {
        taskPassState = -1;
        checkDialog = new Dialog(mContext, R.style.BottomDialogTheme);
        View dialogView = View.inflate(mContext, R.layout.dialog_make_up_card_check, null);
        checkDialog.setContentView(dialogView);
        Window window = checkDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //窗口宽度为屏幕宽度的 3/4
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels; //全屏宽度
        WindowManager.LayoutParams wl = window.getAttributes();
        // Integer math gives three quarters of the screen width; for example, 1080 px wide gives a
        // dialog 810 px wide.
        wl.width = width * 3 / 4;
        window.setAttributes(wl);
        checkDialog.setCancelable(true);
        checkDialog.show();

        RadioGroup radioGroup = dialogView.findViewById(R.id.rg_pass);
        RadioButton pass = dialogView.findViewById(R.id.rb_pass);
        RadioButton notPass = dialogView.findViewById(R.id.rb_not_pass);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == pass.getId()) {
                    taskPassState = 1;
                } else if (checkedId == notPass.getId()) {
                    taskPassState = 2;
                }
            }
        });


        etCheckDescribe = dialogView.findViewById(R.id.et_check_describe);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = dialogView.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A choice is required. A note is required only for "not pass" (2), so passing
                // with an empty note is accepted.
                if (taskPassState == -1) {
                    ToastUtil.showShortToast("请选择是否通过");
                    return;
                }
                if (taskPassState == 2 && TextUtils.isEmpty(etCheckDescribe.getText().toString())) {
                    ToastUtil.showShortToast("请输入审批意见");
                    return;
                }
                // The dialog is closed before the request, so the result is only reported by
                // toast.
                checkDialog.dismiss();
                completeCommit(relationId);
            }
        });

    }

    private void completeCommit(String relationId) {
        // The request uses the current field values: the state and note from the dialog just
        // confirmed.
        NetWork.newInstance().AuditUserCheckDakaInfo(token, companyId, relationId, taskPassState, etCheckDescribe.getText().toString(),
                new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        // Success needs HTTP 200, a non-null body, isResult true and code "0". Any
                        // other body shows the server's message. A non-200 status, a null body or
                        // a transport failure shows the network error toast.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                ToastUtil.showShortToast("提交成功！");
                                EventBusUtils.postListRefreshEvent();
                            } else {
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误！");
                        }
                    }

                    @Override
                    public void onFailure(Call<CommitAssetResultBean> call, Throwable t) {
                        ToastUtil.showShortToast("网络错误！");
                    }
                });
    }

    @Override
    public int getItemViewType(int position) {
        // The reserved types from super (header, loading, footer, empty) pass through unchanged.
        // Each data position gets a unique type offset past EMPTY_VIEW; for example, position 0
        // becomes EMPTY_VIEW + 1.
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        return EMPTY_VIEW + 1 + position;
    }
}
