/*
 * Lets the user walk a grid hierarchy up to five levels deep and hands the chosen node back to the
 * calling screen as an activity result. Tapping a tag records that node at its level, updates a
 * breadcrumb of six crumbs (a root crumb plus levels one to five), and fetches the node's
 * children, which replace the tag list. Tapping a crumb jumps back to the node stored for that
 * level and reloads its children. selectId and selectName follow the node in focus:
 * GetSysAreaByParentId uses selectId as the parent for the next fetch, and the confirm button
 * returns both values.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.GridByParentIdBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.utils.UIUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each crumb is made of three views. The Ll row is shown or hidden, the Tv label holds the name,
 * and the View is shown only under the active crumb. The active label is tinted app_main_color and
 * every other label status_bar_color.
 */
public class GridSelectActivity extends BaseActivity {

    /**
     * Tag passed to Log.e for the debug lines written when a tag is tapped.
     */
    private String TAG = "GridSelectActivity ";
    /**
     * companyId and token are read once in create from SpUtils and sent with every grid request;
     * they stay null until create runs.
     */
    private String companyId;
    private String token;

    /**
     * Root crumb. create makes its row visible and no code in this class hides it, so the user can
     * always get back to the top level.
     */
    @BindView(R.id.zero_level_ll)
    LinearLayout zeroLevelLl;
    @BindView(R.id.zero_level_tv)
    TextView zeroLevelTv;
    @BindView(R.id.zero_level_view)
    View zeroLevelView;
    @BindView(R.id.first_level_ll)
    LinearLayout firstLevelLl;
    @BindView(R.id.first_level_tv)
    TextView firstLevelTv;
    @BindView(R.id.first_level_view)
    View firstLevelView;
    @BindView(R.id.second_level_ll)
    LinearLayout secondLevelLl;
    @BindView(R.id.second_level_tv)
    TextView secondLevelTv;
    @BindView(R.id.second_level_view)
    View secondLevelView;
    @BindView(R.id.third_level_ll)
    LinearLayout thirdLevelLl;
    @BindView(R.id.third_level_tv)
    TextView thirdLevelTv;
    @BindView(R.id.third_level_view)
    View thirdLevelView;
    @BindView(R.id.four_level_ll)
    LinearLayout fourLevelLl;
    @BindView(R.id.four_level_tv)
    TextView fourLevelTv;
    @BindView(R.id.four_level_view)
    View fourLevelView;

