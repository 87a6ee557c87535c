/*
 * Builds the form for issuing a temporary task: the user picks task level and task distinction
 * from chip rows, three task types from bottom-sheet lists, an optional project or task name, a
 * department, a responsible person and a date range, then submits everything in one request. The
 * screen starts by reading the token and company id from SpUtils, loading both chip lists, and
 * prefilling the department from the logged-in user's info. Each picker writes its chosen id into
 * a field of this activity and updates its label. showCommitDialog checks those fields in a fixed
 * order. Only after the user confirms does distributeCommit send them, and a successful submit
 * opens the task record screen and closes this one.
 */
package com.pellezo.jlcloud.activity;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.BottomSelectDepartmentAdapter;
import com.pellezo.jlcloud.adapter.BottomTitleSelectAdapter;
import com.pellezo.jlcloud.adapter.SelectSalerProjectAdapter;
import com.pellezo.jlcloud.adapter.TaskTypeListAdapter3;
import com.pellezo.jlcloud.adapter.TaskTypeListAdapter4;
import com.pellezo.jlcloud.adapter.TaskTypeListAdapter5;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BottomDialogTitleBean;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.DepartmentByCompanyIdBean;
import com.pellezo.jlcloud.data.bean.SalerProjectListBean;
import com.pellezo.jlcloud.data.bean.TaskTypeListByTypeBean;
import com.pellezo.jlcloud.data.bean.UserInfoByTokenBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Layout, status-bar and EventBus choices are supplied through the BaseActivity hooks below, and
 * create is the entry point where this screen's own setup runs.
 */
public class TaskDistributeActivity extends BaseActivity {

