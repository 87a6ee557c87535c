/*
 * Shows a list of the subordinate users' GPS entries, with a search field that can replace the
 * title and a no-data panel that can replace the list. Loading, filtering and the adapter are all
 * handled by PersonnelTrackPresenter, which is given this activity as its
 * PersonnelTrackConstract.View. onSuccess and onComplete implement that View, and each switches
 * between the refresh list and the no-data panel. create() must build the presenter before it
 * attaches the adapter, the search listener and the first request, because all three go through
 * it.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.constracts.PersonnelTrackConstract;
import com.pellezo.jlcloud.entitys.UserGpsListEntity;
import com.pellezo.jlcloud.presenters.PersonnelTrackPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twotoasters.jazzylistview.JazzyListView;

import java.util.List;

/**
 * 人员轨迹页面
 */

public class PersonnelTrackActivity extends BaseActivity implements PersonnelTrackConstract.View {
    /**
     * All nine views are filled in by PersonnelTrackActivity_ViewBinding from the layout, and they
     * stay non-null until unbind(); binding fails at once if any of these ids is missing from the
     * layout.
     */
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.listview)
    JazzyListView listview;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.search_text_value)
    EditText searchTextValue;
    @BindView(R.id.search_rel)
    LinearLayout searchRel;
    @BindView(R.id.right_title_value)
    TextView rightTitleValue;
    @BindView(R.id.search_value)
    ImageView searchValue;

    /**
     * Assigned only in create(); onSuccess still null-checks it because it runs as a callback.
     */
    private PersonnelTrackPresenter mPresenter;//Presenter层
    @Override
    protected int getContentView() {
        // The status bar is set to dark text as a side effect of returning the layout id, so this
        // happens whenever the base class asks for the content view.
        immersionBar.statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();// 状态栏黑色字体，需要传入颜色
        return R.layout.activity_personnel_track;
    }

    @Override
    protected boolean isNeedEventBus() {
        // Nothing here subscribes to EventBus; results come back through the View callbacks
        // instead.
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle bundle) {
        titleBarValue.setText(R.string.personnel_track_str);
        noDataText.setText(R.string.no_datas);
        // The next three calls all use the presenter, so it has to exist before any of them run.
        mPresenter=new PersonnelTrackPresenter(PersonnelTrackActivity.this);
        mPresenter.initAdapter(PersonnelTrackActivity.this,listview);//初始化适配器
        mPresenter.initSearchEditor(searchTextValue);//初始化搜索条监听
        // This is the first load; a tap on the no-data panel sends the same request again.
        mPresenter.requestGetChildUserGPSList(PersonnelTrackActivity.this);//获取下级人员列表
    }



    /**事件触发
     *
     * @param it
     */
    @OnClick({R.id.back_image_value,R.id.no_data_layout,R.id.search_value,R.id.right_title_value})
    public void onClick(View it) {
        switch (it.getId()){
            case R.id.back_image_value://返回
                finish();
                break;
            case R.id.no_data_layout://显示错误页面,点击刷新
                mPresenter.requestGetChildUserGPSList(PersonnelTrackActivity.this);
                break;
            // Swaps the title for the search bar: the title and the search icon hide, and the
            // search field and the right-hand text show.
            case R.id.search_value://显示搜索栏目
                rightTitleValue.setVisibility(View.VISIBLE);
                searchRel.setVisibility(View.VISIBLE);
                searchValue.setVisibility(View.GONE);
                titleBarValue.setVisibility(View.GONE);
                break;
            // Undoes the search swap; the field is cleared so that no old query is left when
            // search is opened again.
            case R.id.right_title_value://隐藏搜索栏目
                rightTitleValue.setVisibility(View.GONE);
                searchRel.setVisibility(View.GONE);
                searchValue.setVisibility(View.VISIBLE);
                titleBarValue.setVisibility(View.VISIBLE);
                searchTextValue.setText("");
                hideKeyboard(searchTextValue);
                break;
            default:break;
        }
    }

    /**获取用户列表成功后
     *
     * @param mList
     */
    @Override
    public void onSuccess(List<UserGpsListEntity> mList) {
        try {
            // Null and an empty list both count as no data; the adapter is still handed the list
            // below, null included.
            if (mList==null||mList.size()==0){
                swiperefresh.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }else {
                swiperefresh.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            }
            if (mPresenter!=null){
                mPresenter.updateAdapter(mList);//更新适配器
            }
        }catch (Exception e){
            // Any exception from the view changes or the adapter update is only printed and is not
            // rethrown.
            e.printStackTrace();
        }
    }

    /**错误页面
     *
     * @param totalNum
     */
    @Override
    public void onComplete(int totalNum) {
        // Only a count of exactly zero shows the no-data panel; any other value, negative
        // included, shows the list.
        if (totalNum==0){
            swiperefresh.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }else {
            swiperefresh.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        }
    }
}
