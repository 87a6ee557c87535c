/*
 * Binds make-up card comment rows showing the user name, the creation time shortened to minutes,
 * the remark and a submission-time line. Each position gets its own view type, and no click
 * handling is registered here.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.MakeUpCardCommentBean;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.StringUtil;

import java.text.ParseException;
import java.util.List;

public class MakeUpCardCommentAdapter extends BaseQuickAdapter<MakeUpCardCommentBean.ContentBean, BaseViewHolder> {

    public MakeUpCardCommentAdapter(List<MakeUpCardCommentBean.ContentBean> datas) {
        // 注意：第一个参数为layoutId，帮写成了指向recyclerview的id容易造成崩溃
        super(R.layout.adapter_make_up_card_comment_item, datas);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MakeUpCardCommentBean.ContentBean item) {
        helper.setText(R.id.tv_name, StringUtil.unknownContent(item.getUserName()));
        try {
            // Creation time is parsed from yyyy-MM-dd HH:mm:ss and rewritten as yyyy-MM-dd HH:mm.
            // A ParseException is only printed and leaves tv_time unset for this bind.
            helper.setText(R.id.tv_time, SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd HH:mm", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss", item.getCreateTime())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_content, StringUtil.noContent(item.getReplaceRemark()));
        // Unlike tv_time, the update time is shown as received, passed only through
        // StringUtil.noContent after the 提交时间： label.
        helper.setText(R.id.tv_commit_time, "提交时间：" + StringUtil.noContent(item.getUpdateTime()));
    }
}
