/*
 * Backs a leave registration screen: it loads the user list and the leave-type list, submits a new
 * leave record, opens a date picker, and limits a remark editor to 50 characters. Each of the
 * three network requests goes through NetWork.newInstance() with a Retrofit Callback. Each request
 * shows the loading indicator first and hides it on every path the callback can take. Results go
 * to the view held in mView, and loaded lists are also stored as the tag of the RelativeLayout
 * passed in. Once onDestory clears mView, every view call here is skipped, so late callbacks
 * change nothing on screen.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.constracts.WorkOutRegisterConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.LeaveTypeListEntity;
import com.pellezo.jlcloud.entitys.WorkOutRegEntity;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkOutRegisterPresenter implements WorkOutRegisterConstract.Presenter {
    /**
     * The view that receives loading, toast and result calls. It is null after onDestory, which is
     * why each helper and callback checks it before use.
     */
    private WorkOutRegisterConstract.View mView = null;
    private String TAG = this.getClass().getSimpleName();

    public WorkOutRegisterPresenter(WorkOutRegisterConstract.View mView){
        this.mView = mView;
    }


    private void showLoading( String label){
        if(mView!=null) {
            mView.showLoading("加载中...");
        }
    }

    /**
     * Ends a request with a message: it hides the indicator and shows txt as a toast. txt may be
     * the server's msg, a throwable's message or the fallback text.
     */
    private void hideLoading(String txt){
        if(mView!=null) {
            mView.hideLoading();
            mView.showToast(txt);
        }
    }
    private void hideLoading(){
        if(mView!=null) {
            mView.hideLoading();
        }
    }

    private void showToast(String txt){
        if(mView!=null){
            mView.showToast(txt);
        }
    }

    @Override
    public void onDestory() {
        // Dropping the view reference lets pending network callbacks finish without touching the
        // screen.
        mView = null;
    }


    @Override
    public void requestGetUserListByKey(Context context, RelativeLayout person) {
        try {
            showLoading("加载中...");
            // The callback runs after the request returns, and everything inside it reaches the
            // view only through the mView checks.
            NetWork.newInstance().requestGetUserListByKey(context, new Callback<BaseBean<List<WorkOutRegEntity>>>() {
                @Override
                public void onResponse(Call<BaseBean<List<WorkOutRegEntity>>> call, Response<BaseBean<List<WorkOutRegEntity>>> response) {
                    // Only an HTTP 200 with a parsed body is handled here. Any other response just
                    // hides the indicator at the end, with no toast.
                    if ((response.body() != null) && (response.code() == 200)) {
                        BaseBean<List<WorkOutRegEntity>> resultBean = response.body();
                        if (resultBean == null || !resultBean.isResult()) {
                            // A false result shows the server's msg.
                            hideLoading(resultBean != null ? resultBean.getMsg() : "请求异常");
                        } else {
                            if(mView!=null){
                                List<WorkOutRegEntity> list = resultBean.getContent();
                                // The list is kept as the layout's tag as well as being passed to
                                // the view, so code that holds the layout can read it back with
                                // getTag().
                                person.setTag(list);
                                mView.onGetUserListByKeySuccess(list);
                            }
                        }
                        hideLoading();
                    }
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<List<WorkOutRegEntity>>> call, Throwable t) {
                    // Connection errors and response conversion failures end here, and t's message
                    // becomes the toast.
                    hideLoading(t.getMessage());
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while building or queuing the call. Errors in the response
            // itself arrive in onFailure instead.
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }

    @Override
    public void selectTime(Context context, TextView applyOutTimeValue) {
        try {
            // The dialog listeners are Kotlin function types, so from Java they are written as
            // anonymous Function1 and Function0 classes that return Unit.
            CardDatePickerDialog datePickerDialog = new CardDatePickerDialog.Builder(context)
                    .setTitle("时间选择")
                    .setDisplayType(new LinkedList<>()).setOnChoose("选择", new Function1<Long, Unit>() {
                        @Override
                        public Unit invoke(Long aLong) {
                            // The chosen value is in epoch milliseconds. Only the date part is
                            // kept, formatted in the device's default time zone, so any time of
                            // day is dropped from the text.
                            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                            applyOutTimeValue.setText(format1.format(aLong));
                            Log.e(TAG,"setOnChoose:"+format1.format(aLong));
                            return null;
                        }
                    }).setOnCancel("取消", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            Log.e(TAG,"setOnCancel");
                            return null;
                        }
                    })
                    .showBackNow(false)
                    .setWrapSelectorWheel(true)
                    // 主题色
                    .setThemeColor(Color.parseColor("#FF8000"))
                    .setPickerLayout(R.layout.layout_work_out_date_picker_grid)
                    .setBackGroundModel(R.drawable.shape_bg_dialog_custom)
                    .showDateLabel(true)
                    .showFocusDateInfo(true)
                    .build();
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestGetLeaveTypeList(Context context, RelativeLayout rel) {
        try {
            showLoading("加载中...");
            NetWork.newInstance().requestGetLeaveTypeList(context, new Callback<BaseBean<List<LeaveTypeListEntity>>>() {
                @Override
                public void onResponse(Call<BaseBean<List<LeaveTypeListEntity>>> call, Response<BaseBean<List<LeaveTypeListEntity>>> response) {
                    if ((response.body() != null) && (response.code() == 200)) {
                        BaseBean<List<LeaveTypeListEntity>> resultBean = response.body();
                        if (resultBean == null || !resultBean.isResult()) {
                            hideLoading(resultBean != null ? resultBean.getMsg() : "请求异常");
                        } else {
                            if(mView!=null){
                                List<LeaveTypeListEntity> list = resultBean.getContent();
                                // As with the user list, the leave types are kept on rel's tag for
                                // later reads.
                                rel.setTag(list);
                                mView.onLeaveTypeListSuccess(list);
                            }
                        }
                        hideLoading();
                    }
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<List<LeaveTypeListEntity>>> call, Throwable t) {
                    hideLoading(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }

    @Override
    public void requestSaveUserLeaveAdd(Context context, String leaveUserId, String leaveAppletDate, String leavePlanDate, String leaveType, String remark) {
        try {
            showLoading("加载中...");
            // Sends the five leave fields exactly as given, since none of them is checked in this
            // method.
            NetWork.newInstance().requestSaveUserLeaveAdd(context, leaveUserId,leaveAppletDate,leavePlanDate,leaveType,remark, new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    // Unlike the two list requests, a non-200 response or a missing body shows a
                    // toast: the body's msg when there is a body, else the fallback text.
                    if ((response.body() == null) || (response.code() != 200)) {
                        hideLoading(response.body()!=null?response.body().getMsg():"请求异常");
                    } else {
                        BaseBean resultBean = response.body();
                        if (resultBean == null || !resultBean.isResult()) {
                            if (resultBean != null) {
                                hideLoading(resultBean.getMsg());
                            } else {
                                hideLoading(response != null ? response.message() : "请求异常");
                            }
                        } else {
                            if(mView!=null){
                                // Only a true result reports success. A false result shows the
                                // server's msg as a toast instead.
                                mView.CommitSuccess();
                            }
                        }
                        hideLoading();
                    }

                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    hideLoading(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }

    @Override
    public void initFeedContentInput(Context context, EditText feedEditor, TextView limittText) {
        try {
            // Attaches the limit watcher. The count label is first filled in on the next edit, not
            // here.
            MyTextWatcher textWatcher = new MyTextWatcher(context,feedEditor,limittText);
            feedEditor.addTextChangedListener(textWatcher);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Keeps the remark editor within 50 characters and shows the current count in limittText.
     */
    class MyTextWatcher implements TextWatcher {
        private Context context;
        private EditText feedEditor;
        private TextView limittText;
        /**
         * Set on each beforeTextChanged call and read in afterTextChanged for the limit check.
         */
        private CharSequence temp;
        private int editStart;
        private int editEnd;

        public MyTextWatcher(Context context,EditText feedEditor, TextView limittText) {
            this.context = context;
            this.feedEditor = feedEditor;
            this.limittText = limittText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // The cursor position after the edit marks where the new characters end, and the
                // trimming below counts back from it.
                editStart = feedEditor.getSelectionStart();
                editEnd = feedEditor.getSelectionEnd();
                // temp is the text handed to beforeTextChanged, so its length is checked against
                // the 50-character limit. All characters over the limit are trimmed in one pass.
                if (temp.length() > 50) {
                    // 提示字数上限的Toast可以自己更改文案和样式
                    ToastUtil.showLongToast("你的字数超出限制");
                    // Removes the characters over the limit just before the cursor. With 51
                    // characters and the cursor at 51, delete(50, 51) leaves 50 and the cursor is
                    // put back at 50.
                    int excess = s.length() - 50;
                    // Math.max keeps the range inside the text. Pasting 10 characters at the start
                    // of a 45-character text gives length 55, cursor 10 and excess 5, so
                    // characters 5 to 10 are removed and the first 5 pasted ones stay. With the
                    // cursor at 3, the range starts at 0.
                    int deleteStart = Math.max(editStart - excess, 0);
                    s.delete(deleteStart, deleteStart + excess);
                    // cursor position after removing the extra characters
                    int tempSelection = deleteStart;
                    // Setting the text runs this watcher again. The text is now exactly 50
                    // characters, so that pass takes the else branch and refreshes the count
                    // label.
                    feedEditor.setText(s.toString());
                    // setText does not keep the cursor, so it is put back where the removed
                    // characters began.
                    feedEditor.setSelection(tempSelection);
                } else {
                    // For 12 characters the label reads 已输入12个字.
                    limittText.setText("已输入" + s.length() + "个字");
                }
            } catch (Exception e) {
                // Errors while trimming are logged and not rethrown, so the edit itself goes
                // ahead.
                Log.e(TAG,""+e.getMessage());
                e.printStackTrace();
            }

        }

    }
}
