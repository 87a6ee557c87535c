/*
 * Screen for filing an accident report: it collects a description, police and insurance choices, a
 * loss category, photos, a time and a map location, then sends them through
 * AccidentReportPresenter once the user confirms. The presenter reports back through the view
 * methods here, and the activity stores those results as view tags rather than fields.
 * refreshValue holds the last LocationEntity, rsccTitle the event id, rsccRel the list of loss
 * options, rsccValue the chosen option, and locationValue a Boolean for the first-success toast.
 * The embedded MapView gets each lifecycle call from the matching activity callback. The commit
 * branch of onClick reads these tags, so a report goes out only after a location fix has arrived
 * and a loss option has been picked from a fetched list.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.MapView;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.constracts.AccidentReportConstract;
import com.pellezo.jlcloud.data.bean.EventLossListBean;
import com.pellezo.jlcloud.dialog.ActionSheetDialog;
import com.pellezo.jlcloud.dialog.AlertIOSDialog;
import com.pellezo.jlcloud.entitys.LocationEntity;
import com.pellezo.jlcloud.presenters.AccidentReportPresenter;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.EmojiInputFilter;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.MyLoadingDialog;
import com.pellezo.jlcloud.view.NOMoveGridview;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AccidentReportActivity extends AppCompatActivity implements AccidentReportConstract.View, RadioGroup.OnCheckedChangeListener {
    protected ImmersionBar immersionBar;
    private String TAG = this.getClass().getSimpleName();
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.remark_value)
    EditText remarkValue;
    @BindView(R.id.right_title_value)
    TextView rightTitleValue;
    @BindView(R.id.no_move_view)
    NOMoveGridview noMoveView;
    @BindView(R.id.bj_rdg)
    RadioGroup bjRdg;
    @BindView(R.id.bx_rdg)
    RadioGroup bxRdg;
    @BindView(R.id.no_police_value)
    RadioButton noPoliceValue;
    @BindView(R.id.yes_police_value)
    RadioButton yesPoliceValue;
    @BindView(R.id.no_bx_value)
    RadioButton noBxValue;
    @BindView(R.id.yes_bx_value)
    RadioButton yesBxValue;
    @BindView(R.id.rscc_value)
    TextView rsccValue;
    @BindView(R.id.rscc_title)
    TextView rsccTitle;
    @BindView(R.id.rscc_rel)
    RelativeLayout rsccRel;
    @BindView(R.id.report_name_value)
    TextView reportNameValue;
    @BindView(R.id.report_time_value)
    TextView reportTimeValue;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.refresh_value)
    TextView refreshValue;
    @BindView(R.id.location_value)
    TextView locationValue;
    @BindView(R.id.limit_value)
    TextView limitValue;

    /**
     * Created once in onCreate with this activity as its view, and told to release in onDestroy.
     */
    private AccidentReportPresenter presenter;
    /**
     * Created lazily by showLoading and dropped by hideLoading, so each show after a hide builds a
     * new dialog with the new message. While the field stays non-null, later showLoading calls
     * reuse the dialog and keep its first message.
     */
    private MyLoadingDialog mLoadingDialog;
    /**
     * Created on the first onResume and reused afterwards.
     */
    private SpUtils spUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().attach(this);
        //状态栏沉浸
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();

        setContentView(R.layout.activity_accident_report);
        // Binding must come before any use of the annotated fields, starting with mapView on the
        // next line.
        ButterKnife.bind(this);
        // The MapView needs the saved state forwarded here. The matching onResume, onPause,
        // onSaveInstanceState and onDestroy calls below complete its lifecycle.
        mapView.onCreate(savedInstanceState);
        presenter = new AccidentReportPresenter(this);
        titleBarValue.setText("事故上报");
        rightTitleValue.setText("事故记录");
        rightTitleValue.setTextColor(getResources().getColor(R.color.button_bg_color));
        rightTitleValue.setVisibility(View.VISIBLE);
        remarkValue.setFilters(new InputFilter[]{new EmojiInputFilter()});
        presenter.initFeedContentInput(this, remarkValue, limitValue);
        // The default event time is the moment the screen opened. Commit later sends this text
        // unchanged as EventTime.
        reportTimeValue.setText(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd HH:mm:ss", new Date()));
        bjRdg.setOnCheckedChangeListener(this);
        bxRdg.setOnCheckedChangeListener(this);

        if (presenter != null) {
            // Starts fetching the loss options; the reply lands in onEventLossSuccess, which fills
            // the rsccTitle and rsccRel tags.
            presenter.requestEventLoss(this);
            presenter.initGridView(this, noMoveView);
            presenter.initMapView(this, mapView);
            // Arms the first-success toast before asking for a location; onLocationSuccess reads
            // the flag and clears it.
            locationValue.setTag(true);
            presenter.resetLocation(this, mapView);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a loading dialog that is still showing while the window still exists; the
        // field is then cleared either way.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
        mapView.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        if (presenter != null) {
            presenter.onDestory();
        }
        Log.e(TAG, "onDestroy");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
        // Made once here, so the reporter name below is re-read from the stored LOGIN_REAL_NAME
        // value each time the screen comes back to the foreground.
        if (spUtils == null) {
            spUtils = new SpUtils(this);
        }
        if (reportNameValue != null) {
            reportNameValue.setText(spUtils.getString("LOGIN_REAL_NAME"));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @OnClick({R.id.back_image_value, R.id.report_time_value, R.id.right_title_value, R.id.rscc_rel, R.id.refresh_value, R.id.commit_value

    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.report_time_value:
                if (presenter != null) {
                    presenter.selectTime(this, reportTimeValue);
                }
                break;
            case R.id.right_title_value:
                startActivity(new Intent(this, AccidentReportRecordActivity.class));
                break;
            case R.id.rscc_rel:
                // The options list comes from the rsccRel tag set by onEventLossSuccess. With no
                // list yet, the tap only repeats the request and returns, so the user must tap
                // again after the reply arrives.
                final List<EventLossListBean.DataBean> datas = (List<EventLossListBean.DataBean>) rsccRel.getTag();
                if (datas == null || datas.size() <= 0) {
                    presenter.requestEventLoss(this);
                    return;
                }
                new ActionSheetDialog(this)
                        .builder()
                        .setTitle("有无联系保险")
                        .setCanceledOnTouchOutside(true)
                        .setCancelable(true)
                        .addEventLossListDatas(datas)
                        .setCancleText("#FD4A2E")
                        .setOntemClickListener(new ActionSheetDialog.OntemClickListener() {
                            @Override
                            public void onClick(int position, Object object, View view) {
                                EventLossListBean.DataBean bean = (EventLossListBean.DataBean) object;
                                rsccValue.setText(bean.getName());
                                rsccValue.setTag(bean);
                            }
                        })
                        .show();
                break;
            case R.id.refresh_value:
                if (presenter != null) {
                    // The button is disabled and greyed while a fix is pending; onLocationSuccess
                    // re-enables it and restores its label.
                    refreshValue.setClickable(false);
                    refreshValue.setBackgroundResource(R.drawable.shape_refresh_btn_gray);
                    refreshValue.setText("定位中");
                    // Re-arms the success toast so this refresh announces its first fix once.
                    locationValue.setTag(true);
                    presenter.resetLocation(this, mapView);
                }
                break;
            case R.id.commit_value:
                // Insertion order is kept, so request fields go out in the order they are put
                // below. The map is final because the confirm listener sends it later.
                final Map<String, Object> map = new LinkedHashMap<>();
                String content = remarkValue.getText().toString();
                // Validation stops at the first missing input and shows a toast, in this order:
                // description, location, loss category, images.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showLongToast("请填写事故说明");
                    return;
                }
                map.put("EventContent", content);
                int policeState = 0;
                // Any state other than the "no" button being checked, including neither button
                // checked, sends 1; InsuranceState below follows the same rule.
                if (noPoliceValue.isChecked()) {
                    policeState = 0;
                    Log.e(TAG, "没有报警");
                } else {
                    policeState = 1;
                    Log.e(TAG, "报警");
                }
                map.put("PoliceState", policeState);
                int bxState = 0;
                if (noBxValue.isChecked()) {
                    bxState = 0;
                    Log.e(TAG, "没有保险");
                } else {
                    bxState = 1;
                    Log.e(TAG, "保险");
                }
                map.put("InsuranceState", bxState);
                // The last successful fix is read from refreshValue's tag, which stays null until
                // onLocationSuccess first runs.
                LocationEntity entity = (LocationEntity) refreshValue.getTag();
                if (entity == null) {
                    ToastUtil.showLongToast("请重新定位");
                    return;
                }
                // EventId comes from the loss-options reply and is put into the map even when
                // null.
                String eventId = (String) rsccTitle.getTag();
                map.put("EventId", eventId);
                map.put("Lng", entity.getLongitude());
                map.put("Lat", entity.getLatitude());

                EventLossListBean.DataBean bean = (EventLossListBean.DataBean) rsccValue.getTag();
                if (bean == null) {
                    ToastUtil.showLongToast("请选择人伤财产");
                    return;
                }
                map.put("LossType", bean.getId());
                // With no presenter the image string stays empty, and the check below blocks the
                // commit.
                String imageStr = "";
                if (presenter != null) {
                    imageStr = presenter.getImageListStr();
                }
                if (TextUtils.isEmpty(imageStr)) {
                    ToastUtil.showLongToast("请上传图片");
                    return;
                }
                map.put("ImageList", imageStr);
                map.put("EventTime", reportTimeValue.getText().toString());
                // Nothing is sent until the user confirms. The dialog is built non-cancelable, and
                // the cancel button does nothing, leaving the form as it was filled.
                new AlertIOSDialog(this).builder().setCancelable(false)
                        .setCancleAble(false)
                        .setMsg("是否确定提交上报?")
                        .setPoBtn("上报", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (presenter != null) {
                                    presenter.requestSaveSiteEventUpload(AccidentReportActivity.this, map);
                                }
                            }
                        }).setNeBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).show();
                break;
        }
    }

    /**
     * Returns the refresh button rather than locationValue, so whatever the presenter does with
     * this view acts on the button.
     */
    @Override
    public TextView getLocationValue() {
        return refreshValue;
    }

    @Override
    public void showToast(String content) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLocationSuccess(LocationEntity entity) {
        // Concatenating an empty string turns a null address into the text "null" instead of
        // throwing.
        locationValue.setText(entity.getAddress() + "");
        if ((Boolean) locationValue.getTag()) {//每次发起定位后首次成功时提示一下
            ToastUtil.showLongToast("定位成功");
            locationValue.setTag(false);
        }
        // Storing the fix here is what lets commit go ahead; each later fix replaces it.
        refreshValue.setTag(entity);
        refreshValue.setClickable(true);
        refreshValue.setBackgroundResource(R.drawable.shape_refresh_btn);
        refreshValue.setText("刷新");
        Log.e(TAG, "onLocationSuccess");
    }

    @Override
    public void showLoading(String content) {
        try {
            // Any exception from showing is swallowed, so a failed show just leaves the screen
            // without a loading indicator.
            if (mLoadingDialog == null) {
                mLoadingDialog = new MyLoadingDialog(this, content);
                mLoadingDialog.setCanceledOnTouchOutside(false);
            }
            mLoadingDialog.show();
        } catch (Exception e) {
            // 忽略显示加载框时的异常
        }
    }

    @Override
    public void hideLoading() {
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Clearing the field in finally means the next showLoading always builds a fresh
            // dialog, even when dismiss threw.
            mLoadingDialog = null;
        }
    }

    @Override
    public void onEventLossSuccess(EventLossListBean bean) {
        // Both tags are cleared first so that a null reply leaves no stale event id or options;
        // the next tap on rsccRel then requests them again.
        rsccTitle.setTag(null);
        rsccRel.setTag(null);
        if (bean != null) {
            String eventId = bean.getEventId();
            rsccTitle.setTag(eventId);
            List<EventLossListBean.DataBean> datas = bean.getData();
            rsccRel.setTag(datas);
        }
    }

    @Override
    public void commitSuccess() {
        // The form closes before the record list opens, so pressing back from the list does not
        // return to the submitted form.
        finish();
        startActivity(new Intent(this, AccidentReportRecordActivity.class));
    }

    @Override
    public String getDataId() {
        // Null until a loss-options reply carrying an event id arrives.
        return (String) rsccTitle.getTag();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Only logs the choice; commit reads the radio buttons directly and uses nothing recorded
        // here.
        switch (checkedId) {
            case R.id.yes_police_value:
                Log.e(TAG, "yes_police_value");
                break;
            case R.id.no_police_value:
                Log.e(TAG, "no_police_value");
                break;
            case R.id.yes_bx_value:
                Log.e(TAG, "yes_bx_value");
                break;
            case R.id.no_bx_value:
                Log.e(TAG, "no_bx_value");
                break;
        }

    }
}
