/*
 * Shows the inspection assets for the "Id" intent extra either as a paged, pull-to-refresh list or
 * as markers on an AMap map, with two tabs switching between them. create reads the token and
 * company id, hands myReportScreenList to the adapter and loads page 1. Pull-refresh, load-more,
 * the loading layout's error and empty clicks and a posted RefreshEventBean all go through
 * getMyReportScreenData, which shares mPage and requestSeq with them. The map tab calls
 * getInspectAssetMapList, which drops entries without positive coordinates and then either fits
 * markers into view or centres on the last known own location. Tapping a row or marker opens the
 * commit screen for state 0 and the detail screen otherwise.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.InspectionRegisterAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.InspectAssetListBean;
import com.pellezo.jlcloud.data.bean.InspectAssetMapListBean;
import com.pellezo.jlcloud.event.RefreshEventBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 巡检寄存
 */

public class InspectionRegisterActivity extends BaseActivity {

    /**
     * Taken from gridMapView in create; setUIData, drawMarker and drawSelfLocation all draw on it,
     * so they need create to have run.
     */
    private AMap aMap;

    @BindView(R.id.tv_list)
    TextView tvList;
    @BindView(R.id.tv_map)
    TextView tvMap;
    @BindView(R.id.map)
    MapView gridMapView;
    @BindView(R.id.rv_pending_event)
    RecyclerView rvPendingEvent;

    @BindView(R.id.pending_event_refresh)
    SmartRefreshLayout pendingEventRefresh;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private String token;
    private String companyId;
    /**
     * Holds only the own-location marker from drawSelfLocation, which removes it before adding a
     * new one; the asset markers live in a local of the same name.
     */
    private Marker marker;

    private InspectionRegisterAdapter repairCommonAdapter;

    private String TAG = "InspectionRegisterActivity ";
    /**
     * The same instance is held by the adapter; page 1 loads start from an emptied list, and each
     * later page appends to it.
     */
    private List<InspectAssetListBean.ContentBean> myReportScreenList = new ArrayList<>();
    /**
     * Page last asked for: load-more raises it before the request, and an empty, rejected or
     * failed later page lowers it again so the next pull repeats that page.
     */
    private int mPage = 1;
    private int pageSize = 10;
    /**
     * Raised only when a page-1 request starts; callbacks compare it with the value they captured,
     * so answers from a superseded load never append to a freshly cleared list.
     */
    private int requestSeq;

    /**
     * Sent with both the paged list request and the map request.
     */
    private String id;

    @Override
    protected int getContentView() {
        return R.layout.activity_inspection_register;
    }

