/*
 * Builds a vertical timeline of employee records inside a FrameLayout. Each of three setters
 * empties an inner LinearLayout and appends pairs of inflated views: a header row with an up line,
 * a circle and a down line, then a content block whose text rows are filled and made visible.
 * setDatas renders a leave record and setEmployApprDetDatas an onboarding record, each followed by
 * one header/content pair per operate-log entry. setpersonManagerDatas renders basic info with a
 * head-image grid, then a front and a back ID-card stage. The grid adapter and the two
 * IdCardCameraView instances are kept in fields so that setHeadValue and updateDelImage can patch
 * them after an upload or delete, and their clicks are relayed to the one IDCardListener set with
 * setListener.
 */
package com.pellezo.jlcloud.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.list.CommonAdapter;
import com.pellezo.jlcloud.adapter.list.ViewHolder;
import com.pellezo.jlcloud.entitys.EmployApprDetEntity;
import com.pellezo.jlcloud.entitys.LeaveDetailEntity;
import com.pellezo.jlcloud.entitys.PersonManagerEntity;
import com.pellezo.jlcloud.entitys.UpImageResuEntity;
import com.pellezo.jlcloud.utils.GlideUtils;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 人员管理详情
 */
public class PersonManageView extends FrameLayout implements IdCardCameraView.IDCardListener {
    /**
     * Resolved at run time from getClass(), so a subclass logs under its own simple name rather
     * than this one.
     */
    private String TAG = getClass().getSimpleName();
    /**
     * Context captured at construction; every later inflation in the setters goes through it via
     * getmLayoutInflater.
     */
    private Context mContext;
    //初始化
    private LayoutInflater mLayoutInflater;
    /**
     * Container that each setter clears and refills; the timeline sections are appended to it
     * strictly in the order they should appear on screen.
     */
    private LinearLayout mContentView;
    /**
     * Read from the first attribute of the PersonManageView styleable; it stays -1 when the XML
     * tag does not set it.
     */
    private int showType;
    /**
     * Adapter over the head-image entries, created anew by each initHeadGridView call;
     * setHeadValue and updateDelImage edit its list in place, and those edits only reach the grid
     * after notifyDataSetChanged.
     */
    private CommonAdapter<PersonManagerEntity.ImgageListBean.FileListBean> headAdapter;
    /**
     * Both card views are assigned only when setpersonManagerDatas builds the ID-card stages;
     * before that they are null, so card updates sent to setHeadValue or updateDelImage are
     * ignored.
     */
    private IdCardCameraView idCardCameraFrontView;
    private IdCardCameraView idCardCameraBackView;

    public PersonManageView(Context context) {
        this(context, null);
    }

    public PersonManageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here: the inflater must exist before the shell layout is inflated, and
     * mContentView must be captured before any setter runs, because every setter appends to it.
     */
    public PersonManageView(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        mLayoutInflater = getmLayoutInflater(context);
        // Reads from the theme with no default style attribute or style resource, so only values
        // from the XML tag or the theme apply; index 0 is the first attribute of the styleable.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.PersonManageView, 0, 0);
        try {
            showType = a.getInt(0, -1);
        } finally {
            // Recycled in finally so the TypedArray is returned to the pool even if reading the
            // attribute throws.
            a.recycle();
        }
        // Inflated with a null parent, so the root's own layout attributes from XML are not
        // applied; addView then gives it this FrameLayout's default layout parameters.
        View mView = mLayoutInflater.inflate(R.layout.view_person_manager_det, null);
        mContentView = (LinearLayout) mView.findViewById(R.id.content_view);
        addView(mView);
    }

    /**
     * Lazily creates and caches one inflater. Later calls return the cached instance whatever
     * context they pass, and if none was created and the context is null the result is null.
     */
    public LayoutInflater getmLayoutInflater(Context context) {
        if (context != null && mLayoutInflater == null)
            mLayoutInflater = LayoutInflater.from(context);
        return mLayoutInflater;
    }

