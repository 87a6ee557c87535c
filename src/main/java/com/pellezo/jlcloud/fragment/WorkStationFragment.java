/*
 * Runs a work-station screen with four parts: a company label, up to four shortcut tiles built
 * from a server menu, two vertical banners of event images, and a count of today's reports. Every
 * request uses the token, company id and user id read from SpUtils. The company id changes when a
 * CarRunOrderEventBean arrives over EventBus, and it is read again from preferences whenever the
 * fragment is shown. Tapping the first item of the inside banner starts a chain of steps:
 * permission check, location fix, image picker, compression, upload, and finally an event report.
 * A successful report reloads the inside banner and the count.
 */
package com.pellezo.jlcloud.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syranor.flora.Flora;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.ClockInActivity;
import com.pellezo.jlcloud.activity.GYImageDetailActivity;
import com.pellezo.jlcloud.activity.ScanCodeInventoryActivity;
import com.pellezo.jlcloud.adapter.GYHeadCheckAdapter;
import com.pellezo.jlcloud.banner.BannerLayout;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.UploadProvertyImageParams;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.DayEventCountBean;
import com.pellezo.jlcloud.data.bean.MenuBean;
import com.pellezo.jlcloud.data.bean.OutSideEventListBean;
import com.pellezo.jlcloud.data.bean.UploadImageBean;
import com.pellezo.jlcloud.data.bean.WorkCompanyBean;
import com.pellezo.jlcloud.dialog.WorkCompanyDialog;
import com.pellezo.jlcloud.event.CarRunOrderEventBean;
import com.pellezo.jlcloud.utils.FileUtils;
import com.pellezo.jlcloud.utils.GlideImageLoader;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的工作站
 */

public class WorkStationFragment extends BaseFragment {

    /**
     * Log tag used by every Log.e call here; its trailing space ends up inside each tag.
     */
    private String TAG = "WorkStationFragment " ;
    @BindView(R.id.company_tv)
    TextView companyTv ;
    @BindView(R.id.rl_head_check)
    RelativeLayout rlHeadCheck ;
    @BindView(R.id.rl_out_check)
    RelativeLayout rlOutCheck ;
    @BindView(R.id.rl_clock_in)
    RelativeLayout rlClockIn ;
    @BindView(R.id.rl_asset_inventory)
    RelativeLayout rlAssetInventory ;
    @BindView(R.id.tv_report_count)
    TextView tvReportCount ;
    @BindView(R.id.tv_head_check)
    TextView tvHeadCheck ;
    @BindView(R.id.tv_out_check)
    TextView tvOutCheck ;
    @BindView(R.id.tv_clock_in)
    TextView tvClockIn ;
    @BindView(R.id.tv_asset_inventory)
    TextView tvAssetInventory ;
    @BindView(R.id.banner_out)
    BannerLayout bannerOut ;
    @BindView(R.id.banner_inside)
    BannerLayout bannerInside ;
    @BindView(R.id.iv_out_top)
    ImageView ivOutTop ;
    @BindView(R.id.iv_out_bottom)
    ImageView ivOutBottom ;
    @BindView(R.id.iv_inside_top)
    ImageView ivInsideTop ;
    @BindView(R.id.iv_inside_bottom)
    ImageView ivInsideBottom ;
    @BindView(R.id.civ_clock_in)
    ImageView civClockIn ;
    @BindView(R.id.civ_asset_inventory)
    ImageView civAssetInventory ;
    @BindView(R.id.ll_empty_content)
    LinearLayout llEmptyContent ;

    /**
     * The out banner's adapter. It is bound to outList, which this fragment clears and refills in
     * place before notifying it.
     */
    private GYHeadCheckAdapter gyOutCheckAdapter ;
    /**
     * The inside banner's adapter. It is bound to insideList, whose first entry is always the
     * capture item added by getInsideCheckData.
     */
    private GYHeadCheckAdapter gyInsideCheckAdapter ;

