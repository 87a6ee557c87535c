/*
 * Renders a list of menu groups, each as a titled row with a grid of page entries, and turns a tap
 * on a grid entry into an activity launch. The adapter receives a list of MenuBean.ContentBean,
 * and for every row it binds, convert builds a GridAdapter from that group's page list, shows the
 * group name and attaches a click listener. On a tap, the listener looks up the page at the tapped
 * index in that same list and switches on its page URL string. That string acts as a routing key
 * to one activity class, sometimes with a mode argument or an extra. An empty key, or one without
 * a matching case, does nothing beyond the log line.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.AccidentApprovalActivity;
import com.pellezo.jlcloud.activity.AccidentReportActivity;
import com.pellezo.jlcloud.activity.AppealCommentActivity;
import com.pellezo.jlcloud.activity.AppealFormActivity;
import com.pellezo.jlcloud.activity.AssetInventoryRecordActivity;
import com.pellezo.jlcloud.activity.BindCardRecordActivity;
import com.pellezo.jlcloud.activity.CarManageActivity;
import com.pellezo.jlcloud.activity.CarOutInRecordActivity;
import com.pellezo.jlcloud.activity.CarRunListActivity;
import com.pellezo.jlcloud.activity.ClockInActivity;
import com.pellezo.jlcloud.activity.CooperationFilingActivity;
import com.pellezo.jlcloud.activity.CustomerSignInActivity;
import com.pellezo.jlcloud.activity.DailyPaperActivity;
import com.pellezo.jlcloud.activity.DailyPaperCommentActivity;
import com.pellezo.jlcloud.activity.DailyPaperTableActivity;
import com.pellezo.jlcloud.activity.DepartmentManagementActivity;
import com.pellezo.jlcloud.activity.DrawOutRecordActivity;
import com.pellezo.jlcloud.activity.EmployApprActivity;
import com.pellezo.jlcloud.activity.EntertainCommentActivity;
import com.pellezo.jlcloud.activity.EntertainRecordActivity;
import com.pellezo.jlcloud.activity.EquipmentAlarmManageActivity;
import com.pellezo.jlcloud.activity.EquipmentControlActivity;
import com.pellezo.jlcloud.activity.EquipmentMaintActivity;
import com.pellezo.jlcloud.activity.EquipmentMapActivity;
import com.pellezo.jlcloud.activity.EventAppealActivity;
import com.pellezo.jlcloud.activity.EventAuditActivity;
import com.pellezo.jlcloud.activity.EventManageActivity;
import com.pellezo.jlcloud.activity.EventProcessActivity;
import com.pellezo.jlcloud.activity.FilingCommentActivity;
import com.pellezo.jlcloud.activity.FuelRecordActivity;
import com.pellezo.jlcloud.activity.KeyTaskCommentActivity;
import com.pellezo.jlcloud.activity.KitchenActivity;
import com.pellezo.jlcloud.activity.MaintainCheckActivity;
import com.pellezo.jlcloud.activity.MaintainCommentActivity;
import com.pellezo.jlcloud.activity.MaintainRegisterActivity;
import com.pellezo.jlcloud.activity.MaintainRegisterCheckActivity;
import com.pellezo.jlcloud.activity.MaintainRegisterCommentActivity;
import com.pellezo.jlcloud.activity.MaintainRemindActivity;
import com.pellezo.jlcloud.activity.MakeUpCardCommentActivity;
import com.pellezo.jlcloud.activity.ManagerCheckActivity;
import com.pellezo.jlcloud.activity.MonthPaperCommentListActivity;
import com.pellezo.jlcloud.activity.MonthPaperListActivity;
import com.pellezo.jlcloud.activity.MyBucketActivity;
import com.pellezo.jlcloud.activity.MyInspectionActivity;
import com.pellezo.jlcloud.activity.MyMaintainActivity;
import com.pellezo.jlcloud.activity.MyProjectActivity;
import com.pellezo.jlcloud.activity.MyRepairActivity;
import com.pellezo.jlcloud.activity.MyReportActivity;
import com.pellezo.jlcloud.activity.MyTaskActivity;
import com.pellezo.jlcloud.activity.MyWorkAttendanceActivity;
import com.pellezo.jlcloud.activity.OfficialBusinessActivity;
import com.pellezo.jlcloud.activity.OfficialSignInActivity;
import com.pellezo.jlcloud.activity.OperationRecordActivity;
import com.pellezo.jlcloud.activity.OperationRegisterActivity;
import com.pellezo.jlcloud.activity.PendingOperationActivity;
import com.pellezo.jlcloud.activity.PerformanceAppraisalActivity;
import com.pellezo.jlcloud.activity.PersonManagementActivity;
import com.pellezo.jlcloud.activity.PersonManagerActivity;
import com.pellezo.jlcloud.activity.PersonnelTrackActivity;
import com.pellezo.jlcloud.activity.PostStationInspectionActivity;
import com.pellezo.jlcloud.activity.ProjectCommentActivity;
import com.pellezo.jlcloud.activity.ProjectManagementActivity;
import com.pellezo.jlcloud.activity.QuitApprActivity;
import com.pellezo.jlcloud.activity.RegistrationOfPetrolActivity;
import com.pellezo.jlcloud.activity.RemoteOpeningActivity;
import com.pellezo.jlcloud.activity.RepairAnalyseActivity;
import com.pellezo.jlcloud.activity.RepairCheckActivity;
import com.pellezo.jlcloud.activity.RepairCommentActivity;
import com.pellezo.jlcloud.activity.RepairMaintainApplyActivity;
import com.pellezo.jlcloud.activity.RepairRegisterActivity;
import com.pellezo.jlcloud.activity.RepairRegisterCheckActivity;
import com.pellezo.jlcloud.activity.RepairRegisterCommentActivity;
import com.pellezo.jlcloud.activity.RubbishStageLoactionActivity;
import com.pellezo.jlcloud.activity.RunParametersActivity;
import com.pellezo.jlcloud.activity.SCodeOpenDoorActivity;
import com.pellezo.jlcloud.activity.ScanCodeActivity;
import com.pellezo.jlcloud.activity.ScanCodeInventoryActivity;
import com.pellezo.jlcloud.activity.SecurityMeetingActivity;
import com.pellezo.jlcloud.activity.SepticTankInspectionActivity;
import com.pellezo.jlcloud.activity.SewageStationRegistActivity;
import com.pellezo.jlcloud.activity.StationInspectionRecordActivity;
import com.pellezo.jlcloud.activity.TaskDistributeActivity;
import com.pellezo.jlcloud.activity.TaskKanBanActivity;
import com.pellezo.jlcloud.activity.TaskManagementActivity;
import com.pellezo.jlcloud.activity.VacationActivity;
import com.pellezo.jlcloud.activity.VacationCommentActivity;
import com.pellezo.jlcloud.activity.WaterInspectionStatisticsActivity;
import com.pellezo.jlcloud.activity.WaterQualityInputActivity;
import com.pellezo.jlcloud.activity.WeeklyMeetingCommentListActivity;
import com.pellezo.jlcloud.activity.WeeklyMeetingStartRecordActivity;
import com.pellezo.jlcloud.activity.WeeklyPaperActivity;
import com.pellezo.jlcloud.activity.WeeklyPaperCommentActivity;
import com.pellezo.jlcloud.activity.WorkOutRegistrationActivity;
import com.pellezo.jlcloud.activity.WorkSignManagementActivity;
import com.pellezo.jlcloud.data.bean.MenuBean;
import com.pellezo.jlcloud.utils.IntentUtil;

import java.util.List;

/**
 * Row adapter for the management menu, built on BaseQuickAdapter. Each data element is one menu
 * group bound into the manage_item layout, and all navigation is decided inside the grid click
 * listener that is set up during binding.
 */
