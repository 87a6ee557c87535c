/*
 * Shows a paged list of audited accident events that can be filtered by month, reporter and
 * status. The current filters live as view tags: a "yyyy-MM" string on timeValue, a reporter id
 * string on nameValue and an Integer or null on statusValue. Every request reads those tags back.
 * The presenter replies through onSuccess, onDictDataSuccess and onTimeSuccess. pageIndex is the
 * shared paging state: it is reset to 1 before a refresh or any filter change, and it advances
 * only after a non-empty page arrives. Tapping a row opens AccidentApprovalRecordDetActivity with
 * that row's event id.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.list.CommonAdapter;
import com.pellezo.jlcloud.adapter.list.ViewHolder;
import com.pellezo.jlcloud.constracts.AccidentApprovalRecordConstract;
import com.pellezo.jlcloud.data.bean.EventDicDataListBean;
import com.pellezo.jlcloud.dialog.ActionSheetDialog;
import com.pellezo.jlcloud.entitys.AccidentApprovalEntity;
import com.pellezo.jlcloud.presenters.AccidentApprovalRecordPresenter;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.MyLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.twotoasters.jazzylistview.JazzyListView;
import com.twotoasters.jazzylistview.effects.SlideInEffect;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * 审批记录
 */
public class AccidentApprovalRecordActivity extends AppCompatActivity implements AccidentApprovalRecordConstract.View,OnRefreshLoadMoreListener {