    private List<MenuBean.ContentBean> menuList ;
    private String token ;
    /**
     * Only the menu entry whose getMenuUrl equals this value decides which shortcut tiles
     * setUIData shows.
     */
    private String menuUrl = "GYWorkManager" ;
    private List<WorkCompanyBean.ContentBean> companyList ;
    /**
     * Starts from the "COMPANY_ID" preference. onEvent overwrites it and onHiddenChanged reloads
     * it, and every request reads it at the moment the call is made.
     */
    private String companyId ;
    private String companyName ;
    private SpUtils spUtils ;
    private String userId ;
    /**
     * Created here, not in viewCreated, so both lists are non-null when the adapters are built and
     * when onResume refreshes them.
     */
    private List<OutSideEventListBean.ContentBean> outList = new ArrayList<>() ;
    private List<OutSideEventListBean.ContentBean> insideList = new ArrayList<>() ;
    /**
     * Sent as the report type in commitEventReport. Nothing in this class assigns it again, so
     * every report goes out with type 1.
     */
    private int reportType = 1 ;        //上报类型
    /**
     * Ties the picker launched in onLocationChanged to the result check in onActivityResult.
     */
    private static final int REQUEST_CODE_PHOTO = 121;
    /**
     * lat and lng hold the last successful fix from onLocationChanged and stay 0.0 until one
     * arrives. uploadImage and commitEventReport both read them.
     */
    private double lat ;
    private double lng ;

    @Override
    protected boolean isInitLocationOption() {
        return false ;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false ;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_work_station ;
    }

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so a recreated view checks
        // first.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        spUtils = new SpUtils(getActivity()) ;
        menuList = new ArrayList<>() ;
        companyList = new ArrayList<>() ;
        token = spUtils.getString("TOKEN") ;
        companyId = spUtils.getString("COMPANY_ID") ;
        userId = spUtils.getString("U_ID") ;

