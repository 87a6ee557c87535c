/*
 * Shows the details of one asset inventory record, loaded by the Id extra, with its photos in a
 * horizontal strip that open full screen. create reads the record Id and the stored token and
 * company Id, sets up the image strip, then starts the request. The Retrofit callback either fills
 * the views through setUIData or shows a toast. The image beans and a parallel list of ImageInfo,
 * one per bean in the same order, let a tapped thumbnail position index straight into the
 * full-screen list.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.ImageForAssetDetailAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.AssetDetailByAssetIdBean;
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

public class AssetDetailFromInventoryRecordActivity extends BaseActivity {

    @BindView(R.id.tv_asset_name)
    TextView tvAssetName;
    @BindView(R.id.tv_asset_type_name)
    TextView tvAssetTypeName;
    @BindView(R.id.tv_asset_username)
    TextView tvAssetUsername;
    @BindView(R.id.tv_asset_user_number)
    TextView tvAssetUserNumber;
    @BindView(R.id.tv_asset_number)
    TextView tvAssetNumber;
    @BindView(R.id.tv_asset_save_area)
    TextView tvAssetSaveArea;
    @BindView(R.id.tv_inventory_datetime)
    TextView tvInventoryDatetime;
    @BindView(R.id.tv_inventory_username)
    TextView tvInventoryUsername;
    @BindView(R.id.tv_asset_move_type)
    TextView tvAssetMoveType;
    @BindView(R.id.tv_asset_use_department)
    TextView tvAssetUseDepartment;
    @BindView(R.id.tv_asset_use_company)
    TextView tvAssetUseCompany;
    @BindView(R.id.tv_assset_exist_state)
    TextView tvAsssetExistState;
    @BindView(R.id.rv_image_panel)
    RecyclerView rvImagePanel;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Read from SpUtils in create and sent with the detail request.
     */
    private String token;
    private String companyId;
    private String TAG = "AssetDetailFromInventoryRecordActivity ";

    /**
     * Record Id from the launching intent's Id extra; a missing extra leaves it null, and it is
     * sent as is.
     */
    private String id;
    private ImageForAssetDetailAdapter imageForAssetDetailAdapter;
    private List<ImageBean> imageBeanList;
    //图片点击全屏用
    private List<ImageInfo> imageInfoList;
    /**
     * Content of the last successful response, kept after setUIData has used it.
     */
    private AssetDetailByAssetIdBean.ContentBean assetDetailByAssetIdBean;


    @Override
    protected int getContentView() {
        return R.layout.activity_asset_detail_from_inventory_record;
    }

    /**
     * This screen asks BaseActivity for neither an event bus nor a translucent bar.
     */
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
        id = getIntent().getStringExtra("Id");
        Log.e(TAG, "Id: " + id);
        toolbarTitle.setText("详情");
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        imageBeanList = new ArrayList<>();
        // Must be an ArrayList, because the image click handler casts it to one for
        // PictureCheckActivity.
        imageInfoList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvImagePanel.setLayoutManager(layoutManager);

        getAssetDetailById();
    }

    /**
     * 数据联接
     */
    private void getAssetDetailById() {
        // The loading indicator is hidden first in both callbacks, so it goes away on every
        // outcome.
        showLoading("");
        NetWork.newInstance().getAssetDetailByAssetId(companyId, token, id, new Callback<AssetDetailByAssetIdBean>() {
            @Override
            public void onResponse(Call<AssetDetailByAssetIdBean> call, Response<AssetDetailByAssetIdBean> response) {
                hideLoading();
                // Checks run in order. A missing body or a non-200 code shows a generic network
                // error. Otherwise the body must report result true, code "0" and non-null content
                // before the views are filled, and any other body shows its own message.
                if (response.body() != null) {
                    if (response.code() == 200) {
                        if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())
                                && response.body().getContent() != null) {
                            assetDetailByAssetIdBean = response.body().getContent();
                            Log.e(TAG, "getAssetDetailByAssetId: " + assetDetailByAssetIdBean.toString());
                            setUIData(assetDetailByAssetIdBean);
                        } else {
                            ToastUtil.showShortToast(response.body().getMsg());
                        }
                    }else {
                        ToastUtil.showShortToast("网络错误");
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<AssetDetailByAssetIdBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void setUIData(AssetDetailByAssetIdBean.ContentBean content) {
        // Every text goes through StringUtil.unknownContent before display; the type name is
        // wrapped in parentheses, and the flow code gets a label prefix.
        tvAssetName.setText(StringUtil.unknownContent(content.getUpdateAssetName()));
        tvAssetTypeName.setText("(" + StringUtil.unknownContent(content.getUpdateAssetTypeName()) + ")");
        tvAssetUsername.setText(StringUtil.unknownContent(content.getUpdateAssetUserName()));
        tvAssetUserNumber.setText(StringUtil.unknownContent(content.getUpdateAssetUserPhone()));
        tvAssetNumber.setText("编号：" + StringUtil.unknownContent(content.getUpdateAssetFlowCode()));
        tvAssetSaveArea.setText(StringUtil.unknownContent(content.getAssetAreaName()));
        tvInventoryDatetime.setText(StringUtil.unknownContent(content.getCreateTime()));
        tvInventoryUsername.setText(StringUtil.unknownContent(content.getCreateUserName()));
        // Move type 1 means a fixed-position asset and 2 a movable one; any other value leaves the
        // view's existing text.
        if (content.getAssetMoveType() == 1) {
            tvAssetMoveType.setText("位置固定资产");
        } else if (content.getAssetMoveType() == 2) {
            tvAssetMoveType.setText("位置可移动资产");
        }
        tvAssetUseDepartment.setText(StringUtil.unknownContent(content.getUpdateAssetUserDepartmentName()));
        tvAssetUseCompany.setText(StringUtil.unknownContent(content.getUpdateAssetUserCompanyName()));
        tvAsssetExistState.setText(StringUtil.unknownContent(content.getCheckResultName()));
        // The bean list is replaced by the response's list. An ImageInfo is appended for each
        // image, using the same URL as full image and thumbnail, so positions in both lists match.
        imageBeanList = content.getImageList();
        if (!ListUtil.isEmpty(imageBeanList)) {
            for (int i = 0; i < imageBeanList.size(); i++) {
                //图片点击全屏用
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setBigImageUrl(imageBeanList.get(i).getResourceUrl());
                imageInfo.setThumbnailUrl(imageBeanList.get(i).getResourceUrl());
                imageInfoList.add(imageInfo);
            }
        }
        // The adapter is set even when there are no images, with the response's list as is.
        imageForAssetDetailAdapter = new ImageForAssetDetailAdapter(this, imageBeanList);
        rvImagePanel.setAdapter(imageForAssetDetailAdapter);
        imageForAssetDetailAdapter.setOnItemClickListener(new ImageForAssetDetailAdapter.OnItemClickListener() {
            /**
             * @param v         表示view 对象
             * @param itemPosition 表示点击item 位置
             */
            @Override
            public void onItemClick(View v, int itemPosition) {
                // itemPosition indexes imageInfoList, which follows the adapter's order because
                // each bean added exactly one entry.
                IntentUtil.startActivity(AssetDetailFromInventoryRecordActivity.this, PictureCheckActivity.getIntent((ArrayList<ImageInfo>) imageInfoList, itemPosition));
            }
        });

    }

    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
