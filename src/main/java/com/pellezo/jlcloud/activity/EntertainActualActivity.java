/*
 * Shows a planned hospitality record, fetched by its id, next to a form where the user enters what
 * actually happened, then submits those actual figures. create reads the record id from the intent
 * and the token and company id from SpUtils, wires the listeners, then requests the plan; the
 * reply fills the read-only plan views. Every edit to one of the five cost fields recomputes the
 * displayed total. The date picker sets startTime and the noon/evening radio group sets hourTime;
 * the two are joined into one time string at commit. The commit button checks time, place and head
 * count, asks for confirmation, sends the field texts, and on success posts a list refresh event
 * and closes the screen.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.EntertainPlanInfoByIdBean;
import com.pellezo.jlcloud.data.bean.EntertainRecordListBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能描述：实际招待
 */
public class EntertainActualActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)      TextView    toolbarTitle;

    @BindView(R.id.tv_entertain_time)  TextView    tvEntertainTime;
    @BindView(R.id.et_entertain_place) EditText    etEntertainPlace;
    @BindView(R.id.et_person_count)    EditText    etPersonCount;
    @BindView(R.id.et_food_money)      EditText    etFoodMoney;
    @BindView(R.id.et_cigarette_money) EditText    etCigaretteMoney;
    @BindView(R.id.et_wine_money)      EditText    etWineMoney;
    @BindView(R.id.et_tea_money)       EditText    etTeaMoney;
    @BindView(R.id.et_other_money)     EditText    etOtherMoney;
    @BindView(R.id.tv_total_money)     TextView    tvTotalMoney;
    @BindView(R.id.et_remark)          EditText    etRemark;
    @BindView(R.id.tv_plan_person_count)       TextView    tvPlanPersonCount;
    @BindView(R.id.tv_plan_food_money)         TextView    tvPlanFoodMoney;
    @BindView(R.id.tv_plan_cigarette_money)    TextView    tvPlanCigaretteMoney;
    @BindView(R.id.tv_plan_wine_money)         TextView    tvPlanWineMoney;
    @BindView(R.id.tv_plan_tea_money)          TextView    tvPlanTeaMoney;
    @BindView(R.id.tv_plan_other_money)        TextView    tvPlanOtherMoney;
    @BindView(R.id.tv_plan_total_money)        TextView    tvPlanTotalMoney;
    @BindView(R.id.tv_plan_time)               TextView    tvPlanTime;
    @BindView(R.id.tv_plan_place)              TextView    tvPlanPlace;
    @BindView(R.id.tv_plan_remark)             TextView    tvPlanRemark;
    @BindView(R.id.rg_time)            RadioGroup  rgTime;
    @BindView(R.id.rb_noon)            RadioButton rbNoon;
    @BindView(R.id.rb_evening)         RadioButton rbEvening;


    /**
     * Session values read in create; every request made here passes them along with id.
     */
    private String token;
    private String companyId;
    /**
     * Record id taken from the intent extra "id"; it selects the plan to load and is sent again
     * with the commit.
     */
    private String id;

    /**
     * Last picked date; once the label no longer shows the placeholder, selectStartTime reopens
     * the picker on this value.
     */
    private Date startDate;
    /**
     * Chosen day as yyyy-MM-dd; it stays empty until a date is picked, and showCommitDialog treats
     * empty as not chosen.
     */
    private String startTime;
    /**
     * Time of day appended to startTime on commit; it starts as evening, so a radio group the user
     * never touches still gives 18:00.
     */
    private String hourTime = "18:00";

    private DialogUtil dialogInstance;

    /**
     * Last parsed value of each cost field, overwritten on every calculateTotalMoney call; empty
     * or unparsable input leaves 0.
     */
    double food = 0;
    double cigarette = 0;
    double wine = 0;
    double tea = 0;
    double other = 0;

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("实际招待");

        // Read before getPlanDataById runs, because that request sends it.
        id = getIntent().getStringExtra("id");

        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");

        // Listeners are attached before the plan request, so edits made while it is loading still
        // update the total.
        initEvent();

        getPlanDataById();
    }

    private void getPlanDataById(){

        showLoading("");
        // Success needs HTTP 200, a body, code "0" and result true. A body that fails the last two
        // checks shows the server message; anything else shows a generic network error. The
        // loading indicator is hidden on every path.
        NetWork.newInstance().GetEntertainViewById(token, companyId, id, new Callback<EntertainPlanInfoByIdBean>() {
            @Override
            public void onResponse(Call<EntertainPlanInfoByIdBean> call, Response<EntertainPlanInfoByIdBean> response) {
                hideLoading();
                if(response.code() == 200 && null != response.body()){
                    if(TextUtils.equals("0", response.body().getCode()) && response.body().isResult()){
                        setUIData(response.body().getContent());

                    }else ToastUtil.showShortToast(response.body().getMsg());

                }else ToastUtil.showShortToast("网络错误！");

            }

            @Override
            public void onFailure(Call<EntertainPlanInfoByIdBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");

            }
        });

    }

    /**
     * Copies the plan into the read-only views, turning costs and head count into text with +"". A
     * null record leaves the plan views unchanged.
     */
    private void setUIData(EntertainRecordListBean.SalerFormBean salerForm){
        if(null != salerForm){
            tvPlanFoodMoney.setText(salerForm.getEatCost()+"");
            tvPlanCigaretteMoney.setText(salerForm.getSmokeCost()+"");
            tvPlanWineMoney.setText(salerForm.getDrinkCost()+"");
            tvPlanTeaMoney.setText(salerForm.getTeaCost()+"");
            tvPlanOtherMoney.setText(salerForm.getOtherCost()+"");
            tvPlanTotalMoney.setText(salerForm.getAllCost()+"");

            tvPlanPersonCount.setText(salerForm.getEntertainMenCount()+"");
            tvPlanTime.setText(StringUtil.unknownContent(salerForm.getEntertainDate()));
            tvPlanPlace.setText(StringUtil.unknownContent(salerForm.getEntertainAddress()));
            tvPlanRemark.setText(StringUtil.noContent(salerForm.getRemark()));
        }
    }

    private void initEvent() {
        // Each of the five cost fields recomputes the total on every text change; the before and
        // after hooks do nothing.
        etFoodMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateTotalMoney();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCigaretteMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateTotalMoney();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etWineMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateTotalMoney();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etTeaMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateTotalMoney();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etOtherMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateTotalMoney();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        
        // Only the noon and evening buttons change hourTime; any other checked id keeps the
        // previous value.
        rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbNoon.getId()) {
                    hourTime = "12:00";
                } else if (checkedId == rbEvening.getId()) {
                    hourTime = "18:00";
                }
            }
        });

    }


    /**
     * Each field is parsed on its own, so one bad entry counts as 0 without affecting the others.
     * Summing through BigDecimal.valueOf uses each double's shortest decimal form, so 0.1 and 0.2
     * give 0.3 rather than 0.30000000000000004. With every field empty, the five 0.0 values show
     * as 0.0; food 12.5 and tea 3 show 15.5.
     */
    private void calculateTotalMoney(){
        if(TextUtils.isEmpty(etFoodMoney.getText().toString())){
            food = 0;
        }else food = parseMoney(etFoodMoney.getText().toString());

        if(TextUtils.isEmpty(etCigaretteMoney.getText().toString())){
            cigarette = 0;
        }else cigarette = parseMoney(etCigaretteMoney.getText().toString());

        if(TextUtils.isEmpty(etWineMoney.getText().toString())){
            wine = 0;
        }else wine = parseMoney(etWineMoney.getText().toString());

        if(TextUtils.isEmpty(etTeaMoney.getText().toString())){
            tea = 0;
        }else tea = parseMoney(etTeaMoney.getText().toString());

        if(TextUtils.isEmpty(etOtherMoney.getText().toString())){
            other = 0;
        }else other = parseMoney(etOtherMoney.getText().toString());


        BigDecimal total = BigDecimal.valueOf(food).add(BigDecimal.valueOf(cigarette))
                .add(BigDecimal.valueOf(wine)).add(BigDecimal.valueOf(tea)).add(BigDecimal.valueOf(other));
        tvTotalMoney.setText(total.toPlainString());
    }

    /**
     * Returns 0 for text that Double.parseDouble rejects, such as a lone "."; text like "1e3" is
     * accepted as 1000.
     */
    private double parseMoney(String text){
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * One handler serves the three views bound in the ViewBinding class; the view id decides the
     * action.
     */
    @OnClick({R.id.toolbar_back, R.id.btn_entertain_commit, R.id.rl_entertain_time})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;

            case R.id.btn_entertain_commit:
                showCommitDialog();
                break;

            case R.id.rl_entertain_time:
                selectStartTime();
                break;

        }

    }



    /**
     * While the label still shows the placeholder, no date has been picked yet. In that case the
     * first branch opens at the picker's default date and also darkens the label text; later opens
     * start from startDate. The picker shows year, month, day, hour and minute, but only the day
     * is kept, as yyyy-MM-dd. The hour that gets sent comes from hourTime.
     */
    private void selectStartTime() {

        TimePickerView pvCustomTime = null;
        if (tvEntertainTime.getText().toString().equals("请选择")) {

            pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    startDate = date;
                    startTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                    tvEntertainTime.setText(startTime);
                    tvEntertainTime.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                }
            })
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .build();

        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    startDate = date;
                    startTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                    tvEntertainTime.setText(startTime);
                }
            })
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setDate(calendar)
                    .build();
        }

        pvCustomTime.show();

    }

    /**
     * Checks run in order and stop at the first failure: time, place, empty head count, then a
     * head count of exactly "0". The last check rejects only the literal text "0". Only after
     * every check passes does the confirmation dialog appear, and only its OK button submits.
     */
    private void showCommitDialog(){
        if(TextUtils.isEmpty(startTime)){
            ToastUtil.showShortToast("请选择实际招待时间");

        }else if(TextUtils.isEmpty(etEntertainPlace.getText().toString())){
            ToastUtil.showShortToast("请填写实际招待地点");

        }else if(TextUtils.isEmpty(etPersonCount.getText().toString())){
            ToastUtil.showShortToast("请输入实际招待人数");

        }else if(TextUtils.equals("0", etPersonCount.getText().toString())){
            ToastUtil.showShortToast("招待人数不能为0");

        }else {
            dialogInstance = DialogUtil.getDialogInstance(this);
            dialogInstance.setDialogTitle("确认提交？");
            dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
                @Override
                public void onBtnCancelClick(View view) {
                    dialogInstance.dismissDialog();

                }

                @Override
                public void onBtnOkClick(View view) {
                    dialogInstance.dismissDialog();

                    entertainCommit();

                }
            });
            dialogInstance.showDialog();
        }
    }

    /**
     * The time sent is startTime, a space and hourTime, for example the picked day followed by "
     * 12:00". Cost fields are sent as typed, not as the parsed values behind the total, so an
     * empty field goes out as an empty string. On success a list refresh event is posted before
     * the activity finishes.
     */
    private void entertainCommit() {

        showLoading("");
        NetWork.newInstance().SaveActualSalerEntertain(token, companyId, id, startTime + " " +hourTime,
                etEntertainPlace.getText().toString(), etPersonCount.getText().toString(),
                etFoodMoney.getText().toString(), etCigaretteMoney.getText().toString(),
                etWineMoney.getText().toString(), etTeaMoney.getText().toString(), etOtherMoney.getText().toString(),
                etRemark.getText().toString(), new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if(response.code() == 200 && null != response.body()){
                            if(TextUtils.equals("0", response.body().getCode()) && response.body().isResult()){
                                ToastUtil.showShortToast("提交成功！");
                                EventBusUtils.postListRefreshEvent();
                                finish();

                            }else ToastUtil.showShortToast(response.body().getMsg());

                        }else ToastUtil.showShortToast("网络错误！");

                    }

                    @Override
                    public void onFailure(Call<CommitAssetResultBean> call, Throwable t) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误！");

                    }
                });
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_entertain_actual;
    }


    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }
}