    /**
     * Request code passed to startActivityForResult for the person search; onActivityResult only
     * reads the returned extras when the result carries this code and RESULT_OK.
     */
    private static final int SELECT_TASK_DUTY_USE_PERSON = 190;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_task_type_name1)
    TextView tvTaskTypeName1;
    @BindView(R.id.tv_task_type_name2)
    TextView tvTaskTypeName2;
    @BindView(R.id.tv_task_type_name3)
    TextView tvTaskTypeName3;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_duty_user)
    TextView tvDutyUser;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_task_name)
    EditText etTaskName;
    @BindView(R.id.et_task_describe)
    EditText etTaskDescribe;
    @BindView(R.id.rl_target_setting)
    RelativeLayout rlTargetSetting;
    @BindView(R.id.et_target_count)
    EditText etTargetCount;
    @BindView(R.id.et_unit)
    EditText etUnit;
    @BindView(R.id.rv_task_type5)
    RecyclerView rvTaskType5;
    @BindView(R.id.rv_task_level)
    RecyclerView rvTaskLevel;
    @BindView(R.id.rl_project_belong)
    RelativeLayout rlProjectBelong;
    @BindView(R.id.rl_task_name)
    RelativeLayout rlTaskName;

    /**
     * These dialogs are built anew on each tap and dismissed after a pick; onDestroy dismisses
     * whichever instance is still held here.
     */
    private Dialog selectProjectDialog;    //项目选择弹窗
    private Dialog selectTaskTypeDialog;    //任务类型选择弹窗
    private Dialog selectDepartmentDialog;    //部门选择弹窗

    /**
     * Read once in create from SpUtils, and sent with every network call on this screen, so create
     * must set them before any request is made.
     */
    private String token;
    private String companyId;
    /**
     * startTime and endTime are the yyyy-MM-dd strings that are validated and sent. startDate and
     * endDate keep the raw picked Date so a reopened picker can start on the last choice.
     */
    private String startTime;
    private String endTime;
    private Date startDate;
    private Date endDate;

    /**
     * Filled either from the login user info at startup or from the leaf reached in the department
     * dialog; showCommitDialog refuses to submit while it is empty.
     */
    private String departmentId;
    /**
     * Set only from the person search result; empty or null blocks submission.
     */
    private String dutyUserId;
    /**
     * Each taskTypeNId holds the id picked in the matching picker, and an empty string means
     * nothing is chosen yet. taskType3Id starts non-empty, so its validation passes even if that
     * picker is never opened.
     */
    private String taskType1Id = "";
    private String taskType2Id = "";
    private String taskType3Id = "2";  //默认任务类型一
    private String taskType4Id = "";
    private String taskType5Id = "";
    /**
     * Only checked when the task distinction id is "2"; it is sent with the request in every case,
     * including as an empty string.
     */
    private String projectId="";

    /**
     * Breadcrumb path of departments opened inside the department dialog. selectDepartment clears
     * it on every open, and getDepartmentByParentId appends to it or truncates it as the user
     * moves down or back up.
     */
    private List<BottomDialogTitleBean> departmentNameList = new ArrayList<>();

    /**
     * Backing list for the task-distinction chips. The adapter is built on this same list, so the
     * type 5 response refills it in place with clear and addAll, and the click handler flips the
     * select flags on its items.
     */
    private List<TaskTypeListByTypeBean.ContentBean> taskTypeList5=new ArrayList<>();
    /**
     * Adapters for the two horizontal chip rows, created in create before the lists are fetched so
     * the responses can refresh them.
     */
    private TaskTypeListAdapter5 taskTypeListAdapter5;
    private TaskTypeListAdapter4 taskTypeListAdapter4;
    /**
     * Backing list for the task-level chips, filled by the type 4 response whose first entry is
     * preselected.
     */
    private List<TaskTypeListByTypeBean.ContentBean> taskTypeList4=new ArrayList<>();

    /**
     * Confirmation dialog for submitting, kept as a field so onDestroy can dismiss it if it is
     * still open.
     */
    private DialogUtil dialogInstance;

    /**
     * Layout resource that BaseActivity inflates for this screen.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_task_distribute;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    /**
     * Runs after the base class has set the content view. The credentials are read first because
     * every request below needs them. Both adapters are attached before the chip lists are
     * requested so the responses have something to refresh. Click listeners are wired last, once
     * the adapters exist.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("临时任务下发");
        //任务记录按钮
        toolbarRight.setText("任务记录");
        toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));

        // Keys must match the ones written at login; a missing value leaves token or companyId as
        // whatever SpUtils returns, and the requests still go out with it.
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");

        //任务区分
        LinearLayoutManager manager5 = new LinearLayoutManager(this);
        manager5.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTaskType5.setLayoutManager(manager5);
        taskTypeListAdapter5 = new TaskTypeListAdapter5(taskTypeList5, this);
        rvTaskType5.setAdapter(taskTypeListAdapter5);

        // Horizontal row of task-level chips, using the same single-selection scheme as the row
        // above.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTaskLevel.setLayoutManager(manager);
        taskTypeListAdapter4 = new TaskTypeListAdapter4(taskTypeList4, this);
        rvTaskLevel.setAdapter(taskTypeListAdapter4);

        //获取任务区分和任务级别
        getWorkTypeListByType(5,null,null);
        getWorkTypeListByType(4,null,null);
        // Supplies a default department so the user does not have to open the department dialog. A
        // later pick in the dialog overwrites it.
        getLoginUserInfo();

        initEvent();
    }

    //获取登陆信息
    private void getLoginUserInfo() {
        NetWork.newInstance().GetLoginUserInfo(
                token,
                companyId,
                new Callback<UserInfoByTokenBean>() {
                    @Override
                    public void onResponse(Call<UserInfoByTokenBean> call, Response<UserInfoByTokenBean> response) {
                        // Success needs HTTP 200, a body, a business code of "0" and non-null
                        // content. A body with any other code shows the server's own message.
                        if(response.code()==200&&response.body()!=null){
                            if(TextUtils.equals("0",response.body().getCode())&&response.body().getContent()!=null){
                                UserInfoByTokenBean.ContentBean contentBean = response.body().getContent();
                                tvDepartment.setText(contentBean.getDepartmentName());
                                departmentId=contentBean.getDepartmentId();
                            } else {
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误！");
                        }
                    }

                    @Override
                    public void onFailure(Call<UserInfoByTokenBean> call, Throwable t) {
                        ToastUtil.showShortToast("网络错误！");
                    }
                }
        );
    }

    /**
     * Adds single-choice behaviour to both chip rows: a tap marks the tapped item, clears every
     * other item, redraws the row and stores the tapped id for submission.
     */
    private void initEvent(){
        taskTypeListAdapter5.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is set first and the loop skips its index, so exactly one item
                // ends up selected. For example, tapping position 1 of three chips leaves the
                // flags as false, true, false.
                taskTypeList5.get(position).setSelect(true);
                for (int i=0;i<taskTypeList5.size();i++){
                    if(i!=position){
                        taskTypeList5.get(i).setSelect(false);
                    }
                }
                taskTypeListAdapter5.notifyDataSetChanged();
                taskType5Id = taskTypeList5.get(position).getId();
                // The distinction decides which extra field the form needs. Id "1" shows the task
                // name row and hides the project row, and id "2" does the reverse. Any other id
                // leaves both rows as they were, and showCommitDialog then checks neither field.
                if(TextUtils.equals(taskType5Id,"1")){
                    rlProjectBelong.setVisibility(View.GONE);
                    rlTaskName.setVisibility(View.VISIBLE);
                }else if(TextUtils.equals(taskType5Id,"2")){
                    rlProjectBelong.setVisibility(View.VISIBLE);
                    rlTaskName.setVisibility(View.GONE);
                }
            }
        });
        taskTypeListAdapter4.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                taskTypeList4.get(position).setSelect(true);
                for (int i=0;i<taskTypeList4.size();i++){
                    if(i!=position){
                        taskTypeList4.get(i).setSelect(false);
                    }
                }
                taskTypeListAdapter4.notifyDataSetChanged();
                // Unlike the distinction row, this has no effect on layout; it only changes the
                // value sent as the task level.
                taskType4Id = taskTypeList4.get(position).getId();
            }
        });
    }

    //根据类型获取列表
    private void getWorkTypeListByType(int type, RecyclerView rvSelectVacation, Dialog taskTypeDialog) {
        showLoading("");
        NetWork.newInstance().GetWorkTypeListByType(
                companyId,
                token,
                type,
                new Callback<TaskTypeListByTypeBean>() {
                    @Override
                    public void onResponse(Call<TaskTypeListByTypeBean> call, Response<TaskTypeListByTypeBean> response) {
                        hideLoading();
                        // Requires a body, HTTP 200, a true result flag and code "0". A body that
                        // fails the business check shows the server message, and a missing body
                        // shows a generic network error.
                        if(response.body()!=null&&response.code()==200){
                            if(response.body().isResult()&&TextUtils.equals("0",response.body().getCode())){
                                List<TaskTypeListByTypeBean.ContentBean> content = response.body().getContent();
                                // An empty or null list falls through silently: there is no toast,
                                // a dialog stays open with nothing in it, and a chip row keeps its
                                // previous contents.
                                if(!ListUtil.isEmpty(content)){
                                    // Every item arrives unselected, so the code below decides
                                    // alone which item, if any, starts highlighted.
                                    for(int i=0;i<content.size();i++){
                                        content.get(i).setSelect(false);
                                    }
                                    // Each dialog branch makes a fresh adapter over this
                                    // response's list, and its click closure reads that same list.
                                    // A tap therefore maps position to the item that was
                                    // displayed.
                                    if(type==1){
                                        TaskTypeListAdapter3 taskTypeListAdapter3 = new TaskTypeListAdapter3(content);
                                        rvSelectVacation.setAdapter(taskTypeListAdapter3);
                                        taskTypeListAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                taskTypeDialog.dismiss();
                                                tvTaskTypeName1.setText(content.get(position).getName());
                                                tvTaskTypeName1.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                                                taskType1Id = content.get(position).getId();
                                            }
                                        });
                                    }else if(type==2){
                                        TaskTypeListAdapter3 taskTypeListAdapter3 = new TaskTypeListAdapter3(content);
                                        rvSelectVacation.setAdapter(taskTypeListAdapter3);
                                        taskTypeListAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                taskTypeDialog.dismiss();
                                                tvTaskTypeName2.setText(content.get(position).getName());
                                                tvTaskTypeName2.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                                                taskType2Id = content.get(position).getId();
                                                // Type 2 id "1" needs a target value and unit, so
                                                // their row is shown and showCommitDialog then
                                                // demands both fields. Any other pick hides the row
                                                // again, but text already typed there stays and is
                                                // still sent.
                                                if(TextUtils.equals(taskType2Id,"1")){
                                                    rlTargetSetting.setVisibility(View.VISIBLE);
                                                }else{
                                                    rlTargetSetting.setVisibility(View.GONE);
                                                }
                                            }
                                        });
                                    }else if(type==3){
                                        TaskTypeListAdapter3 taskTypeListAdapter3 = new TaskTypeListAdapter3(content);
                                        rvSelectVacation.setAdapter(taskTypeListAdapter3);
                                        taskTypeListAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                taskTypeDialog.dismiss();
                                                tvTaskTypeName3.setText(content.get(position).getName());
                                                tvTaskTypeName3.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                                                taskType3Id = content.get(position).getId();
                                            }
                                        });

                                    }else if(type==4){
                                        // The list is non-empty here, so get(0) is safe.
                                        // Preselecting the first level fills taskType4Id, which
                                        // means the level check in showCommitDialog passes without
                                        // any tap.
                                        taskTypeList4.clear();
                                        taskTypeList4.addAll(content);
                                        taskType4Id = taskTypeList4.get(0).getId();
                                        taskTypeList4.get(0).setSelect(true);
                                        if(taskTypeListAdapter4!=null){
                                            taskTypeListAdapter4.setNewData(taskTypeList4);
                                        }
                                    }else if(type==5){
                                        // No distinction is preselected, so taskType5Id stays
                                        // empty and submission is blocked until the user taps a
                                        // chip.
                                        taskTypeList5.clear();
                                        taskTypeList5.addAll(content);
                                        if(taskTypeListAdapter5!=null){
                                            taskTypeListAdapter5.setNewData(taskTypeList5);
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
                    public void onFailure(Call<TaskTypeListByTypeBean> call, Throwable t) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误");
                    }
                }
        );
    }

    @OnClick({2131298351, 2131298354, 2131297972, 2131297927, 2131297956, 2131297980, 2131297978, 2131297979,
            2131297924, 2131296498, 2131297968})
    public void OnClick(View v) {
        // Routes taps on the form rows and toolbar. Each row opens its picker, and the submit
        // button only reaches the network after validation and confirmation.
        switch (v.getId()) {
            case R.id.btn_task_distribute:
                showCommitDialog();
                break;
            case R.id.rl_duty_person:
                // Opens the person search in mode "5" and expects use_person_id, use_person_name
                // and department_name back, which onActivityResult reads.
                Intent intent = new Intent(this, UsePersonSearchActivity.class);
                intent.putExtra("search_type", "5");
                startActivityForResult(intent, SELECT_TASK_DUTY_USE_PERSON);
                break;
            case R.id.rl_end_time:
                selectEndTime();
                break;
            case R.id.rl_project_belong:
                selectProject();
                break;
            case R.id.rl_start_time:
                selectStartTime();
                break;
            case R.id.rl_task_type1:
                selectTaskType3(1);
                break;
            case R.id.rl_task_type2:
                selectTaskType3(2);
                break;
            case R.id.rl_task_type3:
                selectTaskType3(3);
                break;
            case R.id.rl_select_department:
                selectDepartment();
                break;
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.toolbar_right:
                IntentUtil.startActivityWithoutParam(v,TaskDistributeRecordActivity.class);
                break;
        }
    }

    //选择部门
    private void selectDepartment() {
        selectDepartmentDialog = new Dialog(TaskDistributeActivity.this, R.style.BottomDialogTheme);
        View view = View.inflate(TaskDistributeActivity.this, R.layout.dialog_select_department, null);
        selectDepartmentDialog.setContentView(view);

        Window selectDepartmentDialogWindow = selectDepartmentDialog.getWindow();
        selectDepartmentDialogWindow.setGravity(Gravity.BOTTOM);
        selectDepartmentDialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        selectDepartmentDialogWindow.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        selectDepartmentDialog.show();

        RecyclerView rv_select_children = selectDepartmentDialog.findViewById(R.id.rv_select_children);
        LinearLayoutManager manager = new LinearLayoutManager(TaskDistributeActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_select_children.setLayoutManager(manager);

        // Starting from an empty breadcrumb makes every open of the dialog begin at the root, no
        // matter where the previous browse stopped.
        departmentNameList.clear();
        // An empty parent id asks for the top level. It also makes the response handler show the
        // plain title instead of the breadcrumb row.
        getDepartmentByParentId("", "", rv_select_children, selectDepartmentDialog);

    }

    //根据父id获取部门
    private void getDepartmentByParentId(String departmentId, String departmentName, RecyclerView rvSelectCompany, Dialog selectDepartmentDialog) {
        showLoading("");
        NetWork.newInstance().GetKeyWorkDepartmentListByParentId(
                token,
                companyId,
                departmentId,
                new Callback<DepartmentByCompanyIdBean>() {
                    @Override
                    public void onResponse(Call<DepartmentByCompanyIdBean> call, Response<DepartmentByCompanyIdBean> response) {

                        hideLoading();
                        // These views belong to the dialog's layout and are looked up on every
                        // response because the dialog instance is passed in rather than stored for
                        // this purpose.
                        TextView tv_dialog_title = selectDepartmentDialog.findViewById(R.id.tv_dialog_title);
                        LinearLayout ll_dialog_title = selectDepartmentDialog.findViewById(R.id.ll_dialog_title);
                        RecyclerView rv_dialog_title = selectDepartmentDialog.findViewById(R.id.rv_dialog_title);
                        if (response.code() == 200 && response.body() != null) {

                            // Only non-root requests add to the breadcrumb, because the root has
                            // no id or name to show.
                            if (!"".equals(departmentId)) {

                                //隐藏上面的公司选择 显示下面的标题选择
                                BottomDialogTitleBean bottomDialogTitleBean = new BottomDialogTitleBean();
                                bottomDialogTitleBean.setId(departmentId);
                                bottomDialogTitleBean.setName(departmentName);

                                // The check is by id, so reopening a department through the
                                // breadcrumb does not add it a second time.
                                boolean isExist = false;
                                for (int i = 0; i < departmentNameList.size(); i++) {
                                    if (departmentNameList.get(i).getId().equals(departmentId)) {
                                        isExist = true;
                                        break;
                                    }
                                }
                                if (!isExist) {
                                    departmentNameList.add(bottomDialogTitleBean);
                                }

                                ll_dialog_title.setVisibility(View.VISIBLE);
                                tv_dialog_title.setVisibility(View.GONE);

                                LinearLayoutManager managerTitle = new LinearLayoutManager(TaskDistributeActivity.this);
                                managerTitle.setOrientation(LinearLayoutManager.HORIZONTAL);
                                rv_dialog_title.setLayoutManager(managerTitle);

                                // A new title adapter is built per response, with the highlight on
                                // the last crumb, which is always the department whose children
                                // are now listed.
                                BottomTitleSelectAdapter bottomTitleSelectAdapter = new BottomTitleSelectAdapter(TaskDistributeActivity.this, departmentNameList);
                                bottomTitleSelectAdapter.setThisPosition(departmentNameList.size() - 1);
                                rv_dialog_title.setAdapter(bottomTitleSelectAdapter);
                                bottomTitleSelectAdapter.setOnItemClickListener(new BottomTitleSelectAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {

                                        // Tapping the crumb that is already current does nothing.
                                        // Any other crumb rewinds the path to that point and
                                        // reloads its children.
                                        if (position != bottomTitleSelectAdapter.getthisPosition()) {

                                            // Removes every crumb after the tapped one. The i--
                                            // keeps the index at position + 1, so each removal
                                            // pulls the next crumb into that slot. For example,
                                            // with [A, B, C, D] and a tap on position 1, C and
                                            // then D are removed, leaving [A, B].
                                            for (int i = position + 1; i < departmentNameList.size(); i++) {
                                                departmentNameList.remove(i);
                                                i--;
                                            }

                                            bottomTitleSelectAdapter.setThisPosition(position);
                                            bottomTitleSelectAdapter.notifyDataSetChanged();

                                            //根据点击下表 获取id 和 name
                                            String id = departmentNameList.get(position).getId();
                                            String name = departmentNameList.get(position).getName();
                                            getDepartmentByParentId(id, name, rvSelectCompany, selectDepartmentDialog);

                                        }

                                    }
                                });

                            } else {
                                ll_dialog_title.setVisibility(View.GONE);
                                tv_dialog_title.setVisibility(View.VISIBLE);
                            }

                            // A non-empty child list with a true result flag keeps browsing.
                            // Anything else, including a false result flag, is treated as having
                            // reached a leaf.
                            if (!ListUtil.isEmpty(response.body().getContent()) && response.body().isResult()) {

                                List<DepartmentByCompanyIdBean.ContentBean> contentBeanList = response.body().getContent();
                                BottomSelectDepartmentAdapter bottomSelectCompanyAdapter = new BottomSelectDepartmentAdapter(TaskDistributeActivity.this, contentBeanList);

                                rvSelectCompany.setAdapter(bottomSelectCompanyAdapter);
                                bottomSelectCompanyAdapter.setOnItemClickListener(new BottomSelectDepartmentAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {

                                        String id = contentBeanList.get(position).getId();
                                        String name = contentBeanList.get(position).getDepartmentName();
                                        getDepartmentByParentId(id, name, rvSelectCompany, selectDepartmentDialog);
                                    }
                                });

                            } else {
                                // The qualified name is needed because the parameter departmentId
                                // shadows the field; this line copies the department whose
                                // children were just requested into the field that is submitted.
                                TaskDistributeActivity.this.departmentId = departmentId;
                                tvDepartment.setText(departmentName);
                                tvDepartment.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                                selectDepartmentDialog.dismiss();
                            }

                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<DepartmentByCompanyIdBean> call, Throwable t) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误！");
                    }
                }
        );
    }

    /**
     * Shows a full-width bottom sheet and asks getWorkTypeListByType to fill it for the given type
     * code. The tap handler there closes this dialog and records the pick.
     */
    private void selectTaskType3(int type) {

        selectTaskTypeDialog = new Dialog(TaskDistributeActivity.this, R.style.BottomDialogTheme);
        View view = View.inflate(TaskDistributeActivity.this, R.layout.dialog_select_vacation_type, null);
        selectTaskTypeDialog.setContentView(view);

        Window selCityWindow = selectTaskTypeDialog.getWindow();
        selCityWindow.setGravity(Gravity.BOTTOM);
        selCityWindow.setWindowAnimations(R.style.main_menu_animStyle);
        // Reads the display width in pixels so the dialog spans the whole screen rather than the
        // theme's default width.
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(d);
        int width = d.widthPixels;
        WindowManager.LayoutParams layoutParams = selCityWindow.getAttributes();
        layoutParams.width = width;
        selCityWindow.setAttributes(layoutParams);
        selectTaskTypeDialog.show();

        RecyclerView rvSelectVacation = selectTaskTypeDialog.findViewById(R.id.rv_select_vacation);
        LinearLayoutManager manager = new LinearLayoutManager(TaskDistributeActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelectVacation.setLayoutManager(manager);
        // The dialog is already shown at this point, so it appears empty with a loading indicator
        // until the list arrives.
        getWorkTypeListByType(type,rvSelectVacation,selectTaskTypeDialog);
    }

    /**
     * Uses the same full-width bottom sheet layout as the task type picker, but fills it with the
     * company's project list.
     */
    private void selectProject() {
        selectProjectDialog = new Dialog(TaskDistributeActivity.this, R.style.BottomDialogTheme);
        View view = View.inflate(TaskDistributeActivity.this, R.layout.dialog_select_vacation_type, null);
        selectProjectDialog.setContentView(view);

        Window selCityWindow = selectProjectDialog.getWindow();
        selCityWindow.setGravity(Gravity.BOTTOM);
        selCityWindow.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(d);
        int width = d.widthPixels;
        WindowManager.LayoutParams layoutParams = selCityWindow.getAttributes();
        layoutParams.width = width;
        selCityWindow.setAttributes(layoutParams);
        selectProjectDialog.show();

        RecyclerView rvSelectVacation = selectProjectDialog.findViewById(R.id.rv_select_vacation);
        LinearLayoutManager manager = new LinearLayoutManager(TaskDistributeActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelectVacation.setLayoutManager(manager);
        getSelectProjectData(rvSelectVacation,selectProjectDialog);
    }

    /**
     * Loads projects into the dialog's list. A tap closes the dialog, shows the project's name and
     * code on the form, and stores its id in projectId.
     */
    private void getSelectProjectData(RecyclerView rvSelectCompany, Dialog selectProjectDialog) {
        showLoading("");
        NetWork.newInstance().GetSalerProjectList(
                token,
                companyId,
                new Callback<SalerProjectListBean>() {
                    @Override
                    public void onResponse(Call<SalerProjectListBean> call, Response<SalerProjectListBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isResult()) {
                                // An empty project list leaves the dialog open with no rows and
                                // shows no message.
                                if (!ListUtil.isEmpty(response.body().getContent())) {
                                    List<SalerProjectListBean.ContentBean> contentBeanList = response.body().getContent();
                                    SelectSalerProjectAdapter selectSalerProjectAdapter = new SelectSalerProjectAdapter(contentBeanList);
                                    rvSelectCompany.setAdapter(selectSalerProjectAdapter);
                                    selectSalerProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            selectProjectDialog.dismiss();
                                            // The label joins project name and project code with a
                                            // single space; only the id is submitted.
                                            tvProjectName.setText(contentBeanList.get(position).getProjectName() + " " + contentBeanList.get(position).getProjectCode());
                                            tvProjectName.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                                            projectId = contentBeanList.get(position).getId();
                                        }
                                    });
                                }
                            } else {
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<SalerProjectListBean> call, Throwable t) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误！");
                    }
                }
        );
    }

    /**
     * Opens a year-month-day picker for the start date. While the label still shows the
     * placeholder text, nothing has been picked, so the picker opens on its default date. After a
     * pick the label holds a date, startDate is set, and the picker reopens on that date.
     */
    private void selectStartTime() {
        TimePickerView timePickerView;
        //选择定义两种日历，一种是第一次选择，一种是选择过后
        if (tvStartTime.getText().toString().equals("请选择")) {
            timePickerView = new TimePickerBuilder(TaskDistributeActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    startDate = date;
                    // The yyyy-MM-dd string is both shown and submitted, and its fixed width is
                    // what makes the string comparison in showCommitDialog order dates correctly.
                    startTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                    tvStartTime.setText(startTime);
                    tvStartTime.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
        } else {
            // Only reached after a first pick has set startDate, because only that pick replaces
            // the placeholder text on the label.
            Calendar selectedDate = Calendar.getInstance();//这种日历是在上次选择过后调用
            selectedDate.setTime(startDate);

            timePickerView = new TimePickerBuilder(TaskDistributeActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    startDate = date;
                    startTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                    tvStartTime.setText(startTime);
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setDate(selectedDate)
                    .build();
        }
        timePickerView.show();
    }

    /**
     * Works the same way as selectStartTime, but for the end date, writing endDate and endTime.
     */
    private void selectEndTime() {
        TimePickerView timePickerView;
        if (tvEndTime.getText().toString().equals("请选择")) {
            timePickerView = new TimePickerBuilder(TaskDistributeActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    endDate = date;
                    endTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                    tvEndTime.setText(endTime);
                    tvEndTime.setTextColor(getResources().getColor(R.color.text_color_black_222222));
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
        } else {
            Calendar selectedDate = Calendar.getInstance();//这种日历是在上次选择过后调用
            selectedDate.setTime(endDate);

            timePickerView = new TimePickerBuilder(TaskDistributeActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    endDate = date;
                    endTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                    tvEndTime.setText(endTime);
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setDate(selectedDate)
                    .build();
        }

        timePickerView.show();
    }

    /**
     * Checks the form in a fixed order: level, distinction, then task name or project depending on
     * the distinction, then the three task types, the target fields if required, department,
     * person and both dates. The first failure shows its toast and stops. Only a fully valid form
     * shows the confirmation dialog.
     */
    private void showCommitDialog() {

        if(TextUtils.isEmpty(taskType4Id)){
            ToastUtil.showShortToast("请选择任务级别");
            return;
        }
        if(TextUtils.isEmpty(taskType5Id)){
            ToastUtil.showShortToast("请选择任务区分");
            return;
        }
        // A task name is required only for distinction "1" and a project only for "2"; the other
        // field is not checked in either case.
        if(TextUtils.equals(taskType5Id,"1")){
            if(etTaskName.getText().toString().equals("")){
                ToastUtil.showShortToast("请输入任务名称");
                return;
            }
        }else if(TextUtils.equals(taskType5Id,"2")){
            if(TextUtils.isEmpty(projectId)){
                ToastUtil.showShortToast("请选择所属项目");
                return;
            }
        }
        // taskType3Id starts as "2", so this check passes unless that picker returns an empty id.
        if(TextUtils.isEmpty(taskType3Id)){
            ToastUtil.showShortToast("请选择任务类型一");
            return;
        }
        if(TextUtils.isEmpty(taskType1Id)){
            ToastUtil.showShortToast("请选择任务类型二");
            return;
        }
        if(TextUtils.isEmpty(taskType2Id)){
            ToastUtil.showShortToast("请选择任务类型三");
            return;
        }
        // The target value and unit are only required when type 2 id "1" was picked, which is also
        // the only case in which their row is visible.
        if(TextUtils.equals(taskType2Id,"1")){
            if(TextUtils.isEmpty(etTargetCount.getText().toString())){
                ToastUtil.showShortToast("请输入指标值");
                return;
            }
            if(TextUtils.isEmpty(etUnit.getText().toString())){
                ToastUtil.showShortToast("请输入指标单位");
                return;
            }
        }
        if (TextUtils.isEmpty(departmentId)) {
            ToastUtil.showShortToast("请选择部门");
            return;
        }
        if (TextUtils.isEmpty(dutyUserId)) {
            ToastUtil.showShortToast("请选择负责人");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            ToastUtil.showShortToast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtil.showShortToast("请选择结束时间");
            return;
        }
        // Both strings are zero-padded yyyy-MM-dd, so string order equals date order. A start
        // equal to the end passes, because only a comparison greater than zero is rejected.
        if(startDate!=null&&endDate!=null){
            if(startTime.compareTo(endTime)>0){
                ToastUtil.showShortToast("开始时间不能大于结束时间");
                return;
            }
        }

        // OK closes the dialog before calling distributeCommit, so the confirmation cannot be
        // tapped again while the request is running.
        dialogInstance = DialogUtil.getDialogInstance(TaskDistributeActivity.this);
        dialogInstance.setDialogTitle("确认下发？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnOkClick(View view) {
                dialogInstance.dismissDialog();
                distributeCommit();
            }

            @Override
            public void onBtnCancelClick(View view) {
                dialogInstance.dismissDialog();
            }
        });
        dialogInstance.showDialog();
    }

    /**
     * Sends every form value in one request. Fields for hidden rows go out as whatever they
     * currently hold: empty strings, or text typed before the row was hidden.
     */
    private void distributeCommit() {
        showLoading("");
        NetWork.newInstance().SaveKeyWorkAdd(
                token,
                companyId,
                dutyUserId,
                startTime,
                endTime,
                taskType1Id,
                taskType2Id,
                taskType3Id,
                taskType4Id,
                taskType5Id,
                projectId,
                etTaskName.getText().toString(),
                etTaskDescribe.getText().toString(),
                etTargetCount.getText().toString(),
                etUnit.getText().toString(),
                departmentId,
                new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if(response.code()==200&&response.body()!=null){
                            // Success requires code "0" and a true result flag. It then opens the
                            // task record list and finishes this screen, so going back does not
                            // return to the filled form.
                            if(TextUtils.equals("0",response.body().getCode())&&response.body().isResult()){
                                ToastUtil.showShortToast("下发成功！");
                                IntentUtil.startActivityWithoutParam(TaskDistributeActivity.this,TaskDistributeRecordActivity.class);
                                finish();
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
                }
        );
    }

    /**
     * Receives the person picked in the search screen. Besides the person, it replaces the
     * department label with that person's department name.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled search or any other request code changes nothing, so the earlier choice
        // stays in place.
        if (resultCode == RESULT_OK && requestCode == SELECT_TASK_DUTY_USE_PERSON) {
            dutyUserId = data.getStringExtra("use_person_id");
            String usePersonName = data.getStringExtra("use_person_name");
            tvDutyUser.setText(usePersonName);
            tvDutyUser.setTextColor(getResources().getColor(R.color.text_color_black_222222));

            // Only the department label is updated here; departmentId keeps whatever value it had
            // before.
            String departmentName = data.getStringExtra("department_name");
            tvDepartment.setText(departmentName);
        }
    }

    /**
     * Dismisses any dialog still held, so that none stays attached to the destroyed activity's
     * window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(dialogInstance!=null){
            dialogInstance.dismissDialog();
        }
        if(selectProjectDialog!=null){
            selectProjectDialog.dismiss();
        }
        if(selectTaskTypeDialog!=null){
            selectTaskTypeDialog.dismiss();
        }
        if(selectDepartmentDialog!=null){
            selectDepartmentDialog.dismiss();
        }
    }
}
