/*
 * Collects shared string constants in one holder with no methods or state. The groups are key
 * names whose value repeats the constant's own name (login, user, company, car and flag keys),
 * camel-case codes such as "InductionAudit" and the MESSAGE_TYPE_ set grouped by workflow
 * (supplies, repairs, leave, expenses, daily and weekly reports, events, safety events),
 * numeric-string image upload tags, and two fixed role ID strings. Callers refer to these fields
 * instead of retyping the strings, so each spelling is defined once. Every field is a static final
 * String set from a literal, so the compiler inlines the value into code that uses it, and a
 * changed value only reaches callers that are recompiled.
 */
package com.pellezo.jlcloud.constant;

/**
 * Has only public static final String fields and no methods, so there is nothing to construct and
 * no state to change; fields are read as CONSTANT.NAME.
 */
public class CONSTANT {
    //ROLE_ID
    public static final String ROLE_ID_LIST_STR = "ROLE_ID_LIST_STR";


    /**
     * Like the keys around it, the value is the name spelled again. Code that looks things up by
     * string sees only the value, so renaming the field alone changes nothing there, but editing
     * the literal changes the key.
     */
    public static final String IS_LOGIN="IS_LOGIN";

    //点击的功能的Id 用来获取需要展示的按钮
    public static final String MENU_WORK_ID="MENU_WORK_ID";
    /**
     * U_ID, COMPANY_ID and the login entries below follow the same name-equals-value pattern; they
     * hold key names, not user or company data.
     */
    public static final String U_ID="U_ID";
    public static final String COMPANY_ID="COMPANY_ID";
    /**
     * The literal carries the same DEPTPARTMENT spelling as the field, so anything matching on the
     * string must use exactly that spelling.
     */
    public static final String DEPTPARTMENT_ID="DEPTPARTMENT_ID";
    public static final String LOGIN_REAL_NAME="LOGIN_REAL_NAME";
    public static final String LOGIN_USER_NAME="LOGIN_USER_NAME";
    /**
     * Holds only the key string "LOGIN_PWD"; no password value is defined here.
     */
    public static final String LOGIN_PWD="LOGIN_PWD";

    /**
     * CAR_ID, COMPANY_NAME, TOKEN, PHONE_NUMBER and URL are further name-equals-value keys; CAR_ID
     * is a different string from SELECT_CAR_ID further down, so the two keys never collide.
     */
    public static final String CAR_ID="CAR_ID";
    public static final String COMPANY_NAME="COMPANY_NAME";
    public static final String TOKEN="TOKEN";
    public static final String PHONE_NUMBER="PHONE_NUMBER";
    public static final String URL="URL";
    //极光推送的ID registrationId
    public static final String JG_U_ID="JG_U_ID";

    /**
     * The submitType codes 1 and 2 in the note are plain values used with this key; this class
     * defines no constants for them.
     */
    public static final String REPAIR_TYPE="REPAIR_TYPE";//已维修故障确认是否传入submitType  已维修 为1  未维修为2
    /**
     * The value repeats the field's PERSSION spelling, so lookups by string must use that spelling
     * exactly.
     */
    public static final String PERSSION_IS_GRANTED="PERSSION_IS_GRANTED";
    /**
     * Only the key is defined. The 0 and 1 states in the notes on this line and the next are bare
     * values with no constants of their own.
     */
    public static final String IS_UPDATE_PRIVACY_SHOW="IS_UPDATE_PRIVACY_SHOW";//用以记录是否更新未认证隐私跳转登录逻辑；0：旧，1：更新
    public static final String IS_OPEN_NOTIFICATION = "IS_OPEN_NOTIFICATION";//用以记录是否打开了通知；0：未打开，1：已打开

    //车辆ID
    public static final String SELECT_CAR_ID = "SELECT_CAR_ID";
    //车号
    public static final String CAR_RUN_ORDER_ID = "CAR_RUN_ORDER_ID";
    //燃油类型
    public static final String FUEL_TYPE_ID = "FUEL_TYPE_ID";

    /**
     * 车辆类型id
     */
    public static final String CAR_TYPE = "CAR_TYPE";

    /**
     * 车牌号
     */
    public static final String PLATE_NUMBER = "PLATE_NUMBER";

    /**
     * 卡号
     */
    public static final String CARD_NO_NUMBER = "CARD_NO_NUMBER";


    /**
     * 入会审核
     */
    public static final String INDUCTIONAUDIT = "InductionAudit";
    /**
     * 入会审核结果
     */
    public static final String INDUCTIONAUDITFINISH = "InductionAuditFinish";
    /**
     * 请假审核待办
     */
    public static final String LEAVEAUDIT = "LeaveAudit";
    /**
     * 请假审核待办结果
     */
    public static final String LEAVEAUDITCOMPLETED = "LeaveAuditCompleted";

