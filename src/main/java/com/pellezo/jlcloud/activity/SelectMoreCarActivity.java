/*
 * Pages through the user's cars, optionally filtered by a plate search, and returns the tapped car
 * through EventBusUtils before closing. reload and load-more ask the presenter for a page. The
 * presenter answers through getAllCarListByUser, which appends to carList, the list the adapter
 * shows. The search key is captured only at reload, so later pages keep using it.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.SelectMoreCarAdapter;
import com.pellezo.jlcloud.constracts.SelectMoreCarConstract;
import com.pellezo.jlcloud.entitys.CarListBean;
import com.pellezo.jlcloud.presenters.SelectMoreCarPresenter;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择车辆: all the cars the user may fill up ("选择更多" of CarTypeDialog), searchable by plate.
 * The picked car goes back to RegistrationOfPetrolActivity as a CarTypeEventBean, like a pick
 * in the dialog.
 */
public class SelectMoreCarActivity extends BaseActivity implements SelectMoreCarConstract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.rv_car)
    RecyclerView rvCar;

    private SelectMoreCarPresenter presenter;
    private SelectMoreCarAdapter carAdapter;
    /**
     * Shared with the adapter, so row positions in the click listener index this same list.
     */
    private List<CarListBean.ContentBean> carList = new ArrayList<>();
    private String token;
    private int mPage = 1;
    /**
     * Sent with every page request; the page number alone decides which slice comes back.
     */
    private int pageSize = 20;
    /**
     * The key used for all page requests since the last reload, not the live text in the box.
     */
    private String searchKey = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_select_more_car;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("选择车辆");
        token = new SpUtils(this).getString("TOKEN");
        presenter = new SelectMoreCarPresenter(this);
        rvCar.setLayoutManager(new LinearLayoutManager(this));
        carAdapter = new SelectMoreCarAdapter(carList);
        rvCar.setAdapter(carAdapter);
        carAdapter.setOnItemClickListener((adapter, view, position) -> {
            CarListBean.ContentBean car = carList.get(position);
            // The car is posted as an event instead of a result, so the receiver must be listening
            // for it before this screen finishes.
            EventBusUtils.postCarType(car.getId(), car.getCarNo(), car.getCarType3Name(), car.getOilCardId(), car.getOilCardNo(), "");
            finish();
        });
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        workMagRefresh.setOnRefreshListener(refreshLayout -> {
            reload();
            workMagRefresh.finishRefresh(2000);
        });
        // Load-more advances the page before asking, and the 2000 ms finish closes the footer
        // whether or not the reply has arrived.
        workMagRefresh.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            presenter.getAllCarListByUser(token, mPage, pageSize, searchKey);
            workMagRefresh.finishLoadMore(2000);
        });
        // The search key is applied when the keyboard's search action is pressed.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; returning false lets other editor actions keep
            // their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(etSearch);
                reload();
                return true;
            }
            return false;
        });
        reload();
    }

    private void reload() {
        carList.clear();
        carAdapter.notifyDataSetChanged();
        mPage = 1;
        // Example: the user searches "A1" and then types "B" without searching; load-more still
        // requests pages for "A1".
        searchKey = etSearch.getText().toString();
        presenter.getAllCarListByUser(token, mPage, pageSize, searchKey);
    }

    @Override
    public void getAllCarListByUser(CarListBean bean) {
        // An empty later page rolls mPage back so the next load-more asks for it again; an empty
        // first page just leaves the list empty.
        if (!ListUtil.isEmpty(bean.getContent())) {
            carList.addAll(bean.getContent());
        } else if (mPage > 1) {
            mPage--;
        }
        carAdapter.setNewData(carList);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        // Any bound click closes the screen, and only toolbar_back is bound; the keyboard is
        // hidden first, since the search box may have focus.
        hideKeyboard(etSearch);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestory();
    }
}
