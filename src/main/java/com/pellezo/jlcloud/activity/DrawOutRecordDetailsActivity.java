/*
 * Shows one car use record, loaded once through DrawOutRecordDetPresenter, as three list rows
 * built from its single detail object. create() reads the saved token and the record id, wires the
 * list, then calls getDetails(). The presenter answers through getDrawOutDetails or onNetError,
 * and these switch LoadingLayout between its content, empty and error states. A tap on the error
 * view retries the same request.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.DrawOutRecordDetailsAdapter;
import com.pellezo.jlcloud.constracts.DrawOurRecordDetDetConstract;
import com.pellezo.jlcloud.entitys.DrawOutRecordDetailsBean;
import com.pellezo.jlcloud.entitys.GetCarInOutDetailBean;
import com.pellezo.jlcloud.presenters.DrawOutRecordDetPresenter;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One car use record: the departure row (出车前), the return row (收车后) and the trip summary
 * (本次作业), as DrawOutRecordDetailsAdapter draws them. getIntent(id) of the record.
 */
public class DrawOutRecordDetailsActivity extends BaseActivity implements DrawOurRecordDetDetConstract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.details_rv)
    RecyclerView detailsRv;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private DrawOutRecordDetPresenter presenter;
    /**
     * Shared with detailsAdapter by reference. Rows are changed in place and then announced with
     * notifyDataSetChanged, so the adapter only sees changes made to this same list object.
     */
    private List<DrawOutRecordDetailsBean.ContentBean> list = new ArrayList<>();
    private DrawOutRecordDetailsAdapter detailsAdapter;
    private String token;
    private String id;

    /**
     * The "ID" key must match the one create() reads back. That read is not checked, so a missing
     * extra leaves id null.
     */
    public static Intent getIntent(String id) {
        Intent intent = IntentUtil.getIntent(DrawOutRecordDetailsActivity.class);
        intent.putExtra("ID", id);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_draw_out_record_details;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("用车详情");
        token = new SpUtils(this).getString("TOKEN");
        id = getIntent().getStringExtra("ID");
        presenter = new DrawOutRecordDetPresenter(this);
        detailsAdapter = new DrawOutRecordDetailsAdapter(list, this);
        detailsRv.setLayoutManager(new LinearLayoutManager(this));
        detailsRv.setAdapter(detailsAdapter);
        // A retry goes through getDetails again, so it shows the loading view before asking the
        // presenter once more.
        loadingLayout.setOnErrorClickListener(v -> getDetails());
        getDetails();
    }

    /**
     * The presenter passes (token, taskId) on to GetCarInOutDetail.
     */
    private void getDetails() {
        // Loading is shown before the call; the reply then replaces it through getDrawOutDetails
        // (content or empty) or onNetError (error).
        loadingLayout.showLoading();
        presenter.getDrawOutDetails(token, id);
    }

    @Override
    public void getDrawOutDetails(GetCarInOutDetailBean bean) {
        GetCarInOutDetailBean.ContentBean content = bean.getContent();
        // A null content shows the empty view and returns before the rows are touched.
        if (content == null) {
            loadingLayout.showEmpty();
            return;
        }
        // Clearing first means a retry or a repeated reply rebuilds exactly three rows instead of
        // appending three more.
        list.clear();
        DrawOutRecordDetailsBean.ContentBean start = new DrawOutRecordDetailsBean.ContentBean();
        // Row type 1 holds the departure values. Its images are copied by URL only into
        // DrawOutImgList, and a null picture list gives an empty image list rather than null.
        start.setDrawOutState(1);
        start.setDrawOutDateStr(content.getBeginTime());
        start.setDrawOutMileage(content.getStartMileage());
        start.setDrawOutAddress(content.getStartAddress());
        start.setDrawOutNote(content.getStartRemark());
        List<DrawOutRecordDetailsBean.ContentBean.DrawOutImgListBean> startImages = new ArrayList<>();
        if (content.getPicBeforeList() != null) {
            for (GetCarInOutDetailBean.ContentBean.PicBeforeListBean pic : content.getPicBeforeList()) {
                DrawOutRecordDetailsBean.ContentBean.DrawOutImgListBean image = new DrawOutRecordDetailsBean.ContentBean.DrawOutImgListBean();
                image.setResourceUrl(pic.getResourceUrl());
                startImages.add(image);
            }
        }
        start.setDrawOutImgList(startImages);
        list.add(start);

        DrawOutRecordDetailsBean.ContentBean end = new DrawOutRecordDetailsBean.ContentBean();
        // Row type 2 holds the return values. Its images go into EndDrawOutImgList, a list kept
        // apart from the departure images.
        end.setDrawOutState(2);
        end.setDrawOutDateStr(content.getEndTime());
        end.setDrawOutMileage(content.getEndMileage());
        end.setDrawOutAddress(content.getEndAddress());
        end.setDrawOutNote(content.getEndRemark());
        List<DrawOutRecordDetailsBean.ContentBean.EndDrawOutImgListBean> endImages = new ArrayList<>();
        if (content.getPicAfterList() != null) {
            for (GetCarInOutDetailBean.ContentBean.PicAfterListBean pic : content.getPicAfterList()) {
                DrawOutRecordDetailsBean.ContentBean.EndDrawOutImgListBean image = new DrawOutRecordDetailsBean.ContentBean.EndDrawOutImgListBean();
                image.setResourceUrl(pic.getResourceUrl());
                endImages.add(image);
            }
        }
        end.setEndDrawOutImgList(endImages);
        list.add(end);

        DrawOutRecordDetailsBean.ContentBean summary = new DrawOutRecordDetailsBean.ContentBean();
        // Row type 3 reuses the mileage and date fields for the trip's used mileage and use-time
        // text, and adds the added oil amount as fuel.
        summary.setDrawOutState(3);
        summary.setDrawOutMileage(content.getUseMileage());
        summary.setDrawOutDateStr(content.getUseTimeStr());
        summary.setFuel(content.getAddOilNumber());
        list.add(summary);

        // Content is shown first, then the adapter redraws from the three new rows.
        loadingLayout.showContent();
        detailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNetError() {
        loadingLayout.showError();
    }

    @Override
    public void showToast(String content) {
        ToastUtil.showShortToast(content);
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the activity's own teardown has run.
        presenter.onDestory();
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }
}
