/*
 * Lets a user plan a hospitality event by choosing a day, a noon or evening slot, a place, a head
 * count and five cost amounts, then submits the plan to the server. The five amount watchers feed
 * calculateTotalMoney, which reparses every amount field and refreshes the running total. The date
 * picker, the radio group and create() fill the shared fields startTime, hourTime, token and
 * companyId, which entertainCommit later reads. Submitting goes through showCommitDialog, which
 * validates and confirms first, then entertainCommit, which sends the request and closes the
 * screen only on a success reply.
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
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EntertainPlanActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_entertain_time)
    TextView tvEntertainTime;
    @BindView(R.id.et_entertain_place)
    EditText etEntertainPlace;
    @BindView(R.id.et_person_count)
    EditText etPersonCount;
    @BindView(R.id.et_food_money)
    EditText etFoodMoney;
    @BindView(R.id.et_cigarette_money)
    EditText etCigaretteMoney;
    @BindView(R.id.et_wine_money)
    EditText etWineMoney;
    @BindView(R.id.et_tea_money)
    EditText etTeaMoney;
    @BindView(R.id.et_other_money)
    EditText etOtherMoney;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rb_noon)
    RadioButton rbNoon;
    @BindView(R.id.rb_evening)
    RadioButton rbEvening;
    @BindView(R.id.rg_time)
    RadioGroup rgTime;

    /**
     * Set only by the picker; it seeds the picker's starting day when it is reopened.
     */
    private Date startDate;
    /**
     * The chosen day as yyyy-MM-dd text; it stays null until the picker is used, which is what
     * showCommitDialog tests for.
     */
    private String startTime;
    private DialogUtil dialogInstance;
    /**
     * token and companyId are read once from SpUtils in create() and passed unchanged with every
     * submit.
     */
    private String token;
    private String companyId;
    private String id;
    /**
     * Time-of-day suffix appended to the date on submit; it starts as the evening value so an
     * untouched radio group still yields a full time.
     */
    private String hourTime = "18:00";
    /**
     * Last parsed values of the five amount fields, rewritten on every recalculation; a blank or
     * unparseable field counts as 0.
     */
    double food = 0.00;
    double cigarette = 0.00;
    double wine = 0.00;
    double tea = 0.00;
    double other = 0.00;

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("计划招待");

        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");

        initEvent();
    }

    /**
     * Wires the listeners that keep the total and the time slot in step with the inputs; it runs
     * once from create(), after the views are bound.
     */
    private void initEvent() {

        etFoodMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // onTextChanged fires after the new text is in place, so the recalculation sees the
            // edited value. Each watcher recomputes all five fields, not only its own.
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
        // The chosen button maps to a fixed hour string; any other id leaves hourTime as it was.
        rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == rbNoon.getId()) {
                    hourTime = "12:00";
                } else if (checkedId == rbEvening.getId()) {
                    hourTime = "18:00";//默认的就是晚上
                }

            }
        });
    }

    /**
     * Adding BigDecimal.valueOf values works on each double's shortest decimal text, so 0.1 and
     * 0.2 sum to 0.3 and not to 0.30000000000000004. For example, food "12.5" plus other "3" with
     * the rest empty gives 15.5.
     */
    private void calculateTotalMoney() {

        if (TextUtils.isEmpty(etFoodMoney.getText().toString())) {
            food = 0.00;
        } else {
            food = parseMoney(etFoodMoney.getText().toString());
        }
        if (TextUtils.isEmpty(etCigaretteMoney.getText().toString())) {
            cigarette = 0.00;
        } else {
            cigarette = parseMoney(etCigaretteMoney.getText().toString());
        }

        if (TextUtils.isEmpty(etWineMoney.getText().toString())) {
            wine = 0.00;
        } else {
            wine = parseMoney(etWineMoney.getText().toString());
        }
        if (TextUtils.isEmpty(etTeaMoney.getText().toString())) {
            tea = 0.00;
        } else {
            tea = parseMoney(etTeaMoney.getText().toString());
        }
        if (TextUtils.isEmpty(etOtherMoney.getText().toString())) {
            other = 0.00;
        } else {
            other = parseMoney(etOtherMoney.getText().toString());
        }
        BigDecimal total = BigDecimal.valueOf(food).add(BigDecimal.valueOf(cigarette)).add(BigDecimal.valueOf(wine))
                .add(BigDecimal.valueOf(tea)).add(BigDecimal.valueOf(other));
        // The sum keeps the decimal places of the doubles' text, so whole amounts gain ".0": a
        // total of 100 shows as "100.0".
        tvTotalMoney.setText(total.toPlainString());
    }

    /**
     * Falls back to 0 for text that Double.parseDouble rejects, such as a lone ".", so a
     * half-typed amount never throws from inside a text watcher.
     */
    private static double parseMoney(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0.00;
        }
    }

    /**
     * One handler for the three clickable views; the binding class attaches it.
     */
    @OnClick({R.id.toolbar_back, R.id.btn_entertain_commit, R.id.rl_entertain_time})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.btn_entertain_commit:
                showCommitDialog();
                break;
            case R.id.rl_entertain_time:
                selectStartTime();
                break;
            default:
                break;
        }
    }


    //选择开始时间
    private void selectStartTime() {

        // While the label still shows the "请选择" placeholder, no day has been picked yet. So the
        // first picker opens on its default date and, on selection, also darkens the label. Later
        // pickers start at the previously chosen startDate. setType shows only the year, month and
        // day columns, so the hour comes from hourTime and not from the picker.
        TimePickerView timePicker;
        if (tvEntertainTime.getText().toString().equals("请选择")) {
            timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    startDate = date;
                    startTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                    tvEntertainTime.setText(startTime);
                    tvEntertainTime.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).build();
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    startDate = date;
                    startTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                    tvEntertainTime.setText(startTime);
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).setDate(calendar).build();
        }
        timePicker.show();

    }

    /**
     * The checks run in order and stop at the first failure, so only one toast is shown. The
     * amount fields are not checked, so empty amounts are sent as empty strings.
     */
    private void showCommitDialog() {
        if (TextUtils.isEmpty(startTime)) {
            ToastUtil.showShortToast("请选择招待时间");
            return;
        }
        if (TextUtils.isEmpty(etEntertainPlace.getText().toString())) {
            ToastUtil.showShortToast("请填写招待地点");
            return;
        }
        if (TextUtils.isEmpty(etPersonCount.getText().toString())) {
            ToastUtil.showShortToast("请输入招待人数");
            return;
        }
        // Only the exact text "0" is refused here; the emptiness check above has already passed.
        if (TextUtils.equals("0", etPersonCount.getText().toString())) {
            ToastUtil.showShortToast("招待人数不能为0");
            return;
        }
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle("确认提交？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View view) {
                dialogInstance.dismissDialog();
            }

            // The dialog is dismissed before the request starts; the loading indicator shown by
            // entertainCommit then takes over.
            @Override
            public void onBtnOkClick(View view) {
                dialogInstance.dismissDialog();
                entertainCommit();
            }
        });
        dialogInstance.showDialog();
    }

    private void entertainCommit() {

        showLoading("");

        // Joins the yyyy-MM-dd day with the slot, giving for example the picked day followed by "
        // 12:00" when noon is checked.
        String time = startTime + " " + hourTime;
        NetWork.newInstance().SaveSalerEntertain(token, companyId, id, time, etEntertainPlace.getText().toString(), etPersonCount.getText().toString(), etFoodMoney.getText().toString(),
                etCigaretteMoney.getText().toString(), etWineMoney.getText().toString(), etTeaMoney.getText().toString(), etOtherMoney.getText().toString(),
                etRemark.getText().toString(),
                new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {

                        // The loading indicator is hidden first on every path, so neither a
                        // success nor an error leaves it on screen.
                        hideLoading();

                        // Success needs all four conditions: HTTP 200, a body, the code "0" and
                        // isResult() true. A non-zero code shows the server's own message.
                        if (response.code() == 200 && response.body() != null) {
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showShortToast("提交成功！");
                                // The refresh event is posted before finishing, so a listening
                                // list screen can reload and include the new plan.
                                EventBusUtils.postListRefreshEvent();
                                EntertainPlanActivity.this.finish();
                            } else {
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误！");
                        }

                    }

                    @Override
                    public void onFailure(Call<CommitAssetResultBean> call, Throwable t) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误！");
                    }
                });
    }

    /**
     * BaseActivity hooks: both flags are off for this screen, and getContentView names the layout
     * that holds every view id bound here.
     */
    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_entertain_plan;
    }
}
