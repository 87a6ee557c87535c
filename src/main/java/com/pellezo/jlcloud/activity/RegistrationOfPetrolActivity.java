/*
 * Fuel registration screen for one car: it loads the user's cars through
 * RegistrationOfPetrolPresenter, shows the chosen car's details and fuel card, works out the
 * amount from the two input fields, and submits the record with the ids of the attached photos.
 * Data flows in a chain: create asks for the car list, getCarListByUser asks for car info, and
 * getCarInfo asks for fuel types, each reply arriving through a View callback. Those callbacks and
 * the EventBus handler onEvent fill shared fields (carId, plateNumber, cardNo, lastMile,
 * isHaveFuelCard, fuelTypeId) that the submit click then reads. Submitting therefore only passes
 * its checks after car info and fuel types have come back.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.list.CommonAdapter;
import com.pellezo.jlcloud.constracts.RegistrationOfPetrolConstract;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.dialog.ActionSheetDialog;
import com.pellezo.jlcloud.dialog.AlertIOSDialog;
import com.pellezo.jlcloud.dialog.CarTypeDialog;
import com.pellezo.jlcloud.dialog.ConfirmMoneyDialog;
import com.pellezo.jlcloud.dialog.LoadingDialog;
import com.pellezo.jlcloud.entitys.CarInfoBean;
import com.pellezo.jlcloud.entitys.CarListBean;
import com.pellezo.jlcloud.entitys.CarTypeEventBean;
import com.pellezo.jlcloud.entitys.FuelTypeBean;
import com.pellezo.jlcloud.entitys.FuelTypeEventBean;
import com.pellezo.jlcloud.entitys.TempImageEntity;
import com.pellezo.jlcloud.presenters.RegistrationOfPetrolPresenter;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.AppUtils;
import com.pellezo.jlcloud.utils.DoubleUtil;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.ImageUtils;
import com.pellezo.jlcloud.utils.IntegerUtil;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.MoneyValueFilter;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.utils.isNumeric;
import com.pellezo.jlcloud.view.NOMoveGridview;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Works in two modes chosen by the FROM_TYPE extra: type 0 uses the car stored in SpUtils and
 * needs a bound fuel card, while any other type uses the car passed in the intent and may submit
 * without a card.
 */
