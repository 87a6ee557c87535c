/*
 * Shows a list of system users in an AZ-indexed RecyclerView built on AZBaseAdapter, which
 * supplies mDataList. Each row shows a one-character avatar from the real name, on a male or
 * female background chosen from the sex name. It also shows labelled lines for company, name, ID
 * card number, job and sex. Tapping a row passes the user's real name, id and entry date to an
 * optional ItemClickListener. The listener field is read at tap time, so it may be set before or
 * after binding.
 */
package com.pellezo.jlcloud.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.entitys.AZItemEntity;
import com.pellezo.jlcloud.entitys.SysUserEntity;

import java.util.List;

public class ItemAdapter extends AZBaseAdapter<SysUserEntity, ItemAdapter.ItemHolder> {

    /**
     * Public and nullable; a null value means taps do nothing.
     */
    public ItemClickListener itemClickListener;

    public ItemAdapter(List<AZItemEntity<SysUserEntity>> list) {
        super(list);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ItemAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated against the parent for layout params but not attached, since
        // RecyclerView attaches rows itself.
        return new ItemAdapter.ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemAdapter.ItemHolder holder, int position) {
        final AZItemEntity<SysUserEntity> azItemEntity = mDataList.get(position);
        // A null entry leaves the recycled row showing whatever it held before.
        if (azItemEntity != null) {
            final SysUserEntity sysUserEntity = azItemEntity.getValue();
            TextView nameTv = holder.mTextName;
            // The avatar text is the first character of the real name, or 无 ("none") when the name
            // is empty.
            String namePos = convertName(sysUserEntity.getRealName());
            nameTv.setText("" + namePos);
            holder.companyName.setText("公司名称: " + sysUserEntity.getCompanyName());
            holder.name.setText("姓名: " + sysUserEntity.getRealName());
            holder.no.setText("身份证号: " + sysUserEntity.getCardNo());
            holder.positionName.setText("职位: " + sysUserEntity.getJobName());
            String sexName = sysUserEntity.getSexName();
            // Constant-first equalsIgnoreCase accepts a null sex name and returns false, so null
            // falls through to the default.
            if ("男".equalsIgnoreCase(sexName)) {
                nameTv.setBackgroundResource(R.mipmap.male_default_icon);
            } else if ("女".equalsIgnoreCase(sexName)) {
                nameTv.setBackgroundResource(R.mipmap.female_default_icon);
            } else {
                // Any value other than 男 or 女, including null, gets the male icon.
                nameTv.setBackgroundResource(R.mipmap.male_default_icon);
            }
            // String concatenation turns a null field into the text "null" on this and the other
            // labelled lines.
            holder.sex.setText("性别: " + sysUserEntity.getSexName());
            // The entity captured here is the one bound at this moment, and each rebind replaces
            // the listener, so a tap reports the row's current user.
            holder.root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        itemClickListener.onItemClickListener(sysUserEntity.getRealName(), sysUserEntity.getId(), sysUserEntity.getEntryDate());
                    }
                }
            });
        }
    }

    /**
     * Returns the first character of a non-empty name. Example: 张三 gives 张, while null or an empty
     * string gives 无.
     */
    private String convertName(String cmName) {
        try {
            if (TextUtils.isEmpty(cmName)) {
                return "无";
            } else {
                return cmName.substring(0, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "无";
        }
    }


    /**
     * Caches the row's views; no holds the ID card line and root_view receives taps.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {

        TextView mTextName;

        TextView companyName;

        TextView positionName;

        TextView name;

        TextView sex;

        TextView no;

        LinearLayout root_view;

        ItemHolder(View itemView) {
            super(itemView);
            mTextName = (TextView) itemView.findViewById(R.id.text_item_name);
            companyName = (TextView) itemView.findViewById(R.id.c_name_value);
            positionName = (TextView) itemView.findViewById(R.id.c_position_value);
            name = (TextView) itemView.findViewById(R.id.p_name_value);
            sex = (TextView) itemView.findViewById(R.id.p_sex_value);
            no = (TextView) itemView.findViewById(R.id.no_value);
            root_view = (LinearLayout) itemView.findViewById(R.id.root_view);
        }
    }

    /**
     * Receives the tapped user's real name, id and entry date as strings.
     */
    public interface ItemClickListener {
        void onItemClickListener(String realName, String id, String entryDate);
    }
}
