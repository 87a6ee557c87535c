/*
 * Lists users as rounded rows whose look follows each item's select flag. Selected users get white
 * text on the blue rounded background, and the others get dark text on the white rounded
 * background. The user name is passed through StringUtil.unknownContent.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.UserByDepartmentIdBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class SelectUserSalerAdapter extends BaseQuickAdapter<UserByDepartmentIdBean.ContentBean, BaseViewHolder> {

    private Context mContext;
    private List<UserByDepartmentIdBean.ContentBean> list;

    public SelectUserSalerAdapter(List<UserByDepartmentIdBean.ContentBean> data, Context mContext) {
        /**
         * 这里传入item的布局文件，和对应的数据列表
         */
        super(R.layout.adapter_select_user_saler_item, data);
        this.mContext = mContext;
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserByDepartmentIdBean.ContentBean item) {
        helper.setText(R.id.tv_user_name, StringUtil.unknownContent(item.getUserName()));

        // Text color and background are both set in each branch, so toggling select and refreshing
        // the row swaps the whole style instead of mixing the old and new styles.
        if (item.isSelect()){
            helper.setTextColor(R.id.tv_user_name,mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_user_name,R.drawable.blue_bg_no_line_corner_dp15);

        } else {
            helper.setTextColor(R.id.tv_user_name,mContext.getResources().getColor(R.color.text_color_black_222222));
            helper.setBackgroundRes(R.id.tv_user_name,R.drawable.white_bg_no_line_corner_dp15);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder returns only to the row it was built
        // for.
        return position;
    }
}
