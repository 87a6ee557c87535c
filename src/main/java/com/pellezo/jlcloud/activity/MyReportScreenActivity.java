/*
 * Shows a filterable, paged list of reported events in one of two modes, chosen by the launching
 * intent's "activity_type": "0" for the user's own reports, "1" for event management. The user
 * first sets status, date range, manager, grid and (in mode "1") reporter on the filter panel.
 * Confirm hides the panel and loads page 1 through getMyReportScreenData. Pull-to-refresh,
 * load-more, the loading view's retry clicks and any EventBus event all reload through that same
 * method. A request sequence number lets a newer page-1 load discard replies to older requests.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.MyReportAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.EventInfoListBean;
import com.pellezo.jlcloud.data.bean.MyReportScreenBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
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
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
    筛选界面---（我的上报，事件管理）
    通过activity_type判断由哪个界面过来
    0 我的上报，1为事件管理

 */
public class MyReportScreenActivity extends BaseActivity {
    //请求码
    private static final int SELECT_MANAGER_RESULT=103;
    /**
     * These codes are matched in onActivityResult to decide which filter field the returned extras
     * fill.
     */
    private static final int SELECT_GRID_RESULT=104;
    private static final int SELECT_REPORT_USE_PERSON=105;


    private String TAG="MyReportScreenActivity ";

    @BindView(R.id.tv_start_time)TextView tvStartTime;
    @BindView(R.id.tv_end_time)TextView tvEndTime;
    @BindView(R.id.toolbar_title)TextView toolbarTitle;
    @BindView(R.id.toolbar_right)TextView toolbarRight;
    @BindView(R.id.tv_manager_name)TextView tvManagerName;
    @BindView(R.id.tv_grid)TextView tvGrid;
    @BindView(R.id.tv_report_name)TextView tvReportName;

    @BindView(R.id.btn_all)Button btnAll;
    @BindView(R.id.btn_pending)Button btnPending;
    @BindView(R.id.btn_to_check)Button btnToCheck;
    @BindView(R.id.btn_passed)Button btnPassed;
    @BindView(R.id.btn_under_rectification)Button btnUnderRectification;
    @BindView(R.id.btn_over_time)Button btnOverTime;
    @BindView(R.id.btn_to_assign)Button btnToAssign;

    @BindView(R.id.ll_report_penson)LinearLayout llReportPenson; //我的上报，无上报人选项
    @BindView(R.id.loading_layout)LoadingLayout loadingLayout;
    @BindView(R.id.ll_filter)LinearLayout llFilter;  //筛选的整个布局


    @BindView(R.id.rv_my_report)RecyclerView rvMyReport;
    @BindView(R.id.my_report_refresh)SmartRefreshLayout myReportRefresh;

    private String companyId;
    private String token;
    /**
     * Holds "0" or "1" from the intent. Any other value leaves the title and reporter row as the
     * layout defines them, and item clicks then send no from_type extra.
     */
    private String fromType;

    /**
     * Filter values are passed to the search request exactly as stored. An empty string marks a
     * field the user has not set, and reset puts each one back to that state. startDay and endDay
     * hold "yyyy-MM-dd" text.
     */
    private String startDay="";
    private String endDay="";
    private String eventState="";
    /**
     * In mode "0" this is fixed to the stored U_ID. Reset never clears it there, so that list
     * stays limited to the user's own reports.
     */
    private String shangbaoId="";
    private String zhuguanId="";
    private String gridId="";

    /**
     * A null startDate means no start day was picked, and confirm then skips the date-order check.
     * endDate is set to the current time in create and on reset, so it is never null when confirm
     * compares it.
     */
    private Date startDate=null;
    private Date endDate;

    /**
     * One-based page index. Load-more advances it before requesting. An empty reply or a failed
     * later page steps it back, so the next pull asks for the same page again.
     */
    private int mPage=1;
    private int pageSize=10;
    /**
     * Raised by each page-1 request only. A reply whose captured value no longer matches belongs
     * to an older filter or refresh and is ignored.
     */
    private int requestSeq;

    /**
     * The adapter holds this same list. Clearing or appending here changes what the adapter shows
     * once it is notified or given the list again.
     */
    private List<EventInfoListBean.ContentBean.EventInfoBean> myReportScreenList=new ArrayList<>();
    private MyReportAdapter myReportAdapter;


