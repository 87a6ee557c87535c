/*
 * Lets the user create or edit one operation record by choosing an equipment name, a date and a
 * result and entering free text, then saving it to the server. When started with fromType 1 and a
 * record, the form is filled from that record and its id is kept; otherwise the date defaults to
 * today and the id stays empty. Saving checks the three choices and asks for confirmation before
 * posting all fields. On success a list-refresh event is sent and the screen closes.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.CommonSelectDialogBean;
import com.pellezo.jlcloud.data.bean.OperationRecordListBean;
import com.pellezo.jlcloud.utils.CommonSelectDialog;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 运维登记 创建
 */

public class OperationRegisterActivity extends BaseActivity {
	
	/**
	 * Request code used when opening the equipment picker.
	 */
	public static final int SELECT_ELEC_EQUIPMENT_NUMBER = 0x65;
	@BindView(R.id.toolbar_title) TextView toolbarTitle;
	@BindView(R.id.tv_date) TextView tvDate;
	@BindView(R.id.et_operation_content) EditText etOperationContent;
	@BindView(R.id.tv_result) TextView tvResult;
	@BindView(R.id.tv_equipment_number) TextView tvEquipmentNumber;
	/**
	 * Set only from the picker result or the edited record; required before saving.
	 */
	private String equipmentNumberName;
	/**
	 * Date string sent on save; new and picked dates use yyyy-MM-dd, while an edited record keeps
	 * its createTime text as given.
	 */
	private String day;
	/**
	 * Id of the chosen result option, such as 0 or 1 from selectResult, or the edited record's
	 * result; required before saving.
	 */
	private String result;
	/**
	 * Kept so onDestroy can dismiss the confirmation dialog.
	 */
	private DialogUtil dialogInstance;
	private String companyId;
	private String token;
	/**
	 * Sent with every save; empty unless the edit path copied the record's id.
	 */
	private String id = "";
	private CommonSelectDialog commonSelectDialog;
	
	@Override
	protected int getContentView() {
		return R.layout.activity_operation_register;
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
		toolbarTitle.setText("运维登记");
		
		int fromType = getIntent().getIntExtra("fromType", 0);
		if (fromType == 1) {
			//编辑
			OperationRecordListBean.ContentBean contentBean = (OperationRecordListBean.ContentBean) getIntent().getSerializableExtra("contentBean");
			if (contentBean != null) {
				day = contentBean.getCreateTime();
				equipmentNumberName = contentBean.getName();
				tvEquipmentNumber.setText(equipmentNumberName);
				tvEquipmentNumber.setTextColor(getResources().getColor(R.color.text_color_black_222222));
				result = contentBean.getResult();
				tvResult.setText(StringUtil.emptyContent(contentBean.getResultName()));
				tvResult.setTextColor(getResources().getColor(R.color.text_color_black_222222));
				etOperationContent.setText(StringUtil.emptyContent(contentBean.getContent()));
				id = contentBean.getId();
			}
		} else {
			//新增
			day = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", new Date());
		}
		tvDate.setText(day);
		
		SpUtils spUtils = new SpUtils(this);
		companyId = spUtils.getString("COMPANY_ID");
		token = spUtils.getString("TOKEN");
	}
	
	@OnClick({R.id.toolbar_back, R.id.rl_equipment_number, R.id.rl_date, R.id.rl_result, R.id.btn_save}) public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.toolbar_back:
				finish();
				break;
			case R.id.rl_equipment_number:
				startActivityForResult(new Intent(this, SelectEquipmentNoActivity.class), SELECT_ELEC_EQUIPMENT_NUMBER);
				break;
			case R.id.rl_date:
				selectDate();
				break;
			case R.id.rl_result:
				selectResult();
				break;
			case R.id.btn_save:
				showCommitDialog();
				break;
		}
	}
	
	private void showCommitDialog() {
		// Checks run in form order and stop at the first empty choice, so only one toast shows;
		// the content text is not checked.
		if (TextUtils.isEmpty(equipmentNumberName)) {
			ToastUtil.showShortToast("请选择运维设备号");
			return;
		}
		if (TextUtils.isEmpty(day)) {
			ToastUtil.showShortToast("请选择日期");
			return;
		}
		if (TextUtils.isEmpty(result)) {
			ToastUtil.showShortToast("请选择结果");
			return;
		}
		dialogInstance = DialogUtil.getDialogInstance(this);
		dialogInstance.setDialogTitle("确认保存？");
		dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
			@Override
			public void onBtnCancelClick(View view) {
				dialogInstance.dismissDialog();
			}
			
			@Override
			public void onBtnOkClick(View view) {
				dialogInstance.dismissDialog();
				commit();
			}
		});
		dialogInstance.showDialog();
	}
	
	private void commit() {
		// The loading view is hidden in both callbacks, so it ends whether the request succeeds,
		// is rejected or fails.
		showLoading("");
		NetWork.newInstance().devOpsRegister(token, companyId, id, equipmentNumberName, day, result, etOperationContent.getText().toString(), new Callback<CommitAssetResultBean>() {
			@Override
			public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
				hideLoading();
				if (response.code() == 200 && response.body() != null) {
					// Success needs the code string 0 and a true result flag; only then is the
					// list screen told to refresh and this screen closed.
					if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
						EventBusUtils.postListRefreshEvent();
						ToastUtil.showShortToast("保存成功！");
						finish();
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
	
	
	private void selectResult() {
		// The two options are rebuilt on each open; the tapped position indexes this list, so
		// position 1 stores id 1 and shows its name.
		List<CommonSelectDialogBean> dataList = new ArrayList<>();
		CommonSelectDialogBean bean1 = new CommonSelectDialogBean();
		bean1.setId("0");
		bean1.setName("待处理");
		CommonSelectDialogBean bean2 = new CommonSelectDialogBean();
		bean2.setId("1");
		bean2.setName("已处理");
		dataList.add(bean1);
		dataList.add(bean2);
		commonSelectDialog = CommonSelectDialog.getDialogInstance(this, dataList);
		commonSelectDialog.setOnItemClickListener(new CommonSelectDialog.OnAdapterItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
				result = dataList.get(position).getId();
				tvResult.setText(dataList.get(position).getName());
				tvResult.setTextColor(getResources().getColor(R.color.text_color_black_222222));
				commonSelectDialog.dismissDialog();
			}
		});
		commonSelectDialog.showDialog();
	}
	
	private void selectDate() {
		TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {//选中事件回调
				day = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
				tvDate.setText(day);
			}
		});
		// The six flags choose which picker columns appear; only the first three are on, matching
		// the yyyy-MM-dd date kept in day.
		pvTime.setType(new boolean[]{true, true, true, false, false, false});
		TimePickerView timePickerView = pvTime.build();
		timePickerView.show();
	}
	
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code is not checked; the equipment picker is the only activity started for a
		// result here, and a RESULT_OK reply supplies the name under equipment_name.
		if (resultCode == RESULT_OK) {
			equipmentNumberName = data.getStringExtra("equipment_name");
			tvEquipmentNumber.setText(equipmentNumberName);
			tvEquipmentNumber.setTextColor(getResources().getColor(R.color.text_color_black_222222));
		}
	}
	
	@Override protected void onDestroy() {
		super.onDestroy();
		// Each dialog exists only once its action has been opened, hence the null checks.
		if (dialogInstance != null) {
			dialogInstance.dismissDialog();
		}
		if (commonSelectDialog != null) {
			commonSelectDialog.dismissDialog();
		}
	}
}
