/*
 * Shows a bottom-anchored, full-width list of cars passed in through the fragment arguments, with
 * an extra last row for choosing more. Tapping that row opens SelectMoreCarActivity. Tapping a car
 * posts that car's fields through EventBusUtils. Either tap then dismisses the dialog. carTypeRv
 * is filled by CarTypeDialog_ViewBinding, and onResume sizes and places the window.
 */
package com.pellezo.jlcloud.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.SelectMoreCarActivity;
import com.pellezo.jlcloud.adapter.CarTypeAdapter;
import com.pellezo.jlcloud.entitys.CarListBean;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

public class CarTypeDialog extends BaseDialog {

    @BindView(R.id.car_type_rv)
    RecyclerView carTypeRv;
    private CarTypeAdapter carTypeAdapter;
    private List<CarListBean.ContentBean> list = new ArrayList<>();


    /**
     * Use this factory: onViewCreated reads the list back from the arguments and throws
     * NullPointerException if the arguments are missing.
     */
    public static CarTypeDialog newInstance(ArrayList<CarListBean.ContentBean> list) {
        Bundle args = new Bundle();
        CarTypeDialog fragment = new CarTypeDialog();
        args.putSerializable("CAR_TYPE_LIST", list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_car_type;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Copies the argument list, so adding the extra row below does not change the list object
        // held in the bundle.
        list = new ArrayList<>((List) getArguments().getSerializable("CAR_TYPE_LIST"));

        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_horizontal_divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(dividerDrawable);
        carTypeRv.addItemDecoration(dividerItemDecoration);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        carTypeRv.setLayoutManager(layoutManager);

        // Extra row with only a car number set, always last; e.g. three cars give four rows at
        // positions 0 to 3.
        CarListBean.ContentBean bean = new CarListBean.ContentBean();
        bean.setCarNo("选择更多");
        list.add(bean);

        carTypeAdapter = new CarTypeAdapter(list);
        carTypeAdapter.openLoadAnimation();
        carTypeRv.setAdapter(carTypeAdapter);
        carTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String carNo = list.get(position).getCarNo();
                // Rows are told apart by car number text, so any row whose number equals the label
                // also opens the selection screen.
                if (TextUtils.equals("选择更多", carNo)) {
                    IntentUtil.startActivityWithoutParam(view, SelectMoreCarActivity.class);
                    // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss
                    // throws once the host's state has been saved.
                    dismissAllowingStateLoss();
                } else {
                    // Posts id, car number, type name, oil card id and oil card number, with an
                    // empty string as the last argument.
                    EventBusUtils.postCarType(list.get(position).getId(),
                            list.get(position).getCarNo(),
                            list.get(position).getCarType3Name(),
                            list.get(position).getOilCardId(),
                            list.get(position).getOilCardNo(),"");
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume, when the dialog window exists, and again on each resume: full width,
        // content height, anchored to the bottom.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
    }

}
