/*
 * Loads one inspection registration from the server and fills a read-only detail screen. create
 * sets up a three-column image grid, shows a loading indicator and requests the record with the
 * stored token and company id. The callback hides the indicator and either passes the content to
 * setInfo or shows a toast. setInfo writes the text fields and, when photos exist, builds the grid
 * adapter plus a parallel list of ImageInfo that opens the picture viewer at the tapped position.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.ninegrid.ImageInfo;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.ImageForAssetDetailAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.ImageBean;
import com.pellezo.jlcloud.data.bean.InspectRegisterInfoBean;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 巡检详情: one inspection registration (the "stationId" extra is its registration id), as saved by
 * InspectionRegisterCommitActivity: asset, time, result, remark and photos.
 */
public class MyInspectionDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_asset_name)
    TextView tvAssetName;
    @BindView(R.id.tv_regist_time)
    TextView tvRegistTime;
    @BindView(R.id.tv_regist_result)
    TextView tvRegistResult;
    @BindView(R.id.tv_regist_remark)
    TextView tvRegistRemark;
    @BindView(R.id.rv_image_panel)
    RecyclerView rvImagePanel;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_inspection_detail;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("巡检详情");
        SpUtils spUtils = new SpUtils(this);
        rvImagePanel.setLayoutManager(new GridLayoutManager(this, 3));
        showLoading("");
        NetWork.newInstance().GetInspectRegistInfo(spUtils.getString("TOKEN"), spUtils.getString("COMPANY_ID"),
                getIntent().getStringExtra("stationId"), new Callback<InspectRegisterInfoBean>() {
                    @Override
                    public void onResponse(Call<InspectRegisterInfoBean> call, Response<InspectRegisterInfoBean> response) {
                        hideLoading();
                        // There are three outcomes. HTTP 200 with a body whose result flag is true
                        // and whose code is "0" shows the record. A body that fails that check
                        // shows the server's own message. Any other status, or a missing body,
                        // shows the generic network-error toast.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                // A successful reply may still carry no content; that case is
                                // reported as no record rather than as an error.
                                if (response.body().getContent() != null) {
                                    setInfo(response.body().getContent());
                                } else {
                                    ToastUtil.showShortToast("暂无巡检记录");
                                }
                            } else {
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<InspectRegisterInfoBean> call, Throwable t) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误");
                    }
                });
    }

    private void setInfo(InspectRegisterInfoBean.ContentBean content) {
        // Each text value passes through StringUtil first; the remark uses noContent while the
        // other three use unknownContent.
        tvAssetName.setText(StringUtil.unknownContent(content.getAssetName()));
        tvRegistTime.setText(StringUtil.unknownContent(content.getRegistTime()));
        tvRegistResult.setText(StringUtil.unknownContent(content.getRegistResultStr()));
        tvRegistRemark.setText(StringUtil.noContent(content.getRegistRemark()));
        // With no photos the grid never gets an adapter, so it stays empty.
        if (ListUtil.isEmpty(content.getImageList())) {
            return;
        }
        // imageInfoList is built in the same order as getImageList, so a grid position maps
        // directly to the ImageInfo at that index; the large and thumbnail URLs are both the same
        // resource URL.
        ArrayList<ImageInfo> imageInfoList = new ArrayList<>();
        for (ImageBean imageBean : content.getImageList()) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setBigImageUrl(imageBean.getResourceUrl());
            imageInfo.setThumbnailUrl(imageBean.getResourceUrl());
            imageInfoList.add(imageInfo);
        }
        ImageForAssetDetailAdapter imageAdapter = new ImageForAssetDetailAdapter(this, content.getImageList());
        rvImagePanel.setAdapter(imageAdapter);
        // The lambda captures imageInfoList, so tapping the third photo opens PictureCheckActivity
        // at index 2 of that list.
        imageAdapter.setOnItemClickListener((v, itemPosition) ->
                IntentUtil.startActivity(this, PictureCheckActivity.getIntent(imageInfoList, itemPosition)));
    }

    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        finish();
    }
}