    @Override
    protected int getContentView() {
        return R.layout.activity_my_report_screen;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {

        // The company id and token are read once and sent with every search request.
        SpUtils spUtils=new SpUtils(this);
        companyId=spUtils.getString("COMPANY_ID");
        token=spUtils.getString("TOKEN");

        Intent intent=getIntent();
        fromType=intent.getStringExtra("activity_type");

        // Mode "0" hides the reporter row because the reporter is always the current user.
        if(TextUtils.equals("0",fromType)){  //我的上报

            toolbarTitle.setText("我的上报");
            llReportPenson.setVisibility(View.GONE);

            shangbaoId=spUtils.getString("U_ID");


        }else if(TextUtils.equals("1",fromType)){ //事件管理

            toolbarTitle.setText("事件管理");
            llReportPenson.setVisibility(View.VISIBLE);


        }

        //右部文字
        toolbarRight.setText("筛选");
        toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));
        // The filter button stays hidden until the first confirm. While the filter panel is open,
        // the result area is hidden.
        toolbarRight.setVisibility(View.INVISIBLE);

        loadingLayout.setVisibility(View.GONE);
        llFilter.setVisibility(View.VISIBLE);  //默认显示筛选的布局

        // The end day defaults to today. Only the start day begins empty.
        endDate=new Date();
        endDay=SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd",new Date());
        tvEndTime.setText(endDay);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMyReport.setLayoutManager(linearLayoutManager);
        myReportAdapter=new MyReportAdapter(myReportScreenList,this);
        rvMyReport.setAdapter(myReportAdapter);

        // This must run after the adapter is created, because initRefresh sets the item click
        // listener only when myReportAdapter is non-null.
        initRefresh();