    /**
     * 用品需求待我审批
     */
    public static final String MATAIN_WAIT_APPROVE = "MatainWaitApprove";
    /**
     * 用品需求待我审查
     */
    public static final String MATAIN_WAIT_CHECK= "MatainWaitCheck";
    /**

     * 用品需求待我登记
     */
    public static final String MATAIN_WAIT_REGIST= "MatainWaitRegist";
    /**
     * 用品需求待我查看审查不通过
     */
    public static final String MATAIN_CHECK_NO_PASS= "MatainCheckNoPass";
    /**
     * 用品需求待我查看审批不通过
     */
    public static final String MATAIN_APPROVE_NO_PASS= "MatainApproveNoPass";

    /**
     * 报修待我登记
     */
    public static final String REPAIR_WAIT_REGIST= "RepairWaitRegist";
    /**
     * 报修待我审查
     */
    public static final String REPAIR_WAIT_CHECK= "RepairWaitCheck";
    /**
     * 报修待我审批
     */
    public static final String REPAIR_WAIT_APPROVE = "RepairWaitApprove";
    /**
     * 报修待我不通过
     */
    public static final String REPAIR_CHECK_NO_PASS= "RepairCheckNoPass";
    /**
     * 报修待我不通过
     */
    public static final String REPAIR_APPROVE_NO_PASS= "RepairApproveNoPass";
    /**
     * 生产保养提醒
     */
    public static final String MAINTAIN_ALARM = "MaintainAlarm";
    /**
     * 待检测
     */
    public static final String REPAIR_WAIT_ANALY= "RepairWaitAnaly";
    /**
     * 再征待我登记
     */
    public static final String RE_REGIST_WAIT_APPROVE = "ReRegistWaitApprove";
    /**
     * 再次报修待我登记
     */
    public static final String RE_REGIST_WAIT_CHECK= "ReRegistWaitCheck";
    /**
     * 再次报修待我登记
     */
    public static final String RE_REGIS_APPROVE_NO_PASS= "ReRegisApproveNoPass";
    /**
     * 再次报修待我登记
     */
    public static final String RE_REGIST_CHECK_NO_PASS= "ReRegistCheckNoPass";

    /**
     * 再次用品待我申请
     */
    public static final String MA_REGIST_WAIT_APPROVE= "MaRegistWaitApprove";
    /**
     * 再次用品待我审查
     */
    public static final String MA_REGIST_WAIT_CHECK= "MaRegistWaitCheck";
    /**
     * 再次用品待他申请
     */
    public static final String MA_REGIS_APPROVE_NO_PASS= "MaRegisApproveNoPass";
    /**
     * 再次用品待我登记
     */
    public static final String MA_REGIST_CHECK_NO_PASS= "MaRegistCheckNoPass";
    //费用申请审批不通过标识
    public static final String MESSAGE_TYPE_CF_APPROVAL_NO_PASS = "CFApprovalNoPass";
    //费用申请超时待审批提醒标识
    public static final String MESSAGE_TYPE_CF_PENDING_APPROVAL = "CFPendingApproval";
    //费用申请审批通过标识
    public static final String MESSAGE_TYPE_CF_APPROVAL_PASS = "CFApprovalPass";

    //请假待我审批标识
    public static final String MESSAGE_TYPE_VACATION_WAIT_CHECK = "VacationWaitCheck";

    //请假审批结束流程节点标识
    public static final String MESSAGE_TYPE_VACATION_CHECK_FINISH = "VacationCheckFinish";

    //项目审批待我审批标识
    public static final String MESSAGE_TYPE_PROJECT_WAIT_CHECK = "ProjectWaitCheck";

    //项目审批结束流程节点标识
    public static final String MESSAGE_TYPE_PROJECT_CHECK_FINISH = "ProjectCheckFinish";

    //月报审批结束流程节点标识
    public static final String MESSAGE_TYPE_MP_CHECK_FINISH = "MPCheckFinish";

    /*****************************钉钉审批2*****************************/
    //请假待我审批
    public static final String MESSAGE_TYPE_TASK_WAIT_CHECK = "TaskWaitCheck";
    //请假审批完毕
    public static final String MESSAGE_TYPE_TASK_CHECK_FINISH = "TaskCheckFinish";
    //请假待我接收
    public static final String MESSAGE_TYPE_TASK_WAIT_RECEIVE = "TaskWaitReceive";
    /*****************************钉钉审批2*****************************/

    /*****************************日报*****************************/
    //日报提交成功待审批
    public static final String MESSAGE_TYPE_DAILY_PAPER_WAIT_CHECK = "DailyPaperWaitCheck";
    //日报审批通过
    public static final String MESSAGE_TYPE_DAY_PAPER_CHECK_PASS = "DayPaperCheckPass";
    //日报申诉待审批
    public static final String MESSAGE_TYPE_DP_APPEAL_WAIT_CHECK = "DPAppealWaitCheck";
    /*****************************日报*****************************/




    /**
     * 打卡提醒
     */
    public static final String MESSAGE_TYPE_PUNCH_IN_REMINDER = "PunchInReminder";
    /****************************招待费*****************************/
    //招待费审批通过
    public static final String MESSAGE_TYPE_ENTERTAIN_CHECK_PASS = "EntertainCheckPass";
    //招待费审批不通过
    public static final String MESSAGE_TYPE_ENTERTAIN_CHECK_NO_PASS = "EntertainCheckNoPass";
    //招待费待审批
    public static final String MESSAGE_TYPE_ENTERTAIN_WAIT_CHECK = "EntertainWaitCheck";
    //招待费确认实际参与人员
    public static final String MESSAGE_TYPE_ENTERTAIN_WRITE_ACTUAL = "EntertainWriteActual";
    /**************************招待费****************************/