    /**
     * Holds the runtime simple class name and is used only as the log tag.
     */
    private  String TAG=getClass().getSimpleName();
    /**
     * 沉浸式管理类
     */
    protected ImmersionBar immersionBar;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.time_value)
    TextView timeValue;
    @BindView(R.id.name_value)
    TextView nameValue;
    @BindView(R.id.status_value)
    TextView statusValue;
    @BindView(R.id.status_rel)
    RelativeLayout statusRel;
    @BindView(R.id.listview)
    JazzyListView listview;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.time_arrow)
    ImageView timeArrow;
    @BindView(R.id.name_arrow)
    ImageView nameArrow;
    @BindView(R.id.status_arrow)
    ImageView statusArrow;
    private AccidentApprovalRecordPresenter presenter;

    /**
     * Holds the 1-based number of the next page to request; for example, after a first page with
     * rows arrives it becomes 2, so the next onLoadMore asks for page 2.
     */
    private int pageIndex=1;
    /**
     * Backing list for the adapter, which is built over this same instance, so it is changed in
     * place with clear and addAll and then the adapter is notified.
     */
    private List<AccidentApprovalEntity> datas=new LinkedList<>();
    private CommonAdapter<AccidentApprovalEntity> adapter;
    //选择名字
    private int SYS_USER_CODE=1001;
    private MyLoadingDialog mLoadingDialog;

    /**
     * Holds the status picker currently built, so it can be dismissed before a new one is made and
     * when the activity is destroyed.
     */
    private ActionSheetDialog sheetDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the app's ActivityManager singleton.
        ActivityManager.getInstance().attach(this);
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black).init();
        setContentView(R.layout.activity_accident_approval_record);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout; every @BindView field is null before this.
        ButterKnife.bind(this);
        presenter = new AccidentApprovalRecordPresenter(this);
        titleBarValue.setText(R.string.approval_record_str);
        swiperefresh.setOnRefreshLoadMoreListener(this);
        listview.setTransitionEffect(new SlideInEffect());
        // The same moment is formatted twice: the readable month is shown as text, while the
        // "yyyy-MM" form is kept in the tag and sent with every request.
        timeValue.setText(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy年MM月",new Date()));
        timeValue.setTag(SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM",new Date()));
        // The first request therefore sends an empty reporter id and a null status.
        nameValue.setTag("");
        statusValue.setTag(null);
        // Binds each event to a row of item_accident_report_record; values are concatenated with
        // "" so a null getter result prints as "null" and does not throw.
        adapter = new CommonAdapter<AccidentApprovalEntity>(AccidentApprovalRecordActivity.this, datas, R.layout.item_accident_report_record) {
            @Override
            public void convert(ViewHolder holder, final AccidentApprovalEntity item, int position) {
                holder.setText(R.id.name_value, "" + item.getSiteUploadUserName());
                holder.setText(R.id.time_value, "" + item.getSiteUploadTime());
                holder.setText(R.id.remark_value, "" + item.getEventContent());
                holder.setText(R.id.location_value, "" + item.getEventAddress());
                ImageView bx=(ImageView) holder.getView(R.id.bx);
                ImageView bj=(ImageView) holder.getView(R.id.bj);
                // For both police and insurance state, 0 shows the gray icon and any other value
                // shows the red one.
                int bjStatus=item.getPoliceState();
                int bxStatus=item.getInsuranceState();
                if(bxStatus==0){
                    bx.setImageResource(R.drawable.bx_gray);
                }else{
                    bx.setImageResource(R.drawable.bx_red);
                }
                if(bjStatus==0){
                    bj.setImageResource(R.drawable.bj_gray);
                }else{
                    bj.setImageResource(R.drawable.bj_red);
                }
                holder.setText(R.id.handle_value,""+item.getAuditTypeName());
                // The listener is set again on every bind, so a recycled row always opens the
                // event it currently shows.
                holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent  intent=new Intent(AccidentApprovalRecordActivity.this,AccidentApprovalRecordDetActivity.class);
                        intent.putExtra("EventId",item.getEventId());
                        startActivity(intent);
                    }
                });
            }
        };
        listview.setAdapter(adapter);
        // Initial load: page 1 with the default filters set above.
        if(presenter!=null) {
            presenter.requestEventAuditedList(AccidentApprovalRecordActivity.this, (String) timeValue.getTag(), (String) nameValue.getTag(), (Integer) statusValue.getTag(), pageIndex);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the status picker so it is not left showing after the activity is gone.
        cancleStatusDialog();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        if(presenter!=null){
            presenter.onDestory();
        }
        Log.e(TAG,"onDestroy");
    }

    @Override
    public void onSuccess(List<AccidentApprovalEntity> list) {
        try{
            // Both indicators are stopped up front, because this callback answers a refresh and a
            // load-more alike.
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadMore();
            if(list!=null&&list.size()>0){
                noDataLayout.setVisibility(View.GONE);
                swiperefresh.setVisibility(View.VISIBLE);
                // On the first page, old rows are cleared before the new ones are appended, so a
                // refresh or filter change replaces the list instead of extending it.
                if(pageIndex==1){
                    if(list.size()<=0){
                        swiperefresh.setEnableLoadMore(false);
                    }else{
                        swiperefresh.setEnableLoadMore(true);
                        pageIndex++;
                    }
                    swiperefresh.finishRefresh();
                    datas.clear();
                }else{
                    if(list.size()<=0){
                        swiperefresh.setEnableLoadMore(false);
                    }else{
                        swiperefresh.finishLoadMore();
                        pageIndex++;
                    }
                }
                datas.addAll(list);
            }else{
                if(pageIndex==1){
                    datas.clear();
                    noDataLayout.setVisibility(View.VISIBLE);
                    swiperefresh.setVisibility(View.GONE);
                }else{
                    swiperefresh.setEnableLoadMore(false);
                }
            }
            if(adapter!=null) {
                adapter.notifyDataSetChanged();
            }
        }catch (Exception e){
            // After any exception the paging restarts, so the next request asks for page 1 again.
            pageIndex=1;
            Log.e(TAG , ""+e.getMessage());
            e.printStackTrace();
        }
    }

    @OnClick({R.id.back_image_value, R.id.time_rel, R.id.name_rel,R.id.status_rel,R.id.no_data_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.no_data_layout:
                // Tapping the empty placeholder reloads from page 1 through onRefresh.
                onRefresh(swiperefresh);
                break;
            case R.id.back_image_value:
                finish();
                break;
            case R.id.time_rel:
                //上报时间
                if(presenter!=null) {
                    // The arrow is rotated before the picker opens; selectTime gets timeValue, and
                    // onTimeSuccess later reloads with whatever tag timeValue then carries.
                    presenter.rotateArrow(timeArrow,false);
                    presenter.selectTime(AccidentApprovalRecordActivity.this,timeValue);
                }
                break;
            case R.id.name_rel:
                //上报人
                Intent  intent=new Intent(AccidentApprovalRecordActivity.this,SysUserByKeyActivity.class);
                // The chosen reporter comes back through onActivityResult under SYS_USER_CODE.
                startActivityForResult(intent,SYS_USER_CODE);
                break;
            case R.id.status_rel:
                //状态
                List<EventDicDataListBean> list=(List<EventDicDataListBean>) statusRel.getTag();
                if(list!=null&&list.size()>0){
                    showNameDialog(list);
                    break;
                }
                if(presenter!=null) {
                    presenter.requestEventDicDataList(AccidentApprovalRecordActivity.this,2);
                }
                break;
        }
    }

    /**
     * Builds and shows the status action sheet after dismissing any earlier one. The arrow is
     * rotated with false when the sheet opens and with true when it is dismissed. Picking an item
     * stores its name as text and its id as an Integer tag, then reloads from page 1.
     */
    private void showNameDialog(List<EventDicDataListBean> list){
        try{
            cancleStatusDialog();
            sheetDialog = new ActionSheetDialog(AccidentApprovalRecordActivity.this)
                    .builder()
                    .setTitle("状态选择")
                    .addStatusListDatas(list)
                    .setCanceledOnTouchOutside(true)
                    .setCancelable(true)
                    .setCancleText("#FD4A2E")
                    .setOntemClickListener(new ActionSheetDialog.OntemClickListener() {
                        @Override
                        public void onClick(int position, Object object, View view) {
                            EventDicDataListBean bean=(EventDicDataListBean)object;
                            statusValue.setText(bean.getName());
                            statusValue.setTag(Integer.valueOf(bean.getId()));
                            pageIndex=1;
                            if(presenter!=null) {
                                presenter.requestEventAuditedList(AccidentApprovalRecordActivity.this, (String) timeValue.getTag(), (String) nameValue.getTag(), (Integer) statusValue.getTag(), pageIndex);
                            }
                        }
                    }).setOnDismissListener(new ActionSheetDialog.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            if(presenter!=null) {
                                presenter.rotateArrow(statusArrow,true);
                            }
                        }
                    });
            sheetDialog.show();
            if(presenter!=null) {
                presenter.rotateArrow(statusArrow,false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Dismisses the picker only if it is showing, and always drops the reference; it also works
     * when no dialog was ever built.
     */
    private void cancleStatusDialog(){
        try{
            if (sheetDialog != null && sheetDialog.isShowing()) {
                sheetDialog.dismiss();
            }
            sheetDialog=null;
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if(presenter!=null){
            presenter.requestEventAuditedList(AccidentApprovalRecordActivity.this,(String)timeValue.getTag(),(String) nameValue.getTag(),(Integer) statusValue.getTag(),pageIndex);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes onSuccess clear datas instead of appending to it.
        pageIndex=1;
        if(presenter!=null){
            presenter.requestEventAuditedList(AccidentApprovalRecordActivity.this,(String)timeValue.getTag(), (String) nameValue.getTag(),(Integer) statusValue.getTag(),pageIndex);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void showLoading(String title) {
        try{
            if (mLoadingDialog==null){
                mLoadingDialog = new MyLoadingDialog(this, title);
                mLoadingDialog.setCanceledOnTouchOutside(false);   //点击外部不消失
            }
            mLoadingDialog.show();
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showLongToast(msg);
    }

    @Override
    public void hideLoading() {
        // The dialog reference is always cleared, so the next showLoading builds a fresh one with
        // its own title. The refresh indicators are also stopped here, so they end even when
        // onSuccess is not called.
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            mLoadingDialog=null;
        }
        if(swiperefresh!=null) {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadMore();
        }
    }

    @Override
    public void onDictDataSuccess(List<EventDicDataListBean> list) {
        try{
            statusRel.setTag(list);
            if(list!=null){
                showNameDialog(list);
            }else{
                ToastUtil.showLongToast("无数据");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onTimeSuccess() {
        try{
            // A new month starts paging over; the arrow is restored and the list is reloaded with
            // the updated time tag.
            pageIndex=1;
            if(presenter!=null){
                presenter.rotateArrow(timeArrow,true);
                presenter.requestEventAuditedList(AccidentApprovalRecordActivity.this,(String)timeValue.getTag(), (String) nameValue.getTag(),(Integer) statusValue.getTag(),pageIndex);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to SYS_USER_CODE is used. The reporter name is shown as text and
        // its "Id" extra becomes the tag sent as the reporter filter, with paging restarted at 1.
        if (resultCode == RESULT_OK) {
            if(requestCode==SYS_USER_CODE){
                String name = data.getStringExtra("Name");
                String Id=data.getStringExtra("Id");
                nameValue.setText(name);
                nameValue.setTag(Id);
                pageIndex = 1;
                if(presenter!=null){
                    presenter.requestEventAuditedList(AccidentApprovalRecordActivity.this,(String)timeValue.getTag(), (String) nameValue.getTag(),(Integer) statusValue.getTag(),pageIndex);
                }
            }
        }
    }
}
