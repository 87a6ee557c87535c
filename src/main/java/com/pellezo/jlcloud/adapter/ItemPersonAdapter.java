/*
 * Lists system users as person cards in an AZ-indexed RecyclerView, with mDataList supplied by
 * AZBaseAdapter. Each card shows a one-character avatar taken from the real name, on a male or
 * female background picked from the sex name. It also shows company, name and phone number lines
 * and the job name as a tag with its own background shape. A tap on the card root passes the real
 * name, id and entry date to an optional ItemClickListener, which is read at tap time.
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

public class ItemPersonAdapter extends AZBaseAdapter<SysUserEntity, ItemPersonAdapter.ItemHolder> {

    /**
     * Public and may be null, in which case card taps are ignored.
     */
    public ItemClickListener itemClickListener;

    public ItemPersonAdapter(List<AZItemEntity<SysUserEntity>> list) {
        super(list);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ItemPersonAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the person-card layout; the parent only supplies layout params because attachToRoot
        // is false.
        return new ItemPersonAdapter.ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemPersonAdapter.ItemHolder holder, int position) {
        final AZItemEntity<SysUserEntity> azItemEntity = mDataList.get(position);
        // A null entry skips binding entirely, so the recycled card keeps its earlier content.
        if (azItemEntity != null) {
            final SysUserEntity sysUserEntity = azItemEntity.getValue();
            TextView nameTv = holder.mTextName;
            // The first character of the real name, or 无 ("none") when the name is null or empty.
            String namePos = convertName(sysUserEntity.getRealName());
            nameTv.setText("" + namePos);

            holder.companyName.setText("公司名称: " + sysUserEntity.getCompanyName());
            holder.name.setText("姓名: " + sysUserEntity.getRealName());
            // The no view holds the phone number line in this layout.
            holder.no.setText("手机号码: " + sysUserEntity.getPhoneNumber());
            // The job name has no label here, and prepending "" turns a null job name into the
            // text "null".
            holder.positionName.setText("" + sysUserEntity.getJobName());
            String sexName = sysUserEntity.getSexName();
            // Comparing constant-first keeps a null sex name from throwing; null and unknown
            // values use the male icon.
            if ("男".equalsIgnoreCase(sexName)) {
                nameTv.setBackgroundResource(R.mipmap.male_default_icon);
            } else if ("女".equalsIgnoreCase(sexName)) {
                nameTv.setBackgroundResource(R.mipmap.female_default_icon);
            } else {
                nameTv.setBackgroundResource(R.mipmap.male_default_icon);
            }
            // The tag background is set on every bind so that every card's job name gets the same
            // shape.
            holder.positionName.setBackgroundResource(R.drawable.shape_person_position);
            // The listener is rebound each time and closes over this bind's entity, so taps report
            // the current person.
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
     * Example: 李四 gives 李; a null or empty name gives 无, and any exception also falls back to 无.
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
     * Caches the card's views; root_view is the tap target.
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
     * Callback with the tapped person's real name, id and entry date.
     */
    public interface ItemClickListener {
        void onItemClickListener(String realName, String id, String entryDate);
    }
}
