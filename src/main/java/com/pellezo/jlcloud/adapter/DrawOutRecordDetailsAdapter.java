/*
 * Binds the stages of one vehicle trip, with drawOutState choosing the layout. Stage 1 is
 * departure with its photos, 2 is return with its photos, and 3 is a summary of mileage, duration
 * and fuel. Each bind first makes visible again the views that only some cases hide. The switch
 * then fills four shared label fields and sets the photo grid's visibility, and the final chain
 * writes those fields and the note into the row. Photos go to a DrawOutImageAdapter, so tapping
 * one opens the full image viewer.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.entitys.DrawOutRecordDetailsBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;

import java.util.ArrayList;
import java.util.List;

public class DrawOutRecordDetailsAdapter extends BaseQuickAdapter<DrawOutRecordDetailsBean.ContentBean, BaseViewHolder> {
    private Context mContext;

    public DrawOutRecordDetailsAdapter(List<DrawOutRecordDetailsBean.ContentBean> data, Context context) {
        super(R.layout.start_car_item, data);
        this.mContext = context;
    }

    /**
     * These four strings are adapter fields, not locals. Each case of the switch overwrites all
     * four before they are written out.
     */
    private String drawOutState;
    private String drawOutDateStr;
    private String drawOutMileage;
    private String drawOutAddress;
    /**
     * Each bind that has photos replaces this with a new list, so every grid adapter gets its own
     * list.
     */
    List<ImageInfo> imageList = new ArrayList<>();
    List<ImageInfo> endImageList = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder holder, DrawOutRecordDetailsBean.ContentBean item) {
        // Views that some cases hide are made visible again first, because BaseQuickAdapter reuses
        // holders between rows of different states.
        holder.getView(R.id.car_note_tv).setVisibility(TextUtils.isEmpty(item.getDrawOutNote()) ? View.GONE : View.VISIBLE);
        holder.getView(R.id.end_view).setVisibility(View.VISIBLE);
        holder.getView(R.id.end_view_fir).setVisibility(View.VISIBLE);
        switch (item.getDrawOutState()) {

            case 1:
                drawOutState = "出车前";
                drawOutDateStr = "出车时间:" + item.getDrawOutDateStr();
                drawOutMileage = "出车前里程:" + item.getDrawOutMileage() + "km";
                drawOutAddress = !TextUtils.isEmpty(item.getDrawOutAddress()) ? "出车点:" + item.getDrawOutAddress() : "出车点:" + "暂无出车点信息";
                // Before departure hides end_view. The other cases show it.
                holder.getView(R.id.end_view).setVisibility(View.INVISIBLE);
                // Each photo's resource URL becomes both the thumbnail and the big image of an
                // ImageInfo. With no photos, the grid and its title are hidden.
                if (!ListUtil.isEmpty(item.getDrawOutImgList())) {
                    imageList = new ArrayList<>();
                    for (int i = 0; i < item.getDrawOutImgList().size(); i++) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setThumbnailUrl(item.getDrawOutImgList().get(i).getResourceUrl());
                        imageInfo.setBigImageUrl(item.getDrawOutImgList().get(i).getResourceUrl());
                        imageList.add(imageInfo);
                    }

                    DrawOutImageAdapter nineGridViewAdapter ;
                    nineGridViewAdapter = new DrawOutImageAdapter(this.mContext, imageList);
                    NineGridView nineGridView = holder.getView(R.id.start_car_nl);
                        nineGridView.setAdapter(nineGridViewAdapter);
                    ((TextView)holder.getView(R.id.car_image_tv)).setText("出车前图片");
                    nineGridView.setVisibility(View.VISIBLE);
                    holder.getView(R.id.car_image_tv).setVisibility(View.VISIBLE);
                }else {
                    ((NineGridView) holder.getView(R.id.start_car_nl)).setVisibility(View.GONE);
                    holder.getView(R.id.car_image_tv).setVisibility(View.GONE);
                }
                break;
            case 2:
                drawOutState = "收车后";
                drawOutDateStr = "收车时间:" + item.getDrawOutDateStr();
                drawOutMileage = "收车前里程:" + item.getDrawOutMileage() + "km";
                drawOutAddress = !TextUtils.isEmpty(item.getDrawOutAddress()) ? "收车点:" + item.getDrawOutAddress() : "收车点:" + "暂无收车点信息";

                // Return photos come from getEndDrawOutImgList. They are built the same way and go
                // into the same start_car_nl grid under a different title.
                if (!ListUtil.isEmpty(item.getEndDrawOutImgList())) {
                    endImageList = new ArrayList<>();
                    for (int i = 0; i < item.getEndDrawOutImgList().size(); i++) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setThumbnailUrl(item.getEndDrawOutImgList().get(i).getResourceUrl());
                        imageInfo.setBigImageUrl(item.getEndDrawOutImgList().get(i).getResourceUrl());
                        endImageList.add(imageInfo);
                    }
                    DrawOutImageAdapter nineGridViewAdapter ;
                    nineGridViewAdapter = new DrawOutImageAdapter(this.mContext, endImageList);
                    NineGridView nineGridView = holder.getView(R.id.start_car_nl);
                        nineGridView.setAdapter(nineGridViewAdapter);

                    ((TextView)holder.getView(R.id.car_image_tv)).setText("收车后图片");
                    nineGridView.setVisibility(View.VISIBLE);
                    holder.getView(R.id.car_image_tv).setVisibility(View.VISIBLE);
                }else {
                    ((NineGridView) holder.getView(R.id.start_car_nl)).setVisibility(View.GONE);
                    holder.getView(R.id.car_image_tv).setVisibility(View.GONE);
                }
                break;
          case 3:
                // The summary reuses the four text slots for other values. The time slot shows
                // mileage, the mileage slot shows duration, and the address slot shows fuel, so a
                // mileage of 12 puts text ending in "12km" where departure rows show the time. The
                // note, photos and end_view_fir are hidden here.
                drawOutState = "本次作业";
                drawOutDateStr = "行驶里程:" + item.getDrawOutMileage() + "km";
                drawOutMileage = "用车时长:" + item.getDrawOutDateStr();
                drawOutAddress = "加油量:" + item.getFuel() + "L";
                holder.getView(R.id.car_image_tv).setVisibility(View.GONE);
                holder.getView(R.id.car_note_tv).setVisibility(View.GONE);
                holder.getView(R.id.end_view_fir).setVisibility(View.INVISIBLE);
                ((NineGridView) holder.getView(R.id.start_car_nl)).setVisibility(View.GONE);
                holder.getView(R.id.car_image_tv).setVisibility(View.GONE);

                break;
        }

        // The note shows a placeholder after its label when it is empty. In case 3 this text is
        // still set, even though the view was hidden above.
        holder.setText(R.id.car_use_state_tv, drawOutState)
                .setText(R.id.start_car_time_tv, drawOutDateStr)
                .setText(R.id.start_car_mileage_tv,drawOutMileage)
                .setText(R.id.start_car_address_tv, drawOutAddress)
                .setText(R.id.car_note_tv, !TextUtils.isEmpty(item.getDrawOutNote()) ? "备注:" + item.getDrawOutNote() : "备注:" + "暂无备注信息");
    }
}
