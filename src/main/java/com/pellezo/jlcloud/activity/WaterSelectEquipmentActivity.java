/*
 * Lets the user pick a station from the company's full equipment list and returns the choice to
 * the caller. create reads the token and company id, sets up a vertical list and starts the fetch.
 * When the list arrives, an adapter is built, and typing in the search box filters it through that
 * adapter's filter. Tapping an item finishes with RESULT_OK and the equipment_id and
 * equipment_name extras, which WaterQualityInputActivity reads in onActivityResult.
 */
package com.pellezo.jlcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.WaterSelectEquipmentAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.SewageStationElecEquipmentNumberBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaterSelectEquipmentActivity extends BaseActivity {
  private String TAG = "WaterSelectEquipmentActivity ";
  /**
   * Null until a fetch succeeds with a non-empty list; the search watcher checks for null, so
   * typing before then does nothing.
   */
  private WaterSelectEquipmentAdapter waterSelectEquipmentAdapter;
  @BindView(R.id.rv_elec_equipment_number)
  RecyclerView rvElecEquipmentNumber;
  @BindView(R.id.et_search)
  EditText etSearch;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  private String companyId;
  private String token;

  @Override
  protected int getContentView() {
    // The status bar gets dark text before the layout id is returned.
    immersionBar.statusBarDarkFont(true)
        .flymeOSStatusBarFontColor(R.color.black)
        .init();
    return R.layout.activity_select_elec_equipment_number;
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
    toolbarTitle.setText("选择站点");
    SpUtils spUtils = new SpUtils(this);
    companyId = spUtils.getString("COMPANY_ID");
    token = spUtils.getString("TOKEN");
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvElecEquipmentNumber.setLayoutManager(layoutManager);
    // The fetch starts before the watcher is added; the watcher only has an effect once the
    // response has created the adapter.
    getEquipmentAll();

    etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (waterSelectEquipmentAdapter != null) {
          // Each change refilters with the whole current text of the box, not just the typed
          // character.
          waterSelectEquipmentAdapter.getFilter().filter(s.toString());
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  /**
   * 获取所有站点
   */
  private void getEquipmentAll() {
    showLoading("");
    NetWork.newInstance().GetEquipmentAll(token, companyId, new Callback<SewageStationElecEquipmentNumberBean>() {
      @Override
      public void onResponse(Call<SewageStationElecEquipmentNumberBean> call, Response<SewageStationElecEquipmentNumberBean> response) {
        hideLoading();
        // Outcomes: HTTP 200 with a body and result true shows the list if it is non-empty; an
        // empty list shows nothing and no toast; result false shows the server message; anything
        // else shows a network error.
        if (response.code() == 200 && response.body() != null) {
          if (response.body().isResult()) {
            if (!ListUtil.isEmpty(response.body().getContent())) {
              List<SewageStationElecEquipmentNumberBean.ContentBean> contentBeanList = response.body().getContent();
              waterSelectEquipmentAdapter = new WaterSelectEquipmentAdapter(WaterSelectEquipmentActivity.this, contentBeanList);
              rvElecEquipmentNumber.setAdapter(waterSelectEquipmentAdapter);
              if (waterSelectEquipmentAdapter != null) {
                waterSelectEquipmentAdapter.setOnItemClickListener(new WaterSelectEquipmentAdapter.OnItemClickListener() {
                  @Override
                  public void onItemClick(View view, int position, List<SewageStationElecEquipmentNumberBean.ContentBean> datas) {
                    Intent intent = new Intent();
                    intent.putExtra("equipment_id", datas.get(position).getId());
                    intent.putExtra("equipment_name", datas.get(position).getName());
                    // Both id and name go back to the caller's onActivityResult, and the picker
                    // closes at once.
                    setResult(RESULT_OK, intent);
                    finish();
                  }
                });
              }
            }
          } else {
            ToastUtil.showShortToast(response.body().getMsg());
          }
        } else {
          ToastUtil.showShortToast("网络错误");
        }
      }

      @Override
      public void onFailure(Call<SewageStationElecEquipmentNumberBean> call, Throwable t) {
        hideLoading();
        ToastUtil.showShortToast("网络错误！");
      }
    });
  }

  @OnClick({R.id.toolbar_back})
  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.toolbar_back:
        finish();
        break;
      default:
        break;
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Hides the keyboard from the search box when the screen pauses, so it does not stay open
    // after leaving.
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
  }
}