public class RegistrationOfPetrolActivity extends BaseActivity implements RegistrationOfPetrolConstract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.car_type_iv)
    ImageView carTypeIv;
    @BindView(R.id.car_type_name_tv)
    TextView carTypeNameTv;
    @BindView(R.id.car_number_tv)
    TextView carNumberTv;
    @BindView(R.id.last_mile_tv)
    TextView lastMileTv;
    @BindView(R.id.change_car_tv)
    TextView changeCarTv;
    @BindView(R.id.driver_iv)
    CircleImageView driverIv;
    @BindView(R.id.driver_name_tv)
    TextView driverNameTv;
    @BindView(R.id.driver_phone_tv)
    TextView driverPhoneTv;
    @BindView(R.id.fuel_card_tv)
    TextView fuelCardTv;
    @BindView(R.id.fuel_type_tv)
    TextView fuelTypeTv;
    @BindView(R.id.ic_white_small_arrow)
    ImageView icWhiteSmallArrow;
    @BindView(R.id.road_mile_et)
    EditText roadMileEt;
    @BindView(R.id.fuel_price_et)
    EditText fuelPriceEt;
    @BindView(R.id.fuel_money_et)
    EditText fuelMoneyEt;
    @BindView(R.id.fuel_date_tv)
    TextView fuelDateTv;
    @BindView(R.id.take_photor_view)
    NOMoveGridview takePhotorView;
    @BindView(R.id.current_mile_et)
    EditText currentMileEt;
    @BindView(R.id.car_type_name_tv_)
    TextView carTypeNameTv_;
    @BindView(R.id.person_company_name_tv)
    TextView personCompanyNameTv;
    @BindView(R.id.draw_out_head_view)
    View drawOutHeadView;
    @BindView(R.id.car_plate_number_tv)
    TextView carPlateNumberTv;
    @BindView(R.id.people_driver_date_tv)
    TextView peopleDriverDateTv;
    @BindView(R.id.fuel_card_rl)
    RelativeLayout fuelCardRl;
    /**
     * Replaced by each successful car-list reply and handed to CarTypeDialog when the user asks to
     * change car.
     */
    private ArrayList<CarListBean.ContentBean> carList = new ArrayList<>();
    private SpUtils spUtils;
    private String token;
    private RegistrationOfPetrolPresenter presenter;
    /**
     * Refuel time as "yyyy-MM-dd HH:mm"; starts as the current time and is replaced by the date
     * picker, then sent as-is on submit.
     */
    private String dates;
    private String carId, carNo;
    private String companyId;
    /**
     * Last refuel mileage of the current car as text, set only by getCarInfo and compared with the
     * current mileage before submitting.
     */
    private String lastMile;
    /**
     * Oil card number from the latest car info reply; it is sent only on the submit path that has
     * a card.
     */
    private String cardNo;
    private LoadingDialog loadingDialog;
    /**
     * Stays null until car info arrives, and the submit click treats null the same as false, so no
     * card path is taken before then.
     */
    private Boolean isHaveFuelCard;
    /**
     * Mode from the FROM_TYPE extra, 0 when the extra is absent.
     */
    private int type;
    private String plateNumber;
    private List<FuelTypeBean.ContentBean> fuelList = new ArrayList<>();
    /**
     * Set by getDefaultFuelType or by a fuel-type event; submit refuses to go on while it is
     * empty.
     */
    private String fuelTypeId;
    private String TAG = getClass().getSimpleName();
    /**
     * Marks that the first car-list reply has been handled, so later replies open the car picker
     * instead of choosing a car themselves.
     */
    private boolean isFirst = false;

    /**
     * Static helper that packs the three extras read in create; it takes arguments, so the
     * activity's own no-argument getIntent() is still what create reads.
     */
    public static Intent getIntent(int roadType, String carId, String carNo) {
        Intent intent = IntentUtil.getIntent(RegistrationOfPetrolActivity.class);
        intent.putExtra("FROM_TYPE", roadType);
        intent.putExtra("CAR_ID", carId);
        intent.putExtra("CAR_NO", carNo);
        return intent;
    }


    @Override
    protected boolean isInitLocationOption() {
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return true;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    /**
     * Sets up the status bar as white with dark font before returning the layout id.
     */
    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.black_font).init();
        return R.layout.activity_register_petrol;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // The presenter gets this activity as its View and answers through the overridden
        // callbacks below.
        presenter = new RegistrationOfPetrolPresenter(this);
        // Only the quantity and price fields get MoneyValueFilter; the amount field is filled by
        // the text watchers from initEdit.
        roadMileEt.setFilters(new InputFilter[]{new MoneyValueFilter()});
        fuelPriceEt.setFilters(new InputFilter[]{new MoneyValueFilter()});
        toolbarTitle.setText("加油登记");
        toolbarRight.setText("加油记录");
        toolbarRight.setVisibility(View.GONE);
        spUtils = new SpUtils(this);
        // Falls back to 0 when the extra is missing, which selects the own-car, card-required
        // mode.
        type = getIntent().getIntExtra("FROM_TYPE", 0);
        loadingDialog = LoadingDialog.newInstance();
        token = spUtils.getString("TOKEN");
        // Type 0 reads the last car id from SpUtils and shows the fuel-card row; the other branch
        // takes car id and plate from the intent and shows the header with name, phone and today's
        // date instead.
        if (type == 0) {
            carId = spUtils.getString("CAR_ID");
            fuelCardRl.setVisibility(View.VISIBLE);
            drawOutHeadView.setVisibility(View.GONE);
        } else {
            String realName = spUtils.getString("LOGIN_REAL_NAME");
            String phoneNumber = spUtils.getString("PHONE_NUMBER");
            carId = getIntent().getStringExtra("CAR_ID");
            carNo = getIntent().getStringExtra("CAR_NO");
            personCompanyNameTv.setText(realName + "   " + phoneNumber);
            peopleDriverDateTv.setText(AppUtils.getNowDateFormat("yyyy-MM-dd"));
            carPlateNumberTv.setText(carNo);
            fuelCardRl.setVisibility(View.GONE);
            drawOutHeadView.setVisibility(View.VISIBLE);
        }

        companyId = spUtils.getString("COMPANY_ID");
        driverNameTv.setText(spUtils.getString("LOGIN_REAL_NAME"));
        driverPhoneTv.setText(spUtils.getString("PHONE_NUMBER"));
        // The submitted time uses the same pattern as the date picker, so both sources give
        // strings of one shape.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        dates = format.format(new Date(System.currentTimeMillis()));
        fuelDateTv.setText(dates);
        initEdit();
        getResources();
        // Binds the photo grid whose adapter joinJyPicRelationIds later reads for the relation
        // ids.
        presenter.initTakePhotor(this, takePhotorView);
        // Starts the loading chain: page 1, size 10, empty keyword; the reply goes to
        // getCarListByUser.
        if (presenter != null) {
            presenter.getCarListByUser(token, 1, 10, "");
        }
    }

    @OnClick({2131296635, 2131296981, 2131298351, 2131298354, 2131296972, 2131296980, 2131296978})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back://点击返回上一页
                ActivityManager.getInstance().finish(this);
                break;
            //点击提交信息
            case R.id.fuel_submit_tv:
                // Checks run in order: fuel type chosen, mileage increasing, then card state and
                // amount decide which confirm path runs.
                if (TextUtils.isEmpty(fuelTypeId)) {
                    ToastUtil.showLongToast("请选择油品类型");
                    return;
                }
                // Current mileage must be strictly greater than the last one, e.g. last 1200 with
                // current 1200 or 1150 is rejected and only 1201 or more passes.
                if (DoubleUtil.parseDouble(lastMile) >= DoubleUtil.parseDouble(currentMileEt.getText().toString())) {
                    ToastUtil.showShortToast("当前里程数必须大于上次里程数");
                    return;
                }
                // Card path: submits with cardNo and the trailing flag "0"; the no-card path below
                // submits an empty card number with "1".
                if (Boolean.TRUE.equals(isHaveFuelCard)) {
                    // An amount above 2000, e.g. 2000.01, first shows ConfirmMoneyDialog; 2000
                    // exactly goes straight to the completeness check.
                    if (DoubleUtil.parseDouble(fuelMoneyEt.getText().toString()) > 2000) {
                        ConfirmMoneyDialog getMoneyDialog = ConfirmMoneyDialog.newInstance();
                        getMoneyDialog.setOnButtonClick(new ConfirmMoneyDialog.OnButtonClick() {
                            @Override
                            public void click(int which) {
                                // -1 runs the completeness check and the submit confirmation; -2
                                // clears price, quantity and amount so the user can enter them
                                // again.
                                if (which == -1) {
                                    if (TextUtils.isEmpty(plateNumber) || TextUtils.isEmpty(fuelTypeId) || TextUtils.isEmpty(roadMileEt.getText().toString())
                                            || TextUtils.isEmpty(fuelMoneyEt.getText().toString())
                                            || TextUtils.isEmpty(fuelPriceEt.getText().toString())
                                            || TextUtils.isEmpty(dates) || TextUtils.isEmpty(currentMileEt.getText().toString())) {
                                        ToastUtil.showShortToast("请将信息填写完整！");
                                    } else {
                                        String ids = joinJyPicRelationIds();
                                        if (presenter != null) {
                                            new AlertIOSDialog(RegistrationOfPetrolActivity.this)
                                                    .builder()
                                                    .setTitle("提交")
                                                    .setMsg("是否提交?")
                                                    .setPoBtn("提交", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View arg0) {
                                                            // Field values are read when the user taps submit in
                                                            // the alert, not when the alert was built.
                                                            presenter.submitFuelCard(token, cardNo, fuelTypeId, roadMileEt.getText().toString(), fuelMoneyEt.getText().toString(), fuelPriceEt.getText().toString(), "0", dates, plateNumber, currentMileEt.getText().toString(), companyId, "0", ids);
                                                        }
                                                    })
                                                    .setNeBtn("取消", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                        }
                                                    }).show();
                                        }
                                    }
                                    // The money dialog is dismissed whether or not the fields were
                                    // complete, since the toast or the alert has already been
                                    // shown.
                                    getMoneyDialog.dismissAllowingStateLoss();
                                } else if (which == -2) {
                                    fuelPriceEt.setText(null);
                                    roadMileEt.setText(null);
                                    fuelMoneyEt.setText(null);
                                    getMoneyDialog.dismissAllowingStateLoss();
                                }
                            }
                        });
                        getMoneyDialog.show(getFragmentManager(), "");
                    } else {
                        // Same completeness check as in the confirm branch, used when the amount
                        // is 2000 or less.
                        if (TextUtils.isEmpty(plateNumber) || TextUtils.isEmpty(fuelTypeId) || TextUtils.isEmpty(roadMileEt.getText().toString())
                                || TextUtils.isEmpty(fuelMoneyEt.getText().toString())
                                || TextUtils.isEmpty(fuelPriceEt.getText().toString())
                                || TextUtils.isEmpty(dates) || TextUtils.isEmpty(currentMileEt.getText().toString())) {
                            ToastUtil.showShortToast("请将信息填写完整！");
                        } else if (presenter != null) {
                            String ids = joinJyPicRelationIds();
                            new AlertIOSDialog(RegistrationOfPetrolActivity.this)
                                    .builder()
                                    .setTitle("提交")
                                    .setMsg("是否提交?")
                                    .setPoBtn("提交", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View arg0) {
                                            presenter.submitFuelCard(token, cardNo, fuelTypeId, roadMileEt.getText().toString(), fuelMoneyEt.getText().toString(), fuelPriceEt.getText().toString(), "0", dates, plateNumber, currentMileEt.getText().toString(), companyId, "0", ids);
                                        }
                                    })
                                    .setNeBtn("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    }).show();
                        }
                    }
                } else {
                    // Own-car mode without a card stops here with a toast; no request is sent.
                    if (type == 0) {
                        ToastUtil.showShortToast("该车辆未绑定油卡，禁止加油！");
                    } else {
                        // Mode other than 0 without a card: the same amount threshold and checks
                        // as the card path, but the submit sends an empty card number.
                        if (DoubleUtil.parseDouble(fuelMoneyEt.getText().toString()) > 2000) {
                            ConfirmMoneyDialog getMoneyDialog = ConfirmMoneyDialog.newInstance();
                            getMoneyDialog.setOnButtonClick(new ConfirmMoneyDialog.OnButtonClick() {
                                @Override
                                public void click(int which) {
                                    if (which == -1) {
                                        if (TextUtils.isEmpty(plateNumber) || TextUtils.isEmpty(fuelTypeId) || TextUtils.isEmpty(roadMileEt.getText().toString())
                                                || TextUtils.isEmpty(fuelMoneyEt.getText().toString())
                                                || TextUtils.isEmpty(fuelPriceEt.getText().toString())
                                                || TextUtils.isEmpty(dates) || TextUtils.isEmpty(currentMileEt.getText().toString())) {
                                            ToastUtil.showShortToast("请将信息填写完整！");
                                        } else if (presenter != null) {
                                            String ids = joinJyPicRelationIds();
                                            new AlertIOSDialog(RegistrationOfPetrolActivity.this).builder()
                                                    .setTitle("提交")
                                                    .setNeBtn("取消", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                        }
                                                    })
                                                    .setPoBtn("提交", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View arg0) {
                                                            // Empty card number and flag "1" distinguish this
                                                            // submit from the card path.
                                                            presenter.submitFuelCard(token, "", fuelTypeId, roadMileEt.getText().toString(), fuelMoneyEt.getText().toString(), fuelPriceEt.getText().toString(), "0", dates, plateNumber, currentMileEt.getText().toString(), companyId, "1", ids);
                                                        }
                                                    }).show();
                                        }
                                        // Dismissed after the alert is shown, as in the card path.
                                        getMoneyDialog.dismissAllowingStateLoss();
                                    } else if (which == -2) {
                                        fuelPriceEt.setText(null);
                                        roadMileEt.setText(null);
                                        fuelMoneyEt.setText(null);
                                        getMoneyDialog.dismissAllowingStateLoss();
                                    }
                                }
                            });
                            getMoneyDialog.show(getFragmentManager(), "");
                        } else {
                            if (TextUtils.isEmpty(plateNumber) || TextUtils.isEmpty(fuelTypeId) || TextUtils.isEmpty(roadMileEt.getText().toString())
                                    || TextUtils.isEmpty(fuelMoneyEt.getText().toString())
                                    || TextUtils.isEmpty(fuelPriceEt.getText().toString())
                                    || TextUtils.isEmpty(dates) || TextUtils.isEmpty(currentMileEt.getText().toString())) {
                                ToastUtil.showShortToast("请将信息填写完整！");
                            } else if (presenter != null) {
                                String ids = joinJyPicRelationIds();
                                new AlertIOSDialog(RegistrationOfPetrolActivity.this).builder()
                                        .setTitle("提交")
                                        .setNeBtn("取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        })
                                        .setPoBtn("提交", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View arg0) {
                                                presenter.submitFuelCard(token, "", fuelTypeId, roadMileEt.getText().toString(), fuelMoneyEt.getText().toString(), fuelPriceEt.getText().toString(), "0", dates, plateNumber, currentMileEt.getText().toString(), companyId, "1", ids);
                                            }
                                        }).show();
                            }
                        }
                    }
                }
                break;
            case R.id.toolbar_right:
                // Opens the record list for the current carId; the toolbar button is hidden in
                // create, so this runs only if it is made visible.
                IntentUtil.startActivity(view, FuelRecordActivity.getIntent(carId));
                break;
            //点击了加油的时间
            case R.id.fuel_date_rl:
                // beginCalendar is the current time, used as the picker's starting value.
                Calendar beginCalendar = Calendar.getInstance();
                Calendar beginCalendarOld = Calendar.getInstance();
                // Calendar months are zero-based, so (2018, 0, 1) is 1 January 2018, the earliest
                // date offered.
                beginCalendarOld.set(2018, 0, 1);
                Calendar endCalendar = Calendar.getInstance();
                // The upper bound is today: "MM" such as "03" parses to 3 and minus 1 gives
                // Calendar's March, and "dd" gives the day, so no future date can be picked.
                endCalendar.set(Calendar.getInstance().get(Calendar.YEAR), IntegerUtil.parseInt(AppUtils.getNowDateFormat("MM")) - 1, IntegerUtil.parseInt(AppUtils.getNowDateFormat("dd")));
                // The boolean array shows year, month, day, hour and minute and hides seconds; the
                // chosen date replaces dates and the label.
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        dates = format.format(date);
                        fuelDateTv.setText(dates);
                    }
                }).setType(new boolean[]{true, true, true, true, true, false}).setDate(beginCalendar).setRangDate(beginCalendarOld, endCalendar).build().show();
                break;
            //点击了油品类型
            case R.id.fuel_type_tv:
                try {
                    // The list is filled by getFuelType; before that reply arrives the user only
                    // sees a retry toast.
                    if (fuelList != null && fuelList.size() > 0) {
                        new ActionSheetDialog(this).builder()
                                .setTitle("油品选择")
                                .addFuelTypeDatas(fuelList, ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(View v, int which) {
                                        // The sheet's index is taken as one-based, so item 1 maps
                                        // to fuelList[0]; the choice is posted through EventBus
                                        // rather than set here.
                                        FuelTypeBean.ContentBean fuelType = fuelList.get(which - 1);
                                        if (fuelType != null) {
                                            EventBusUtils.postFuelType(fuelType.getId(), fuelType.getName(), fuelType.getIsDefault());
                                        }
                                    }
                                })
                                .setCancelColor("#FF0000")
                                .setCanceledOnTouchOutside(true).show();
                    } else {
                        Toast.makeText(this, "请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //更改车辆
            case R.id.change_car_tv:
                if (presenter != null) {
                    // After the first list reply, isFirst is true, so this reply opens
                    // CarTypeDialog for the user to choose a car.
                    presenter.getCarListByUser(token, 1, 10, "");
                }
        }
    }

    /**
     * 生成图片地址的JSON数组
     */
    private String generateImageJson(List<String> picUrl, List<String> saveUrl) {
        // Builds one object per index with PicUrl and SaveUrl; saveUrl must be at least as long as
        // picUrl, e.g. two URLs each give a two-item array.
        JsonArray array = new JsonArray();
        for (int i = 0; i < picUrl.size(); i++) {
            JsonObject object = new JsonObject();
            object.addProperty("PicUrl", picUrl.get(i));
            object.addProperty("SaveUrl", saveUrl.get(i));
            array.add(object);
        }
        return array.toString();
    }


    /**
     * 初始化输入框
     */
    private void initEdit() {
        // Both watchers recompute the amount as quantity times price, e.g. 30 × 7.5 gives
        // "225.00"; they only act when both fields are non-empty and numeric.
        roadMileEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writing to fuelMoneyEt does not retrigger either watcher, since neither is
                // attached to the amount field.
                if (roadMileEt.isFocusable()) {
                    if (!TextUtils.isEmpty(roadMileEt.getText().toString()) && !TextUtils.isEmpty(fuelPriceEt.getText().toString())) {
                        if (isNumeric.isNumeric(fuelPriceEt.getText().toString()) && isNumeric.isNumeric(roadMileEt.getText().toString())) {
                            // The product is rounded to two decimals by the format string, not by
                            // the multiplication.
                            double money = DoubleUtil.parseDouble(roadMileEt.getText().toString()) * DoubleUtil.parseDouble(fuelPriceEt.getText().toString());
                            fuelMoneyEt.setText(String.format("%.2f", money));
                        } else {
                            ToastUtil.showShortToast("请输入正确数字");
                        }
                    }
                }
            }
        });
        // Mirror of the quantity watcher so that editing either factor refreshes the amount.
        fuelPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (fuelPriceEt.isFocusable()) {
                    if (!TextUtils.isEmpty(roadMileEt.getText().toString()) && !TextUtils.isEmpty(fuelPriceEt.getText().toString())) {
                        if (isNumeric.isNumeric(fuelPriceEt.getText().toString()) && isNumeric.isNumeric(roadMileEt.getText().toString())) {
                            double money = DoubleUtil.parseDouble(fuelPriceEt.getText().toString()) * DoubleUtil.parseDouble(roadMileEt.getText().toString());
                            fuelMoneyEt.setText(String.format("%.2f", money));
                        } else {
                            ToastUtil.showShortToast("请输入正确数字");
                        }
                    }
                }
            }
        });
    }

    /**
     * Scans the whole list without stopping, so when several entries have isDefault 1 the last one
     * wins; with none, fuelTypeId and the label keep their earlier values.
     */
    private void getDefaultFuelType(List<FuelTypeBean.ContentBean> list) {
        if (!ListUtil.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                FuelTypeBean.ContentBean bean = list.get(i);
                if (bean != null) {
                    // The chosen default id is also saved to SpUtils under FUEL_TYPE_ID.
                    if (bean.getIsDefault() == 1) {
                        fuelTypeTv.setText(bean.getName());
                        fuelTypeId = bean.getId();
                        spUtils.putString("FUEL_TYPE_ID", bean.getId());
                        spUtils.commit();
                    }
                }
            }
        }
    }

    @Override
    public void onEvent(Object object) {
        super.onEvent(object);
        if (object instanceof FuelTypeEventBean) {
            fuelTypeTv.setText(((FuelTypeEventBean) object).getName());
            // The event's getNo() becomes fuelTypeId, the value sent on submit.
            fuelTypeId = ((FuelTypeEventBean) object).getNo();
        } else if (object instanceof CarTypeEventBean) {
            // A car chosen in CarTypeDialog replaces carId and plate, then reloads car info and
            // fuel types for it.
            CarTypeEventBean carTypeBean = (CarTypeEventBean) object;
            carId = carTypeBean.getId();
            plateNumber = carTypeBean.getName();
            // cardNo still holds the previous car's value here; getCarInfo saves the new card
            // number if the new car has one.
            spUtils.putString("CARD_NO_NUMBER", cardNo);
            spUtils.putString("PLATE_NUMBER", plateNumber);
            spUtils.putString("CAR_ID", carId);
            spUtils.commit();
            // getCarInfo also requests fuel types on success, so fuel types are asked for twice
            // after a car change.
            if (presenter != null) {
                presenter.getCarInfo(token, carId);
                presenter.getFuelType(carId);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears SELECT_CAR_ID so a later screen does not pick up this screen's selection.
        spUtils.putString("SELECT_CAR_ID", null);
        spUtils.commit();
    }

    @Override
    public void getCarListByUser(CarListBean carListBean) {
        if (carListBean != null) {
            // Success needs both the result flag and code "0"; any other reply is passed to the
            // shared error handler, and a null reply is ignored.
            if (carListBean.isResult() && TextUtils.equals("0", carListBean.getCode())) {
                carList = (ArrayList<CarListBean.ContentBean>) carListBean.getContent();
                // Only the first successful list result picks a car on its own: for type 0 the
                // first entry, for the other types the car of the intent. Every later result, such
                // as one from the change-car button, opens CarTypeDialog so the user can choose.
                if (!isFirst) {
                    isFirst = true;
                    if (type != 0) {
                        // In the mode with a car from the intent, the list only marks the first
                        // reply as handled and the intent's car is loaded instead.
                        presenter.getCarInfo(token, carId);
                    } else if (presenter != null && carList != null && carList.size() > 0) {
                        CarListBean.ContentBean contentBean = carList.get(0);
                        if (contentBean != null) {
                            carId = contentBean.getId();
                            plateNumber = contentBean.getCarNo();
                            spUtils.putString("CARD_NO_NUMBER", cardNo);
                            spUtils.putString("PLATE_NUMBER", plateNumber);
                            spUtils.putString("CAR_ID", carId);
                            spUtils.commit();
                            presenter.getCarInfo(token, carId);
                            presenter.getFuelType(carId);
                        }
                    }
                } else {
                    CarTypeDialog dialog = CarTypeDialog.newInstance(carList);
                    dialog.show(getFragmentManager(), "");
                }
            } else {
                AppUtils.handleNetWorkException(carListBean.getCode(), carListBean.getMsg(), this);
            }
        }
    }


    @Override
    public void getCarInfo(CarInfoBean carInfoBean) {
        if (carInfoBean != null) {
            if (carInfoBean.isResult()) {
                CarInfoBean.ContentBean bean = carInfoBean.getContent();
                // The car image is loaded into both the car icon and the round header image.
                ImageUtils.loadImage(bean.getCarPng(), carTypeIv);
                ImageUtils.loadImage(bean.getCarPng(), driverIv);
                plateNumber = bean.getCarNo();
                carNumberTv.setText(bean.getCarNo());
                String carTypeName = bean.getCarTypeName();
                carTypeNameTv.setText(carTypeName);
                carTypeNameTv_.setText(carTypeName);
                // Shows e.g. "上次加油里程：1200km"; the same number, as text, becomes lastMile for the
                // mileage check.
                lastMileTv.setText("上次加油里程：" + bean.getOilMileage() + "km");
                lastMile = String.valueOf(bean.getOilMileage());//上次加油里程
                // A non-empty oil card number marks the car as having a card and saves car id,
                // plate and card number to SpUtils; otherwise only the flag is set to false.
                if (!TextUtils.isEmpty(bean.getOilCardNo())) {
                    isHaveFuelCard = true;
                    cardNo = bean.getOilCardNo();
                    spUtils.putString("CAR_ID", bean.getId());
                    spUtils.putString("PLATE_NUMBER", bean.getCarNo());
                    spUtils.putString("CARD_NO_NUMBER", cardNo);
                    spUtils.commit();
                } else {
                    isHaveFuelCard = false;
                }
                // Set even when empty, so changing to a car without a card clears the label.
                fuelCardTv.setText(bean.getOilCardNo());//油卡
                if (presenter != null) {
                    // Uses the carId field, which create, the first list reply or the car event
                    // set before this request.
                    presenter.getFuelType(carId);
                }
            } else {
                AppUtils.handleNetWorkException(carInfoBean.getCode(), "" + carInfoBean.getMsg(), this);
            }
        }
    }

    @Override
    public void getFuelType(List<FuelTypeBean.ContentBean> datas) {
        if (datas != null && !ListUtil.isEmpty(datas)) {
            fuelList = datas;
            //做一个默认油品的处理
            getDefaultFuelType(datas);
        }
    }

    @Override
    public void submitFuelCard(BaseBean bean) {
        // Only a non-null reply with code "0" and a true result counts as success; it opens the
        // success screen with 3 and carId and closes this one.
        if (bean != null && TextUtils.equals("0", bean.getCode()) && bean.isResult()) {
            ToastUtil.showShortToast("提交成功");
            IntentUtil.startActivity(this, UploadSuccessActivity.getIntent(3, carId));
            finish();
        } else if (bean != null) {
            AppUtils.handleNetWorkException(bean.getCode(), bean.getMsg(), this);
        }
    }

    @Override
    public String getLat() {
        // TempLocation and mLocationClient come from the base class; with no fix yet this starts
        // locating and returns an empty string, so an early caller gets "".
        if (TempLocation != null) {
            return String.valueOf(TempLocation.getLatitude());
        } else {
            // Only requests a location; the value becomes available to later calls, not to this
            // one.
            mLocationClient.startLocation();
        }
        return "";
    }

    @Override
    public String getLng() {
        if (TempLocation != null) {
            return String.valueOf(TempLocation.getLongitude());
        } else {
            mLocationClient.startLocation();
        }
        return "";
    }

    /**
     * 拼接加油图片的关联ID，以逗号分隔
     */
    public String joinJyPicRelationIds() {
        // Joins relation ids with commas, skipping entries whose path is the literal "default";
        // e.g. [default, A, B] gives "A,B", and no adapter or no pictures gives "".
        String ids = "";
        CommonAdapter adapter = (CommonAdapter) takePhotorView.getAdapter();
        if (adapter != null) {
            List<TempImageEntity> pics = adapter.getDatas();
            if (pics != null && pics.size() > 0) {
                for (int i = 0; i < pics.size(); i++) {
                    TempImageEntity temp_pic = pics.get(i);
                    if (!"default".equals(temp_pic.getPath())) {
                        temp_pic.getSaveUrl();
                        // The separator is left off only for the last index in the list.
                        if (i == (pics.size() - 1)) {
                            ids += temp_pic.getRelationId();
                        } else {
                            ids += temp_pic.getRelationId() + ",";
                        }
                    }
                }
            }
        }
        // The joined ids are logged at error level before being returned to the submit call.
        Log.e(TAG, ids + "");
        return ids;
    }

    @Override
    public void showLoading(String message) {
        // Any exception from the base loading dialog is printed and swallowed so the presenter's
        // call still returns normally.
        try {
            super.showLoading(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showToast(String message) {
        // Presenter messages use the long toast, unlike the short toasts of the local checks.
        ToastUtil.showLongToast(message);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }
}