        //错误界面点击事件
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(loadingLayout!=null){

                    loadingLayout.showLoading();
                    // Retrying from the error view clears the rows and reloads page 1. The
                    // empty-view click below does the same.
                    myReportScreenList.clear();
                    mPage=1;
                    getMyReportScreenData(mPage,pageSize);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(loadingLayout!=null){

                    loadingLayout.showLoading();
                    myReportScreenList.clear();
                    mPage=1;
                    getMyReportScreenData(mPage,pageSize);
                }
            }
        });

    }

    /**
     * 刷新加载
     */
    private void initRefresh() {
        //下拉刷新的头部样式
        myReportRefresh.setRefreshHeader(new WaterDropHeader(this));
        //上拉加载的底部样式
        myReportRefresh.setRefreshFooter(new ClassicsFooter(this));
        myReportRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                //防止 重复加载数据
                if(!ListUtil.isEmpty(myReportScreenList)){
                    // Clearing the rows before asking for page 1 stops the fresh page from being
                    // appended after the old rows. The refresh header then closes on a fixed
                    // 2-second timer, not when the reply arrives.
                    myReportScreenList.clear();
                    myReportAdapter.notifyDataSetChanged();
                }
                mPage=1;
                getMyReportScreenData(mPage,pageSize);
                //下拉刷新，2秒延迟
                myReportRefresh.finishRefresh(2000);
            }
        });

        myReportRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The page number is advanced before the reply arrives. For example, with page 2
                // shown, a pull sets mPage to 3. If page 3 comes back empty or fails, mPage
                // returns to 2.
                mPage++;
                getMyReportScreenData(mPage,pageSize);
                myReportRefresh.finishLoadMore(2000);
            }
        });

        if(myReportAdapter!=null){
            myReportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    //传入事件id，打开事件详情
                    Intent intent=new Intent(MyReportScreenActivity.this,MyReportDetailActivity.class);
                    // The position indexes into the same list the adapter displays, so the id
                    // belongs to the row that was tapped.
                    intent.putExtra("Id",myReportScreenList.get(position).getId());
                    if (TextUtils.equals("0",fromType)) {

                        // The detail screen gets 0 for mode "0" and 2 for mode "1".
                        intent.putExtra("from_type",0); //我的上报

                    }else if (TextUtils.equals("1",fromType)){

                        intent.putExtra("from_type",2); //事件管理
                    }
                    startActivity(intent);

                }
            });
        }

    }

    /**
     * 获取数据
     */
    private void getMyReportScreenData(int page,int size) {
        // Only page 1 opens a new sequence. Later pages reuse the current value, so they are
        // dropped once a newer refresh or confirm has started.
        final int seq = page == 1 ? ++requestSeq : requestSeq;

        NetWork.newInstance().GetSearchEventInfoList(token, companyId, eventState, startDay,
                endDay, shangbaoId, zhuguanId, gridId, page, size, new Callback<MyReportScreenBean>() {
            @Override
            public void onResponse(Call<MyReportScreenBean> call, Response<MyReportScreenBean> response) {
                // Stale replies are skipped before they can touch the list, the loading view or
                // mPage.
                if (seq != requestSeq) return;

                // Only an HTTP 200 with a body is read. Anything else shows a generic network
                // message, and on page 1 the empty state.
                if (response.code() == 200 && response.body() != null) {

                    // Rows are used only when the body reports success and code "0". Other bodies
                    // fall through to the branch that shows the server message.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {

                        List<EventInfoListBean.ContentBean.EventInfoBean> tempList = response.body().getContent();
                        if (!ListUtil.isEmpty(tempList)) {
                            if (loadingLayout != null){
                                loadingLayout.showContent();
                            }
                            myReportScreenList.addAll(tempList);
                        } else {   //为空

                            // mPage - 1 == 0 means page 1 came back empty, so the empty view is
                            // shown. An empty later page means the list has ended, and mPage steps
                            // back.
                            if (mPage - 1 == 0) {

                                if (loadingLayout != null) loadingLayout.showEmpty();
                            } else {

                                mPage--;
                            }
                        }

                            if (myReportAdapter != null){
                                // The adapter receives the whole accumulated list after each
                                // successful reply, whether or not that reply added rows.
                                myReportAdapter.setNewData(myReportScreenList);
                            }

                        } else {

                            // A rejected reply is treated like an empty one: the empty view on
                            // page 1, a step back on later pages. The server's message is then
                            // shown.
                            if (mPage - 1 == 0) {
                                if (loadingLayout != null) loadingLayout.showEmpty();
                            } else {
                                mPage--;
                            }
                            ToastUtil.showShortToast(response.body().getMsg());
                        }

                    } else {

                        // This branch tests the requested page, not mPage, to decide whether it
                        // was the first page.
                        if (page == 1 && loadingLayout != null) loadingLayout.showEmpty();
                        ToastUtil.showShortToast("网络错误");
                        // mPage steps back only if it still equals the page that failed, so a
                        // counter that has moved on is left alone.
                        if (page > 1 && mPage == page) {
                            mPage--;
                        }
                    }
                }

            @Override
            public void onFailure(Call<MyReportScreenBean> call, Throwable t) {
                if (seq != requestSeq) return;
                // A failed later page keeps the rows shown and is asked for again on the next pull.
                // A failed first page shows the error view, whose click retries page 1.
                if (page > 1) {
                    if (mPage == page) {
                        mPage--;
                    }
                } else if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }


    @OnClick({R.id.tv_select_manager,R.id.tv_select_grid,R.id.tv_select_report_person,R.id.btn_reset,
            R.id.btn_confirm,R.id.tv_start_time,R.id.tv_end_time,R.id.btn_all,R.id.btn_over_time,
            R.id.btn_passed,R.id.btn_pending,R.id.btn_to_check,R.id.toolbar_back,R.id.btn_under_rectification,
            R.id.toolbar_right,R.id.btn_to_assign})
    public void OnClick(View view){

        // Selection buttons only record eventState and restyle themselves. Nothing is fetched
        // until confirm.
        switch (view.getId()){

            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;

            //筛选重置
            case R.id.btn_reset:
                // Reset restores every filter to its empty state and the end day to today, but
                // leaves the current results as they are.
                eventState=""; //事件状态设置为全部
                resetButtonState();
                btnAll.setBackgroundColor(getResources().getColor(R.color.button_bg_color));
                btnAll.setTextColor(getResources().getColor(R.color.white));

                tvManagerName.setText("全部");
                zhuguanId="";
                // In mode "0" the reporter keeps the user's own id, so only mode "1" clears it.
                if(TextUtils.equals("1",fromType)){
                    tvReportName.setText("全部");
                    shangbaoId="";
                }
                startDate=null;
                tvStartTime.setText("开始时间");
                startDay="";
                endDate=new Date();
                endDay=SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd",new Date());
                tvEndTime.setText(endDay);
                tvGrid.setText("全部");
                gridId="";

                break;

            //筛选确认
            case R.id.btn_confirm:

                // The order check runs only when a start day is set and the two day strings
                // differ. On the same day the times within that day are ignored, so a start picked
                // later on today's date still passes. A start one day after the end stops confirm
                // with a message.
                if(startDate!=null && !TextUtils.equals(startDay,endDay)){

                    if(startDate.getTime()>endDate.getTime()){

                        ToastUtil.showShortToast("开始时间不能大于结束时间");
                        return;
                    }

                }

                // Confirm swaps the filter panel for the result view and shows the filter button
                // so the panel can be reopened.
                llFilter.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                toolbarRight.setVisibility(View.VISIBLE);

                //显示加载中
                if(loadingLayout!=null){
                    loadingLayout.showLoading();
                }

                //防止 重复加载数据
                if(!ListUtil.isEmpty(myReportScreenList)){
                    // The list is emptied before page 1 is requested, so results from the previous
                    // filter are not mixed in.
                    myReportScreenList.clear();
                }
                mPage=1;
                getMyReportScreenData(mPage,pageSize);

                break;

                //进入筛选页面
            case R.id.toolbar_right:
                // Reopening the panel keeps every filter value, and the loaded rows remain in the
                // list.
                llFilter.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                toolbarRight.setVisibility(View.INVISIBLE);
                break;

                //全部
            case R.id.btn_all:

                    // Each status button writes its code into eventState, clears all seven
                    // highlights, then highlights itself. Only one status is selected at a time.
                    // The empty string means all statuses.
                    eventState="";
                    resetButtonState();
                    btnAll.setBackgroundColor(getResources().getColor(R.color.button_bg_color));
                    btnAll.setTextColor(getResources().getColor(R.color.white));
                    break;

                //待认领
            case R.id.btn_pending:
                eventState="3";
                resetButtonState();
                btnPending.setBackgroundColor(getResources().getColor(R.color.button_bg_color));
                btnPending.setTextColor(getResources().getColor(R.color.white));
                break;

                //待分派
            case  R.id.btn_to_assign:
                eventState="1";
                resetButtonState();
                btnToAssign.setBackgroundColor(getResources().getColor(R.color.button_bg_color));
                btnToAssign.setTextColor(getResources().getColor(R.color.white));
                break;

                //待审核
            case R.id.btn_to_check:
                eventState="4";
                resetButtonState();
                btnToCheck.setBackgroundColor(getResources().getColor(R.color.button_bg_color));
                btnToCheck.setTextColor(getResources().getColor(R.color.white));
                break;

                //已通过
            case R.id.btn_passed:
                eventState="6";
                resetButtonState();
                btnPassed.setBackgroundColor(getResources().getColor(R.color.button_bg_color));
                btnPassed.setTextColor(getResources().getColor(R.color.white));
                break;

                //整改中
            case R.id.btn_under_rectification:
                eventState="2";
                resetButtonState();
                btnUnderRectification.setBackgroundColor(getResources().getColor(R.color.button_bg_color));
                btnUnderRectification.setTextColor(getResources().getColor(R.color.white));
                break;

                //已超时
            case R.id.btn_over_time:
                eventState="8";
                resetButtonState();
                btnOverTime.setBackgroundColor(getResources().getColor(R.color.button_bg_color));
                btnOverTime.setTextColor(getResources().getColor(R.color.white));
                break;

            //选择开始时间---时间选择器
            case R.id.tv_start_time:

                // The picked date is stored both as a Date for the order check and as "yyyy-MM-dd"
                // text for the request and the label.
                TimePickerBuilder timePicker=new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        startDate=date;
                        startDay=SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd",date);
                        tvStartTime.setText(startDay);

                    }

                });
                // The flags show year, month and day columns and hide hour, minute and second.
                timePicker.setType(new boolean[]{true,true,true,false,false,false}).build().show();

                break;

            //选择结束时间--时间选择器
            case R.id.tv_end_time:

                TimePickerBuilder endTimePicker=new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        // Picking an end day replaces the default of today. The confirm check then
                        // compares against this Date.
                        endDate=date;
                        endDay=SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd",date);
                        tvEndTime.setText(endDay);

                    }

                });
                endTimePicker.setType(new boolean[]{true,true,true,false,false,false}).build().show();
                break;


                //选择管理员
            case R.id.tv_select_manager:

                Intent intent1=new Intent(MyReportScreenActivity.this,UsePersonSearchActivity.class);
                intent1.putExtra("search_company_id",companyId);
                // The same person search screen serves both the manager and the reporter choice.
                // Only search_type and the request code differ.
                intent1.putExtra("search_type","2");
                startActivityForResult(intent1,SELECT_MANAGER_RESULT);

                break;

                //选择网格
            case R.id.tv_select_grid:

                // The grid picker gets no extras. Its grid_id and grid_name come back in
                // onActivityResult.
                Intent intent2=new Intent(MyReportScreenActivity.this,GridSelectActivity.class);
                startActivityForResult(intent2,SELECT_GRID_RESULT);

                break;

            //选择上报人
            case R.id.tv_select_report_person:

                Intent intent3=new Intent(MyReportScreenActivity.this,UsePersonSearchActivity.class);
                intent3.putExtra("search_company_id",companyId);
                intent3.putExtra("search_type","0");
                startActivityForResult(intent3,SELECT_REPORT_USE_PERSON);

                break;


        }
    }

    //还原按钮状态
    private void resetButtonState() {

        // Every status button is set to the unselected colours. Callers then highlight the chosen
        // one, so no earlier highlight survives.
        btnAll.setBackgroundColor(getResources().getColor(R.color.color_f8f4f3));
        btnAll.setTextColor(getResources().getColor(R.color.text_color_black_222222));

        btnPending.setBackgroundColor(getResources().getColor(R.color.color_f8f4f3));
        btnPending.setTextColor(getResources().getColor(R.color.text_color_black_222222));

        btnToCheck.setBackgroundColor(getResources().getColor(R.color.color_f8f4f3));
        btnToCheck.setTextColor(getResources().getColor(R.color.text_color_black_222222));

        btnPassed.setBackgroundColor(getResources().getColor(R.color.color_f8f4f3));
        btnPassed.setTextColor(getResources().getColor(R.color.text_color_black_222222));

        btnUnderRectification.setBackgroundColor(getResources().getColor(R.color.color_f8f4f3));
        btnUnderRectification.setTextColor(getResources().getColor(R.color.text_color_black_222222));

        btnOverTime.setBackgroundColor(getResources().getColor(R.color.color_f8f4f3));
        btnOverTime.setTextColor(getResources().getColor(R.color.text_color_black_222222));

        btnToAssign.setBackgroundColor(getResources().getColor(R.color.color_f8f4f3));
        btnToAssign.setTextColor(getResources().getColor(R.color.text_color_black_222222));
    }

    //界面返回数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing. Each request code fills its own id field and label
        // from the returned extras.
        if(resultCode==RESULT_OK){

            if(requestCode==SELECT_MANAGER_RESULT){
                zhuguanId=data.getStringExtra("use_person_id");
                tvManagerName.setText(data.getStringExtra("use_person_name"));
            }else if (requestCode==SELECT_GRID_RESULT){
                gridId=data.getStringExtra("grid_id");
                tvGrid.setText(data.getStringExtra("grid_name"));
            }else if (requestCode==SELECT_REPORT_USE_PERSON){
                shangbaoId=data.getStringExtra("use_person_id");
                tvReportName.setText(data.getStringExtra("use_person_name"));
            }
        }

    }

    //重新刷新数据
    @Override
    public void onEvent(Object event) {
        // Any EventBus event, whatever its type, clears the list and reloads page 1 with the
        // current filters.
        super.onEvent(event);
        if(loadingLayout!=null){
            loadingLayout.showLoading();
        }

        mPage=1;
        if(!ListUtil.isEmpty(myReportScreenList)){
            myReportScreenList.clear();
            if(myReportAdapter!=null){
                myReportAdapter.notifyDataSetChanged();
            }
        }

        getMyReportScreenData(mPage,pageSize);
    }

}
