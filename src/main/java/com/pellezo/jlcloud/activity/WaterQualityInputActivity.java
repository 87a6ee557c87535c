/*
 * Collects one water quality test record for a chosen station and submits it to the server: paired
 * "input" and "out" readings for cod, nh3n, total N, total P and float, plus the test company and
 * a remark. create fills the toolbar and the recorder's name, and keeps the token and company id
 * from stored preferences. The station comes back from WaterSelectEquipmentActivity through
 * onActivityResult. The commit button opens a confirm dialog, and only its OK button calls
 * waterInputCommit. That method sends every field as typed and closes the screen one second after
 * a successful result.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaterQualityInputActivity extends BaseActivity {
  private String TAG = "WaterQualityInputActivity ";
  /**
   * Request code for the station picker; onActivityResult acts only on results that carry this
   * code.
   */
  public static final int SELECT_STATION_NUMBER = 100;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.toolbar_right)
  TextView toolbarRight;
  @BindView(R.id.tv_station_name)
  TextView tvStationName;
  @BindView(R.id.et_input_cod)
  EditText etInputCod;
  @BindView(R.id.et_out_cod)
  EditText etOutCod;
  @BindView(R.id.et_input_nh3n)
  EditText etInputNh3n;
  @BindView(R.id.et_out_nh3n)
  EditText etOutNh3n;
  @BindView(R.id.et_input_total_n)
  EditText etInputTotalN;
  @BindView(R.id.et_out_total_n)
  EditText etOutTotalN;
  @BindView(R.id.et_input_total_p)
  EditText etInputTotalP;
  @BindView(R.id.et_out_total_p)
  EditText etOutTotalP;
  @BindView(R.id.et_input_float)
  EditText etInputFloat;
  @BindView(R.id.et_out_float)
  EditText etOutFloat;
  @BindView(R.id.tv_input_username)
  TextView tvInputUsername;
  @BindView(R.id.et_test_company)
  EditText etTestCompany;
  @BindView(R.id.et_remark)
  EditText etRemark;
  /**
   * Read once in create and sent with the commit request, together with defaultCompanyId.
   */
  private String token;
  private String defaultCompanyId;
  /**
   * Null until a station is picked; showCommitDialog stops while it is empty, and it is the
   * station's name, not its id, that goes to the server.
   */
  private String equipmentName;
  /**
   * Kept in a field so onDestroy can dismiss a dialog that is still showing when the activity goes
   * away.
   */
  private DialogUtil dialogInstance;

  @Override
  protected int getContentView() {
    return R.layout.activity_water_quality_input;
  }

  @Override
  protected boolean isNeedEventBus() {
    return false;
  }

  @Override
  protected boolean isTranslateBar() {
    return false;
  }

  @Override
  protected void create(Bundle savedInstanceState) {
    toolbarTitle.setText("水质检测录入");
    toolbarRight.setText("录入记录");

    // Values are read once here, so a later change to these preferences is not seen while this
    // screen is open.
    SpUtils spUtils = new SpUtils(this);
    token = spUtils.getString("TOKEN");
    defaultCompanyId = spUtils.getString("COMPANY_ID");
    String userName = spUtils.getString("LOGIN_REAL_NAME");
    tvInputUsername.setText(userName);
  }

  /**
   * Each id in this list gets this method through the binding class; a case for an id that is
   * missing from the list would never run.
   */
  @OnClick({R.id.toolbar_back, R.id.btn_water_input_commit, R.id.rl_select_station, R.id.toolbar_right})
  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.toolbar_back:
        finish();
        break;
      case R.id.rl_select_station:
        // The picker replies through onActivityResult with SELECT_STATION_NUMBER, which is where
        // equipmentName gets set.
        startActivityForResult(new Intent(this, WaterSelectEquipmentActivity.class), SELECT_STATION_NUMBER);
        break;
      case R.id.btn_water_input_commit:
        showCommitDialog();
        break;
      case R.id.toolbar_right:
        // Opens WaterInputRecordActivity, the screen behind the toolbar's right-hand "records"
        // text.
        IntentUtil.startActivityWithoutParam(view, WaterInputRecordActivity.class);
        break;
      default:
        break;
    }
  }

  /**
   * 提交前弹窗
   */
  private void showCommitDialog() {
    // Without a station, no dialog opens; the user only gets a toast asking them to pick one.
    if (TextUtils.isEmpty(equipmentName)) {
      ToastUtil.showShortToast("请选择站点");
      return;
    }
    // Both buttons dismiss the dialog first; only OK goes on to the upload, so cancelling sends
    // nothing.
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
        waterInputCommit();
      }
    });
    dialogInstance.showDialog();
  }

  /**
   * 水质检测提交
   */
  private void waterInputCommit() {
    // The loading view shown here is hidden at the top of both onResponse and onFailure, so every
    // outcome removes it.
    showLoading("");
    // Each field is sent as its current text, so an empty box goes to the server as an empty
    // string; no parsing happens on this side.
    NetWork.newInstance().saveAddWaterCheckRecord(token, defaultCompanyId, equipmentName
        , etInputCod.getText().toString()
        , etOutCod.getText().toString()
        , etInputNh3n.getText().toString()
        , etOutNh3n.getText().toString()
        , etInputTotalN.getText().toString()
        , etOutTotalN.getText().toString()
        , etInputTotalP.getText().toString()
        , etOutTotalP.getText().toString()
        , etInputFloat.getText().toString()
        , etOutFloat.getText().toString()
        , etTestCompany.getText().toString()
        , etRemark.getText().toString()
        , new Callback<CommitAssetResultBean>() {
          @Override
          public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
            hideLoading();
            // Success needs three things: HTTP 200 with a body, code "0", and result true. Code
            // "0" with result false, or any other code, shows the server's message, and anything
            // else shows a network error.
            if (response.code() == 200 && response.body() != null) {
              if (TextUtils.equals("0", response.body().getCode())) {
                if (response.body().isResult()) {
                  ToastUtil.showShortToast("录入成功！");
                  // Waits 1000 ms so the success toast can be read, then runs finish on the UI
                  // thread to close the form.
                  new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                      runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                          finish();
                        }
                      });
                    }
                  }, 1000);
                } else {
                  ToastUtil.showShortToast(response.body().getMsg());
                }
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

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A picker closed without a choice returns a result other than RESULT_OK, which leaves the
    // current station unchanged.
    if (resultCode == RESULT_OK) {
      if (requestCode == SELECT_STATION_NUMBER) {//站点选择
        // Only the name extra is read here; the picker also sends equipment_id, which this screen
        // does not use.
        equipmentName = data.getStringExtra("equipment_name");
        Log.e(TAG, "onActivityResult: equipmentName: " + equipmentName);
        tvStationName.setText(equipmentName);
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Dismisses the confirm dialog so it does not outlive the activity's window.
    if (dialogInstance != null) {
      dialogInstance.dismissDialog();
    }
  }
}
