/*
 * Lists meeting photo records, each row showing the upload time, the address and a nested
 * three-column grid of its images. Tapping an image opens a preview of that row's images. Tapping
 * its delete icon asks for confirmation through the shared DialogUtil, then calls the delete
 * endpoint with the stored token, company id and user id. A successful delete removes the image
 * both from the grid's own list and from the matching row's image data, so a later rebind does not
 * bring it back.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.PictureCheckActivity;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.ImageUploadBean;
import com.pellezo.jlcloud.data.bean.MeetingPlanImageDetailBean;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeetingPhotoAdapter extends BaseQuickAdapter<MeetingPlanImageDetailBean.ContentBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Token, company id and user id are read from SpUtils once in the constructor, so later
     * changes to the stored values are not seen by this adapter.
     */
    private String token, companyId, userId, meetingId;
    /**
     * One dialog serves every row; each delete request replaces its button listener before showing
     * it.
     */
    private DialogUtil dialogInstance;

    public MeetingPhotoAdapter(List<MeetingPlanImageDetailBean.ContentBean> datas, Context context, String mMeetingId, DialogUtil instance) {
        // 注意：第一个参数为layoutId，帮写成了指向recyclerview的id容易造成崩溃
        super(R.layout.adapter_meeting_photo_item, datas);
        this.mContext = context;
        SpUtils spUtils = new SpUtils(mContext);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        userId = spUtils.getString("U_ID");
        meetingId = mMeetingId;
        dialogInstance = instance;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MeetingPlanImageDetailBean.ContentBean item) {
        helper.setText(R.id.tv_photo_time, StringUtil.unknownContent(item.getUploadDate()));
        helper.setText(R.id.tv_photo_address, StringUtil.unknownContent(item.getAddress()));
        RecyclerView recyclerView = helper.getView(R.id.rv_image_panel);
        // Rows with no images skip this block entirely, so the nested grid gets no new layout
        // manager or adapter.
        if (!ListUtil.isEmpty(item.getImgData())) {
            // Two parallel lists are built from imgData in the same order: ImageInfo entries for
            // the preview screen and ImageUploadBean entries holding id and URL for the grid.
            // Index j therefore means the same image in both, and the thumbnail and large URL are
            // both set to the same resource.
            final List<ImageUploadBean> list = new ArrayList<>();
            List<ImageInfo> imageInfo = new ArrayList<>();
            for (int j = 0; j < item.getImgData().size(); j++) {
                ImageInfo imageBean = new ImageInfo();
                imageBean.setBigImageUrl(item.getImgData().get(j).getImgResource());
                imageBean.setThumbnailUrl(item.getImgData().get(j).getImgResource());
                imageInfo.add(imageBean);
                ImageUploadBean bean = new ImageUploadBean();
                bean.setId(item.getImgData().get(j).getImgId());
                bean.setUrl(item.getImgData().get(j).getImgResource());
                list.add(bean);
            }
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            // A new PhotoUploadAdapter is created on every bind, wrapping the freshly built list.
            final PhotoUploadAdapter adapter = new PhotoUploadAdapter(list, mContext);
            recyclerView.setAdapter(adapter);
            // The preview receives this row's whole image list and the tapped position as its
            // starting image.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //图片预览
                    IntentUtil.startActivity(mContext, PictureCheckActivity.getIntent((ArrayList) imageInfo, position));
                }
            });

            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_delete:
                            //删除图片
                            showCommitDialog(position, list, adapter);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * The cancel button only dismisses the dialog, while OK dismisses it and then starts the
     * delete for the given position and list.
     */
    private void showCommitDialog(int position, List<ImageUploadBean> list, PhotoUploadAdapter adapter) {
        dialogInstance.setDialogTitle("确认删除？");
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View view) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View view) {
                dialogInstance.dismissDialog();
                deleteCommit(position, list, adapter);
            }
        });
        dialogInstance.showDialog();
    }

    private void deleteCommit(int position, List<ImageUploadBean> list, PhotoUploadAdapter adapter) {
        // The server is asked to delete the image whose id sits at the tapped position of the grid
        // list.
        NetWork.newInstance().DeleteMeetingPlanImg(token, companyId, userId, meetingId, list.get(position).getId(), new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                if (response.body() != null && response.code() == 200) {
                    // An HTTP 200 reply with result false or a code other than "0" does nothing:
                    // both lists stay unchanged and no message is shown.
                    if (!response.body().isResult() || !TextUtils.equals("0", response.body().getCode())) {
                    } else {
                        // The id is read before removal because list.remove shifts later entries
                        // into this position.
                        Object deletedId = list.get(position).getId();
                        list.remove(position);
                        adapter.notifyItemRemoved(position);
                        // convert rebuilds the grid list from each row's imgData, so the image
                        // must also be dropped here or a rebind would show it again.
                        for (MeetingPlanImageDetailBean.ContentBean row : getData()) {
                            if (row.getImgData() == null) {
                                continue;
                            }
                            for (int j = 0; j < row.getImgData().size(); j++) {
                                // Ids are compared as strings, so values with the same text match,
                                // such as 42 and "42". The first match is removed and the callback
                                // returns at once.
                                if (String.valueOf(row.getImgData().get(j).getImgId()).equals(String.valueOf(deletedId))) {
                                    row.getImgData().remove(j);
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    // HTTP errors, empty bodies and failed calls show a toast.
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<CommitAssetResultBean> call, Throwable t) {
                // Transport failures, such as having no connection, end here with the same 网络错误
                // toast.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }
}
