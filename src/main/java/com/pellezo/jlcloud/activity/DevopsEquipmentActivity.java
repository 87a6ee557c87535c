/*
 * Lists equipment loaded by DevopsEuipemntPresenter and returns the tapped item to the calling
 * activity as a result. create builds the presenter and a CommonAdapter over the datas list, then
 * asks the presenter for data. The presenter reports back through this view's onSuccess and
 * showToast methods. onSuccess replaces the list contents and switches between the list and the
 * no-data layout. Tapping the no-data area requests the data again.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.recy.CommonAdapter;
import com.pellezo.jlcloud.adapter.recy.base.ViewHolder;
import com.pellezo.jlcloud.constracts.DevopsEuipmentConstract;
import com.pellezo.jlcloud.entitys.DevopsEuipEntity;
import com.pellezo.jlcloud.presenters.DevopsEuipemntPresenter;

import java.util.LinkedList;
import java.util.List;

public class DevopsEquipmentActivity extends BaseActivity implements DevopsEuipmentConstract.View {

    @BindView(R.id.recycle_value)
    RecyclerView mValueRecycle;
    @BindView(R.id.title_bar_value)
    TextView mBarValueTitle;
    @BindView(R.id.no_data_text)
    TextView mDataTextNo;
    @BindView(R.id.no_data_layout)
    RelativeLayout mDataLayoutNo;

    /**
     * Created in create and shared by reference with the adapter, so onSuccess changes it in place
     * rather than replacing it.
     */
    private List<DevopsEuipEntity> datas = null;
    private CommonAdapter<DevopsEuipEntity> adapter;
    private DevopsEuipemntPresenter presenter;

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        // Sets dark status-bar text through the immersionBar inherited from BaseActivity before
        // handing back the layout id.
        immersionBar.statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        return R.layout.activity_devops_equipment;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        presenter = new DevopsEuipemntPresenter(this);
        mBarValueTitle.setText(getString(R.string.devop_equipments_str));

        datas = new LinkedList<>();

        // Each bound row shows the equipment number and gets a new click listener on root_view
        // that returns that row's item.
        adapter = new CommonAdapter<DevopsEuipEntity>(this, R.layout.bottom_select_elec_equipment_number_item_view, datas) {
            @Override
            protected void convert(ViewHolder holder, DevopsEuipEntity devopsEuipEntity, int position) {

                holder.setText(R.id.tv_elec_equipment_number_name, devopsEuipEntity.getEquipmentNo());

                View view = holder.getView(R.id.root_view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The result carries equipment_id and equipment_name under RESULT_OK, and
                        // the screen then closes.
                        Intent intent = new Intent();
                        intent.putExtra("equipment_id", devopsEuipEntity.getId());
                        intent.putExtra("equipment_name", devopsEuipEntity.getEquipmentNo());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        };
        mValueRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mValueRecycle.setAdapter(adapter);
        presenter.requestDevopsEuipemnt(this);
    }


    /**
     * Both the no-data image and its layout retry the request. The presenter check keeps a tap
     * from failing if create has not built it.
     */
    @OnClick({R.id.back_image_value, R.id.no_data_image, R.id.no_data_layout})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.no_data_image:
            case R.id.no_data_layout:
                if (presenter != null) {
                    presenter.requestDevopsEuipemnt(this);
                }
                break;
        }
    }


    @Override
    public void showToast(String message) {
        // Stores the message as the tag of the no-data text view, then shows it as a short toast.
        mDataTextNo.setTag(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(List<DevopsEuipEntity> equipments) {
        // Clearing first means a null or empty result leaves nothing listed, with the no-data
        // layout shown and the recycler hidden. A non-empty result shows the recycler with exactly
        // those items.
        datas.clear();
        if (equipments != null && equipments.size() > 0) {
            mDataLayoutNo.setVisibility(View.GONE);
            mValueRecycle.setVisibility(View.VISIBLE);
            datas.addAll(equipments);
        } else {
            mDataLayoutNo.setVisibility(View.VISIBLE);
            mValueRecycle.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }
}