    /*****************************周例会**************************/
    //周例会待审批
    public static final String MESSAGE_TYPE_WEEK_MEETING_REMINDER = "WeekMeetingReminder";
    //周例会开始提醒
    public static final String MESSAGE_TYPE_WEEK_MEETING_START = "WeekMeetingStart";
    //周例会申诉提醒
    public static final String MESSAGE_TYPE_WM_APPEALS_REMINDER = "WMAppealsReminder";

    //周例会审批提醒
    public static final String MESSAGE_TYPE_WM_APPROVAL_REMINDER = "WMApprovalReminder";
    //周例会审批通过
    public static final String MESSAGE_TYPE_WM_APPROVAL_FINISH = "WMApprovalFinish";
    /*****************************周例会*************************/

    /*****************************报月*************************/
    //月报申诉提醒
    public static final String MESSAGE_TYPE_MONTH_REPORT_APPEAL = "MonthReportAppeal";
    //月报审批提醒
    public static final String MESSAGE_TYPE_MONTH_REPORT_APPROVAL = "MonthReportApproval";
    /*****************************报月*************************/

    /*****************************事件*************************/
    //事件审核申诉
    public static final String MESSAGE_TYPE_EVENT_APPEAL = "EventAppeal";
    //事件现场考核
    public static final String MESSAGE_TYPE_EVENT_CHECK = "EventCheck";
    //事件现场考核（出勤）
    public static final String MESSAGE_TYPE_EVENT_CHECK_OUT = "EventCheckOut";
    //事件现场处置
    public static final String MESSAGE_TYPE_EVENT_HANDLE = "EventHandle";
    //事件分发
    public static final String MESSAGE_TYPE_EVENT_DISTRIBUTE = "EventDistribute";
    /*****************************事件*************************/
    //安全事故待审核通知抄送人
    public static final String MESSAGE_TYPE_SAFE_EVENT_CC_TOP = "SafeEventCCTip";
    //安全事故待审核通知主责人
    public static final String MESSAGE_TYPE_SAFE_EVENT_AUDIT_CC_TOP = "SafeEventAuditTip";
    //审核结果通知
    public static final String MESSAGE_TYPE_SAFE_EVENT_AUDIT_RESULT = "SafeEventAuditResult";
    //图片上传标签
    public static final String IMAGE_UPLOAD_TYPE1 = "1";//商强固定照
    /**
     * Together with IMAGE_UPLOAD_TYPE1 above, the upload tags run "1" to "13" with no gaps. They
     * are decimal strings, not ints, so compare them with equals rather than ==.
     */
    public static final String IMAGE_UPLOAD_TYPE2 = "2";//维修车图片
    public static final String IMAGE_UPLOAD_TYPE3 = "3";//仪表里程图片
    public static final String IMAGE_UPLOAD_TYPE4 = "4";//客户签名图片
    public static final String IMAGE_UPLOAD_TYPE5 = "5";//门店复位图片
    public static final String IMAGE_UPLOAD_TYPE6 = "6";//商强用料清单图片
    public static final String IMAGE_UPLOAD_TYPE7 = "7";//总部维修报告图片
    public static final String IMAGE_UPLOAD_TYPE8 = "8";//商强报告图片
    public static final String IMAGE_UPLOAD_TYPE9 = "9";//营运处复位确认图片
    /**
     * From this tag on the values have two digits. String comparison orders "10" before "2"
     * because '1' precedes '2', so numeric ordering needs Integer.parseInt first.
     */
    public static final String IMAGE_UPLOAD_TYPE10 = "10";// 维修合同或单据图片
    public static final String IMAGE_UPLOAD_TYPE11 = "11";// 门店照 fast Repair
    public static final String IMAGE_UPLOAD_TYPE12 = "12";// 现场施工照 fast Repair
    public static final String IMAGE_UPLOAD_TYPE13 = "13";// 合格证、发票、派车单

    /**
     * Has the same value "1" as IMAGE_UPLOAD_TYPE1, so the two compare equal with equals. Only the
     * surrounding context says which set a "1" belongs to.
     */
    public static final String MEETING_IMAGE_UPLOAD_TYPE1 = "1";//周例会考勤图片

    //车务管理待办审批角色ID
    public static final String ROLE_EVENT_ZHUGUAN_ID = "423927D3-D371-47A7-B907-AFC2C67ACD7A";//车务专员角色
    /**
     * Both role IDs are fixed 36-character strings in the UUID text layout with upper-case hex
     * letters. String.equals is case-sensitive, so an ID arriving in lower case would match
     * neither constant.
     */
    public static final String ROLE_EVENT_MANAGER_ID = "025299BE-7D5A-46AF-9FEA-96753604850B";//车务经理角色

}