    /**
     * The location client and option used in onRequestPermissionsResult and drawSelfLocation are
     * inherited, not declared here.
     */
    @Override
    protected boolean isInitLocationOption() {
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // Read once; every request in this class sends these two values.
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");

        id = getIntent().getStringExtra("Id");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingEvent.setLayoutManager(linearLayoutManager);
        // The adapter gets the list instance itself, so addAll followed by setNewData is enough to
        // show new rows.
        repairCommonAdapter = new InspectionRegisterAdapter(myReportScreenList);
        rvPendingEvent.setAdapter(repairCommonAdapter);


        if (!ListUtil.isEmpty(myReportScreenList)) {
            myReportScreenList.clear();
        }
        // Page 1 is requested behind the loading view; initRefresh comes after, so its listeners
        // are in place for later pulls.
        mPage = 1;
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getMyReportScreenData(mPage, pageSize);
        initRefresh();

        // Both the error and the empty view retry the same way: clear, reset to page 1 and reload,
        // which also gives the request a new sequence number.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    myReportScreenList.clear();
                    mPage = 1;
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    myReportScreenList.clear();
                    mPage = 1;
                    getMyReportScreenData(mPage, pageSize);
                }
            }
        });

        // MapView needs onCreate with the saved state before getMap, and before the onResume,
        // onPause and onDestroy forwarding below.
        gridMapView.onCreate(savedInstanceState);
        aMap = gridMapView.getMap();


    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object) {
        // Any other posted object is ignored.
        if (object instanceof RefreshEventBean) {
            if (!ListUtil.isEmpty(myReportScreenList)) {
                myReportScreenList.clear();
            }
            mPage = 1;
            if (loadingLayout != null) {
                loadingLayout.showLoading();
            }
            getMyReportScreenData(mPage, pageSize);
        }
    }


    private void initRefresh() {
        pendingEventRefresh.setRefreshHeader(new WaterDropHeader(this));
        pendingEventRefresh.setRefreshFooter(new ClassicsFooter(this));

        //下拉刷新
        pendingEventRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!ListUtil.isEmpty(myReportScreenList)) {
                    myReportScreenList.clear();
                    // Stale rows are cleared from screen at once rather than waiting for the
                    // answer.
                    repairCommonAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                getMyReportScreenData(mPage, pageSize);
                // The header closes after two seconds whether or not the request has finished.
                pendingEventRefresh.finishRefresh(2000);
            }
        });

        //上拉加载更多
        pendingEventRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before asking, e.g. 3 becomes 4; if page 4 then fails, the callback
                // finds mPage still 4 and puts it back to 3.
                mPage++;
                getMyReportScreenData(mPage, pageSize);
                pendingEventRefresh.finishLoadMore(2000);
            }
        });

        if (repairCommonAdapter != null) {
            // position indexes myReportScreenList, the adapter's own list; state 0 opens the
            // commit screen with the asset name, any other state the detail screen, and both get
            // the row's id as stationId.
            repairCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = null;
                    if (myReportScreenList.get(position).getState() == 0) {
                        intent = new Intent(InspectionRegisterActivity.this, InspectionRegisterCommitActivity.class);
                        intent.putExtra("stationName", myReportScreenList.get(position).getAssetName());
                    } else {
                        intent = new Intent(InspectionRegisterActivity.this, MyInspectionDetailActivity.class);
                    }
                    intent.putExtra("stationId", myReportScreenList.get(position).getId());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Fetches one page and appends it. Success needs HTTP 200, a body, isResult() true and code
     * "0". Anything else shows a toast and the empty view (a failed later page keeps its rows),
     * and a thrown failure shows the error view.
     */
    private void getMyReportScreenData(int pageNum, int pageSize) {
        // Example: requestSeq 2, a refresh makes it 3 and load-more of page 2 captures 3; if
        // another refresh raises it to 4 before page 2 answers, that answer sees 3 != 4 and is
        // discarded.
        final int seq = pageNum == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().getInspectAssetList(token, companyId, id, pageNum, pageSize, new Callback<InspectAssetListBean>() {
            @Override
            public void onResponse(Call<InspectAssetListBean> call, Response<InspectAssetListBean> response) {
                if (seq != requestSeq) return;
                // Only an HTTP 200 with a body goes on to the result and code checks; anything
                // else is treated as a network error.
                if (response.code() == 200 && response.body() != null) {
                    InspectAssetListBean inspectAssetListBean = response.body();
                    if (inspectAssetListBean.isResult() && TextUtils.equals("0", inspectAssetListBean.getCode())) {
                        List<InspectAssetListBean.ContentBean> list = inspectAssetListBean.getContent();
                        if (!ListUtil.isEmpty(list)) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            myReportScreenList.addAll(list);
                        } else {
                            // Uses mPage, not pageNum: an empty page 5 drops mPage to 4 so the
                            // next load-more asks for 5 again, while an empty page 1 shows the
                            // empty view.
                            if (mPage - 1 != 0) {
                                mPage = mPage - 1;
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }
                        }
                        if (repairCommonAdapter != null) {
                            // Called on both the filled and the empty path so the adapter redraws
                            // from the shared list.
                            repairCommonAdapter.setNewData(myReportScreenList);
                        }
                    } else {
                        if (pageNum == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(inspectAssetListBean.getMsg());
                        // Rolls back only if no later load-more has moved mPage on, e.g. pageNum 3
                        // with mPage 3 gives 2, but mPage 4 is left alone.
                        if (pageNum > 1 && mPage == pageNum) {
                            mPage--;
                        }
                    }
                } else {
                    if (pageNum == 1 && loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                    if (pageNum > 1 && mPage == pageNum) {
                        mPage--;
                    }
                }
            }

            @Override
            public void onFailure(Call<InspectAssetListBean> call, Throwable t) {
                // Answers from a superseded page-1 load are dropped here too, before any toast or
                // view change.
                if (seq != requestSeq) return;
                // A failed later page keeps the rows shown and is asked for again on the next pull.
                // A failed first page shows the error view, whose click retries page 1.
                if (pageNum > 1) {
                    if (mPage == pageNum) {
                        mPage--;
                    }
                } else if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }




    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 200 is checked as the location permission request.
        if (requestCode == 200) {
            // An empty grantResults array counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mLocationClient != null) {
                    mLocationClient.setLocationOption(mLocationOption);
                    //停止定位后，本地定位服务并不会被销毁
                    mLocationClient.stopLocation();
                    //开始定位
                    mLocationClient.startLocation();
                }
            } else {
                ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only a successful fix hides the base loading indicator; error fixes leave it as it is.
        if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            hideLoading();
        }

    }


    @OnClick({R.id.toolbar_back, R.id.tv_list, R.id.tv_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_list:
                // The list tab only swaps visibility and tab colours; the list keeps its data and
                // is not reloaded.
                loadingLayout.setVisibility(View.VISIBLE);
                gridMapView.setVisibility(View.GONE);
                tvList.setTextColor(getResources().getColor(R.color.button_bg_color));
                tvMap.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                break;
            case R.id.tv_map:
                loadingLayout.setVisibility(View.GONE);
                gridMapView.setVisibility(View.VISIBLE);
                tvMap.setTextColor(getResources().getColor(R.color.button_bg_color));
                tvList.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                // Every tap on the map tab fetches the assets again and redraws.
                getInspectAssetMapList();
                break;
        }
    }

    private void getInspectAssetMapList() {
        // Both callbacks hide this loading indicator first, whatever the outcome.
        showLoading("");
        NetWork.newInstance().getInspectAssetMapList(token, companyId, id, new Callback<InspectAssetMapListBean>() {
            @Override
            public void onResponse(Call<InspectAssetMapListBean> call, Response<InspectAssetMapListBean> response) {
                hideLoading();
                if (response.body() != null && response.code() == 200) {
                    InspectAssetMapListBean inspectAssetMapListBean = response.body();
                    if (inspectAssetMapListBean.isResult() && TextUtils.equals("0", inspectAssetMapListBean.getCode())) {
                        List<InspectAssetMapListBean.ContentBean> list = inspectAssetMapListBean.getContent();
                        if (!ListUtil.isEmpty(list)) {
                            for (int i = 0; i < list.size(); i++) {
                                // Removes entries whose latitude or longitude is not positive; i--
                                // makes the loop re-check slot i, e.g. removing index 0 of [A, B]
                                // moves B to 0 and i returns to 0 for it.
                                if (list.get(i).getAssetLat() <= 0 || list.get(i).getAssetLng() <= 0) {
                                    list.remove(i);
                                    i--;
                                }
                            }
                            // If every entry was filtered out, the map centres on the user instead
                            // of building empty bounds.
                            if (list.isEmpty()) {
                                drawSelfLocation();
                            } else {
                                setUIData(list);
                            }
                        } else {
                            drawSelfLocation();
                        }
                    } else {
                        ToastUtil.showShortToast(inspectAssetMapListBean.getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<InspectAssetMapListBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");

            }
        });
    }

    private void setUIData(List<InspectAssetMapListBean.ContentBean> list) {
        // Removes earlier asset markers and the own-location marker before redrawing.
        aMap.clear();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // Each asset both widens the bounds and gets a marker, so the camera frames exactly the
        // drawn markers.
        for (int i = 0; i < list.size(); i++) {
            LatLng southwestPoint = new LatLng(list.get(i).getAssetLat(), list.get(i).getAssetLng());
            builder.include(southwestPoint);
            drawMarker(list.get(i));
        }
        LatLngBounds bounds = builder.build();
        // Moves the camera to fit all points with 400 pixels of padding around them.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 400));
    }


    /**
     * 设置marker
     */
    private void drawMarker(InspectAssetMapListBean.ContentBean contentBean) {
        MarkerOptions markerOption = new MarkerOptions();
        // The icon is rendered from an inflated layout holding the asset name and a
        // state-dependent pin.
        markerOption.icon(BitmapDescriptorFactory.fromView(getBitmapView(contentBean)));
        markerOption.position(new LatLng(contentBean.getAssetLat(), contentBean.getAssetLng()));
        markerOption.infoWindowEnable(false);
        markerOption.visible(true);
        Marker marker = aMap.addMarker(markerOption);
        marker.showInfoWindow();
        // The bean is stored on the marker so the shared click listener can find which asset was
        // tapped.
        marker.setObject(contentBean);


        // One listener serves the whole map and is replaced on each call; a marker without a bean,
        // such as the own-location one, returns false without opening anything.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                InspectAssetMapListBean.ContentBean assetListforCycle = (InspectAssetMapListBean.ContentBean) marker.getObject();
                if (assetListforCycle == null) {
                    return false;
                }
                Intent intent = null;
                if (assetListforCycle.getState() == 0) {
                    intent = new Intent(InspectionRegisterActivity.this, InspectionRegisterCommitActivity.class);
                    intent.putExtra("stationName", assetListforCycle.getAssetName());
                } else {
                    intent = new Intent(InspectionRegisterActivity.this, MyInspectionDetailActivity.class);
                }
                // The map passes getRegistId as stationId, while the list passes getId.
                intent.putExtra("stationId", assetListforCycle.getRegistId());
                startActivity(intent);
                return false;
            }
        });
    }


    /**
     * 获取自定义Marker的View
     */
    private View getBitmapView(InspectAssetMapListBean.ContentBean contentBean) {
        // Inflated with no parent because it is only used as a bitmap source for the marker icon.
        View view = getLayoutInflater().inflate(R.layout.inspect_register_map_layout, null);
        TextView tvLocationName = (TextView) view.findViewById(R.id.tv_asset_name);
        tvLocationName.setText(contentBean.getAssetName());
        ImageView ivLocation = (ImageView) view.findViewById(R.id.iv_location);
        // State 0 gets red text and the location_over_time pin; every other state gets the button
        // colour and the location_to_process pin.
        if (contentBean.getState() == 0) {
            tvLocationName.setTextColor(getResources().getColor(R.color.red));
            ivLocation.setImageResource(R.mipmap.location_over_time);
        } else {
            tvLocationName.setTextColor(getResources().getColor(R.color.button_bg_color));
            ivLocation.setImageResource(R.mipmap.location_to_process);
        }
        return view;
    }

    /**
     * 定位本人地点
     */
    private void drawSelfLocation() {
        // Uses the inherited location client's last fix; with none, nothing is drawn and the
        // camera stays where it was.
        AMapLocation lastLocation = mLocationClient.getLastKnownLocation();
        if (lastLocation == null) {
            return;
        }
        double lat = lastLocation.getLatitude();
        double lng = lastLocation.getLongitude();

        // Removing the previous own marker keeps repeated map-tab taps from stacking markers.
        if (marker != null) {
            marker.remove();
        }
        LatLng latLng = new LatLng(lat, lng);
        // 设置marker
        final MarkerOptions markerOptions = new MarkerOptions();
        //设置marker图标
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_rubbish_loaction_icon)));
        markerOptions.position(latLng);
        marker = aMap.addMarker(markerOptions);
        //设置缩放级别和中心点位置
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 20));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so the map view follows the activity's lifecycle.
        gridMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        gridMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (gridMapView != null) {
            gridMapView.onDestroy();
        }
    }

}
