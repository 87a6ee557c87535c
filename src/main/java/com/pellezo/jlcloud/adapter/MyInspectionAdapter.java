/*
 * Binds each inspection task to one row of a list: the register button's look and label, an
 * optional countdown, the group name, the start and end dates, and a coloured list of asset names.
 * The button and countdown depend on displayType, and the asset list is drawn as HTML.
 * getItemViewType gives each data row its own view type.
 */
package com.pellezo.jlcloud.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.MyInspectionListBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.StringUtil;

import java.text.ParseException;
import java.util.List;

public class MyInspectionAdapter extends BaseQuickAdapter<MyInspectionListBean.ContentBean, BaseViewHolder> {

    public MyInspectionAdapter(List<MyInspectionListBean.ContentBean> data) {
        super(R.layout.adapter_my_inspection_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyInspectionListBean.ContentBean item) {
        int displayType = item.getDisplayType();
        TextView tv_spare_time = helper.getView(R.id.tv_spare_time);

        // Only types 1, 2 and 3 are handled. Any other value leaves the button background, its
        // label and the countdown as they were.
        if (displayType == 1) { // 灰色
            helper.setBackgroundRes(R.id.tv_register, R.drawable.color_939699_no_line_corner_dp10);
            helper.setText(R.id.tv_register, "登记");
            tv_spare_time.setVisibility(View.GONE);

        } else if (displayType == 2) { // 蓝色, 显示倒计时
            helper.setBackgroundRes(R.id.tv_register, R.drawable.blue_bg_no_line_corner_dp10);
            helper.setText(R.id.tv_register, "登记");
            tv_spare_time.setVisibility(View.VISIBLE);
            // The countdown shows only for type 2, with emptyContent applied to the expected end
            // time text after the fixed prefix.
            tv_spare_time.setText("倒计时:" + StringUtil.emptyContent(item.getExpectEndTimeStr()));

        } else if (displayType == 3) { // 详情
            helper.setBackgroundRes(R.id.tv_register, R.drawable.blue_bg_no_line_corner_dp10);
            helper.setText(R.id.tv_register, "详情");
            tv_spare_time.setVisibility(View.GONE);

        }

        helper.setText(R.id.tv_inspection_group, StringUtil.emptyContent(item.getInspectGroupName()));


        // Each date is parsed and then formatted again with the same pattern, so only the date
        // part is shown. Both dates share one try block: if the begin time fails to parse, the end
        // date is not set either, and both views keep their old text.
        try {
            helper.setText(R.id.tv_inspection_start_date, SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", item.getBeginTime())));
            helper.setText(R.id.tv_inspection_end_date, SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd", item.getEndTime())));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        List<MyInspectionListBean.AssetListBean> assetList = item.getAssetList();
        if (!ListUtil.isEmpty(assetList)) {
            // The names are joined into one HTML string, with "、" after each name except the last.
            // State 0 is drawn in dark grey and any other state in blue.
            String htmlContent = "";
            // Example: assets A (state 0), B (state 1) and C (state 0) give A、 in dark grey, B、 in
            // blue and C in dark grey, with no separator after C.
            for (int i = 0; i < assetList.size(); i++) {
                // 最后一项不加分隔符
                if (i == assetList.size() - 1) {
                    if (assetList.get(i).getState() == 0) {
                        htmlContent = htmlContent + "<font color=\"#222222\">" + assetList.get(i).getAssetName() + "</font>";
                    } else {
                        htmlContent = htmlContent + "<font color=\"#1F83EC\">" + assetList.get(i).getAssetName() + "</font>";
                    }
                } else {
                    if (assetList.get(i).getState() == 0) {
                        htmlContent = htmlContent + "<font color=\"#222222\">" + assetList.get(i).getAssetName() + "、</font>";
                    } else {
                        htmlContent = htmlContent + "<font color=\"#1F83EC\">" + assetList.get(i).getAssetName() + "、</font>";
                    }
                }

            }

            // Html.fromHtml turns the font tags into coloured text. An empty or missing asset list
            // skips this block, so the station view keeps its earlier text.
            helper.setText(R.id.tv_inspection_station, Html.fromHtml(htmlContent));
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        // Header, loading, footer and empty views keep their library types. Every data row gets a
        // type offset from EMPTY_VIEW by its position, so the list does not reuse a row's view
        // holder at another position.
        return EMPTY_VIEW + 1 + position;
    }
}
