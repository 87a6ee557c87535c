/*
 * Shows the details of a single asset binding record. The record id arrives in the launching
 * intent's "Id" extra. Together with the saved token and company id it is used to fetch the record
 * from the server. On success setUIData writes each text field, then shows or hides the photo
 * panel depending on whether the record has images. It also sets up a horizontal image strip;
 * tapping an image opens a full-screen viewer at that index. The only toolbar action is back.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.ImageForAssetDetailAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.AssetQrcodeModelByIdBean;
import com.pellezo.jlcloud.data.bean.ImageBean;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindCardRecordDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_asset_type_name)
    TextView tvAssetTypeName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_asset_code)
    TextView tvAssetCode;
    @BindView(R.id.tv_sn_number)
    TextView tvSNNumber;
    @BindView(R.id.tv_asset_name)
    TextView tvAssetName;
    @BindView(R.id.tv_asset_username)
    TextView tvAssetUserName;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_asset_address)
    TextView tvAssetAddress;

    @BindView(R.id.rv_image_panel)
    RecyclerView rvImagePanel;

    @BindView(R.id.ll_photo_panel)
    LinearLayout llPhotoPanel;

    private String token;
    private String companyId;

    private String TAG = "BaoJieCheRecordDetailActivity ";

    private ImageForAssetDetailAdapter imageForAssetDetailAdapter;

    private List<ImageBean> imageBeanList;
    /**
     * This parallel list holds viewer entries built from imageBeanList, one per image and in the
     * same order, so a strip position maps directly to a viewer position.
     */
    private List<ImageInfo> imageInfoList;
    private String id;
    private AssetQrcodeModelByIdBean.ContentBean assetDetailByAssetIdBean;


    @Override
    protected int getContentView() {
        return R.layout.activity_bind_card_record_detail;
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
        // If the extra is missing, id is null and is sent to the request unchanged.
        id = getIntent().getStringExtra("Id");
        Log.e(TAG, "Id: " + id);
        toolbarTitle.setText("资产绑定详情");
        SpUtils mSp = new SpUtils(this);
        token = mSp.getString("TOKEN");
        companyId = mSp.getString("COMPANY_ID");
        imageBeanList = new ArrayList<>();
        imageInfoList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // A horizontal layout manager makes the images scroll sideways as a single strip.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImagePanel.setLayoutManager(linearLayoutManager);
        getAssetBindDetailById();
    }

    private void getAssetBindDetailById() {
        showLoading("");
        NetWork.newInstance().GetAssetQrcodeModelById(companyId , token,id, new Callback<AssetQrcodeModelByIdBean>() {
            @Override
            public void onResponse(Call<AssetQrcodeModelByIdBean> call, Response<AssetQrcodeModelByIdBean> response) {
                hideLoading();
                // Either failure condition gives the same toast and returns before the body is
                // dereferenced below.
                if (response.body() == null || response.code() != 200) {
                    ToastUtil.showShortToast("网络错误");
                    return;
                }
                // Success needs both the result flag and a code of exactly "0". A true result with
                // any other code falls through to the server's message toast.
                if (response.body().isResult() && TextUtils.equals("0",response.body().getCode())) {
                    // A successful reply with null content leaves the screen unfilled, with no
                    // message shown.
                    if (response.body().getContent() != null) {
                        // 拿到 资产详情
                        assetDetailByAssetIdBean = response.body().getContent();
                        Log.e(TAG, "getAssetDetailByAssetId: " + assetDetailByAssetIdBean.toString());
                        setUIData(assetDetailByAssetIdBean);
                    }
                } else {
                    ToastUtil.showShortToast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<AssetQrcodeModelByIdBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void setUIData(AssetQrcodeModelByIdBean.ContentBean assetDetailByAssetIdBean) {
        // The field mapping is not one-to-one by name: tvAssetCode shows the QR code id, and
        // tvSNNumber shows the asset code.
        tvAssetTypeName.setText(StringUtil.unknownContent(assetDetailByAssetIdBean.getAssetTypeName()));
        tvAssetCode.setText(StringUtil.unknownContent(assetDetailByAssetIdBean.getAssetQrcodeId()));
        tvDate.setText(StringUtil.unknownContent(assetDetailByAssetIdBean.getCreateTime()));
        tvSNNumber.setText(StringUtil.unknownContent(assetDetailByAssetIdBean.getAssetCode()));
        tvAssetName.setText(StringUtil.unknownContent(assetDetailByAssetIdBean.getAssetName()));
        tvAssetUserName.setText(StringUtil.unknownContent(assetDetailByAssetIdBean.getAssetUserName()));
        tvPhoneNumber.setText(StringUtil.unknownContent(assetDetailByAssetIdBean.getAssetUserPhone()));
        tvAssetAddress.setText(StringUtil.unknownContent(assetDetailByAssetIdBean.getAssetGpsAddress()));

        // The list built in create is replaced by the record's own list, so the adapter below
        // receives the server's list.
        imageBeanList = assetDetailByAssetIdBean.getImageList();
        if (!ListUtil.isEmpty(imageBeanList)) {
            llPhotoPanel.setVisibility(View.VISIBLE);
            // Each image supplies the same resource URL as both the large and the thumbnail URL.
            // For example, two images give two viewer entries, at positions 0 and 1.
            for (int i = 0; i < imageBeanList.size(); i++) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setBigImageUrl(imageBeanList.get(i).getResourceUrl());
                imageInfo.setThumbnailUrl(imageBeanList.get(i).getResourceUrl());
                imageInfoList.add(imageInfo);
            }
        } else {
            llPhotoPanel.setVisibility(View.GONE);
        }

        // The adapter is attached even when the list is empty; the panel is already GONE in that
        // case, so nothing is shown.
        imageForAssetDetailAdapter = new ImageForAssetDetailAdapter(this, imageBeanList);
        rvImagePanel.setAdapter(imageForAssetDetailAdapter);
        imageForAssetDetailAdapter.setOnItemClickListener(new ImageForAssetDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The cast holds because imageInfoList was created as an ArrayList in create.
                // position indexes both lists, which share one order.
                IntentUtil.startActivity(BindCardRecordDetailActivity.this, PictureCheckActivity.getIntent((ArrayList<ImageInfo>) imageInfoList, position));
            }
        });
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        // Only the back button is wired here, and it just closes the screen.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