    /**
     * Shows the children of the current node as tags. Tag positions index into sysAreaList because
     * onResponse replaces the list and the adapter together.
     */
    @BindView(R.id.iv_flowlayout)
    TagFlowLayout ivFlowlayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.five_level_ll)
    LinearLayout fiveLevelLl;
    @BindView(R.id.five_level_tv)
    TextView fiveLevelTv;
    @BindView(R.id.five_level_view)
    View fiveLevelView;

    /**
     * Id and name of the node chosen at each level. A crumb tap reloads from these, and choosing a
     * node at one level sets the pairs of every deeper level to empty strings.
     */
    private String proviceName;//省
    private String proviceId;//省
    private String cityName;//市
    private String cityId;//市
    private String countryName;//县
    private String countryId;//县
    private String townName;//镇
    private String townId;//镇
    /**
     * The village pair starts as empty strings, while the pairs for levels one to four start as
     * null.
     */
    private String villageName = "";
    private String villageId = "";
    /**
     * Node in focus. It is the parent id for the next fetch and the value the confirm button
     * returns; an empty string means the top level.
     */
    private String selectName;
    private String selectId;

    /**
     * Children of the last parent that loaded successfully. A failed request leaves it unchanged,
     * so it stays in step with the tags on screen.
     */
    private List<GridByParentIdBean.ContentBean> sysAreaList = new ArrayList<>();
    /**
     * Label for the root crumb, set once in create.
     */
    private String zeroName = "请选择";


    /**
     * Layout resource id given to BaseActivity for this screen.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_grid_select;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * Sets up the toolbar, reads the credentials, shows the root crumb and requests the top-level
     * nodes, then wires tag taps to the drill-down logic.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("网格选择");
        toolbarRight.setText("确定");
        // The confirm action is a tinted text view in the toolbar, and its tap is handled in
        // OnClick under toolbar_right.
        toolbarRight.setTextColor(getResources().getColor(R.color.button_bg_color));

        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        // These must be read before the first GetSysAreaByParentId call below, because that
        // request sends them.
        token = spUtils.getString("TOKEN");

        zeroLevelLl.setVisibility(View.VISIBLE);
        zeroLevelTv.setText(zeroName);

        // Starting from an empty selection means that confirming before any tap returns an empty
        // id and an empty name.
        selectId = "";
        selectName = "";
        GetSysAreaByParentId(selectId,false);

        // On a tap, the tapped node's level (1 to 5) decides which crumb shows its name and which
        // stored pair it fills. The node's id then becomes the parent for the next fetch.
        ivFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (!ListUtil.isEmpty(sysAreaList)){
                    selectName = sysAreaList.get(position).getGridName();
                    Log.e(TAG, "selectName: " + selectName );
                }
                Log.e(TAG, "level: " + sysAreaList.get(position).getLevel());
                // selectId is set before the switch, so each case body can copy it into the stored
                // id for its level.
                selectId = sysAreaList.get(position).getId();
                // Example: tapping a tag whose node has level 2 sets secondLevelTv to its name,
                // shows crumbs zero to two, and makes crumb two active. It then clears the
                // country, town and village pairs, stores cityId and cityName, and finally loads
                // that node's children.
                switch (sysAreaList.get(position).getLevel()){
                    case 1:

                        // Level one shows crumbs zero and one, hides crumbs two to five and marks
                        // crumb one active; the labels of the hidden crumbs keep their old text.
                        firstLevelTv.setText(selectName);

                        zeroLevelView.setVisibility(View.GONE);
                        firstLevelView.setVisibility(View.VISIBLE);
                        secondLevelView.setVisibility(View.GONE);
                        thirdLevelView.setVisibility(View.GONE);
                        fourLevelView.setVisibility(View.GONE);
                        fiveLevelView.setVisibility(View.GONE);
                        zeroLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        firstLevelTv.setTextColor(UIUtil.getColor(R.color.app_main_color));
                        secondLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        thirdLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        fourLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        fiveLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        firstLevelLl.setVisibility(View.VISIBLE);
                        secondLevelLl.setVisibility(View.GONE);
                        thirdLevelLl.setVisibility(View.GONE);
                        fourLevelLl.setVisibility(View.GONE);
                        fiveLevelLl.setVisibility(View.GONE);
                        //重置其他数据
                        cityId = "";
                        // Every pair below level one is blanked, so none of them still points into
                        // the previous branch once a new province is picked.
                        cityName = "";
                        countryId = "";
                        countryName = "";
                        townId = "";
                        townName = "";
                        villageId = "";
                        villageName = "";

                        // The new level-one node is stored only after the deeper pairs are
                        // cleared.
                        proviceId = selectId;
                        proviceName = selectName;

                        break;
                    case 2:
                        // Level two shows crumbs up to two and clears the pairs for levels three
                        // to five.
                        secondLevelTv.setText(selectName);

                        zeroLevelView.setVisibility(View.GONE);
                        firstLevelView.setVisibility(View.GONE);
                        secondLevelView.setVisibility(View.VISIBLE);
                        thirdLevelView.setVisibility(View.GONE);
                        fourLevelView.setVisibility(View.GONE);
                        fiveLevelView.setVisibility(View.GONE);
                        zeroLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        firstLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        secondLevelTv.setTextColor(UIUtil.getColor(R.color.app_main_color));
                        thirdLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        fourLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        fiveLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        firstLevelLl.setVisibility(View.VISIBLE);
                        secondLevelLl.setVisibility(View.VISIBLE);
                        thirdLevelLl.setVisibility(View.GONE);
                        fourLevelLl.setVisibility(View.GONE);
                        fiveLevelLl.setVisibility(View.GONE);

                        countryId = "";
                        countryName = "";
                        townId = "";
                        townName = "";
                        villageId = "";
                        villageName = "";

                        cityId = selectId;
                        cityName = selectName;
                        break;
                    case 3:
                        // Level three shows crumbs up to three and clears the town and village
                        // pairs.
                        thirdLevelTv.setText(selectName);

                        zeroLevelView.setVisibility(View.GONE);
                        firstLevelView.setVisibility(View.GONE);
                        secondLevelView.setVisibility(View.GONE);
                        thirdLevelView.setVisibility(View.VISIBLE);
                        fourLevelView.setVisibility(View.GONE);
                        fiveLevelView.setVisibility(View.GONE);
                        zeroLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        firstLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        secondLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        thirdLevelTv.setTextColor(UIUtil.getColor(R.color.app_main_color));
                        fourLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        fiveLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        firstLevelLl.setVisibility(View.VISIBLE);
                        secondLevelLl.setVisibility(View.VISIBLE);
                        thirdLevelLl.setVisibility(View.VISIBLE);
                        fourLevelLl.setVisibility(View.GONE);
                        fiveLevelLl.setVisibility(View.GONE);

                        townId = "";
                        townName = "";
                        villageId = "";
                        villageName = "";

                        countryId = selectId;
                        countryName = selectName;

                        break;
                    case 4:
                        // Level four shows crumbs up to four and clears only the village pair.
                        fourLevelTv.setText(selectName);

                        zeroLevelView.setVisibility(View.GONE);
                        firstLevelView.setVisibility(View.GONE);
                        secondLevelView.setVisibility(View.GONE);
                        thirdLevelView.setVisibility(View.GONE);
                        fourLevelView.setVisibility(View.VISIBLE);
                        fiveLevelView.setVisibility(View.GONE);
                        zeroLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        firstLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        secondLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        thirdLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        fourLevelTv.setTextColor(UIUtil.getColor(R.color.app_main_color));
                        fiveLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        firstLevelLl.setVisibility(View.VISIBLE);
                        secondLevelLl.setVisibility(View.VISIBLE);
                        thirdLevelLl.setVisibility(View.VISIBLE);
                        fourLevelLl.setVisibility(View.VISIBLE);
                        fiveLevelLl.setVisibility(View.GONE);

                        villageId = "";
                        villageName = "";
                        townId = selectId;
                        townName = selectName;

                        break;
                    case 5:
                        // Level five is the deepest crumb, so there is nothing below it to clear;
                        // its children are still requested by the call after the switch.
                        fiveLevelTv.setText(selectName);

                        zeroLevelView.setVisibility(View.GONE);
                        firstLevelView.setVisibility(View.GONE);
                        secondLevelView.setVisibility(View.GONE);
                        thirdLevelView.setVisibility(View.GONE);
                        fourLevelView.setVisibility(View.GONE);
                        fiveLevelView.setVisibility(View.VISIBLE);
                        zeroLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        firstLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        secondLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        thirdLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        fourLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        fiveLevelTv.setTextColor(UIUtil.getColor(R.color.app_main_color));
                        firstLevelLl.setVisibility(View.VISIBLE);
                        secondLevelLl.setVisibility(View.VISIBLE);
                        thirdLevelLl.setVisibility(View.VISIBLE);
                        fourLevelLl.setVisibility(View.VISIBLE);
                        fiveLevelLl.setVisibility(View.VISIBLE);

                        villageId = selectId;
                        villageName = selectName;


                        break;
                    // A level outside 1 to 5 leaves the crumbs and stored pairs untouched, but
                    // selectId has already changed. Confirm then returns that node, and its
                    // children are still fetched.
                    default:
                        break;
                }
                // Runs for every tap, including the default case. The tags are replaced only when
                // a successful response arrives.
                GetSysAreaByParentId(selectId, false);
                return false;
            }
        });
    }


    /**
     * Handles the toolbar and crumb taps. Each crumb case shows the crumbs up to and including its
     * own, marks it active, moves the selection back to that level's stored pair and reloads its
     * children. Deeper stored pairs are left as they were, except that the level-four crumb blanks
     * the village pair.
     */
    @OnClick({R.id.toolbar_back, R.id.toolbar_right, R.id.zero_level_ll, R.id.first_level_ll, R.id.second_level_ll, R.id.third_level_ll, R.id.four_level_ll, R.id.five_level_ll})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            // Root crumb: empties the selection and reloads the top-level nodes, so confirming
            // right after this returns empty strings.
            case R.id.zero_level_ll:
                zeroLevelView.setVisibility(View.VISIBLE);
                firstLevelView.setVisibility(View.GONE);
                secondLevelView.setVisibility(View.GONE);
                thirdLevelView.setVisibility(View.GONE);
                fourLevelView.setVisibility(View.GONE);
                fiveLevelView.setVisibility(View.GONE);
                zeroLevelTv.setTextColor(UIUtil.getColor(R.color.app_main_color));
                firstLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                secondLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                thirdLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                fourLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                fiveLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                // The root row is set visible here as well, though create already showed it.
                zeroLevelLl.setVisibility(View.VISIBLE);
                firstLevelLl.setVisibility(View.GONE);
                secondLevelLl.setVisibility(View.GONE);
                thirdLevelLl.setVisibility(View.GONE);
                fourLevelLl.setVisibility(View.GONE);
                fiveLevelLl.setVisibility(View.GONE);
                selectId = "";
                selectName = "";
                GetSysAreaByParentId("", false);
                break;
            case R.id.first_level_ll:
                zeroLevelView.setVisibility(View.GONE);
                firstLevelView.setVisibility(View.VISIBLE);
                secondLevelView.setVisibility(View.GONE);
                thirdLevelView.setVisibility(View.GONE);
                fourLevelView.setVisibility(View.GONE);
                fiveLevelView.setVisibility(View.GONE);
                zeroLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                firstLevelTv.setTextColor(UIUtil.getColor(R.color.app_main_color));
                secondLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                thirdLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                fourLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                fiveLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                zeroLevelLl.setVisibility(View.VISIBLE);
                firstLevelLl.setVisibility(View.VISIBLE);
                secondLevelLl.setVisibility(View.GONE);
                thirdLevelLl.setVisibility(View.GONE);
                fourLevelLl.setVisibility(View.GONE);
                fiveLevelLl.setVisibility(View.GONE);
                // Reloads the children of the stored province, the same list that appeared right
                // after the province was picked.
                selectId = proviceId;
                selectName = proviceName;
                GetSysAreaByParentId(selectId,false);
                break;
            case R.id.second_level_ll:
                zeroLevelView.setVisibility(View.GONE);
                firstLevelView.setVisibility(View.GONE);
                secondLevelView.setVisibility(View.VISIBLE);
                thirdLevelView.setVisibility(View.GONE);
                fourLevelView.setVisibility(View.GONE);
                fiveLevelView.setVisibility(View.GONE);
                zeroLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                firstLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                secondLevelTv.setTextColor(UIUtil.getColor(R.color.app_main_color));
                thirdLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                fourLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                fiveLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                zeroLevelLl.setVisibility(View.VISIBLE);
                firstLevelLl.setVisibility(View.VISIBLE);
                secondLevelLl.setVisibility(View.VISIBLE);
                thirdLevelLl.setVisibility(View.GONE);
                fourLevelLl.setVisibility(View.GONE);
                fiveLevelLl.setVisibility(View.GONE);
                // Moves the selection back to the stored level-two node and reloads its children.
                selectId = cityId;
                selectName = cityName;
                GetSysAreaByParentId(selectId,false);
                break;
            case R.id.third_level_ll:
                zeroLevelView.setVisibility(View.GONE);
                firstLevelView.setVisibility(View.GONE);
                secondLevelView.setVisibility(View.GONE);
                thirdLevelView.setVisibility(View.VISIBLE);
                fourLevelView.setVisibility(View.GONE);
                fiveLevelView.setVisibility(View.GONE);
                zeroLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                firstLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                secondLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                thirdLevelTv.setTextColor(UIUtil.getColor(R.color.app_main_color));
                fourLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                fiveLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                zeroLevelLl.setVisibility(View.VISIBLE);
                firstLevelLl.setVisibility(View.VISIBLE);
                secondLevelLl.setVisibility(View.VISIBLE);
                thirdLevelLl.setVisibility(View.VISIBLE);
                fourLevelLl.setVisibility(View.GONE);
                fiveLevelLl.setVisibility(View.GONE);
                // Moves the selection back to the stored level-three node and reloads its
                // children.
                selectId = countryId;
                selectName = countryName;
                GetSysAreaByParentId(selectId,false);
                break;
            case R.id.four_level_ll:
                zeroLevelView.setVisibility(View.GONE);
                firstLevelView.setVisibility(View.GONE);
                secondLevelView.setVisibility(View.GONE);
                thirdLevelView.setVisibility(View.GONE);
                fourLevelView.setVisibility(View.VISIBLE);
                fiveLevelView.setVisibility(View.GONE);
                zeroLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                firstLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                secondLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                thirdLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                fourLevelTv.setTextColor(UIUtil.getColor(R.color.app_main_color));
                fiveLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                zeroLevelLl.setVisibility(View.VISIBLE);
                firstLevelLl.setVisibility(View.VISIBLE);
                secondLevelLl.setVisibility(View.VISIBLE);
                thirdLevelLl.setVisibility(View.VISIBLE);
                fourLevelLl.setVisibility(View.VISIBLE);
                fiveLevelLl.setVisibility(View.GONE);
                villageId = "";
                villageName = "";
                // Moves the selection back to the stored level-four node once the village pair is
                // blanked.
                selectId = townId;
                selectName = townName;
                GetSysAreaByParentId(selectId,false);
                break;
            case R.id.five_level_ll:
                zeroLevelView.setVisibility(View.GONE);
                firstLevelView.setVisibility(View.GONE);
                secondLevelView.setVisibility(View.GONE);
                thirdLevelView.setVisibility(View.GONE);
                fourLevelView.setVisibility(View.GONE);
                fiveLevelView.setVisibility(View.VISIBLE);
                zeroLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                firstLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                secondLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                thirdLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                fourLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                fiveLevelTv.setTextColor(UIUtil.getColor(R.color.app_main_color));
                zeroLevelLl.setVisibility(View.VISIBLE);
                firstLevelLl.setVisibility(View.VISIBLE);
                secondLevelLl.setVisibility(View.VISIBLE);
                thirdLevelLl.setVisibility(View.VISIBLE);
                fourLevelLl.setVisibility(View.VISIBLE);
                fiveLevelLl.setVisibility(View.VISIBLE);
                // Reloads the children of the stored level-five node, which may be an empty list.
                selectId = villageId;
                selectName = villageName;
                GetSysAreaByParentId(selectId,false);
                break;
            // Returns the current selection under the extras grid_id and grid_name with RESULT_OK,
            // then closes the screen.
            case R.id.toolbar_right:
                Intent intent = new Intent();
                intent.putExtra("grid_id", selectId);
                intent.putExtra("grid_name", selectName);
                // The result must be set before finish so that the caller receives it.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }



    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    /**
     * Fetches the children of parentId (empty for the top level) using the stored token and
     * company id, with a loading indicator shown while the request runs. On success it swaps both
     * sysAreaList and the tag adapter; otherwise it shows a toast and leaves the current tags in
     * place.
     */
    private void GetSysAreaByParentId(String parentId,boolean isFlag) {
        showLoading("");
        // companyId is sent in two argument positions of the request, together with the token and
        // the parent id.
        NetWork.newInstance().GetGridInfoByParentId(token, companyId,companyId, parentId, new Callback<GridByParentIdBean>() {
            @Override
            public void onResponse(Call<GridByParentIdBean> call, Response<GridByParentIdBean> response) {
                // hideLoading runs first on this path and in onFailure, so the indicator is taken
                // down whatever the outcome.
                hideLoading();
                // Two checks are applied in turn: first an HTTP 200 with a body, then the
                // service's own result flag with code "0". An HTTP error or a missing body shows a
                // fixed network-error toast, while a service-level failure shows the msg sent by
                // the server.
                if (response.body() != null && 200 == response.code()) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // The list is replaced before the adapter is built over it, so the
                        // positions passed to the next tag tap index into this new list.
                        sysAreaList = response.body().getContent();
                        // A new adapter is made for each response over the freshly received list.
                        ivFlowlayout.setAdapter(new TagAdapter<GridByParentIdBean.ContentBean>(sysAreaList) {
                            @Override
                            public View getView(FlowLayout parent, int position, GridByParentIdBean.ContentBean gridsBean) {
                                // Each tag is inflated from sewage_station_location_tv with
                                // attachToRoot false, so the returned view is not yet added to
                                // parent.
                                TextView tv = (TextView) LayoutInflater.from(GridSelectActivity.this).inflate(R.layout.sewage_station_location_tv,
                                        parent, false);
                                // Only the node's grid name is shown; its id and level are read
                                // back from sysAreaList by position when the tag is tapped.
                                tv.setText(gridsBean.getGridName());
                                return tv;
                            }
                        });
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<GridByParentIdBean> call, Throwable t) {
                // Transport failures show the same toast as an HTTP error, and the tags and
                // sysAreaList keep their previous contents.
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }
}