    /**
     * 离职管理详情
     */
    public void setDatas(LeaveDetailEntity mLeaveDetailEntity) {
        // Lays out a leave record as three kinds of stages: basic info, the leave application,
        // then one stage per operate-log entry. The container is cleared before the null check, so
        // passing null leaves the view empty. Any exception is printed and swallowed, so the
        // sections appended before the failure stay on screen.
        try {
            if (mContentView != null) {
                mContentView.removeAllViews();
            }
            if (mLeaveDetailEntity == null)
                return;
            View view = null;
            TextView tv_type = null;
            TextView tv_date = null;
            View view_lines = null;
            /***************************************** 外在头部 ***************************************/
            view = getmLayoutInflater(mContext).inflate(R.layout.view_person_manager, null);
            mContentView.addView(view);
            tv_type = (TextView) view.findViewById(R.id.name_value);
            tv_date = (TextView) view.findViewById(R.id.right_value);
            tv_type.setText("基本信息");
            // If any getter here returns null, Java string concatenation shows the literal word
            // null rather than a blank; the header's time is shown as returned, unlike the content
            // dates below, which go through the formatter.
            tv_date.setText(mLeaveDetailEntity.getCreateUserName() + "  " + mLeaveDetailEntity.getCreateTime());
            view_lines = view.findViewById(R.id.line_view_up);
            // As the first header it hides its upward line, so the timeline visibly begins at this
            // circle.
            view_lines.setVisibility(View.INVISIBLE);
            view_lines = view.findViewById(R.id.line_view_circle);
            view_lines.setVisibility(View.VISIBLE);
            view_lines = view.findViewById(R.id.line_view_down);
            view_lines.setVisibility(View.VISIBLE);
            // Each row this method fills is explicitly made VISIBLE; rows it never touches keep
            // whatever visibility the content layout gives them.
            view = getmLayoutInflater(mContext).inflate(R.layout.view_person_manager_content, null);
            mContentView.addView(view);
            view_lines = view.findViewById(R.id.line_view);
            // line_view carries the timeline down beside the content block to the next header's up
            // line.
            view_lines.setVisibility(View.VISIBLE);
            tv_type = (TextView) view.findViewById(R.id.name_time_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("姓名: " + mLeaveDetailEntity.getLeaveUserName());
            tv_type = (TextView) view.findViewById(R.id.phone_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("手机号码: " + mLeaveDetailEntity.getPhoneNumber());
            tv_type = (TextView) view.findViewById(R.id.report_time_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("性别: " + mLeaveDetailEntity.getSexName());
            tv_type = (TextView) view.findViewById(R.id.bj_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("年龄: " + mLeaveDetailEntity.getAge() + "岁");
            tv_type = (TextView) view.findViewById(R.id.bx_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("部门: " + mLeaveDetailEntity.getDepartmentName());
            tv_type = (TextView) view.findViewById(R.id.ms_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("岗位: " + mLeaveDetailEntity.getJobName());
            tv_type = (TextView) view.findViewById(R.id.det_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("员工状态: " + mLeaveDetailEntity.getUserStatusName());
            tv_type = (TextView) view.findViewById(R.id.people_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("员工类型: " + mLeaveDetailEntity.getUserTypeName());
            tv_type = (TextView) view.findViewById(R.id.car_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("入职日期: " + SimpleDateFormatUtils.convertYMDHMS2YMDTime(mLeaveDetailEntity.getEntryDate()));
            /***************************************** 离职申请 ***************************************/

            /***************************************** 外在头部 ***************************************/
            view = getmLayoutInflater(mContext).inflate(R.layout.view_person_manager, null);
            mContentView.addView(view);
            tv_type = (TextView) view.findViewById(R.id.name_value);
            tv_date = (TextView) view.findViewById(R.id.right_value);
            tv_type.setText("离职申请");
            tv_date.setText(mLeaveDetailEntity.getCreateUserName() + "  " + mLeaveDetailEntity.getLeaveAppletDate());
            view_lines = view.findViewById(R.id.line_view_up);
            view_lines.setVisibility(View.VISIBLE);
            view_lines = view.findViewById(R.id.line_view_circle);
            view_lines.setVisibility(View.VISIBLE);
            view_lines = view.findViewById(R.id.line_view_down);
            view_lines.setVisibility(View.VISIBLE);
            // Saved so the branch for an empty log can hide this header's down line and close the
            // timeline at the application stage.
            View view_head_down = view_lines;
            view = getmLayoutInflater(mContext).inflate(R.layout.view_person_manager_content, null);
            mContentView.addView(view);
            view_lines = view.findViewById(R.id.line_view);
            view_lines.setVisibility(View.VISIBLE);
            tv_type = (TextView) view.findViewById(R.id.name_time_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("姓名: " + mLeaveDetailEntity.getLeaveUserName());

            // The rows are chosen by layout slot, not by their ids: report_time_value carries the
            // application date and phone_value the entry date in this block.
            tv_type = (TextView) view.findViewById(R.id.report_time_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("申请离职日期: " + SimpleDateFormatUtils.convertYMDHMS2YMDTime(mLeaveDetailEntity.getLeaveAppletDate()));

            tv_type = (TextView) view.findViewById(R.id.phone_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("入职日期: " + SimpleDateFormatUtils.convertYMDHMS2YMDTime(mLeaveDetailEntity.getEntryDate()));

            tv_type = (TextView) view.findViewById(R.id.bj_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("离职日期: " + SimpleDateFormatUtils.convertYMDHMS2YMDTime(mLeaveDetailEntity.getLeaveDate()));

            tv_type = (TextView) view.findViewById(R.id.bx_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("离职原因: " + mLeaveDetailEntity.getLeaveTypeName());

            tv_type = (TextView) view.findViewById(R.id.ms_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("备注: " + mLeaveDetailEntity.getLeaveRemark());
            /***************************************** 离职审批 ***************************************/
            List<LeaveDetailEntity.OperateLogBean> mFlowDetailBeans = mLeaveDetailEntity.getOperateLog();
            if (null != mFlowDetailBeans && mFlowDetailBeans.size() > 0) {
                LeaveDetailEntity.OperateLogBean mFlowDetailBean = null;
                // Only the last entry closes the line. Example with three entries: i = 0 and 1
                // keep the header down line and the content line visible; i = 2 equals size - 1,
                // so both are hidden and the line stops under the final circle.
                for (int i = 0; i < mFlowDetailBeans.size(); i++) {
                    mFlowDetailBean = mFlowDetailBeans.get(i);
                    /***************************************** 外在头部 ***************************************/
                    view = getmLayoutInflater(mContext).inflate(R.layout.view_person_manager, null);
                    mContentView.addView(view);
                    tv_type = (TextView) view.findViewById(R.id.name_value);
                    tv_date = (TextView) view.findViewById(R.id.right_value);
                    tv_type.setText("离职审批");
                    tv_date.setText(mFlowDetailBean.getOperateUserName() + "  " + mFlowDetailBean.getOperateTime());
                    view_lines = view.findViewById(R.id.line_view_up);
                    view_lines.setVisibility(View.VISIBLE);
                    view_lines = view.findViewById(R.id.line_view_circle);
                    view_lines.setVisibility(View.VISIBLE);
                    view_lines = view.findViewById(R.id.line_view_down);
                    if (i == (mFlowDetailBeans.size() - 1))
                        view_lines.setVisibility(View.INVISIBLE);
                    else
                        view_lines.setVisibility(View.VISIBLE);
                    view = getmLayoutInflater(mContext).inflate(R.layout.view_person_manager_content, null);
                    mContentView.addView(view);
                    view_lines = view.findViewById(R.id.line_view);
                    if (i == (mFlowDetailBeans.size() - 1))
                        view_lines.setVisibility(View.INVISIBLE);
                    else
                        view_lines.setVisibility(View.VISIBLE);
                    tv_type = (TextView) view.findViewById(R.id.name_time_value);
                    tv_type.setVisibility(View.VISIBLE);
                    // An entry whose isOperate is false shows the pending status and the fixed
                    // opinion 无 instead of its flow tip and remark.
                    if (mFlowDetailBean.isOperate())
                        tv_type.setText("审批结果: " + mFlowDetailBean.getFlowTip());
                    else
                        tv_type.setText("审批状态: " + "待审批");

                    tv_type = (TextView) view.findViewById(R.id.report_time_value);
                    tv_type.setVisibility(View.VISIBLE);
                    if (mFlowDetailBean.isOperate())
                        tv_type.setText("审批意见: " + mFlowDetailBean.getOperateRemark());
                    else
                        tv_type.setText("审批意见: " + "无");
                }
            } else {
                // With no log entries, view still refers to the application content block, so
                // hiding its line and the saved header down line makes the application the final
                // stage.
                view_lines = view.findViewById(R.id.line_view);
                view_lines.setVisibility(View.INVISIBLE);
                view_head_down.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            // Failures are only printed; the caller receives no signal and the partly built
            // timeline remains.
            e.printStackTrace();
        }
    }

    /**
     * 入职详情
     */
    public void setEmployApprDetDatas(EmployApprDetEntity mEmployApprDetEntity) {
        // Lays out an onboarding record: a basic-info stage, then one approval stage per
        // operate-log entry, ending the timeline at whichever stage comes last. A null entity
        // leaves the view empty because the container is cleared first. Exceptions are printed and
        // swallowed.
        try {
            if (mContentView != null) {
                mContentView.removeAllViews();
            }
            if (mEmployApprDetEntity == null)
                return;
            View view = null;
            TextView tv_type = null;
            TextView tv_date = null;
            View view_lines = null;
            /***************************************** 外在头部 ***************************************/
            view = getmLayoutInflater(mContext).inflate(R.layout.view_person_manager, null);
            mContentView.addView(view);

            tv_type = (TextView) view.findViewById(R.id.name_value);
            tv_date = (TextView) view.findViewById(R.id.right_value);
            tv_type.setText("基本信息");
            tv_date.setText(mEmployApprDetEntity.getCreateUserName() + "  " + mEmployApprDetEntity.getCreateTime());
            view_lines = view.findViewById(R.id.line_view_up);
            view_lines.setVisibility(View.INVISIBLE);
            view_lines = view.findViewById(R.id.line_view_circle);
            view_lines.setVisibility(View.VISIBLE);
            view_lines = view.findViewById(R.id.line_view_down);
            view_lines.setVisibility(View.VISIBLE);
            // Here the saved down line belongs to the basic-info header, because this record has
            // no separate application stage before the approvals.
            View view_head_down = view_lines;
            view = getmLayoutInflater(mContext).inflate(R.layout.view_person_manager_content, null);
            mContentView.addView(view);
            view_lines = view.findViewById(R.id.line_view);
            view_lines.setVisibility(View.VISIBLE);
            tv_type = (TextView) view.findViewById(R.id.name_time_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("姓名: " + mEmployApprDetEntity.getRealName());
            tv_type = (TextView) view.findViewById(R.id.phone_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("手机号码: " + mEmployApprDetEntity.getPhoneNumber());
            tv_type = (TextView) view.findViewById(R.id.report_time_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("性别: " + mEmployApprDetEntity.getSexName());
            tv_type = (TextView) view.findViewById(R.id.bj_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("年龄: " + mEmployApprDetEntity.getAge() + "岁");
            tv_type = (TextView) view.findViewById(R.id.bx_value);
            // The row is GONE yet still receives text, so making it VISIBLE would show the
            // position name a second time, since car_value below already shows it.
            tv_type.setVisibility(View.GONE);
            tv_type.setText("职位: " + mEmployApprDetEntity.getPositionName());
            tv_type = (TextView) view.findViewById(R.id.ms_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("部门: " + mEmployApprDetEntity.getDepartmentName());
            tv_type = (TextView) view.findViewById(R.id.det_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("上级领导: " + mEmployApprDetEntity.getParentUserName());
            tv_type = (TextView) view.findViewById(R.id.people_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("岗位: " + mEmployApprDetEntity.getJobName());
            tv_type = (TextView) view.findViewById(R.id.car_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("职位: " + mEmployApprDetEntity.getPositionName());
            // Hidden row; its work-region text is set but not shown.
            tv_type = (TextView) view.findViewById(R.id.third_value);
            tv_type.setVisibility(View.GONE);
            tv_type.setText("作业区域: " + mEmployApprDetEntity.getWorkRegionName());
            // The fee_det rows are reused as extra labelled fields: fee_det_address carries the
            // employee type, fee_det_position the entry date and fee_det_value the trial period.
            tv_type = (TextView) view.findViewById(R.id.fee_det_address);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("员工类型: " + mEmployApprDetEntity.getUserTypeName());
            tv_type = (TextView) view.findViewById(R.id.fee_det_position);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("入职日期: " + SimpleDateFormatUtils.convertYMDHMS2YMDTime(mEmployApprDetEntity.getEntryDate()));
            tv_type = (TextView) view.findViewById(R.id.fee_det_value);
            tv_type.setVisibility(View.VISIBLE);
            // Trial length is shown as the raw value followed by 个月; a null value would show the
            // word null.
            tv_type.setText("试用期: " + mEmployApprDetEntity.getTrialMonth() + "个月");
            /***************************************** 入职审批 ***************************************/
            List<EmployApprDetEntity.OperateLogBean> mOperateLogBeans = mEmployApprDetEntity.getOperateLog();
            // Same per-entry pattern as the leave approvals: header and content line are hidden
            // only on the last entry, and unoperated entries show a pending status.
            if (null != mOperateLogBeans && mOperateLogBeans.size() > 0) {
                EmployApprDetEntity.OperateLogBean mOperateLogBean = null;
                for (int i = 0; i < mOperateLogBeans.size(); i++) {
                    mOperateLogBean = mOperateLogBeans.get(i);
                    /***************************************** 外在头部 ***************************************/
                    view = getmLayoutInflater(mContext).inflate(R.layout.view_person_manager, null);
                    mContentView.addView(view);
                    tv_type = (TextView) view.findViewById(R.id.name_value);
                    tv_date = (TextView) view.findViewById(R.id.right_value);
                    tv_type.setText("入职审批");
                    tv_date.setText(mOperateLogBean.getOperateUserName() + "  " + mOperateLogBean.getOperateTime());
                    view_lines = view.findViewById(R.id.line_view_up);
                    view_lines.setVisibility(View.VISIBLE);
                    view_lines = view.findViewById(R.id.line_view_circle);
                    view_lines.setVisibility(View.VISIBLE);
                    view_lines = view.findViewById(R.id.line_view_down);
                    if (i == (mOperateLogBeans.size() - 1))
                        view_lines.setVisibility(View.INVISIBLE);
                    else
                        view_lines.setVisibility(View.VISIBLE);
                    view = getmLayoutInflater(mContext).inflate(R.layout.view_person_manager_content, null);
                    mContentView.addView(view);
                    view_lines = view.findViewById(R.id.line_view);
                    if (i == (mOperateLogBeans.size() - 1))
                        view_lines.setVisibility(View.INVISIBLE);
                    else
                        view_lines.setVisibility(View.VISIBLE);
                    tv_type = (TextView) view.findViewById(R.id.name_time_value);
                    tv_type.setVisibility(View.VISIBLE);
                    if (mOperateLogBean.isOperate())
                        tv_type.setText("审批结果: " + mOperateLogBean.getFlowTip());
                    else
                        tv_type.setText("审批状态: " + "待审批");

                    tv_type = (TextView) view.findViewById(R.id.report_time_value);
                    tv_type.setVisibility(View.VISIBLE);
                    if (mOperateLogBean.isOperate())
                        tv_type.setText("审批意见: " + mOperateLogBean.getOperateRemark());
                    else
                        tv_type.setText("审批意见: " + "无");
                }
            } else {
                // With no log entries the basic-info header's down line and its content line are
                // hidden, so the timeline ends right after the basic info.
                view_head_down.setVisibility(View.INVISIBLE);
                view_lines = view.findViewById(R.id.line_view);
                view_lines.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 基本信息
     */
    public void setpersonManagerDatas(PersonManagerEntity mPersonManagerEntity) {
        // Renders the employee profile: a basic-info header from the view_person_manager_ layout,
        // a content block holding the head-image grid and profile rows, then the front and back
        // ID-card stages. The front stage must be appended before the back one because only the
        // back stage hides its lines to close the timeline. A null entity leaves the view empty;
        // exceptions are printed and swallowed.
        try {
            if (mContentView != null) {
                mContentView.removeAllViews();
            }
            if (mPersonManagerEntity == null)
                return;
            View view = null;
            TextView tv_type = null;
            TextView tv_date = null;
            View view_lines = null;
            /***************************************** 外在头部 ***************************************/
            view = getmLayoutInflater(mContext).inflate(R.layout.view_person_manager_, null);
            mContentView.addView(view);
            tv_type = (TextView) view.findViewById(R.id.name_value);
            tv_date = (TextView) view.findViewById(R.id.right_value);
            tv_type.setText("基本信息");
            tv_date.setText(mPersonManagerEntity.getCreateUserName() + "  " + mPersonManagerEntity.getCreateTime());
            view_lines = view.findViewById(R.id.line_view_up);
            view_lines.setVisibility(View.INVISIBLE);
            view_lines = view.findViewById(R.id.line_view_circle);
            view_lines.setVisibility(View.VISIBLE);
            view_lines = view.findViewById(R.id.line_view_down);
            view_lines.setVisibility(View.VISIBLE);
            view = getmLayoutInflater(mContext).inflate(R.layout.view_person_manager_content, null);
            mContentView.addView(view);
            view_lines = view.findViewById(R.id.line_view);
            view_lines.setVisibility(View.VISIBLE);
            // The grid lives inside this content block and is bound before the text rows; each
            // call replaces headAdapter with a new adapter over the current entity.
            NOMoveGridview mNOMoveGridview = (NOMoveGridview) view.findViewById(R.id.head_grid_view);
            initHeadGridView(mNOMoveGridview, mPersonManagerEntity);
            tv_type = (TextView) view.findViewById(R.id.name_time_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("姓名: " + mPersonManagerEntity.getRealName());
            tv_type = (TextView) view.findViewById(R.id.phone_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("手机号码: " + mPersonManagerEntity.getPhoneNumber());
            tv_type = (TextView) view.findViewById(R.id.report_time_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("性别: " + mPersonManagerEntity.getSexName());
            tv_type = (TextView) view.findViewById(R.id.bj_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("年龄: " + mPersonManagerEntity.getAge() + "岁");
            tv_type = (TextView) view.findViewById(R.id.bx_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("出生日期: " + SimpleDateFormatUtils.convertYMDHMS2YMDTime(mPersonManagerEntity.getBirthDate()));
            tv_type = (TextView) view.findViewById(R.id.ms_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("部门: " + mPersonManagerEntity.getDepartmentName());
            tv_type = (TextView) view.findViewById(R.id.det_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("上级领导: " + mPersonManagerEntity.getParentUserName());
            tv_type = (TextView) view.findViewById(R.id.people_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("岗位: " + mPersonManagerEntity.getJobName());
            tv_type = (TextView) view.findViewById(R.id.car_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("职位: " + mPersonManagerEntity.getPositionName());
            // third_value is hidden while fee_det_position below shows the same work-region name
            // under a different label.
            tv_type = (TextView) view.findViewById(R.id.third_value);
            tv_type.setVisibility(View.GONE);
            tv_type.setText("作业区域: " + mPersonManagerEntity.getWorkRegionName());
            // As in the onboarding view, fee_det rows are reused by slot: employee type, work
            // region and employee status.
            tv_type = (TextView) view.findViewById(R.id.fee_det_address);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("员工类型: " + mPersonManagerEntity.getUserTypeName());
            tv_type = (TextView) view.findViewById(R.id.fee_det_position);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("工作区域: " + mPersonManagerEntity.getWorkRegionName());
            tv_type = (TextView) view.findViewById(R.id.fee_det_value);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("员工状态: " + mPersonManagerEntity.getUserStatusName());
            /***************************************** 身份证正反面 ***************************************/
            initIdCardFront(mContentView, mPersonManagerEntity);
            initIdCardBack(mContentView, mPersonManagerEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 身份证正面
     */
    private void initIdCardFront(LinearLayout layout, PersonManagerEntity mPersonManagerEntity) {
        // Finds the image group whose relation type equals the front-side label; if several match,
        // the loop keeps the last one. When none matches, a new group with that label and one
        // blank FileListBean is built, so the card view always receives a group with a single
        // slot. Exceptions are printed and swallowed, leaving any views already added.
        try {
            final String name = "身份证(人像面)";
            List<PersonManagerEntity.ImgageListBean> mImgageListBeans = mPersonManagerEntity.getImgageList();
            PersonManagerEntity.ImgageListBean icImgageListBean = null;
            if (null != mImgageListBeans) {
                for (PersonManagerEntity.ImgageListBean imgageListBean1 : mImgageListBeans) {
                    if (name.equals(imgageListBean1.getRelationType())) {
                        icImgageListBean = imgageListBean1;
                    }
                }
            }
            // True when no matching group came from the entity, which selects the branch that
            // builds the local group.
            final boolean isIc = (null == icImgageListBean);

            if (isIc) {
                icImgageListBean = new PersonManagerEntity.ImgageListBean();
                icImgageListBean.setRelationType(name);
                List<PersonManagerEntity.ImgageListBean.FileListBean> fileListBeans = new LinkedList<>();
                icImgageListBean.setFileList(fileListBeans);
                fileListBeans.add(new PersonManagerEntity.ImgageListBean.FileListBean());
            }
            View view = getmLayoutInflater(mContext).inflate(R.layout.view_person_manager, null);
            layout.addView(view);
            TextView tv_type = (TextView) view.findViewById(R.id.name_value);
            TextView tv_date = (TextView) view.findViewById(R.id.right_value);
            // Prefixing an empty string turns the relation type into its string form; the header
            // title is the side label itself.
            tv_type.setText("" + icImgageListBean.getRelationType());
            // Cleared because card stages have no author or time to show on the right.
            tv_date.setText("");
            View view_lines = view.findViewById(R.id.line_view_up);
            view_lines.setVisibility(View.VISIBLE);
            view_lines = view.findViewById(R.id.line_view_circle);
            view_lines.setVisibility(View.VISIBLE);
            view_lines = view.findViewById(R.id.line_view_down);
            // The front stage keeps its down line so the timeline continues into the back stage
            // that follows.
            view_lines.setVisibility(View.VISIBLE);
            view = getmLayoutInflater(mContext).inflate(R.layout.view_person_id_card_content, null);
            layout.addView(view);
            view_lines = view.findViewById(R.id.line_view);
            view_lines.setVisibility(View.VISIBLE);
            idCardCameraFrontView = (IdCardCameraView) view.findViewById(R.id.id_card_camera_view);
            // The card view receives the group and the person's id, and this class registers as
            // its listener so card clicks flow through onIdCardClick below.
            idCardCameraFrontView.setIdCardFrontDatas(icImgageListBean, mPersonManagerEntity.getId());
            idCardCameraFrontView.setIdCardListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 身份证背面
     */
    private void initIdCardBack(LinearLayout layout, PersonManagerEntity mPersonManagerEntity) {
        // Mirrors initIdCardFront for the back-side label, with the same last-match lookup and the
        // same one-blank-slot group when no match exists. As the final stage of the profile, it
        // differs only in closing the timeline.
        try {
            final String name = "身份证(国徽面)";
            List<PersonManagerEntity.ImgageListBean> mImgageListBeans = mPersonManagerEntity.getImgageList();
            PersonManagerEntity.ImgageListBean ibImgageListBean = null;
            if (null != mImgageListBeans) {
                for (PersonManagerEntity.ImgageListBean imgageListBean1 : mImgageListBeans) {
                    if (name.equals(imgageListBean1.getRelationType())) {
                        ibImgageListBean = imgageListBean1;
                    }
                }
            }
            final boolean isIb = (null == ibImgageListBean);

            if (isIb) {
                ibImgageListBean = new PersonManagerEntity.ImgageListBean();
                ibImgageListBean.setRelationType(name);
                List<PersonManagerEntity.ImgageListBean.FileListBean> fileListBeans = new LinkedList<>();
                ibImgageListBean.setFileList(fileListBeans);
                fileListBeans.add(new PersonManagerEntity.ImgageListBean.FileListBean());
            }
            View view = getmLayoutInflater(mContext).inflate(R.layout.view_person_manager, null);
            layout.addView(view);
            TextView tv_type = (TextView) view.findViewById(R.id.name_value);
            TextView tv_date = (TextView) view.findViewById(R.id.right_value);
            tv_type.setText("" + ibImgageListBean.getRelationType());
            tv_date.setText("");
            View view_lines = view.findViewById(R.id.line_view_up);
            view_lines.setVisibility(View.VISIBLE);
            view_lines = view.findViewById(R.id.line_view_circle);
            view_lines.setVisibility(View.VISIBLE);
            view_lines = view.findViewById(R.id.line_view_down);
            // Down line and, below, the content line are hidden so the timeline ends under this
            // last circle.
            view_lines.setVisibility(View.INVISIBLE);
            view = getmLayoutInflater(mContext).inflate(R.layout.view_person_id_card_content, null);
            layout.addView(view);
            view_lines = view.findViewById(R.id.line_view);
            view_lines.setVisibility(View.INVISIBLE);
            idCardCameraBackView = (IdCardCameraView) view.findViewById(R.id.id_card_camera_view);
            idCardCameraBackView.setIdCardBackDatas(ibImgageListBean, mPersonManagerEntity.getId());
            idCardCameraBackView.setIdCardListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化头像
     */
    private void initHeadGridView(NOMoveGridview mNOMoveGridview, final PersonManagerEntity mPersonManagerEntity) {
        // Binds the grid to the file list of the last image group whose relation type is 头像. A
        // missing or empty list becomes a single entry with the url marker default, which the row
        // renders as the upload_head drawable. Example: an entity with no head group yields a list
        // of one default entry and the grid shows one upload icon.
        try {
            List<PersonManagerEntity.ImgageListBean.FileListBean> fileListBeans = null;
            final String name = "头像";
            List<PersonManagerEntity.ImgageListBean> mImgageListBeans = mPersonManagerEntity.getImgageList();
            if (null != mImgageListBeans && mImgageListBeans.size() > 0) {
                for (PersonManagerEntity.ImgageListBean imgageListBean : mImgageListBeans) {
                    String temp = imgageListBean.getRelationType();
                    // The isEmpty check skips groups with a null or empty relation type before
                    // comparing to the label.
                    if (!TextUtils.isEmpty(temp) && name.equals(temp)) {
                        fileListBeans = imgageListBean.getFileList();

                    }
                }
            }

            // A null list is replaced so the size check and the add below can run.
            if (null == fileListBeans)
                fileListBeans = new LinkedList<>();
            if (fileListBeans.size() == 0) {
                final PersonManagerEntity.ImgageListBean.FileListBean fileListBean = new PersonManagerEntity.ImgageListBean.FileListBean();
                fileListBean.setResourceUrl("default");
                fileListBeans.add(fileListBean);
            }

            // Each row shows either the local upload icon or the remote image, and reports its
            // click with its position in the list.
            headAdapter = new CommonAdapter<PersonManagerEntity.ImgageListBean.FileListBean>(mContext, fileListBeans, R.layout.item_head) {
                @Override
                public void convert(ViewHolder holder, final PersonManagerEntity.ImgageListBean.FileListBean value, final int position) {
                    final String url = value.getResourceUrl();
                    // The url marker default selects the bundled drawable; any other url is loaded
                    // through GlideUtils.
                    if ("default".equals(url)) {
                        holder.setImageViewResource(R.id.head_value, R.drawable.upload_head);
                    } else {
                        GlideUtils.loadImage_(url, (ImageView) holder.getView(R.id.head_value));
                    }
                    // Type 1 tells the listener the click came from the head grid; the adapter's
                    // whole list is passed along with the clicked position and resource id.
                    holder.getView(R.id.head_value).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null)
                                listener.onIdCardClick(1, position, value.getResourceId(), mPersonManagerEntity.getId(), getDatas());
                        }
                    });
                }
            };
            mNOMoveGridview.setAdapter(headAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the single receiver for clicks from the head grid and both card views; a later
     * call replaces the previous one, and null makes clicks do nothing.
     */
    public void setListener(IDCardListener listener) {
        this.listener = listener;
    }

    /**
     * Public field read both by the grid row click handler and by onIdCardClick; while it is null
     * those clicks are dropped.
     */
    public IDCardListener listener;

    /**
     * Applies an upload result. Type 1 edits the head list by status: 1 adds a new image, 2
     * replaces the one at the given position, 3 removes it. Type 2 goes to the front card and any
     * other type to the back card. For statuses 2 and 3 the position must index an existing entry,
     * since this method has no catch around the list access.
     */
    public void setHeadValue(UpImageResuEntity mUpImageResuEntity) {
        int type = mUpImageResuEntity.getType();
        int status = mUpImageResuEntity.getStatus();
        Log.e(TAG, "type=" + type + " - status=" + status);
        if (type == 1) {
            if (null != headAdapter) {
                // Status 1 first removes every default entry so the upload icon never sits beside
                // real images, then puts the new image first. Example: [default] becomes [new];
                // [a, b] becomes [new, a, b].
                if (status == 1) {
                    List<PersonManagerEntity.ImgageListBean.FileListBean> datas = headAdapter.getDatas();
                    Iterator<PersonManagerEntity.ImgageListBean.FileListBean> iterator = datas.iterator();
                    PersonManagerEntity.ImgageListBean.FileListBean temp = null;
                    // Iterator.remove is used because removing from a standard list during a
                    // for-each loop throws ConcurrentModificationException.
                    while (iterator.hasNext()) {
                        temp = iterator.next();
                        String url = temp.getResourceUrl();
                        if ("default".equals(url)) {
                            iterator.remove();
                        }
                    }
                    PersonManagerEntity.ImgageListBean.FileListBean value = new PersonManagerEntity.ImgageListBean.FileListBean();
                    value.setResourceUrl(mUpImageResuEntity.getAddress());
                    value.setRelationId(mUpImageResuEntity.getRelationId());
                    headAdapter.getDatas().add(0, value);
                } else if (status == 2) {
                    // Status 2 updates the existing entry in place, changing only its url and
                    // relation id and keeping its other fields.
                    PersonManagerEntity.ImgageListBean.FileListBean value = headAdapter.getDatas().get(mUpImageResuEntity.getPosition());
                    value.setResourceUrl(mUpImageResuEntity.getAddress());
                    value.setRelationId(mUpImageResuEntity.getRelationId());
                } else if (status == 3) {
                    // Status 3 removes by index; if that empties the list, a default entry is
                    // added back so the grid still offers the upload icon.
                    headAdapter.getDatas().remove(mUpImageResuEntity.getPosition());
                    if (headAdapter.getDatas().size() == 0) {
                        PersonManagerEntity.ImgageListBean.FileListBean value = new PersonManagerEntity.ImgageListBean.FileListBean();
                        value.setResourceUrl("default");
                        headAdapter.getDatas().add(value);
                    }
                }
                // Runs for every type-1 result when the adapter exists, including statuses other
                // than 1 to 3, which leave the list unchanged.
                headAdapter.notifyDataSetChanged();
            }
        } else if (type == 2) {
            // Card updates are delegated to the card views, which keep their own data.
            if (null != idCardCameraFrontView)
                idCardCameraFrontView.setUpdateFrontData(mUpImageResuEntity);
        } else {
            if (null != idCardCameraBackView)
                idCardCameraBackView.setUpdateBackData(mUpImageResuEntity);
        }
    }

    /**
     * Applies a deletion. Type 1 removes the head entry at position and adds the default entry
     * back at index 0 when the list becomes empty; types 2 and 3 are delegated to the front and
     * back card views; any other type does nothing. Exceptions, such as a position outside the
     * list, are printed and swallowed.
     */
    public void updateDelImage(int type, String relationId, int status, int position) {
        try {
            switch (type) {
                case 1:
                    if (null != headAdapter) {
                        headAdapter.getDatas().remove(position);
                        if (headAdapter.getDatas().size() == 0) {
                            PersonManagerEntity.ImgageListBean.FileListBean value = new PersonManagerEntity.ImgageListBean.FileListBean();
                            value.setResourceUrl("default");
                            headAdapter.getDatas().add(0, value);
                        }
                        // Needed so the grid redraws from the edited list; without it the removed
                        // image would stay visible.
                        headAdapter.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    if (null != idCardCameraFrontView)
                        idCardCameraFrontView.setUpdateDelFrontData(type, position);
                    break;
                case 3:
                    if (null != idCardCameraBackView)
                        idCardCameraBackView.setUpdateDelBackData(type, position);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives clicks from the two IdCardCameraView instances, logs them, and relays them
     * unchanged to the registered listener; with no listener the click is neither logged nor
     * forwarded.
     */
    @Override
    public void onIdCardClick(int type, int position, String resourceId, String userId, List<PersonManagerEntity.ImgageListBean.FileListBean> list) {
        if (null != listener) {
            Log.e(TAG, "\nType:" + type + "\nResourceId:" + resourceId + "\nPosition:" + position + "\nUserId:" + userId);
            listener.onIdCardClick(type, position, resourceId, userId, list);
        }
    }

    /**
     * Callback for image clicks from this view. The head grid reports type 1; setHeadValue and
     * updateDelImage route type 2 to the front card and type 3 to the back card. The list holds
     * the entries of the clicked group.
     */
    public interface IDCardListener {
        void onIdCardClick(int type, int position, String resourceId, String userId, List<PersonManagerEntity.ImgageListBean.FileListBean> list);
    }
}
