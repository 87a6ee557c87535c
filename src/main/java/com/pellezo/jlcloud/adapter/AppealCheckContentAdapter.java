/*
 * Renders each department's review comment on an appeal: the department name, the comment text,
 * the reviewer, the time, and a pass or fail label. A parent appeal row builds this adapter for
 * its nested list, passing a Context that is used only to look up colors.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.MyAppealListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class AppealCheckContentAdapter extends BaseQuickAdapter<MyAppealListBean.ContentBean.SalerAppealRecordsBean, BaseViewHolder> {

    private Context mContext;

    public AppealCheckContentAdapter(List<MyAppealListBean.ContentBean.SalerAppealRecordsBean> data, Context context) {
        super(R.layout.adapter_appeal_check_content_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAppealListBean.ContentBean.SalerAppealRecordsBean item) {
        // A full-width colon follows the department name, so it reads as a label before the
        // comment text; missing values go through unknownContent first.
        helper.setText(R.id.tv_check_department, StringUtil.unknownContent(item.getDepartmentAliasName()) + "：");
        helper.setText(R.id.tv_check_content, StringUtil.unknownContent(item.getCommentContent()));
        helper.setText(R.id.tv_check_user, StringUtil.unknownContent(item.getUpdateUserName()));
        helper.setText(R.id.tv_check_time, StringUtil.unknownContent(item.getUpdateTime()));

        TextView tvCheckState = (TextView) helper.getView(R.id.tv_check_state);
        // A check state of 0 gives a red "not passed" label and 1 gives a green "passed" label;
        // any other value leaves the text and color as they were.
        if (item.getCheckState() == 0) {
            tvCheckState.setText("未通过");
            tvCheckState.setTextColor(mContext.getResources().getColor(R.color.red));
        } else if (item.getCheckState() == 1) {
            tvCheckState.setText("已通过");
            tvCheckState.setTextColor(mContext.getResources().getColor(R.color.text_bg_color_29a439));
        }
    }
}