        // The picker is a singleton, so these settings must be in place before onLocationChanged
        // opens ImageGridActivity.
        initImagePicker() ;
        getCompanyList(token) ;
        getMenuData(token,companyId) ;
        gyOutCheckAdapter = new GYHeadCheckAdapter(outList,getActivity()) ;
        // Each tap on an out item opens the detail screen with that item's id and image URL, read
        // from outList at the tapped position.
        gyOutCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent outIntent = new Intent(getActivity(), GYImageDetailActivity.class) ;
                outIntent.putExtra("eventId",outList.get(position).getId()) ;
                outIntent.putExtra("imageUrl",outList.get(position).getImgResource()) ;
                startActivity(outIntent);
            }
        });
        bannerOut.setAdapter(gyOutCheckAdapter) ;

        bannerOut.setOnBannerScrollListener(new BannerLayout.OnBannerScrolled() {
            @Override
            public void onBannerScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 means the list moved on toward later items, so there is now content above
                // and the top arrow appears. dy < 0 reveals the bottom arrow in the same way. The
                // arrows are hidden again only when scrolling stops.
                if(dy > 0){
                    ivOutTop.setVisibility(View.VISIBLE);
                }
                if(dy < 0){
                    ivOutBottom.setVisibility(View.VISIBLE);
                }
            }
        });
        bannerOut.setOnBannerScrollStateChanged(new BannerLayout.OnBannerScrollStateChanged() {
            @Override
            public void onBannerScrollStateChanged(RecyclerView recyclerView, int newState, int currentPosition) {
                switch (newState){
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // canScrollVertically(1) is false at the bottom edge, and
                        // canScrollVertically(-1) is false at the top. The arrow for an edge that
                        // has been reached is hidden.
                        if(! recyclerView.canScrollVertically(1)){
                            ivOutBottom.setVisibility(View.GONE);
                        }
                        if(! recyclerView.canScrollVertically(-1)){
                            ivOutTop.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });

        gyInsideCheckAdapter = new GYHeadCheckAdapter(insideList,getActivity()) ;
        bannerInside.setAdapter(gyInsideCheckAdapter) ;

        gyInsideCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is always the capture item that getInsideCheckData puts first.
                // Tapping it begins a new report; any other position opens that event's detail.
                if(position == 0){
                    // Without fine-location permission, the request is sent with code 200, which
                    // onRequestPermissionsResult handles. With it, a loading indicator is shown
                    // and a fix is requested; onLocationChanged closes the indicator.
                    if (ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                        // The explanatory toast appears only when the system reports that a
                        // rationale should be shown, which happens after an earlier denial.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            ToastUtil.showShortToast("请开通定位权限，否则无法正常使用本应用！");
                        }
                        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},200);
                    }else{
                        showLoading("") ;
                        initLocationOption() ;
                    }
                }else{
                    Intent insideIntent = new Intent(getActivity(), GYImageDetailActivity.class) ;
                    insideIntent.putExtra("eventId",insideList.get(position).getId()) ;
                    insideIntent.putExtra("imageUrl",insideList.get(position).getImgResource()) ;
                    startActivity(insideIntent);
                }
            }
        });

        bannerInside.setOnBannerScrollListener(new BannerLayout.OnBannerScrolled() {
            @Override
            public void onBannerScrolled(RecyclerView recyclerView, int dx, int dy) {
                if(dy > 0){
                    ivInsideTop.setVisibility(View.VISIBLE);
                }
                if(dy < 0){
                    ivInsideBottom.setVisibility(View.VISIBLE);
                }
            }
        });

        bannerInside.setOnBannerScrollStateChanged(new BannerLayout.OnBannerScrollStateChanged() {
            @Override
            public void onBannerScrollStateChanged(RecyclerView recyclerView, int newState, int currentPosition) {
                switch (newState){
                    // Handles only the idle state: arrows are adjusted once the scroll settles,
                    // not while it moves.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if(! recyclerView.canScrollVertically(1)){
                            ivInsideBottom.setVisibility(View.GONE);
                        }
                        if(! recyclerView.canScrollVertically(-1)){
                            ivInsideTop.setVisibility(View.GONE);
                        }
                        Log.e(TAG, "currentPosition: " + currentPosition );
                        break;
                }
            }
        });
    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    /**
     * Single-pick mode with the camera tile shown and cropping off. The focus and output sizes
     * configure the crop view, which cropping being off leaves unused.
     */
    void initImagePicker(){
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSelectLimit(9);
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }


    private ImagePicker imagePicker ;
    /**
     * Shows the server's already-reported count in tvReportCount. A non-200 reply or a missing
     * body shows a network toast; a reply whose result flag is false shows the server message.
     */
    private void getDayEventCount(){
        NetWork.newInstance().getDayEventCount(companyId, token, userId, new Callback<DayEventCountBean>() {
            @Override
            public void onResponse(Call<DayEventCountBean> call, Response<DayEventCountBean> response) {
                if(response.code() == 200 && response.body() != null){
                    if(response.body().isResult()){
                        DayEventCountBean.ContentBean content = response.body().getContent() ;
                        if(content != null){
                            // Concatenating with an empty string turns the count into text before
                            // it reaches setText.
                            tvReportCount.setText(""+content.getAlreadyCount());
                        }
                    }else{
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }else{
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<DayEventCountBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void getInsideCheckData(String token,String companyId) {
        // The clear and the placeholder insert happen before the request, so the list is reset
        // even if the request fails; a successful reply resets it again before adding its items.
        insideList.clear() ;
        // This item is built once per call and added back after every clear. Its image resource is
        // "take_photo", which the click handler treats as the capture entry at position 0.
        OutSideEventListBean.ContentBean itemBean = new OutSideEventListBean.ContentBean() ;
        itemBean.setImgResource("take_photo") ;
        insideList.add(0,itemBean) ;
        if(gyInsideCheckAdapter != null){
            gyInsideCheckAdapter.notifyDataSetChanged();
        }
        NetWork.newInstance().GetInsideEventList(token, companyId, new Callback<OutSideEventListBean>() {
            @Override
            public void onResponse(Call<OutSideEventListBean> call, Response<OutSideEventListBean> response) {
                if(response.code() == 200 && response.body() != null){
                    // A reply counts as success only when the result flag is true and the code is
                    // exactly "0"; anything else toasts the server message.
                    if(response.body().isResult() && TextUtils.equals("0",response.body().getCode())){
                        List<OutSideEventListBean.ContentBean> tempList = response.body().getContent() ;
                        // Clearing again here keeps repeated or overlapping replies from stacking
                        // items. With three server items, for example, the list becomes the
                        // capture item followed by those three.
                        insideList.clear() ;
                        insideList.add(0,itemBean) ;
                        if(!ListUtil.isEmpty(tempList)){
                            insideList.addAll(tempList) ;
                            // Scrolls to index 1, the first server item, so the capture item sits
                            // above the view and the top arrow is shown. With two or more server
                            // items there is also content below, so the bottom arrow appears as
                            // well.
                            bannerInside.scrollToPosition(1);
                            if(tempList.size() == 1){
                                ivInsideTop.setVisibility(View.VISIBLE);
                            }else{
                                ivInsideTop.setVisibility(View.VISIBLE);
                                ivInsideBottom.setVisibility(View.VISIBLE);
                            }
                        }

                        if(gyInsideCheckAdapter != null){
                            // Passes the same insideList instance back to the adapter, so the
                            // adapter and this fragment keep sharing one list.
                            gyInsideCheckAdapter.setNewData(insideList);;
                        }

                    }else{
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }else{
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<OutSideEventListBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void getOutCheckData(String token,String companyId) {
        // Cleared before the request, and again when a successful response arrives.
        outList.clear() ;
        if(gyOutCheckAdapter != null){
            gyOutCheckAdapter.notifyDataSetChanged();
        }
        NetWork.newInstance().GetOutSideEventList(token, companyId, new Callback<OutSideEventListBean>() {
            @Override
            public void onResponse(Call<OutSideEventListBean> call, Response<OutSideEventListBean> response) {
                if(response.code() == 200 && response.body() != null){
                    if(response.body().isResult() && TextUtils.equals("0",response.body().getCode())){
                        List<OutSideEventListBean.ContentBean> tempList = response.body().getContent() ;
                        outList.clear() ;
                        // An empty or null reply hides the banner and shows the empty layout. With
                        // more than one item, the bottom arrow starts visible because there is
                        // content below the first item.
                        if(ListUtil.isEmpty(tempList)){
                            llEmptyContent.setVisibility(View.VISIBLE);
                            bannerOut.setVisibility(View.GONE);
                        }else{
                            if(tempList.size() > 1){
                                ivOutBottom.setVisibility(View.VISIBLE);
                            }
                            llEmptyContent.setVisibility(View.GONE);
                            bannerOut.setVisibility(View.VISIBLE);
                            outList.addAll(tempList) ;
                        }

                        if(gyOutCheckAdapter != null){
                            gyOutCheckAdapter.setNewData(outList);
                        }

                    }else{
                        // Every failure path, including an unsuccessful reply, a bad HTTP response
                        // or a transport error, shows the empty layout and hides the banner.
                        llEmptyContent.setVisibility(View.VISIBLE);
                        bannerOut.setVisibility(View.GONE);
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }else{
                    llEmptyContent.setVisibility(View.VISIBLE);
                    bannerOut.setVisibility(View.GONE);
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<OutSideEventListBean> call, Throwable t) {
                llEmptyContent.setVisibility(View.VISIBLE);
                bannerOut.setVisibility(View.GONE);
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Looks up the stored company id in the returned list to find its display name, saves the name
     * as "COMPANY_NAME" and shows it. An empty stored id, or no match, leaves the label unchanged.
     */
    private void getCompanyList(String token) {
        NetWork.newInstance().getWorkCompanyList(token, companyId, new Callback<WorkCompanyBean>() {
            @Override
            public void onResponse(Call<WorkCompanyBean> call, Response<WorkCompanyBean> response) {
                if(response.code() == 200 && response.body() != null){
                    if(response.body().isResult()){
                        List<WorkCompanyBean.ContentBean> tempList = response.body().getContent() ;
                        if(!ListUtil.isEmpty(tempList)){
                            companyList = response.body().getContent() ;
                            // Ids are compared as text via getId()+"", so a numeric id 42 matches
                            // a stored "42". The loop does not stop at a match, so with duplicate
                            // ids the last one wins.
                            if(!TextUtils.isEmpty(companyId)){
                                for(int i = 0 ; i < companyList.size() ; i++){
                                    if(TextUtils.equals(companyId,companyList.get(i).getId()+"")){
                                        companyName = companyList.get(i).getName() ;
                                        spUtils.putString("COMPANY_NAME",companyName) ;
                                        // The reply can arrive after the fragment has detached, in
                                        // which case getActivity() is null and the label update is
                                        // skipped.
                                        if (getActivity() != null) {
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    companyTv.setText(companyName);
                                                }
                                            });
                                        }

                                    }
                                }
                            }
                        }
                    }else{
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }else{
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<WorkCompanyBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });

    }

    /**
     * The loading indicator shown here is hidden first thing in both callbacks, so every outcome
     * closes it. An empty menu content shows the server message and leaves the tiles as they are.
     */
    private void getMenuData(String token,String companyId) {
        showLoading("");
        NetWork.newInstance().getManageMenu(token, companyId, new Callback<MenuBean>() {
            @Override
            public void onResponse(Call<MenuBean> call, Response<MenuBean> response) {
                hideLoading();
                if(response.body() == null || response.code() != 200){
                    ToastUtil.showShortToast("网络错误");
                    return;
                }
                if(ListUtil.isEmpty(response.body().getContent())){
                    ToastUtil.showShortToast(response.body().getMsg());
                    return ;
                }
                menuList = response.body().getContent() ;
                setUIData(menuList) ;
            }

            @Override
            public void onFailure(Call<MenuBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * For the matching menu entry, a page list of size n makes the first n tiles visible in a
     * fixed order: head check, out check, clock in, asset inventory. Each visible tile gets its
     * page name and, as its tag, its page URL. Sizes above four match no case and change nothing.
     * The method only makes tiles visible and never hides one.
     */
    private void setUIData(List<MenuBean.ContentBean> menuListData) {
        if(!ListUtil.isEmpty(menuListData)) {
            for (int i = 0; i < menuListData.size(); i++) {
                if (menuUrl.equals(menuListData.get(i).getMenuUrl())) {
                    List<MenuBean.ContentBean.PageListBean> pageList = menuListData.get(i).getPageList();
                    if(!ListUtil.isEmpty(pageList)){
                        switch (pageList.size()){
                            case 1:
                                rlHeadCheck.setVisibility(View.VISIBLE);
                                tvHeadCheck.setText(pageList.get(0).getPageName());
                                // The tag is the page URL, which OnClick reads back to decide
                                // which activity to open.
                                rlHeadCheck.setTag(pageList.get(0).getPageUrl());
                                break;
                            case 2:
                                rlHeadCheck.setVisibility(View.VISIBLE);
                                rlOutCheck.setVisibility(View.VISIBLE);
                                tvHeadCheck.setText(pageList.get(0).getPageName());
                                tvOutCheck.setText(pageList.get(1).getPageName());
                                rlHeadCheck.setTag(pageList.get(0).getPageUrl());
                                rlOutCheck.setTag(pageList.get(1).getPageUrl());
                                break;
                            case 3:
                                rlHeadCheck.setVisibility(View.VISIBLE);
                                rlOutCheck.setVisibility(View.VISIBLE);
                                rlClockIn.setVisibility(View.VISIBLE);
                                tvHeadCheck.setText(pageList.get(0).getPageName());
                                tvOutCheck.setText(pageList.get(1).getPageName());
                                tvClockIn.setText(pageList.get(2).getPageName());
                                // Icons load only for the third and fourth tiles. If a load fails,
                                // Glide shows jl_default_icon.
                                Glide.with(getActivity()).load(pageList.get(2).getPageIcon())
                                        .error(R.mipmap.jl_default_icon)
                                        .into(civClockIn);
                                rlHeadCheck.setTag(pageList.get(0).getPageUrl());
                                rlOutCheck.setTag(pageList.get(1).getPageUrl());
                                rlClockIn.setTag(pageList.get(2).getPageUrl());
                                break;
                            case 4:
                                rlHeadCheck.setVisibility(View.VISIBLE);
                                rlOutCheck.setVisibility(View.VISIBLE);
                                rlClockIn.setVisibility(View.VISIBLE);
                                rlAssetInventory.setVisibility(View.VISIBLE);
                                tvHeadCheck.setText(pageList.get(0).getPageName());
                                tvOutCheck.setText(pageList.get(1).getPageName());
                                tvClockIn.setText(pageList.get(2).getPageName());
                                tvAssetInventory.setText(pageList.get(3).getPageName());
                                Glide.with(getActivity()).load(pageList.get(2).getPageIcon())
                                        .error(R.mipmap.jl_default_icon)
                                        .into(civClockIn);
                                Glide.with(getActivity()).load(pageList.get(3).getPageIcon())
                                        .error(R.mipmap.jl_default_icon)
                                        .into(civAssetInventory);
                                rlHeadCheck.setTag(pageList.get(0).getPageUrl());
                                rlOutCheck.setTag(pageList.get(1).getPageUrl());
                                rlClockIn.setTag(pageList.get(2).getPageUrl());
                                rlAssetInventory.setTag(pageList.get(3).getPageUrl());
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * The company label opens the company dialog. The clock-in and asset tiles dispatch on their
     * tag, the page URL set by setUIData. An untagged tile gives the string "null", which matches
     * no case and so does nothing. Head-check and out-check tiles have no handler here.
     */
    @OnClick({R.id.company_tv,R.id.rl_clock_in,R.id.rl_asset_inventory})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.company_tv:
                WorkCompanyDialog.newInstance().show(getFragmentManager(),"") ;
                break;
            case R.id.rl_clock_in:
            case R.id.rl_asset_inventory:
                String tag = view.getTag()+"" ;
                switch (tag){
                    case "ScanCodeInventoryActivity":
                        IntentUtil.startActivity(view, ScanCodeInventoryActivity.getIntent("0"));
                        break;
                    case "ClockInActivity":
                        IntentUtil.startActivityWithoutParam(view, ClockInActivity.class);
                        break;
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(Object o) {
        if( o instanceof CarRunOrderEventBean){
            companyTv.setText(((CarRunOrderEventBean) o).getName());
            companyId = ((CarRunOrderEventBean) o).getId() ;
            companyName = ((CarRunOrderEventBean) o).getName() ;
            spUtils.putString("COMPANY_ID",companyId) ;
            spUtils.putString("COMPANY_NAME",companyName) ;
            // Commits the pending preference edits so that onHiddenChanged, which reads them back,
            // sees the new company.
            spUtils.commit() ;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e(TAG, "onHiddenChanged: " + hidden);
        if(!isHidden()){
            companyTv.setText(spUtils.getString("COMPANY_NAME"));
            companyId = spUtils.getString("COMPANY_ID") ;
            getMenuData(token,companyId) ;
            getInsideCheckData(token,companyId);
            getOutCheckData(token,companyId);
            getDayEventCount();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case 200:
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    //定位权限申请成功
                    if(mLocationClient != null){
                        mLocationClient.setLocationOption(mLocationOption) ;
                        mLocationClient.stopLocation() ;
                        mLocationClient.startLocation() ;
                    }
                }else {
                    ToastUtil.showShortToast("未开启定位权限,请手动到设置去开启权限");
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result for REQUEST_CODE_PHOTO is handled. Each returned image is
        // compressed on its own, and each compression callback starts a separate upload and
        // report. Two images therefore produce two events.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_PHOTO) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if(images != null && images.size() > 0){
                    for(int i = 0 ; i < images.size() ; i++){
                        String path = images.get(i).path ;
                        Flora.with().load(path).compress(new com.syranor.flora.callback.Callback<String>() {
                            @Override
                            public void callback(String newFilePath) {
                                // Passes the original path first and the compressed path second.
                                // Only the second is uploaded, and uploadImage deletes both.
                                uploadImage(path,newFilePath) ;
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Only a fix with error code 0 goes on; a failed fix closes the loading indicator and toasts
     * the error. The coordinates kept here are sent later with both the image upload and the event
     * report.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null location is ignored and leaves any loading indicator open.
        if (amapLocation != null) {
            hideLoading();
            if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                lng = amapLocation.getLongitude() ;
                lat = amapLocation.getLatitude() ;
                Log.e(TAG, "onLocationChanged lng: " + lng + " lat: " + lat);
                Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                // Adds a "TAKE" extra to the picker launch; which picker mode it selects is not
                // shown here.
                intent.putExtra("TAKE" , true);

                startActivityForResult(intent, REQUEST_CODE_PHOTO);
            } else {
                ToastUtil.showShortToast(amapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Sends the compressed file at path, tagged with picture type "5", the current token, the
     * company id and the last lat and lng. On success, the returned relation id is passed to
     * commitEventReport. Both local files are deleted whatever the outcome.
     */
    private void uploadImage(String fileName, String path) {
        UploadProvertyImageParams params = new UploadProvertyImageParams() ;
        params.setAppPicType("5");
        params.setAppID();
        params.setAppKey();
        params.setCheckImage(path);
        params.setToken(token);
        params.setCompanyId(companyId);
        params.setLat(lat+"");
        params.setLng(lng+"");

        // On success this indicator stays open and commitEventReport closes it. Every failure
        // branch closes it here.
        showLoading("正在上传...") ;
        NetWork.newInstance().uploadCarImage(params.getRequestParams(), new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                if(response.code() == 200 && response.body() != null){
                    if(response.body().isResult() && TextUtils.equals("0",response.body().getCode())){
                        // A successful reply with no content is treated as a failed upload, so no
                        // report is committed.
                        if(response.body().getContent() != null){
                            Log.e(TAG, "uploadimage success relationid: " +
                                    response.body().getContent().getRelationId());
                            //删除本地图片
                            FileUtils.deleteLocalImage(getActivity(),fileName);
                            FileUtils.deleteLocalImage(getActivity(),path);
                            commitEventReport(response.body().getContent().getRelationId()) ;
                        }else{
                            hideLoading();
                            FileUtils.deleteLocalImage(getActivity(),fileName);
                            FileUtils.deleteLocalImage(getActivity(),path);
                            ToastUtil.showShortToast("图片上传失败！");
                        }
                    }else{
                        hideLoading();
                        FileUtils.deleteLocalImage(getActivity(),fileName);
                        FileUtils.deleteLocalImage(getActivity(),path);
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }else{
                    hideLoading();
                    FileUtils.deleteLocalImage(getActivity(),fileName);
                    FileUtils.deleteLocalImage(getActivity(),path);
                    ToastUtil.showShortToast("网络错误！");
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                hideLoading();
                FileUtils.deleteLocalImage(getActivity(),fileName);
                FileUtils.deleteLocalImage(getActivity(),path);
                ToastUtil.showShortToast("网络错误！");
            }
        });

    }

    /**
     * Reports the event with longitude before latitude, an empty text field, the relation id from
     * the upload, and reportType. On a result flag of true with code "0", it reloads the inside
     * banner and the day count so the new image and total appear.
     */
    private void commitEventReport(String realtionId) {
        NetWork.newInstance().saveAddEventInfo(token, companyId, lng, lat,
                "", realtionId, reportType, new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        // Closes the indicator that uploadImage opened, on both success and error.
                        hideLoading();
                        if(response.code() == 200 && response.body() != null){
                            if(TextUtils.equals("0",response.body().getCode()) && response.body().isResult()){
                                //提交成功
                                ToastUtil.showShortToast("提交成功！");
                                getInsideCheckData(token,companyId);
                                getDayEventCount();
                            }else{
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        }else{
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
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume...");
        getInsideCheckData(token,companyId);
        getOutCheckData(token,companyId);
        getDayEventCount();
    }
}
