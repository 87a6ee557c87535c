/*
 * Partial-shadow popup from the XPopup library that lists sanitation types from the list given at
 * construction. When a row is tapped, it closes itself and hands that row's id and name to the
 * listener.
 */
package com.pellezo.jlcloud.view;

import android.content.Context;
import android.view.View;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.list.CommonAdapter;
import com.pellezo.jlcloud.adapter.list.ViewHolder;
import com.pellezo.jlcloud.entitys.GetSanitationTypeEntity;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

/**
 * 描述：卫生类型选择
 */
public class SanitationTypeView extends PartShadowPopupView {
    private Context mContext;
    public interface OnItemClickListener {
        void onItemClickListener(String id, String text);
    }

    private OnItemClickListener listener;
    private List<GetSanitationTypeEntity.ContentBean> menuDatas = null;

    public SanitationTypeView(Context context, List<GetSanitationTypeEntity.ContentBean> menuDatas, OnItemClickListener listener) {
        super(context);
        this.menuDatas = menuDatas;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Looked up in onCreate, after the popup has inflated view_sanitation_type, so list_view
        // from that layout exists here.
        final NOMoveListview listView = (NOMoveListview) findViewById(R.id.list_view);
        listView.setAdapter(new CommonAdapter<GetSanitationTypeEntity.ContentBean>(mContext, menuDatas, R.layout.item_sanitation_type) {
            @Override
            public void convert(ViewHolder holder, GetSanitationTypeEntity.ContentBean item, int position) {
                holder.setText(R.id.title_value, item.getName());
                holder.getView(R.id.root_view).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses before calling back, so the listener runs while the popup
                        // closes; with a null listener a tap only closes it.
                        SanitationTypeView.this.dismiss();
                        if (listener != null) {
                            listener.onItemClickListener(item.getId(), item.getName());
                        }
                    }
                });
            }
        });
    }


    /**
     * onShow and onDismiss only call the base class.
     */
    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_sanitation_type;
    }
}
