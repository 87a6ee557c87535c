/*
 * Shows the signed-in user's profile settings. On create it reads a stored token and company id,
 * asks NetWork for the user tied to that token, and fills the text rows and a part-time job list
 * from the reply. The adapter is built over parttimeJobList before the request, so setUIData only
 * appends to that list and hands it back. A non-200 reply, an empty body or a failed call shows a
 * network-error toast. A body whose code is not "0", whose result is false or whose content is
 * missing shows the server's msg instead.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.ParttimeJobAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.UserInfoByTokenBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.account_set_tv)
    TextView accountSetTv;
    @BindView(R.id.me_event_ll)
    LinearLayout meEventLl;
    @BindView(R.id.name_set_tv)
    TextView nameSetTv;
    @BindView(R.id.car_set_ll)
    LinearLayout carSetLl;
    @BindView(R.id.position_set_tv)
    TextView positionSetTv;
    @BindView(R.id.position_set_ll)
    LinearLayout positionSetLl;
    @BindView(R.id.department_set_tv)
    TextView departmentSetTv;
    @BindView(R.id.department_set_ll)
    LinearLayout departmentSetLl;
    @BindView(R.id.job_set_tv)
    TextView jobSetTv;
    @BindView(R.id.job_set_ll)
    LinearLayout jobSetLl;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.company_name_ll)
    LinearLayout companyNameLl;
    @BindView(R.id.phone_number_tv)
    TextView phoneNumberTv;
    @BindView(R.id.phone_number_ll)
    LinearLayout phoneNumberLl;
    @BindView(R.id.ll_parttime_job)
    LinearLayout llParttimeJob;
    @BindView(R.id.rv_parttime_job)
    RecyclerView rvParttimeJob;

    /**
     * Created in create and used there to read the stored token and company id.
     */
    private SpUtils spUtils;

    private String token;
    private String companyId;

    /**
     * Shared with parttimeJobAdapter; setUIData appends the server's part-time entries here.
     */
    private List<UserInfoByTokenBean.ContentBean.PartTimeListBean> parttimeJobList = new ArrayList<>();
    private ParttimeJobAdapter parttimeJobAdapter;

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
        return R.layout.activity_setting;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // Must exist before the two reads below.
        spUtils = new SpUtils(SettingActivity.this);
        toolbarTitle.setText("设置");

        // Read once here, so a token stored later is not seen by this screen until create runs
        // again.
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");

        // Adapter and layout manager are attached before the request so the list can be filled as
        // soon as data arrives.
        parttimeJobAdapter = new ParttimeJobAdapter(parttimeJobList);
        parttimeJobAdapter.openLoadAnimation();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvParttimeJob.setLayoutManager(manager);
        rvParttimeJob.setAdapter(parttimeJobAdapter);

        // Starts the asynchronous load; the rows keep their layout defaults until onResponse
        // succeeds.
        getUserInfoByToken();
    }

    private void getUserInfoByToken() {
        // Retrofit calls onResponse for any HTTP reply, error codes included, and onFailure only
        // when no usable reply arrives; on Android it calls back on the main thread, which lets
        // setUIData touch views directly.
        NetWork.newInstance().getUserByToken(token, companyId, new Callback<UserInfoByTokenBean>() {
            @Override
            public void onResponse(Call<UserInfoByTokenBean> call, Response<UserInfoByTokenBean> response) {
                // Example: a 500 reply, or a 200 with an empty body, both fall to the
                // network-error toast.
                if (response.code() == 200 && response.body() != null) {
                    // All three must hold; for example, code "0" with result false shows the
                    // server's msg rather than filling the screen.
                    if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult() && response.body().getContent() != null) {
                        UserInfoByTokenBean.ContentBean content = response.body().getContent();
                        setUIData(content);
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误！");
                }
            }

            @Override
            public void onFailure(Call<UserInfoByTokenBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * The phone number fills both the account row and the phone row.
     */
    private void setUIData(UserInfoByTokenBean.ContentBean content) {
        accountSetTv.setText(content.getPhoneNumber());
        nameSetTv.setText(content.getRealName());
        positionSetTv.setText(content.getPositionName());
        departmentSetTv.setText(content.getDepartmentName());
        jobSetTv.setText(content.getJobName());
        companyNameTv.setText(content.getCompanyName());
        phoneNumberTv.setText(content.getPhoneNumber());
        // With entries, the part-time section is shown and filled; otherwise it is set to GONE so
        // it takes no space.
        if (!ListUtil.isEmpty(content.getPartTimeList())) {
            llParttimeJob.setVisibility(View.VISIBLE);
            // Appends to the shared list, then passes that same list to setNewData so the adapter
            // redraws.
            parttimeJobList.addAll(content.getPartTimeList());
            if (parttimeJobAdapter != null) {
                parttimeJobAdapter.setNewData(parttimeJobList);
            }
        } else {
            llParttimeJob.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        // Only toolbar_back is bound to this handler, which closes the screen; any other id falls
        // to default and does nothing.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }
}
