/*
 * Shows one department's weekly report for review and lets the reviewer submit a grade with a
 * remark. create reads the record id from the intent and the company id and token from SpUtils,
 * sets up the key-work list, and calls getWeekRecordData. That call's response fills the list and,
 * through setLoginUserInfo, fills the header, check and appeal sections. Tapping the comment label
 * opens showCheckDialog. Its confirm button checks the grade and text and then calls
 * completeCommit, which posts them with the same token, company id and record id. The dialog and
 * the submit call share scoreName and etCheckDescribe.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.WeeklyMeetingAdapter;
import com.pellezo.jlcloud.adapter.WeeklyMeetingSecondCheckAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingKeyTaskListBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingKeyTaskListBean.ContentBean.CheckLogBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingKeyTaskListBean.ContentBean.DepartmentWeekReportModelBean;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingKeyTaskListBean.ContentBean.KeyWorkListBean;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeeklyMeetingCommentActivity extends BaseActivity {

  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.tv_area)
  TextView tvArea;
  @BindView(R.id.tv_login_user)
  TextView tvLoginUser;
  @BindView(R.id.tv_week)
  TextView tvWeek;
  @BindView(R.id.rv_week_record)
  RecyclerView rvWeekRecord;
  @BindView(R.id.tv_week_check_user)
  TextView tvWeekCheckUser;
  @BindView(R.id.tv_week_check_time)
  TextView tvWeekCheckTime;
  @BindView(R.id.tv_week_check_score)
  TextView tvWeekCheckScore;
  @BindView(R.id.tv_week_check_content)
  TextView tvWeekCheckContent;
  @BindView(R.id.ll_week_check)
  LinearLayout llWeekCheck;
  @BindView(R.id.ll_appeal)
  LinearLayout llAppeal;
  @BindView(R.id.tv_appeal_content)
  TextView tvAppealContent;
  @BindView(R.id.ll_second_check)
  LinearLayout llSecondCheck;
  @BindView(R.id.rv_second_check)
  RecyclerView rvSecondCheck;
  @BindView(R.id.tv_weekly_meeting_comment)
  TextView tvWeeklyMeetingComment;

  /**
   * Replaced on every showCheckDialog call; onDestroy dismisses whichever dialog was created last.
   */
  private Dialog checkDialog;
  /**
   * Points at the input of the latest dialog; completeCommit reads its text after that dialog has
   * been dismissed.
   */
  private EditText etCheckDescribe;

  private String companyId, token;
  private String id;
  /**
   * Passed to the adapter as its data; getWeekRecordData only appends to it and never clears it.
   */
  private List<KeyWorkListBean> weeklyRecordList = new ArrayList<>();
  private WeeklyMeetingAdapter weeklyRecordAdapter;
  /**
   * Grade text chosen in the dialog; it stays null until a radio button is checked after the
   * dialog opens.
   */
  private String scoreName;

  @Override
  protected int getContentView() {
    return R.layout.activity_weekly_meeting_comment;
  }

  @Override
  protected boolean isTranslateBar() {
    return false;
  }

  @Override
  protected boolean isNeedEventBus() {
    return false;
  }

  @Override
  protected void create(Bundle savedInstanceState) {
    // A missing extra leaves id null, and that null is still sent in both requests.
    id = getIntent().getStringExtra("id");
    toolbarTitle.setText("周例会审批");
    SpUtils spUtils = new SpUtils(this);
    companyId = spUtils.getString("COMPANY_ID");
    token = spUtils.getString("TOKEN");
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    rvWeekRecord.setLayoutManager(linearLayoutManager);
    // The adapter is attached with the still-empty list, so the RecyclerView already has an
    // adapter before the response arrives.
    weeklyRecordAdapter = new WeeklyMeetingAdapter(weeklyRecordList, WeeklyMeetingCommentActivity.this);
    rvWeekRecord.setAdapter(weeklyRecordAdapter);
    getWeekRecordData();
  }

  private void getWeekRecordData() {
    // Loading is shown before the request and hidden first thing in both callbacks.
    showLoading("");
    NetWork.newInstance().GetKeyWorkWeekCheckModelById(token,companyId,id, new Callback<WeeklyMeetingKeyTaskListBean>() {
      @Override
      public void onResponse(Call<WeeklyMeetingKeyTaskListBean> call, Response<WeeklyMeetingKeyTaskListBean> response) {
        hideLoading();
        // Success needs all of these: HTTP 200, a non-null body, a true result flag and code "0".
        // A failed flag or code shows the server's message, and anything else shows a generic
        // network toast.
        if (response.code() == 200 && response.body() != null) {
          if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
            // Only the first content element is read. When content is empty, the list and header
            // stay unchanged, but setNewData below still runs.
            if (!ListUtil.isEmpty(response.body().getContent())) {
              if (!ListUtil.isEmpty(response.body().getContent().get(0).getKeyWorkList())) {
                weeklyRecordList.addAll(response.body().getContent().get(0).getKeyWorkList());
              }
              // The model is passed on without a null check, and setLoginUserInfo reads it
              // directly.
              DepartmentWeekReportModelBean departmentWeekReportModel = response.body().getContent().get(0).getDepartmentWeekReportModel();
              setLoginUserInfo(departmentWeekReportModel);
            }
            if (weeklyRecordAdapter != null) {
              // Called even when nothing was added, and always with the same list instance the
              // adapter was built with.
              weeklyRecordAdapter.setNewData(weeklyRecordList);
            }
          } else {
            ToastUtil.showShortToast(response.body().getMsg());
          }
        } else {
          ToastUtil.showShortToast("网络错误");
        }
      }

      @Override
      public void onFailure(Call<WeeklyMeetingKeyTaskListBean> call, Throwable t) {
        hideLoading();
        ToastUtil.showShortToast("网络错误");
      }
    });
  }

  /**
   * Fills the department and manager, then the week line, then shows the check section only when a
   * checker name is present.
   */
  private void setLoginUserInfo(DepartmentWeekReportModelBean departmentWeekReportModel) {
    tvArea.setText(StringUtil.unknownContent(departmentWeekReportModel.getDepartmentName()));
    tvLoginUser.setText(StringUtil.unknownContent(departmentWeekReportModel.getManagerName()));
    // Each date is parsed as yyyy-MM-dd and re-formatted as MM/dd. If either parse fails, the week
    // text is left unchanged and the code below still runs.
    try {
      String startTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM/dd", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", departmentWeekReportModel.getStartTime()));
      String endTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM/dd", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", departmentWeekReportModel.getEndTime()));
      tvWeek.setText("第" + departmentWeekReportModel.getWeekCount() + "周 " + startTime + "-" + endTime);
    } catch (ParseException e) {
      e.printStackTrace();
    }

    if (TextUtils.isEmpty(departmentWeekReportModel.getCheckerName())) {
      llWeekCheck.setVisibility(View.GONE);
    } else {
      llWeekCheck.setVisibility(View.VISIBLE);
      tvWeekCheckUser.setText(StringUtil.unknownContent(departmentWeekReportModel.getCheckerName()));
      tvWeekCheckTime.setText(StringUtil.unknownContent(departmentWeekReportModel.getCheckTime()));
      // The remark goes through noContent, while the other check fields use unknownContent.
      tvWeekCheckContent.setText(StringUtil.noContent(departmentWeekReportModel.getCheckRemark()));
      tvWeekCheckScore.setText(StringUtil.unknownContent(departmentWeekReportModel.getCheckScoreName()));

      // Appeal state 0 labels the button for approval and hides both appeal sections. State 1
      // labels it for re-review and shows the appeal text. Any other value leaves the label and
      // both sections as the layout set them.
      if (departmentWeekReportModel.getAppealState() == 0) {
        tvWeeklyMeetingComment.setText("审批");
        llAppeal.setVisibility(View.GONE);
        llSecondCheck.setVisibility(View.GONE);
      } else if (departmentWeekReportModel.getAppealState() == 1) {
        tvWeeklyMeetingComment.setText("复审");
        llAppeal.setVisibility(View.VISIBLE);
        tvAppealContent.setText(StringUtil.unknownContent(departmentWeekReportModel.getAppealContent()));
        List<CheckLogBean> checkLogList = departmentWeekReportModel.getCheckLogList();
        // The second-check list is shown only when it is non-empty; each call builds a new layout
        // manager and adapter for it.
        if (ListUtil.isEmpty(checkLogList)) {
          llSecondCheck.setVisibility(View.GONE);
        } else {
          llSecondCheck.setVisibility(View.VISIBLE);
          LinearLayoutManager linearLayoutManager = new LinearLayoutManager(WeeklyMeetingCommentActivity.this);
          linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
          rvSecondCheck.setLayoutManager(linearLayoutManager);
          WeeklyMeetingSecondCheckAdapter weeklyMeetingSecondCheckAdapter = new WeeklyMeetingSecondCheckAdapter(checkLogList);
          rvSecondCheck.setAdapter(weeklyMeetingSecondCheckAdapter);
        }
      }
    }
  }

  @OnClick({R.id.toolbar_back, R.id.tv_weekly_meeting_comment})
  public void OnClick(View view) {
    // Dispatches on the clicked view's id; any other id does nothing.
    switch (view.getId()) {
      case R.id.toolbar_back:
        finish();
        break;
      case R.id.tv_weekly_meeting_comment:
        showCheckDialog();
        break;
    }
  }

  /**
   * A new dialog is built on every call, with no grade chosen; the older instance is not reused.
   */
  private void showCheckDialog() {
    scoreName = null;
    checkDialog = new Dialog(this, R.style.BottomDialogTheme);
    View view = View.inflate(this, R.layout.dialog_weekly_meeting_check, null);
    checkDialog.setContentView(view);
    Window window = checkDialog.getWindow();
    window.setGravity(Gravity.CENTER);
    window.setWindowAnimations(R.style.main_menu_animStyle);
    window.setBackgroundDrawableResource(android.R.color.transparent);
    // The dialog width is three quarters of the screen width in pixels; for example, 1080 gives
    // 810 through integer division. The attributes are applied before show.
    WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics dm = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(dm);
    int width = dm.widthPixels; // 屏幕宽度（像素）
    WindowManager.LayoutParams p = window.getAttributes();   //获取对话框当前的参数值
    p.width = width * 3 / 4;
    window.setAttributes(p);
    checkDialog.setCancelable(true);
    checkDialog.show();
    // The views are looked up after show, which is fine because the inflated view already holds
    // them.
    etCheckDescribe = view.findViewById(R.id.et_check_describe);
    RadioGroup radioGroup = view.findViewById(R.id.rg_weekly_meeting);
    RadioButton radioButtonA = view.findViewById(R.id.rb_a);
    RadioButton radioButtonB = view.findViewById(R.id.rb_b);
    RadioButton radioButtonC = view.findViewById(R.id.rb_c);
    RadioButton radioButtonD = view.findViewById(R.id.rb_d);
    // Each of the four buttons is compared by id and mapped to its grade text. Checking no button
    // leaves scoreName null.
    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == radioButtonA.getId()) {
          scoreName = "优";
        } else if (checkedId == radioButtonB.getId()) {
          scoreName = "良";
        } else if (checkedId == radioButtonC.getId()) {
          scoreName = "中";
        } else if (checkedId == radioButtonD.getId()) {
          scoreName = "差";
        }
      }
    });
    TextView tvCancel = view.findViewById(R.id.tv_cancel);
    TextView tvConfirm = view.findViewById(R.id.tv_confirm);
    // Cancel hides the keyboard and closes the dialog. The typed text is lost, because the next
    // open builds a fresh dialog and resets scoreName.
    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        hideSoftInput(etCheckDescribe);
        checkDialog.dismiss();
      }
    });
    tvConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // scoreName is cleared when the dialog opens, so only a grade chosen here passes.
        if (TextUtils.isEmpty(scoreName)) {
          ToastUtil.showShortToast("请选择评价等级");
          return;
        }
        if (TextUtils.isEmpty(etCheckDescribe.getText().toString())) {
          ToastUtil.showShortToast("请输入评价内容");
          return;
        }
        // Both checks must pass before the dialog closes. A failed check keeps it open with the
        // input intact.
        hideSoftInput(etCheckDescribe);
        checkDialog.dismiss();

        // completeCommit runs after dismiss; it still reads the text from the dismissed dialog's
        // edit field.
        completeCommit();
      }
    });
  }

  private void hideSoftInput(EditText editText) {
    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // The keyboard is hidden by the edit field's window token, with no extra flags.
    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
  }

  private void completeCommit() {
    // Sends the chosen grade and the remark for this record id. On success it posts a list refresh
    // event and finishes; on any failure it shows a toast and the activity stays open so the
    // reviewer can try again.
    NetWork.newInstance().SaveDepartmentWeekCheck(token,companyId,id,scoreName,etCheckDescribe.getText().toString(),new Callback<CommitAssetResultBean>() {
      @Override
      public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
        hideLoading();
        if (response.code() == 200 && response.body() != null) {
          if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
            ToastUtil.showShortToast("评价提交成功！");
            // The refresh event is posted before finish, so any list screen that listens for it
            // can reload.
            EventBusUtils.postListRefreshEvent();
            finish();
          } else {
            ToastUtil.showShortToast(response.body().getMsg());
          }
        } else {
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
  protected void onDestroy() {
    super.onDestroy();
    // Dismissing here keeps a dialog that is still showing from outliving its activity's window.
    if (checkDialog != null) {
      checkDialog.dismiss();
    }
  }

}