public class ManageAdapter extends BaseQuickAdapter<MenuBean.ContentBean, BaseViewHolder> {


    /**
     * Reassigned on every call to convert, so it only ever refers to the grid adapter of the most
     * recently bound row. Each row's grid keeps its own adapter through setAdapter, and nothing
     * else in this class reads the field.
     */
    private GridAdapter gridAdapter;

    /**
     * Passes the manage_item layout to the base adapter, which inflates it for every row. The list
     * given here is the backing data, one entry per row, in display order.
     */
    public ManageAdapter(List<MenuBean.ContentBean> data) {
        super(R.layout.manage_item, data);
    }


    /**
     * Reports the position itself as the view type, so every row has a distinct type. RecyclerView
     * pools holders by type, so a holder created for row 3 is never rebound to row 5. With twenty
     * groups, twenty view types exist.
     */
    @Override
    public int getItemViewType(int position) {
        return position;

    }

    /**
     * Binds one menu group: the title text, a new grid adapter over the group's pages, and a click
     * listener on the grid. Because the listener captures the final item, a tap resolves against
     * the group this row was bound with.
     */
    @Override
    protected void convert(BaseViewHolder helper, final MenuBean.ContentBean item) {
        // A new GridAdapter is built on every bind from the group's page list and the row view's
        // context. It is then installed on the manage_gv grid, replacing any adapter left from an
        // earlier bind of this holder.
        gridAdapter = new GridAdapter(helper.itemView.getContext(),item.getPageList());
        // setText, setAdapter and setOnItemClickListener each return the holder, so the three
        // calls chain in one statement. They find their views by id inside manage_item, so
        // renaming item_name_tv or manage_gv in the layout must be matched here.
        helper.setText(R.id.item_name_tv, item.getMenuName())
                .setAdapter(R.id.manage_gv, gridAdapter)
                .setOnItemClickListener(R.id.manage_gv, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                        // The tapped position is used directly as an index into the same page list
                        // that was handed to GridAdapter at bind time. For example, position 2
                        // selects the third page, and that page's URL becomes the routing key for
                        // the switch below.
                        String pageUrl = item.getPageList().get(position).getPageUrl();
                        // Logs every tapped key at error level under the base adapter's TAG,
                        // whether or not it matches a case. This is the only trace left when a key
                        // has no case below.
                        Log.e(TAG, "onItemClick "+pageUrl );
                        // Guards the switch. A Java string switch calls hashCode on its argument
                        // and throws NullPointerException on null. TextUtils.isEmpty returns true
                        // for both null and "", so a page without a URL is simply ignored.
                        if (!TextUtils.isEmpty(pageUrl)){
                            // Keys are matched by exact, case-sensitive equality against the page
                            // URL from the menu data. Many keys equal the target class name, but
                            // several do not, and some classes are reached from several keys with
                            // different arguments. There is no default branch, so an unknown key
                            // does nothing.
                            switch (pageUrl){
                                case "PostStationInspectionActivity":
                                    // Most cases follow this form: a key equal to the class name,
                                    // launched through startActivityWithoutParam with the tapped
                                    // view and no extras.
                                    IntentUtil.startActivityWithoutParam(view, PostStationInspectionActivity.class);
                                    break;
                                case "PerformanceAppraisalActivity":
                                    IntentUtil.startActivityWithoutParam(view, PerformanceAppraisalActivity.class);
                                    break;
                                case "OperationRegisterActivity":
                                    IntentUtil.startActivityWithoutParam(view, OperationRegisterActivity.class);
                                    break;
                                case "SumAddFuelActivity":
                                    // The key differs from the launched class: SumAddFuelActivity
                                    // opens FuelRecordActivity with no parameters.
                                    IntentUtil.startActivityWithoutParam(view, FuelRecordActivity.class);
                                    break;
                                case "ProjectManagementActivity":
                                    IntentUtil.startActivityWithoutParam(view, ProjectManagementActivity.class);
                                    break;
                                case "DailyPaperActivity":
                                    IntentUtil.startActivityWithoutParam(view, DailyPaperActivity.class);
                                    break;
                                case "BindCardRecordActivity":
                                    IntentUtil.startActivityWithoutParam(view, BindCardRecordActivity.class);
                                    break;
                                case "MaintainRegisterCommentActivity":
                                    IntentUtil.startActivityWithoutParam(view, MaintainRegisterCommentActivity.class);
                                    break;
                                case "AppealCommentActivity":
                                    IntentUtil.startActivityWithoutParam(view, AppealCommentActivity.class);
                                    break;
                                case "StationInspectionActivity":
                                    // This is one of eleven keys that open
                                    // ScanCodeInventoryActivity. Each key passes a different
                                    // string to getIntent, covering "0" through "10", and this one
                                    // passes "10". The IntentUtil overload that takes a prepared
                                    // Intent then starts it from the tapped view.
                                    IntentUtil.startActivity(view,ScanCodeInventoryActivity.getIntent("10"));
                                    break;
                                case "AndroidScanDriverOut":
                                    // AndroidScanDriverOut and AndroidScanAddOil share
                                    // ScanCodeActivity and differ only in the int given to
                                    // getIntent: 2 here and 1 for AndroidScanAddOil.
                                    IntentUtil.startActivity(view, ScanCodeActivity.getIntent(2));
                                    break;

                                case "WeekRunActivity":
                                    // Declares the local intent that several later cases reuse:
                                    // MonthRunActivity, OperationActivity,
                                    // RepairMaintainApplyActivity, TodayRunActivity,
                                    // MyBucketActivity, OfficialBusinessActivity and
                                    // WorkCarActivity. A local declared in one case is in scope
                                    // for the rest of the switch block but is only assigned on its
                                    // own path. Each later case therefore assigns it before use,
                                    // and moving or deleting this case would stop those cases from
                                    // compiling.
                                    Intent intent = new Intent(mContext, CarRunListActivity.class);
                                    // CarRunListActivity is opened from three keys that differ
                                    // only in the int extra "Type": TodayRunActivity sets 1,
                                    // WeekRunActivity sets 2 and MonthRunActivity sets 3. These
                                    // branches start the activity through the inherited mContext
                                    // rather than IntentUtil.
                                    intent.putExtra("Type",2);
                                    mContext.startActivity(intent);
                                    break;
                                case "CooperationFilingActivity":
                                    IntentUtil.startActivityWithoutParam(view, CooperationFilingActivity.class);
                                    break;
                                case "WeeklyMeetingActivity":
                                    // WeeklyMeetingActivity opens
                                    // WeeklyMeetingStartRecordActivity. The comment key in the
                                    // next case likewise maps to a class with a longer name,
                                    // WeeklyMeetingCommentListActivity.
                                    IntentUtil.startActivityWithoutParam(view, WeeklyMeetingStartRecordActivity.class);
                                    break;
                                case "MaintainCheckActivity":
                                    IntentUtil.startActivityWithoutParam(view, MaintainCheckActivity.class);
                                    break;
                                case "WeeklyMeetingCommentActivity":
                                    IntentUtil.startActivityWithoutParam(view, WeeklyMeetingCommentListActivity.class);
                                    break;
                                case "OperationRecordActivity":
                                    IntentUtil.startActivityWithoutParam(view, OperationRecordActivity.class);
                                    break;

                                case "MaintainRemindActivity":
                                    IntentUtil.startActivityWithoutParam(view, MaintainRemindActivity.class);
                                    break;
                                case "ScanCodeCheckAssetDetailActivity":
                                    // Passes "1" to ScanCodeInventoryActivity.getIntent. This is
                                    // the same target as StationInspectionActivity above, with a
                                    // different string.
                                    IntentUtil.startActivity(view,ScanCodeInventoryActivity.getIntent("1"));
                                    break;

                                case "MyMaintainActivity":
                                    IntentUtil.startActivityWithoutParam(view, MyMaintainActivity.class);
                                    break;
                                case "EmploymentApprovalActivity":
                                    // Key and class differ: EmploymentApprovalActivity opens
                                    // EmployApprActivity with no parameters.
                                    IntentUtil.startActivityWithoutParam(view, EmployApprActivity.class);
                                    break;
                                case "DepartmentManagementActivity":
                                    IntentUtil.startActivityWithoutParam(view, DepartmentManagementActivity.class);
                                    break;
                                case "AccidentReport":
                                    // AccidentReport has no Activity suffix, yet it opens
                                    // AccidentReportActivity.
                                    IntentUtil.startActivityWithoutParam(view,AccidentReportActivity.class);
                                    break;
                                case "MonthRunActivity":
                                    // Reuses the intent declared in the WeekRunActivity case. The
                                    // assignment is required here because that declaration's
                                    // initializer only runs on the other path. Type 3 is what
                                    // separates this key from TodayRunActivity (1) and
                                    // WeekRunActivity (2).
                                    intent = new Intent(mContext, CarRunListActivity.class);
                                    intent.putExtra("Type",3);
                                    mContext.startActivity(intent);
                                    break;
                                case "AppealFormActivity":
                                    IntentUtil.startActivityWithoutParam(view, AppealFormActivity.class);
                                    break;
                                case "ManagerCheckActivity":
                                    // ManagerCheckActivity serves three keys through getIntent
                                    // with an int: ManagerCheckActivity passes 1,
                                    // ProjectCheckActivity passes 2 and GroupCheckActivity passes
                                    // 3.
                                    IntentUtil.startActivity(view, ManagerCheckActivity.getIntent(1));
                                    break;
                                case "OfficialSignInActivity":
                                    IntentUtil.startActivityWithoutParam(view, OfficialSignInActivity.class);
                                    break;
                                case "OperationActivity":
                                    // CarManageActivity is shared by OperationActivity, which puts
                                    // Type 2, and WorkCarActivity, which puts Type 1. The extra is
                                    // the only difference between the two launches.
                                    intent = new Intent(mContext, CarManageActivity.class);
                                    intent.putExtra("Type",2);
                                    mContext.startActivity(intent);
                                    break;
                                case "DrawOutRecordActivity":
                                    IntentUtil.startActivityWithoutParam(view, DrawOutRecordActivity.class);
                                    break;
                                case "PersonManagementActivity":
                                    // This key opens a class of its own name. The similar key
                                    // PersonManageActivity further down opens
                                    // PersonManagerActivity instead, so the two keys lead to
                                    // different classes.
                                    IntentUtil.startActivityWithoutParam(view, PersonManagementActivity.class);
                                    break;
                                case "EquipmentMaintActivity":
                                    // Uses the name intent1 because declaring another variable
                                    // called intent in the same switch block would be a duplicate
                                    // declaration. intent2, intent3 and intent4 below exist for
                                    // the same reason.
                                    Intent intent1 = new Intent(mContext, EquipmentMaintActivity.class);
                                    mContext.startActivity(intent1);
                                    break;
                                case "WeeklyPaperActivity":
                                    IntentUtil.startActivityWithoutParam(view, WeeklyPaperActivity.class);
                                    break;
                                case "DailyPaperTableActivity":
                                    IntentUtil.startActivityWithoutParam(view, DailyPaperTableActivity.class);
                                    break;
                                case "AssetInventoryRecordActivity":
                                    IntentUtil.startActivityWithoutParam(view, AssetInventoryRecordActivity.class);
                                    break;
                                case "SewageStationRegistActivity":
                                    // SewageStationRegistActivity builds its own Intent from the
                                    // string "1" through getIntent, like the scan screens.
                                    IntentUtil.startActivity(view, SewageStationRegistActivity.getIntent("1"));
                                    break;
                                case "RepairMaintainApplyActivity":
                                    // Sets the int extra "fromType" to 0, and
                                    // OfficialBusinessActivity further down puts the same extra
                                    // name with 1. This case launches through the IntentUtil
                                    // overload that takes a context. OfficialBusinessActivity uses
                                    // the overload that takes the view.
                                    intent = new Intent(mContext, RepairMaintainApplyActivity.class);
                                    intent.putExtra("fromType",0);
                                    IntentUtil.startActivity(mContext,intent);
                                    break;
                                case "WorkOutRegistrationActivity":
                                    IntentUtil.startActivityWithoutParam(view, WorkOutRegistrationActivity.class);
                                    break;
                                case "TodayRunActivity":
                                    // Type 1 here, against 2 for WeekRunActivity and 3 for
                                    // MonthRunActivity, all opening CarRunListActivity.
                                    intent = new Intent(mContext, CarRunListActivity.class);
                                    intent.putExtra("Type",1);
                                    mContext.startActivity(intent);
                                    break;
                                case "AndroidScanAddOil":
                                    IntentUtil.startActivity(view, ScanCodeActivity.getIntent(1));
                                    break;
                                case "RepairRegisterCommentActivity":
                                    IntentUtil.startActivityWithoutParam(view, RepairRegisterCommentActivity.class);
                                    break;
                                case "BoatBindCardActivity":
                                    // BoatBindCardActivity passes "7" to
                                    // ScanCodeInventoryActivity.getIntent.
                                    IntentUtil.startActivity(view, ScanCodeInventoryActivity.getIntent("7"));
                                    break;
                                case "CustomerSignInActivity":
                                    // CustomerSignInActivity is launched through its own getIntent
                                    // with 1, not with startActivityWithoutParam.
                                    IntentUtil.startActivity(view, CustomerSignInActivity.getIntent(1));
                                    break;
                                case "EventManageActivity":
                                    IntentUtil.startActivityWithoutParam(view, EventManageActivity.class);
                                    break;
                                case "MyTaskActivity":
                                    IntentUtil.startActivityWithoutParam(view, MyTaskActivity.class);
                                    break;
                                case "MyBucketActivity":
                                    // Assigns the shared intent without any extra, then starts it
                                    // directly from mContext.
                                    intent = new Intent(mContext, MyBucketActivity.class);
                                    mContext.startActivity(intent);
                                    break;
                                case "WorkSignManagementActivity":
                                    IntentUtil.startActivityWithoutParam(view, WorkSignManagementActivity.class);
                                    break;
                                case "DeepBuryCanStationBindCardActivity":
                                    // DeepBuryCanStationBindCardActivity passes "4". Each
                                    // bind-card key shown here passes its own distinct string to
                                    // ScanCodeInventoryActivity.
                                    IntentUtil.startActivity(view, ScanCodeInventoryActivity.getIntent("4"));
                                    break;
                                case "MyWorkAttendanceActivity":
                                    IntentUtil.startActivityWithoutParam(view, MyWorkAttendanceActivity.class);
                                    break;
                                case "RepairCheckActivity":
                                    IntentUtil.startActivityWithoutParam(view, RepairCheckActivity.class);
                                    break;
                                case "MakeUpCardCommentActivity":
                                    IntentUtil.startActivityWithoutParam(view, MakeUpCardCommentActivity.class);
                                    break;
                                case "ProjectCommentActivity":
                                    IntentUtil.startActivityWithoutParam(view, ProjectCommentActivity.class);
                                    break;
                                case "BaoJieCarScanCodeBindCardActivity":
                                    // BaoJieCarScanCodeBindCardActivity passes "2" to the shared
                                    // scan screen.
                                    IntentUtil.startActivity(view, ScanCodeInventoryActivity.getIntent("2"));
                                    break;
                                case "EquipmentMapActivity":
                                    IntentUtil.startActivityWithoutParam(view, EquipmentMapActivity.class);
                                    break;
                                case "PendingOperationActivity":
                                    IntentUtil.startActivityWithoutParam(view, PendingOperationActivity.class);
                                    break;
                                case "WaterInspectionStatisticsActivity":
                                    IntentUtil.startActivityWithoutParam(view, WaterInspectionStatisticsActivity.class);
                                    break;
                                case "MaintainRegisterActivity":
                                    IntentUtil.startActivityWithoutParam(view, MaintainRegisterActivity.class);
                                    break;
                                case "RemoteOpeningActivity":
                                    IntentUtil.startActivityWithoutParam(view, RemoteOpeningActivity.class);
                                    break;
                                case "EventAppealActivity":
                                    IntentUtil.startActivityWithoutParam(view, EventAppealActivity.class);
                                    break;
                                case "ProjectCheckActivity":
                                    // The second of the three ManagerCheckActivity keys, passing
                                    // 2.
                                    IntentUtil.startActivity(view,ManagerCheckActivity.getIntent(2));
                                    break;
                                case "VacationCommentActivity":
                                    IntentUtil.startActivityWithoutParam(view, VacationCommentActivity.class);
                                    break;
                                case "FilingCommentActivity":
                                    IntentUtil.startActivityWithoutParam(view, FilingCommentActivity.class);
                                    break;
                                case "GarbageCanStationBindCardActivity":
                                    // GarbageCanStationBindCardActivity passes "3".
                                    IntentUtil.startActivity(view, ScanCodeInventoryActivity.getIntent("3"));
                                    break;
                                case "OfficialBusinessActivity":
                                    // Uses the same extra name fromType as
                                    // RepairMaintainApplyActivity, here with 1. It is started
                                    // through the view-taking IntentUtil overload.
                                    intent = new Intent(mContext, OfficialBusinessActivity.class);
                                    intent.putExtra("fromType",1);
                                    IntentUtil.startActivity(view,intent);
                                    break;
                                case "WorkCarActivity":
                                    intent = new Intent(mContext, CarManageActivity.class);
                                    // WorkCarActivity shares CarManageActivity with
                                    // OperationActivity: Type 1 here versus 2 there.
                                    intent.putExtra("Type",1);
                                    mContext.startActivity(intent);
                                    break;
                                case "TaskKanBanActivity":
                                    IntentUtil.startActivityWithoutParam(view, TaskKanBanActivity.class);
                                    break;
                                case "MonthPaperActivity":
                                    // MonthPaperActivity opens MonthPaperListActivity, not a class
                                    // of the key's own name.
                                    IntentUtil.startActivityWithoutParam(view, MonthPaperListActivity.class);
                                    break;
                                case "DailyPaperCommentActivity":
                                    IntentUtil.startActivityWithoutParam(view, DailyPaperCommentActivity.class);
                                    break;
                                case "RepairAnalyseActivity":
                                    IntentUtil.startActivityWithoutParam(view, RepairAnalyseActivity.class);
                                    break;
                                case "EntertainActivity":
                                    // EntertainActivity opens EntertainRecordActivity.
                                    IntentUtil.startActivityWithoutParam(view, EntertainRecordActivity.class);
                                    break;
                                case "WorkOutApprovalActivity":
                                    // The key WorkOutApprovalActivity opens QuitApprActivity. It
                                    // does not open WorkOutRegistrationActivity, which has its own
                                    // key above.
                                    IntentUtil.startActivityWithoutParam(view, QuitApprActivity.class);
                                    break;
                                case "EventAssignActivity":
                                    // EventAuditActivity is reached from two keys through the
                                    // string passed to getIntent: EventAssignActivity passes "1"
                                    // and EventAuditActivity passes "4".
                                    IntentUtil.startActivity(view, EventAuditActivity.getIntent("1"));
                                    break;
                                case "KeyTaskCommentActivity":
                                    IntentUtil.startActivityWithoutParam(view, KeyTaskCommentActivity.class);
                                    break;
                                case "PersonManageActivity":
                                    // PersonManageActivity opens PersonManagerActivity, which is
                                    // distinct from the PersonManagementActivity case above.
                                    IntentUtil.startActivityWithoutParam(view, PersonManagerActivity.class);
                                    break;
                                case "MyProjectActivity":
                                    IntentUtil.startActivityWithoutParam(view, MyProjectActivity.class);
                                    break;
                                case "ScanCodeBindCardActivity":
                                    // ScanCodeBindCardActivity passes "9";
                                    // LargeTransferStationBindCardActivity and
                                    // MedAndSmallStationBindCardActivity below pass "5" and "6".
                                    IntentUtil.startActivity(view, ScanCodeInventoryActivity.getIntent("9"));
                                    break;
                                case "SCodeOpenDoorActivity":
                                    IntentUtil.startActivityWithoutParam(view, SCodeOpenDoorActivity.class);
                                    break;
                                case "LargeTransferStationBindCardActivity":
                                    IntentUtil.startActivity(view, ScanCodeInventoryActivity.getIntent("5"));
                                    break;
                                case "MedAndSmallStationBindCardActivity":
                                    IntentUtil.startActivity(view, ScanCodeInventoryActivity.getIntent("6"));
                                    break;
                                case "RepairCommentActivity":
                                    IntentUtil.startActivityWithoutParam(view, RepairCommentActivity.class);
                                    break;
                                case "KitchenActivity":
                                    // Named intent2 rather than intent, for the duplicate-name
                                    // reason given at EquipmentMaintActivity. No extras are set.
                                    Intent intent2 = new Intent(mContext,KitchenActivity.class);
                                    mContext.startActivity(intent2);
                                    break;
                                case "MaintainRegisterCheckActivity":
                                    IntentUtil.startActivityWithoutParam(view, MaintainRegisterCheckActivity.class);
                                    break;
                                case "RepairRegisterActivity":
                                    IntentUtil.startActivityWithoutParam(view, RepairRegisterActivity.class);
                                    break;
                                case "CarInOutRecordActivity":
                                    // The key's word order differs from the class:
                                    // CarInOutRecordActivity opens CarOutInRecordActivity.
                                    IntentUtil.startActivityWithoutParam(view, CarOutInRecordActivity.class);
                                    break;
                                case "RunParametersActivity":
                                    IntentUtil.startActivityWithoutParam(view, RunParametersActivity.class);
                                    break;
                                case "PersonnelTrackActivity":
                                    Intent intent3 = new Intent(mContext,PersonnelTrackActivity.class);
                                    mContext.startActivity(intent3);
                                    break;
                                case "SecurityMeetingActivity":
                                    IntentUtil.startActivityWithoutParam(view, SecurityMeetingActivity.class);
                                    break;
                                case "MyReportActivity":
                                    IntentUtil.startActivityWithoutParam(view, MyReportActivity.class);
                                    break;
                                case "WeeklyPaperCommentActivity":
                                    IntentUtil.startActivityWithoutParam(view, WeeklyPaperCommentActivity.class);
                                    break;
                                case "ScanCodeInventoryActivity":
                                    // The key equal to the class name passes "0", the lowest of
                                    // the eleven strings used for ScanCodeInventoryActivity.
                                    IntentUtil.startActivity(view, ScanCodeInventoryActivity.getIntent("0"));
                                    break;
                                case "EventAuditActivity":
                                    // Passes "4", versus "1" for EventAssignActivity.
                                    IntentUtil.startActivity(view, EventAuditActivity.getIntent("4"));
                                    break;
                                case "VacationActivity":
                                    IntentUtil.startActivityWithoutParam(view, VacationActivity.class);
                                    break;
                                case "TaskManagementActivity":
                                    IntentUtil.startActivityWithoutParam(view, TaskManagementActivity.class);
                                    break;
                                case "EntertainCommentActivity":
                                    IntentUtil.startActivityWithoutParam(view, EntertainCommentActivity.class);
                                    break;
                                case "MonthPaperCommentActivity":
                                    // MonthPaperCommentActivity opens
                                    // MonthPaperCommentListActivity, following the same pattern as
                                    // MonthPaperActivity and MonthPaperListActivity.
                                    IntentUtil.startActivityWithoutParam(view, MonthPaperCommentListActivity.class);
                                    break;
                                case "SepticTankInspectionActivity":
                                    IntentUtil.startActivityWithoutParam(view, SepticTankInspectionActivity.class);
                                    break;
                                case "RepairRegisterCheckActivity":
                                    IntentUtil.startActivityWithoutParam(view, RepairRegisterCheckActivity.class);
                                    break;
                                case "AccidentApproval":
                                    // Like AccidentReport, this key lacks the Activity suffix that
                                    // the launched class has.
                                    IntentUtil.startActivityWithoutParam(view,AccidentApprovalActivity.class);
                                    break;
                                case "MyInspectionActivity":
                                    IntentUtil.startActivityWithoutParam(view,MyInspectionActivity.class);
                                    break;
                                case "MyRepairActivity":
                                    IntentUtil.startActivityWithoutParam(view,MyRepairActivity.class);
                                    break;
                                case "RegistrationOfPetrolActivity":
                                    IntentUtil.startActivityWithoutParam(view,RegistrationOfPetrolActivity.class);
                                    break;
                                case "WaterQualityInputActivity":
                                    IntentUtil.startActivityWithoutParam(view,WaterQualityInputActivity.class);
                                    break;
                                case "EquipmentAlarmManageActivity":
                                    IntentUtil.startActivityWithoutParam(view,EquipmentAlarmManageActivity.class);
                                    break;
                                case "EventProcessActivity":
                                    IntentUtil.startActivityWithoutParam(view,EventProcessActivity.class);
                                    break;
                                case "ClockInActivity":
                                    IntentUtil.startActivityWithoutParam(view,ClockInActivity.class);
                                    break;
                                case "RubbishStageLoactionActivity":
                                    // Named intent4 for the duplicate-name reason. The key matches
                                    // the class name exactly, so a rename of either must be
                                    // mirrored in the other.
                                    Intent intent4 = new Intent(mContext,RubbishStageLoactionActivity.class);
                                    mContext.startActivity(intent4);
                                    break;
                                case "StationInspectionRecordActivity":
                                    IntentUtil.startActivityWithoutParam(view,StationInspectionRecordActivity.class);
                                    break;
                                case "ToiletBindCardActivity":
                                    // ToiletBindCardActivity passes "8" to
                                    // ScanCodeInventoryActivity.getIntent.
                                    IntentUtil.startActivity(view, ScanCodeInventoryActivity.getIntent("8"));
                                    break;
                                case "MaintainCommentActivity":
                                    IntentUtil.startActivityWithoutParam(view,MaintainCommentActivity.class);
                                    break;
                                case "EquipmentControlActivity":
                                    IntentUtil.startActivityWithoutParam(view,EquipmentControlActivity.class);
                                    break;
                                case "GroupCheckActivity":
                                    // The third ManagerCheckActivity key, passing 3.
                                    IntentUtil.startActivity(view,ManagerCheckActivity.getIntent(3));
                                    break;
                                case "TaskDistributeActivity":
                                    // This is the last case. A key not listed anywhere above
                                    // reaches the end of the switch with no action, because there
                                    // is no default branch.
                                    IntentUtil.startActivityWithoutParam(view,TaskDistributeActivity.class);
                                    break;


                            }

                        }
                    }
                });
    }

}
