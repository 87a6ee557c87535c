/*
 * Shows one person's details, or runs an approval of that person, depending on the "Index" extra;
 * the record to load comes from the "ID" extra. Loading, uploads, deletes and the approval go
 * through PersonManagerDetDetPresenter, which reports back through the View callbacks here to
 * switch between the detail view and the no-data layout. A tap on an ID-card or head image in
 * PersonManageView goes to the presenter's camera check, and permissionSucc then opens an action
 * sheet for taking, viewing, changing or deleting that image. Certificate-camera results arrive in
 * onActivityResult and are handed to the presenter for upload; a successful approval posts a
 * MessageEvent and closes the screen.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.constracts.PersonManagerDetConstract;
import com.pellezo.jlcloud.dialog.ActionSheetDialog;
import com.pellezo.jlcloud.dialog.AlertApprovalDialog;
import com.pellezo.jlcloud.entitys.PersonManagerEntity;
import com.pellezo.jlcloud.entitys.UpImageResuEntity;
import com.pellezo.jlcloud.event.MessageEvent;
import com.pellezo.jlcloud.presenters.PersonManagerDetDetPresenter;
import com.pellezo.jlcloud.tpt.CameraActivity;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.MyLoadingDialog;
import com.pellezo.jlcloud.view.PersonManageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonManagerDetActivity extends AppCompatActivity implements PersonManagerDetConstract.View, PersonManageView.IDCardListener {
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.person_manager_view)
    PersonManageView personManagerView;
    @BindView(R.id.commit_value)
    Button commitValue;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;

    /**
     * Held so cancleDialog can dismiss the previous action sheet before a new one is built,
     * keeping at most one referenced at a time.
     */
    private ActionSheetDialog sheetDialog;
    private AlertApprovalDialog approvalDialog;

    protected ImmersionBar immersionBar;
    /**
     * Log tag taken from the runtime class name; used by the camera-result log in
     * onActivityResult.
     */
    private String TAG = getClass().getSimpleName();
    protected PersonManagerDetDetPresenter presenter;
    private MyLoadingDialog mLoadingDialog;
    //请求Id
    private String ID = "";
    //1：详情，其他：审批
    private int Index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().attach(this);
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        setContentView(R.layout.activity_work_out_det);
        // Binding must come before any use of titleBarValue, commitValue or personManagerView
        // below, since those fields are empty until ButterKnife fills them.
        ButterKnife.bind(this);
        presenter = new PersonManagerDetDetPresenter(this);
        titleBarValue.setText("人员详情");
        Intent intent = getIntent();
        // A missing intent or an empty "ID" ends the screen before any request is sent, because
        // every later request is keyed by ID.
        if (intent == null) {
            ToastUtil.showLongToast("参数异常");
            finish();
            return;
        }
        ID = intent.getStringExtra("ID");
        if (TextUtils.isEmpty(ID)) {
            ToastUtil.showLongToast("参数异常");
            finish();
            return;
        }
        // A missing "Index" extra gives -1, which is not 1, so the screen falls into approval
        // mode: the commit button shows and the title changes to the approval title.
        Index = intent.getIntExtra("Index", -1);
        if (Index == 1) {
            commitValue.setVisibility(View.GONE);
        } else {
            commitValue.setVisibility(View.VISIBLE);
            titleBarValue.setText("人员审批");
        }
        personManagerView.setListener(this);

        presenter.requestGetUserDetail(this, ID);
    }


    @Override
    public void showLoading(String loadingText) {
        try {
            // The dialog is built only when none is held, so while one exists a new loadingText is
            // not applied; hideLoading drops the instance, so the next call builds a fresh dialog
            // with the new text.
            if (mLoadingDialog == null) {
                mLoadingDialog = new MyLoadingDialog(PersonManagerDetActivity.this, loadingText);
                mLoadingDialog.setCanceledOnTouchOutside(false);
            }
            mLoadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showLongToast(msg);
    }

    @Override
    public void hideLoading() {
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The reference is cleared even if dismiss throws, so the next showLoading never
            // reuses a broken dialog.
            mLoadingDialog = null;
        }
    }

    @Override
    public void onSuccess(PersonManagerEntity result) {
        // A null result is treated like a failed load: the no-data layout appears, and tapping it
        // re-requests the detail through onClick.
        if (result != null) {
            noDataLayout.setVisibility(View.GONE);
            personManagerView.setVisibility(View.VISIBLE);
            personManagerView.setpersonManagerDatas(result);
        } else {
            noDataLayout.setVisibility(View.VISIBLE);
            personManagerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError() {
        noDataLayout.setVisibility(View.VISIBLE);
        personManagerView.setVisibility(View.GONE);
    }


    /**
     * After a successful approval a type-1 MessageEvent is posted to the default EventBus for any
     * subscriber before the screen closes.
     */
    @Override
    public void onCommitSuccess(String msg) {
        showToast(msg);
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(1);
        EventBus.getDefault().post(messageEvent);
        finish();
    }

    @Override
    public void onUploadSuccess(UpImageResuEntity result) {
        showToast("上传成功");
        if (null != personManagerView) {
            personManagerView.setHeadValue(result);
        }
    }

    @Override
    public void onDeleteSuccess(int type, String ResourceId, int status, int position) {
        showToast("删除成功");
        if (null != personManagerView) {
            personManagerView.updateDelImage(type, ResourceId, status, position);
        }
    }


    /**
     * Builds the image action sheet for one image slot; type 1 is the head image, 2 and 3 are the
     * two ID-card sides. The flag computed here is passed to both the view and delete entries. For
     * type 1 it is false only when FileList holds exactly one entry whose URL is "default", e.g.
     * [default] gives false, while [default, a.jpg] or a null list gives true. For types 2 and 3
     * it is true when ResourceId is non-empty.
     */
    @Override
    public void permissionSucc(int type, int position, String ResourceId, String UserId, List<PersonManagerEntity.ImgageListBean.FileListBean> FileList) {
        // Any open action sheet is closed and dropped first, so repeated taps do not stack sheets.
        cancleDialog();
        if (null != presenter) {
            boolean result;
            String cancle, takePhoto, Look, change, delete;
            if (type == 1) {
                //头像
                if (FileList != null && FileList.size() == 1 && "default".equals(FileList.get(0).getResourceUrl())) {
                    //默认图片
                    result = false;
                } else {
                    result = true;
                }
                cancle = "头像";
                takePhoto = "添加头像";
                Look = "查看图片";
                change = "更换头像";
                delete = "删除头像";
            } else {
                cancle = "身份证";
                takePhoto = "拍摄";
                Look = "查看图片";
                if (type == 2) {
                    change = "身份证反面(人像)";
                    delete = "删除身份证反面(人像)";
                    result = !TextUtils.isEmpty(ResourceId);
                } else {
                    // Both branches set the same texts for this side; only the flag differs with
                    // ResourceId.
                    if (TextUtils.isEmpty(ResourceId)) {
                        result = false;
                        change = "身份证正面(国徽)";
                        delete = "删除身份证正面(国徽)";
                    } else {
                        result = true;
                        change = "身份证正面(国徽)";
                        delete = "删除身份证正面(国徽)";
                    }
                }
            }
            sheetDialog = new ActionSheetDialog(PersonManagerDetActivity.this).builder()
                    .setTitle(cancle).setCancelable(true)
                    .setCanceledOnTouchOutside(true).setCancleText("#FD4A2E")
                    .addSheetItem(takePhoto, ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(View v, int which) {
                                    // Type 2 opens the certificate camera with 1 and type 3 with
                                    // 2, passing UserId, mode 1 and the slot position; the head
                                    // image instead goes through the presenter's camera with mode
                                    // 1.
                                    if (type == 2) {
                                        CameraActivity.openCertificateCamera(PersonManagerDetActivity.this, 1, type, UserId, 1, position);
                                    } else if (type == 3) {
                                        CameraActivity.openCertificateCamera(PersonManagerDetActivity.this, 2, type, UserId, 1, position);
                                    } else if (type == 1) {
                                        presenter.openCamera(PersonManagerDetActivity.this, type, UserId, 1, position);
                                    }
                                }
                            }, true)
                    .addSheetItem(Look, ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(View v, int which) {
                                    // "default" placeholder URLs are filtered out, and the image
                                    // viewer opens only when at least one real link remains, with
                                    // Type 1 and the slot position.
                                    if (FileList != null) {
                                        ArrayList<String> imageList = new ArrayList<>();
                                        for (PersonManagerEntity.ImgageListBean.FileListBean listBean : FileList) {
                                            String link = listBean.getResourceUrl();
                                            if (!"default".equals(link)) {
                                                imageList.add(link);
                                            }
                                        }
                                        if (imageList.size() > 0) {
                                            Intent intent = new Intent(PersonManagerDetActivity.this, ShowImageActivity.class);
                                            intent.putExtra("Type", 1);
                                            intent.putExtra("Position", position);
                                            intent.putStringArrayListExtra("Link", imageList);
                                            startActivity(intent);
                                        }
                                    }
                                }
                            }, result)
                    .addSheetItem(change, ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(View v, int which) {
                                    // Only the head image reacts to this entry; it reuses the
                                    // presenter camera with ResourceId instead of UserId and mode
                                    // 2.
                                    if (type == 1) {
                                        presenter.openCamera(PersonManagerDetActivity.this, type, ResourceId, 2, position);
                                    }
                                }
                            }, false).addSheetItem(delete, ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(View v, int which) {
                                    // Delete sends the slot's ResourceId with mode 3 and the
                                    // position, so onDeleteSuccess can update the matching slot.
                                    presenter.requestPersonDeleteResource(PersonManagerDetActivity.this, type, ResourceId, 3, position);
                                }
                            }, result);
            sheetDialog.show();
        }
    }

    /**
     * Reloads the same person by the stored ID.
     */
    @Override
    public void updateData() {
        if (null != presenter) {
            presenter.requestGetUserDetail(this, ID);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's onDestory is called on the way out, so it is released together with the
        // screen.
        if (immersionBar != null)
            immersionBar.destroy();
        if (null != presenter)
            presenter.onDestory();
    }

    @OnClick({R.id.back_image_value, R.id.commit_value, R.id.no_data_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the no-data layout retries the detail request with the same ID.
            case R.id.no_data_layout:
                presenter.requestGetUserDetail(this, ID);
                break;
            case R.id.back_image_value:
                finish();
                break;
            case R.id.commit_value:
                // Any earlier approval dialog is dismissed and dropped before a new one is built.
                cancleApprovaDialog();
                approvalDialog = new AlertApprovalDialog(this)
                        .builder().setPoBtn("审批", new AlertApprovalDialog.ApproClickListener() {
                            @Override
                            public void onSureClick(int IsAgree, String Remark) {
                                if (null != presenter) {
                                    presenter.requestSaveUserLeaveCheck(PersonManagerDetActivity.this, IsAgree, Remark, ID);
                                }
                            }
                        })
                        .setPosBtnColor("#F53838")
                        .setNeBtn("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                approvalDialog.show();
                break;
        }
    }

    @Override
    public void onIdCardClick(int type, int position, String ResourceId, String UserId, List<PersonManagerEntity.ImgageListBean.FileListBean> FileList) {
        // Routes the image tap through the presenter's camera check, passing the slot details
        // unchanged.
        if (null != presenter) {
            presenter.checkCamera(this, type, position, ResourceId, UserId, FileList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 19/20：证件相机的请求码和结果码
        if (requestCode == 19) {
            if (resultCode == 20) {
                String path = CameraActivity.getResult(data);
                int openType = CameraActivity.getResultOpenType(data);
                String ResourceId = CameraActivity.getResultResource(data);
                int status = CameraActivity.getResultStatus(data);
                int position = CameraActivity.getResultPosition(data);
                Log.e(TAG, "\npath:" + path + "\nopenType:" + openType +
                        "\nResourceId:" + ResourceId + "\nstatus:" + status + "\nposition:" + position);
                // The upload goes ahead only with a non-empty path and ResourceId and an openType
                // other than -1; any other result is only logged.
                if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(ResourceId)
                        && openType != -1) {
                    if (null != presenter) {
                        presenter.requestPersonUploadImage(this, openType, ResourceId, path, status, position);
                    }
                }
            }
        }

    }

    /**
     * Dismisses only while the sheet is showing, but always drops the reference.
     */
    private void cancleDialog() {
        if (null != sheetDialog) {
            if (sheetDialog.isShow()) {
                sheetDialog.dismiss();
            }
        }
        sheetDialog = null;
    }

    /**
     * Same pattern as cancleDialog, for the approval dialog.
     */
    private void cancleApprovaDialog() {
        if (null != approvalDialog) {
            if (approvalDialog.isShow()) {
                approvalDialog.dismiss();
            }
        }
        approvalDialog = null;
    }
}
