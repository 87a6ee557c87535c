/*
 * Lets the user pick one entry from a company list fetched from the server and shown in a grid.
 * The view setup reads the token and company id from SpUtils, attaches an adapter over an empty
 * list and starts the request. The response replaces the list, preselects the entry whose id
 * matches the stored CAR_RUN_ORDER_ID and refreshes the adapter. A tap saves the chosen id under
 * that same key, posts its name and id through EventBusUtils and closes the dialog, so the next
 * opening preselects it.
 */
package com.pellezo.jlcloud.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.WorkCompanyAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.WorkCompanyBean;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkCompanyDialog extends BaseDialog {
    @BindView(R.id.base_list_view)
    GridView gridView;
    private String token;
    private String companyId;
    private String carId;
    private SpUtils spUtils;
    /**
     * Holds the entries the grid shows; item clicks index into it, so it must match what the
     * adapter displays.
     */
    private List<WorkCompanyBean.ContentBean> list;
    private WorkCompanyAdapter workCompanyAdapter;

    public static WorkCompanyDialog newInstance() {
        Bundle args = new Bundle();
        WorkCompanyDialog fragment = new WorkCompanyDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spUtils = new SpUtils(getActivity());
        list = new ArrayList<>();
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        // The adapter starts with the empty list so the grid can be attached before the network
        // reply arrives.
        workCompanyAdapter = new WorkCompanyAdapter(getActivity(), list);
        gridView.setAdapter(workCompanyAdapter);
        // The request is sent before the click listener is set, but its callback arrives later, so
        // the grid has no entries until then.
        getCompanyListByUser();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selection is marked and the id is stored before the event is posted, so any
                // later opening sees the new choice.
                workCompanyAdapter.setSelectPosition(position);
                // Appending an empty string turns the id into text, so both storing it and
                // comparing it later use strings.
                spUtils.putString("CAR_RUN_ORDER_ID", list.get(position).getId()+"");
                spUtils.commit();
                EventBusUtils.postCarRunOrder(list.get(position).getName(),list.get(position).getId()+"");
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Resources resources = getResources();
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int dialogWidth = (int) (dm.widthPixels * 0.7);
        resources = getResources();
        dm = Resources.getSystem().getDisplayMetrics();
        // Both sizes use system metrics: a 1080 by 1920 screen gives a 756 by 384 pixel window,
        // and the grid scrolls inside that height.
        int dialogHeight = (int) (dm.heightPixels * 0.2);
        getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
    }

    private void getCompanyListByUser() {
        // The stored id is read when the request is sent and is used to preselect the matching
        // entry in the reply.
        carId = spUtils.getString("CAR_RUN_ORDER_ID");
        NetWork.newInstance().getWorkCompanyList(token, companyId, new Callback<WorkCompanyBean>() {
            @Override
            public void onResponse(Call<WorkCompanyBean> call, Response<WorkCompanyBean> response) {
                // Only an HTTP 200 reply with a body is parsed; anything else shows a fixed
                // network error toast.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        // An empty or missing content list changes nothing, so the grid keeps
                        // whatever it showed before.
                        if (!ListUtil.isEmpty(response.body().getContent())){
                            // The field is replaced so that later item clicks index the fetched
                            // entries rather than the initial empty list.
                            list = response.body().getContent();
                            if (!TextUtils.isEmpty(carId)){
                                for (int i = 0; i < list.size(); i++) {
                                    // Every entry is compared, so if several share the stored id
                                    // the last one ends up selected.
                                    if (TextUtils.equals(carId,list.get(i).getId()+"")){
                                        workCompanyAdapter.setSelectPosition(i);
                                    }
                                }
                            }
                            workCompanyAdapter.refresh(response.body().getContent());
                        }
                    } else {
                        // When the server reports failure, its own message is shown.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<WorkCompanyBean> call, Throwable t) {
                // Transport failures show a fixed toast and leave the grid empty.
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_work_company;
    }
}
