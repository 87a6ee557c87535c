/*
 * Shows one vehicle's basic profile and its insurance record on a single screen, acting as the
 * view side of the CarBasicInfoConstract contract. onCreate reads the car id from the launching
 * intent, builds the presenter and asks it for both the car detail and the insurance record.
 * Results are written into the bound views by onSuccess and onInsureSuccess, and progress is shown
 * through showLoading, hideLoading and showToast. The scroll content stays hidden behind a no-data
 * layout until onSuccess receives a non-null car detail, and tapping that layout repeats both
 * requests. Two collapsible sections keep their open or closed state only in the text of their own
 * label.
 */
package com.pellezo.jlcloud.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.constracts.CarBasicInfoConstract;
import com.pellezo.jlcloud.entitys.CarDetailEntity;
import com.pellezo.jlcloud.entitys.CarInsuranceInfoEntity;
import com.pellezo.jlcloud.presenters.CarBasicInfoPresenter;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ImageUtils;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.MyLoadingDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class CarBasicInfoActivity extends AppCompatActivity implements CarBasicInfoConstract.View {
    protected ImmersionBar immersionBar;
    private String TAG=getClass().getSimpleName();

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.content)
    NestedScrollView content;
    @BindView(R.id.car_type_iv)
    CircleImageView carTypeIv;
    @BindView(R.id.car_type_name_tv)
    TextView carTypeNameTv;
    @BindView(R.id.car_rename_tv)
    TextView carRenameTv;
    @BindView(R.id.unfold_ll)
    LinearLayout unfoldLl;
    @BindView(R.id.unfold_tv)
    TextView unfoldTv;
    @BindView(R.id.unfold_iv)
    ImageView unFoldIv;
    @BindView(R.id.car_detail_ll)
    LinearLayout carDetailLl;
    @BindView(R.id.car_basic_proflie_ll)
    LinearLayout carBasicProflieLl;
    @BindView(R.id.car_no_tv)
    TextView carNoTv;
    @BindView(R.id.car_use_tv)
    TextView carUseTv;
    @BindView(R.id.car_engine_no_tv)
    TextView carEngineNoTv;
    @BindView(R.id.car_frame_no_tv)
    TextView carFrameNoTv;
    @BindView(R.id.car_use_time_tv)
    TextView carUseTimeTv;
    @BindView(R.id.belong_company_name_tv)
    TextView belongCompanyNameTv;
    @BindView(R.id.use_company_name_tv)
    TextView useCompanyNameTv;
    @BindView(R.id.gps_no_tv)
    TextView gpsNoTv;
    @BindView(R.id.sim_no_tv)
    TextView simNoTv;
    @BindView(R.id.fuel_card_no_tv)
    TextView fuelCardNoTv;
    @BindView(R.id.car_value_tv)
    TextView carValueTv;
    @BindView(R.id.car_invoice_tv)
    TextView carInvoiceTv;
    @BindView(R.id.car_plate_tv)
    TextView carPlateTv;
    @BindView(R.id.car_insurance_no_tv)
    TextView carInsuranceNoTv;
    @BindView(R.id.tank_capacity_tv)
    TextView tankCapacityTv;
    @BindView(R.id.unit_oil_volume_tv)
    TextView unitOilVolumeTv;
    @BindView(R.id.car_insurance_time_tv)
    TextView carInsuranceTimeTv;
    @BindView(R.id.business_insurance_time_tv)
    TextView businessInsuranceTimeTv;
    @BindView(R.id.insurance_unfold_ll)
    LinearLayout insuranceUnfoldLl;
    @BindView(R.id.insurance_unfold_tv)
    TextView insuranceUnfoldTv;
    @BindView(R.id.insurance_unfold_iv)
    ImageView insuranceUnfoldIv;
    @BindView(R.id.car_insurance_money_tv)
    TextView carInsuranceMoneyTv;
    @BindView(R.id.car_insurance_company_tv)
    TextView carInsuranceCompanyTv;
    @BindView(R.id.business_insurance_company_tv)
    TextView businessInsuranceCompanyTv;
    @BindView(R.id.business_insurance_no_tv)
    TextView businessInsuranceNoTv;
    @BindView(R.id.car_info_ll)
    LinearLayout carInfoLl;
    @BindView(R.id.car_insurance_detail_ll)
    LinearLayout carInsuranceDetailLl;
    @BindView(R.id.use_iv)
    ImageView useIv;
    @BindView(R.id.car_back_time_tv)
    TextView carBackTimeTv;
    @BindView(R.id.business_insurance_money_tv)
    TextView businessInsuranceMoneyTv;
    @BindView(R.id.car_source_tv)
    TextView carSourceTv;
    @BindView(R.id.car_belong_tv)
    TextView carBelongTv;
    @BindView(R.id.profile_complete_tv)
    TextView profileCompleteTv;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;

    /**
     * Replaced in onCreate by the intent extra, which is null rather than empty when the launcher
     * did not put CAR_ID. The same value is sent again when the no-data layout is tapped.
     */
    private String carId="";

    private CarBasicInfoPresenter presenter;
    private MyLoadingDialog mLoadingDialog;//请求数据时的加载动画
    /**
     * Builds the launch intent for this screen, and the CAR_ID key must match the one read in
     * onCreate. Being static and taking a parameter, it does not override Activity.getIntent(),
     * which onCreate calls without arguments.
     */
    public static Intent getIntent(String carId) {
        Intent intent = IntentUtil.getIntent(CarBasicInfoActivity.class);
        intent.putExtra("CAR_ID", carId);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().attach(this);
        //沉浸式状态栏
        immersionBar = ImmersionBar.with(this);
        // Asks for dark status bar text so it stays readable above the light page.
        immersionBar.statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        setContentView(R.layout.activity_car_basic_info);
        // Binding must follow setContentView, because each @BindView id is looked up in the
        // inflated layout. The presenter is created afterwards, so the views are bound before any
        // request starts.
        ButterKnife.bind(this);
        presenter=new CarBasicInfoPresenter(this);
        toolbarTitle.setText("车辆基础信息");
        // Starts in the empty state. Only onSuccess flips these two visibilities, and only when it
        // gets a non-null car detail.
        content.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);

        carId=getIntent().getStringExtra("CAR_ID");

        // Both requests use the same carId and are issued one after the other. The car detail and
        // the insurance record each have their own callback on this view.
        presenter.requestGetCarModelByCarId(this,carId);
        presenter.requestGetCarInsuranceRecodeByCarId(this,carId);

    }
    @Override
    public void showLoading(String tip) {

        try {
            // The tip is used only when the dialog is created. A second showLoading before
            // hideLoading therefore reuses the existing dialog with its earlier text.
            if (mLoadingDialog == null) {
                mLoadingDialog = new MyLoadingDialog(this,tip);
                mLoadingDialog.setCanceledOnTouchOutside(false);
            }

            mLoadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showLongToast(message);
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
            // The field is cleared in finally even if dismiss threw. This makes the next
            // showLoading build a fresh dialog that shows its own tip.
            mLoadingDialog = null;
        }
    }

    /**
     * 获取车辆型号成功后的回调
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(CarDetailEntity bean) {
        // Any exception in this block is printed and stops the filling, so every view after the
        // failing step keeps its previous text.
        try{
            if(null==bean){
                content.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }else{
                content.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            }
            // Each bound view is null-checked before it is written. Most text fields fall back to
            // 未录入 (not entered) when their value is empty.
            if(carRenameTv!=null){
                carRenameTv.setText(bean.getCarAlias());
            }
            if(carTypeIv!=null){
                ImageUtils.loadImage(bean.getCarPng(),carTypeIv);
            }
            if(carTypeNameTv!=null){
                carTypeNameTv.setText(bean.getCarTypeName3());
            }
            if(carBackTimeTv!=null){
                if(!TextUtils.isEmpty(bean.getPurchaseDate())){
                    // The date is rebuilt from two slices. The first ten characters are kept, the
                    // character at index 10 is replaced by a space, and the rest is appended, so
                    // YYYY-MM-DDThh:mm:ss becomes YYYY-MM-DD hh:mm:ss.
                    carBackTimeTv.setText(bean.getPurchaseDate().substring(0,10)+" "+bean.getPurchaseDate().substring(11, bean.getPurchaseDate().length()));
                }else{
                    carBackTimeTv.setText("未录入");
                }
            }
            if(carNoTv!=null){
                carNoTv.setText(bean.getCarNo());
            }
            if(carUseTv!=null){
                // This field and the next two carry a label prefix. An empty value gives the label
                // followed by 未录入, and otherwise the label is followed by the value.
                carUseTv.setText((TextUtils.isEmpty(bean.getCarTypeName3())?"用途：未录入":"用途："+bean.getCarTypeName3()));
            }
            if(carEngineNoTv!=null){
                carEngineNoTv.setText(TextUtils.isEmpty(bean.getEngineNo())?"发动机号：未录入":"发动机号："+bean.getEngineNo());
            }
            if(carFrameNoTv!=null){
                carFrameNoTv.setText(TextUtils.isEmpty(bean.getFrameNo())?"车架号：未录入":"车架号："+bean.getFrameNo());
            }
            if(carUseTimeTv!=null){
                carUseTimeTv.setText(TextUtils.isEmpty((bean.getUseAge()+""))?"未录入":(bean.getUseAge()+""));
            }
            if(belongCompanyNameTv!=null){
                belongCompanyNameTv.setText(TextUtils.isEmpty(bean.getCompanyName())?"未录入":bean.getCompanyName());
            }
            if(useCompanyNameTv!=null){
                useCompanyNameTv.setText(TextUtils.isEmpty(bean.getUserCompanyName())?"未录入":bean.getUserCompanyName());
            }
            if(gpsNoTv!=null){
                gpsNoTv.setText(TextUtils.isEmpty(bean.getGpsEquipmentNo())?"未录入":bean.getGpsEquipmentNo());
            }
            if(simNoTv!=null){
                simNoTv.setText(TextUtils.isEmpty(bean.getSimNo())?"未录入":bean.getSimNo());
            }
            if(fuelCardNoTv!=null){
                fuelCardNoTv.setText(TextUtils.isEmpty(bean.getOilCardNo())?"未录入":bean.getOilCardNo());
            }
            if(carSourceTv!=null){
                // Only codes 0, 1 and 2 are mapped, to purchased, leased and private car. Any
                // other code leaves the view's text unchanged.
                switch (bean.getCarFrom()){
                    case 0:
                        carSourceTv.setText(("购入"));
                        break;
                    case 1:
                        carSourceTv.setText(("租赁"));
                        break;
                    case 2:
                        carSourceTv.setText(("私家车"));
                        break;
                }
            }
            if(carBelongTv!=null){
                carBelongTv.setText(TextUtils.isEmpty(bean.getFromOrgName())?"未录入":bean.getFromOrgName());
            }
            if(profileCompleteTv!=null){
                // Code 0 shows complete and 1 shows incomplete, and other values leave the text
                // unchanged. The next two switches follow the same pattern, with 0 as the positive
                // state.
                switch (bean.getIsDataFull()){
                    case 0:
                        profileCompleteTv.setText("齐全");
                        break;
                    case 1:
                        profileCompleteTv.setText("不齐全");
                        break;
                }
            }
            if(carValueTv!=null){
                // The value is shown as the plain string form of the getter's result, with no unit
                // or formatting.
                carValueTv.setText(""+bean.getOutPutValue());
            }
            if(carInvoiceTv!=null){
                switch (bean.getIsOpenTicket()){
                    case 0:
                        carInvoiceTv.setText("已开票");
                        break;
                    case 1:
                        carInvoiceTv.setText("未开票");
                        break;
                }
            }
            if(carPlateTv!=null){
                switch (bean.getIsLicense()){
                    case 0:
                        carPlateTv.setText("已上牌");
                        break;
                    case 1:
                        carPlateTv.setText("未上牌");
                        break;
                }
            }
            if(tankCapacityTv!=null){
                // The tank volume gets an L suffix, so 60 becomes 60L. The fuel-consumption value
                // below is shown as a bare number.
                tankCapacityTv.setText(String.valueOf(bean.getVolume())+"L");
            }
            if(unitOilVolumeTv!=null){
                unitOilVolumeTv.setText(String.valueOf(bean.getFuelLoss()));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onInsureSuccess(CarInsuranceInfoEntity bean) {
        try{
            if(carInsuranceMoneyTv!=null){
                // Money is formatted to two decimal places with the default locale and a 元 suffix,
                // so 950.5 becomes 950.50元. The commercial amount below is formatted the same way.
                carInsuranceMoneyTv.setText(TextUtils.isEmpty(""+bean.getStrongInsuranceMoney())?"0元":(String.format("%.2f",bean.getStrongInsuranceMoney()))+"元");
            }
            if(carInsuranceCompanyTv!=null){
                // The company name and policy number are written as received, with no 未录入
                // fallback.
                carInsuranceCompanyTv.setText(bean.getStrongInsuranceCompanyName());
            }
            if(carInsuranceNoTv!=null){
                carInsuranceNoTv.setText(bean.getStrongPolicyNo());
            }
            if(carInsuranceTimeTv!=null){
                // Only the first ten characters of each validity bound are kept, which is the date
                // part of a YYYY-MM-DD hh:mm:ss value. The start and end are joined with 至 (to). A
                // bound that is null or shorter than ten characters throws, and the catch then
                // skips the fields after it.
                carInsuranceTimeTv.setText(bean.getStrongValidityTimeBegin().substring(0,10)+"至"+bean.getStrongValidityTimeEnd().substring(0,10));
            }
            if(businessInsuranceMoneyTv!=null){
                businessInsuranceMoneyTv.setText(TextUtils.isEmpty(""+bean.getCommercialInsuranceMoney())?"0元":(String.format("%.2f",bean.getCommercialInsuranceMoney()))+"元");
            }
            if(businessInsuranceCompanyTv!=null){
                businessInsuranceCompanyTv.setText(bean.getCommercialInsuranceCompanyName());
            }
            if(businessInsuranceNoTv!=null){
                businessInsuranceNoTv.setText(bean.getCommercialPolicyNo());
            }
            if(businessInsuranceTimeTv!=null){
                businessInsuranceTimeTv.setText(bean.getCommercialValidityTimeBegin().substring(0,10)+"至"+bean.getCommercialValidityTimeEnd().substring(0,10));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the activity. The field is
        // cleared afterwards, as in hideLoading.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        if(presenter!=null){
            // The presenter is notified last, after the dialog and the status bar helper are
            // released.
            presenter.onDestory();
        }
    }
    @OnClick({R.id.insurance_unfold_ll,R.id.no_data_layout,R.id.unfold_ll, R.id.toolbar_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.toolbar_back://返回
                finish();
                break;
            case R.id.unfold_ll://点击展开信息
                // A label reading 展开 (expand) means the section is closed, so the tap opens it,
                // sets the label to 收起 (collapse) and shows an up arrow. Any other label text
                // closes the section and restores 展开 with a down arrow, and the insurance section
                // below toggles the same way.
                if(TextUtils.equals("展开",unfoldTv.getText().toString())){
                    unfoldTv.setText("收起");
                    unFoldIv.setImageResource(R.mipmap.ic_arrow_up);
                    carDetailLl.setVisibility(View.VISIBLE);
                }else{
                    unfoldTv.setText("展开");
                    unFoldIv.setImageResource(R.mipmap.ic_arrow_down);
                    carDetailLl.setVisibility(View.GONE);
                }
                break;
            case R.id.insurance_unfold_ll://点击展开保险信息
                if(TextUtils.equals("展开",insuranceUnfoldTv.getText().toString())){
                    insuranceUnfoldTv.setText("收起");
                    insuranceUnfoldIv.setImageResource(R.mipmap.ic_arrow_up);
                    carInsuranceDetailLl.setVisibility(View.VISIBLE);
                }else{
                    insuranceUnfoldTv.setText("展开");
                    insuranceUnfoldIv.setImageResource(R.mipmap.ic_arrow_down);
                    carInsuranceDetailLl.setVisibility(View.GONE);
                }
                break;
            case R.id.no_data_layout://点击空布局时重新获取数据
                // Retries both requests with the stored carId. The no-data layout stays visible
                // until onSuccess receives a non-null detail.
                presenter.requestGetCarModelByCarId(this,carId);
                presenter.requestGetCarInsuranceRecodeByCarId(this,carId);
                break;
        }
    }
}
