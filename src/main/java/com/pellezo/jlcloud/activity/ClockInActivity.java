/*
 * Lets the signed-in user clock in with the device location. create fills the header from stored
 * SpUtils values and attaches an adapter for today's records. A tap on the clock-in row sends the
 * last known coordinates, or asks for a fix when there are none yet. onLocationChanged stores each
 * successful fix and calls clockIn again, so every successful fix also submits a sign-in. Once the
 * server accepts one, getTodayClockInRecord reloads today's records into the list. A loading
 * indicator is shown before each request or fix and hidden in its callbacks.
 */
package com.pellezo.jlcloud.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.TodayClockInAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.SignRecordBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClockInActivity extends BaseActivity {

  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.toolbar_right)
  TextView toolbarRight;
  /**
   * token and companyId are read once in create and passed to both network calls.
   */
  private String token;
  private String companyId;
  @BindView(R.id.tv_username)
  TextView tvUsername;
  @BindView(R.id.tv_date)
  TextView tvDate;
  @BindView(R.id.tv_company_name)
  TextView tvCompanyName;
  @BindView(R.id.rv_today_clockin)
  RecyclerView rvTodayClockin;
  @BindView(R.id.tv_gps_address)
  TextView tvGpsAddress;

  /**
   * lng and lat stay 0 until the first successful fix, and a failed fix leaves the last good
   * values in place; clockIn treats both being 0 as no fix, so a position of exactly (0, 0) also
   * counts as none.
   */
  private double lng;
  private double lat;
  private String gpsAddress;

  private TodayClockInAdapter todayClockInAdapter;
  /**
   * Backing list for the adapter; getTodayClockInRecord clears and refills it on each call.
   */
  private List<SignRecordBean.ContentBean> todayClockinList = new ArrayList<>();

  private String TAG = "ClockInActivity ";

  @Override
  protected int getContentView() {
    return R.layout.activity_clock_in;
  }

  @Override
  protected void create(Bundle savedInstanceState) {
    toolbarTitle.setText("签到打卡");
    toolbarRight.setText("打卡记录");
    toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));
    SpUtils spUtil = new SpUtils(ClockInActivity.this);
    token = spUtil.getString("TOKEN");
    companyId = spUtil.getString("COMPANY_ID");
    tvUsername.setText(spUtil.getString("LOGIN_REAL_NAME"));
    tvCompanyName.setText(spUtil.getString("COMPANY_NAME"));
    tvDate.setText(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy年MM月dd日", new Date()));

    // 今日打卡记录
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    // If the list view is not bound, the method returns before the adapter is created, leaving
    // todayClockInAdapter null.
    if (rvTodayClockin == null) {
      return;
    }
    rvTodayClockin.setLayoutManager(linearLayoutManager);
    todayClockInAdapter = new TodayClockInAdapter(todayClockinList);
    rvTodayClockin.setAdapter(todayClockInAdapter);
  }

  @Override
  protected boolean isNeedEventBus() {
    return false;
  }

  @Override
  protected boolean isTranslateBar() {
    return false;
  }

  /**
   * The list is cleared before the request, so new rows replace earlier ones instead of adding to
   * them. Today's date on the device clock is sent as yyyy-MM-dd. On success the adapter gets the
   * list even when the server returns no rows; a false result shows the server message, and a
   * non-200 status or empty body shows a network error.
   */
  private void getTodayClockInRecord() {
    todayClockinList.clear();

    showLoading("");
    NetWork.newInstance().GetUserSignByDay(token, companyId,
        SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", new Date()),
        new Callback<SignRecordBean>() {
          @Override
          public void onResponse(Call<SignRecordBean> call, Response<SignRecordBean> response) {
            hideLoading();
            if (response.code() == 200 && response.body() != null) {
              if (response.body().isResult()) {
                if (!ListUtil.isEmpty(response.body().getContent())) {
                  todayClockinList.addAll(response.body().getContent());
                }
                todayClockInAdapter.setNewData(todayClockinList);
              } else {
                ToastUtil.showShortToast(response.body().getMsg());
              }
            } else {
              ToastUtil.showShortToast("网络错误");
            }
          }

          @Override
          public void onFailure(Call<SignRecordBean> call, Throwable t) {
            hideLoading();
            ToastUtil.showShortToast("网络错误！");
          }
        });
  }

  /**
   * One handler covers all four ids. The refresh-address row always asks for a new fix, and
   * onLocationChanged signs in on success, so refreshing the address also clocks in.
   */
  @OnClick({R.id.toolbar_back, R.id.toolbar_right, R.id.ll_clockin, R.id.ll_refresh_address})
  public void OnClick(View v) {
    switch (v.getId()) {
      case R.id.toolbar_back:
        // 返回
        ActivityManager.getInstance().finish(ClockInActivity.this);
        break;
      case R.id.toolbar_right:
        // 打卡记录
        IntentUtil.startActivityWithoutParam(v, ClockInRecordActivity.class);
        break;
      case R.id.ll_clockin:
        // 打卡
        clockIn();
        break;
      case R.id.ll_refresh_address:
        // 重新定位，定位成功后打卡
        showLoading("");
        requestLocation();
        break;
    }
  }

  /**
   * Sends whatever lng, lat and gpsAddress hold at this moment. Before the first successful fix
   * it asks for a fix instead, and that fix signs in. Success needs both code "0" and result true;
   * any other reply shows the server's message.
   */
  private void clockIn() {
    if (lng == 0 && lat == 0) {
      showLoading("");
      requestLocation();
      return;
    }
    NetWork.newInstance().SaveUserSign(token, companyId, lng, lat, gpsAddress, new Callback<CommitAssetResultBean>() {
      @Override
      public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
        hideLoading();
        if (response.code() == 200 && response.body() != null) {
          if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
            ToastUtil.showShortToast("打卡成功！");
            getTodayClockInRecord();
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
   * A null location or a non-success error code only hides the loading indicator and keeps the
   * previous coordinates and address; on success the new values are shown and clockIn runs with
   * them at once.
   */
  @Override
  public void onLocationChanged(AMapLocation location) {
    if (null != location) {
      int errorCode = location.getErrorCode();
      if (AMapLocation.LOCATION_SUCCESS == errorCode) {
        // 定位成功回调信息，设置相关消息
        lng = location.getLongitude();
        lat = location.getLatitude();
        gpsAddress = location.getAddress();
        tvGpsAddress.setText(gpsAddress);
        clockIn();
      } else {
        hideLoading();
      }
    } else {
      hideLoading();
    }
  }

  /**
   * Only request code 200 is handled here. On a grant the client is given the stored option, then
   * stopped and started again so a running session restarts with it. An empty result array, as
   * when the dialog is dismissed, takes the denied branch.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 200) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        // 权限被用户同意
        if (null != mLocationClient) {
          // 设置定位参数
          mLocationClient.setLocationOption(mLocationOption);
          mLocationClient.stopLocation();
          mLocationClient.startLocation();
        }
      } else {
        // 权限被用户拒绝
        ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
      }
    }
  }

  /**
   * Returning true opts into the base class's location setup; the indicator shown here stays up
   * until a location or request callback hides it.
   */
  @Override
  protected boolean isInitLocationOption() {
    showLoading("");
    return true;
  }
}
