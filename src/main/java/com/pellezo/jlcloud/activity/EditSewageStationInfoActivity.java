/*
 * Lets the user register a sewage station, or edit one, by choosing its location and equipment
 * details, then posts every value through EventBusUtils and closes. The location is picked by
 * drilling down five area levels: a row of tabs acts as a breadcrumb, and a TagFlowLayout shows
 * the child areas of the level whose id is in selectId. Each area request replaces sysAreaList and
 * the tag adapter together, so a tapped tag's position indexes the list currently shown. The
 * per-level id and name fields are shared by the tag handler, the tab clicks, edit mode and the
 * final submit, so picking a higher level clears the deeper ones. The equipment type comes from a
 * bottom dialog, the electronic equipment number from another activity's result, and the in-use
 * date from a date picker.
 */
package com.pellezo.jlcloud.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.BottomSelectEquipmentTypeAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.SewageStationEquipmentTypeBean;
import com.pellezo.jlcloud.data.bean.SewageStationFirstGetSysAreaBean;
import com.pellezo.jlcloud.data.bean.SysAreaByParentIdBean;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.utils.UIUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditSewageStationInfoActivity extends BaseActivity {
    /**
     * Prefix for this class's log lines; the trailing space separates it from the message.
     */
    private String TAG = "EditSewageStationInfoActivity ";

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.tv_equipment_default_number)
    TextView tvEquipmentDefaultNumber;

    @BindView(R.id.et_input_equipment_number)
    EditText etInputEquipmentNumber;

    @BindView(R.id.tv_select_equipment_type)
    TextView tvSelectEquipmentType;

    @BindView(R.id.tv_select_elec_equipment_number)
    TextView tvSelectElecElecEquipmentNumber;

    @BindView(R.id.tv_select_in_use_time)
    TextView tvSelectInUseTime;

    @BindView(R.id.iv_flowlayout)
    TagFlowLayout ivFlowlayout;

    /**
     * Built in create and used only there, to read the stored company id and token.
     */
    private SpUtils spUtils;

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

    @BindView(R.id.five_level_ll)
    LinearLayout fiveLevelLl;

    @BindView(R.id.five_level_tv)
    TextView fiveLevelTv;

    @BindView(R.id.five_level_view)
    View fiveLevelView;

    @BindView(R.id.ll_equipment_info)
    LinearLayout llEquipmentInfo;

    @BindView(R.id.et_equipment_mark)
    EditText etEquipmentMark;

    /**
     * Holds the most recently created equipment-type dialog; it stays null until the type row is
     * first tapped.
     */
    private Dialog selectEquipmentTypeDialog;

    /**
     * Request code for starting SelectElecEquipmentNumberActivity; onActivityResult does not
     * compare against it.
     */
    public static final int SELECT_ELEC_EQUIPMENT_NUMBER =  100;

    /**
     * Sent with each of the three network calls in this class, together with companyId.
     */
    private String token;

    private String companyId;
    private String proviceId;
    private String proviceName;
    private String cityId;
    private String cityName;
    private String countryId;
    private String countryName;
    private String townId;
    private String townName;
    /**
     * Starts empty so a station placed at town level submits "" for the village;
     * editEquipmentInfoAgain compares it with "" to choose which tab to highlight.
     */
    private String villageId = "";
    private String villageName = "";
    /***
     * equipment info
     *
     * */
    private String equipmentDefaultNumber;

    /**
     * Set from the chosen dialog item, or from extras in edit mode, and passed on to the
     * electronic number picker and to the posted event.
     */
    private String equipmentTypeId;
    private String equipmentTypeName;
    /**
     * Set only when a type is picked in the dialog, so in edit mode it stays null unless the type
     * is chosen again.
     */
    private String equipmentTypeConfigCode;
    /**
     * Maximum length for the equipment number field; a value of 0 or less sets no limit.
     */
    private int equipmentTypeLength;
    private String elecEquipmentNumberId;
    private String elecEquipmentNumberName;
    private String inUseTime = "";//投入使用的时间
    /**
     * Id of the area whose children the tags currently show; the "更多" tag reloads that same parent
     * in full.
     */
    private String selectId;
    private String selectName;
    private String id;
    /**
     * Taken from the launching intent in both modes and passed through unchanged to the posted
     * event.
     */
    private double lat = 0.0;
    private double lng = 0.0;

    /**
     * Areas behind the tags now displayed, in tag order; it is replaced, not merged, after every
     * area request.
     */
    private List<SysAreaByParentIdBean.ContentBean> sysAreaList = new ArrayList<>();
    // 1 代表刚进入的登记界面  ，2 代表重新编辑数据
    private String sewageInitType = "1";

    /**
     * Layout whose views the BindView fields refer to.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_edit_sewage_station_info;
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
        // Everything in create depends on the "sewage_init_type" extra: "1" fetches the company's
        // default province, city and county, "2" fills the form from extras, and any other value
        // or a missing extra loads nothing.
        toolbarTitle.setText("污水站登记");

        spUtils =new SpUtils(this);

        // Company id and token come from local storage here, before any request is made, because
        // all three network calls need them.
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");

        Intent intent = getIntent();
        sewageInitType = intent.getStringExtra("sewage_init_type");

        if ("1".equals(sewageInitType)){
            // New registrations get their coordinates only from the intent; a missing extra yields
            // 0.0.
            lat = intent.getDoubleExtra("lat", 0);
            lng = intent.getDoubleExtra("lng", 0);

            FirstGetSysArea();
        }else if ("2".equals(sewageInitType)){
            editEquipmentInfoAgain(intent);
        }

        // Tapping a tag either expands the list, when the tag is the "更多" entry, or drills down
        // one level.
        ivFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // With an empty list selectName keeps its previous value, so the "更多" check below
                // uses the last tapped name.
                if (!ListUtil.isEmpty(sysAreaList)) {
                    selectName = sysAreaList.get(position).getAreaName();
                }

                // The "更多" entry is a made-up bean with only a name, so it has no id or level.
                // Tapping it reloads the same parent with isMore set, which shows every child.
                // Example: with 12 children the first 7 and "更多" are shown; tapping it fetches
                // selectId's children again and shows all 12.
                if (TextUtils.equals("更多", selectName)) {
                    sysAreaList.clear();
                    if (!TextUtils.isEmpty(selectId)) {
                        GetSysAreaByParentId(selectId, true);
                    } else {
                        GetSysAreaByParentId(countryId, true);
                    }
                } else {
                    // The tapped area becomes the new parent; the switch then updates the
                    // breadcrumb for its level: 2 city, 3 county, 4 town, 5 village.
                    selectId = sysAreaList.get(position).getId();
                    // Levels not listed here, such as 1, change only selectId before its children
                    // are loaded.
                    switch (sysAreaList.get(position).getAreaLevel()) {
                        case 2: {
                            secondLevelTv.setText(selectName);
                            firstLevelView.setVisibility(View.GONE);
                            secondLevelView.setVisibility(View.VISIBLE);
                            thirdLevelView.setVisibility(View.GONE);
                            fourLevelView.setVisibility(View.GONE);
                            fiveLevelView.setVisibility(View.GONE);

                            // Equipment fields stay hidden until a town or a village is chosen.
                            llEquipmentInfo.setVisibility(View.GONE);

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

                            // Choosing a city voids any county, town or village picked under an
                            // earlier city, so stale deeper values are never submitted.
                            countryId = "";
                            countryName = "";
                            townId = "";
                            townName = "";
                            villageId = "";
                            villageName = "";
                            cityId = selectId;
                            cityName = selectName;
                            break;
                        }
                        case 3: {
                            thirdLevelTv.setText(selectName);
                            firstLevelView.setVisibility(View.GONE);
                            secondLevelView.setVisibility(View.GONE);
                            thirdLevelView.setVisibility(View.VISIBLE);
                            fourLevelView.setVisibility(View.GONE);
                            fiveLevelView.setVisibility(View.GONE);

                            llEquipmentInfo.setVisibility(View.GONE);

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

                            // Choosing a county keeps province and city but clears town and
                            // village.
                            townId = "";
                            townName = "";
                            villageId = "";
                            villageName = "";
                            countryId = selectId;
                            countryName = selectName;
                            break;
                        }
                        case 4: {
                            fourLevelTv.setText(selectName);
                            firstLevelView.setVisibility(View.GONE);
                            secondLevelView.setVisibility(View.GONE);
                            thirdLevelView.setVisibility(View.GONE);
                            fourLevelView.setVisibility(View.VISIBLE);
                            fiveLevelView.setVisibility(View.GONE);

                            // Reaching town level reveals the equipment section; the station can
                            // be submitted at this level with an empty village.
                            llEquipmentInfo.setVisibility(View.VISIBLE);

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

                            // A new town invalidates any village chosen under the previous town.
                            villageId = "";
                            villageName = "";
                            townId = selectId;
                            townName = selectName;
                            break;
                        }
                        case 5: {
                            fiveLevelTv.setText(selectName);
                            firstLevelView.setVisibility(View.GONE);
                            secondLevelView.setVisibility(View.GONE);
                            thirdLevelView.setVisibility(View.GONE);
                            fourLevelView.setVisibility(View.GONE);
                            fiveLevelView.setVisibility(View.VISIBLE);

                            llEquipmentInfo.setVisibility(View.VISIBLE);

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

                            // Village is the deepest level, so nothing below it needs clearing.
                            villageId = selectId;
                            villageName = selectName;
                            break;
                        }
                    }
                    // Loads the children of the tapped area, so the tags move one level down while
                    // the breadcrumb shows the choice.
                    GetSysAreaByParentId(selectId, false);
                }
                return false;
            }
        });

    }

    /***
     *
     * 重新手动修改污水站登记信息
     *
     *
     * */
    private void editEquipmentInfoAgain(Intent intent) {
        // Edit mode starts at town or village level, so the equipment section is shown
        // immediately.
        llEquipmentInfo.setVisibility(View.VISIBLE);

        id = intent.getStringExtra("id");
        // The default number is shown as a label; the user edits only the number in the field
        // below it.
        equipmentDefaultNumber = intent.getStringExtra("equipmentDefaultNumber");
        tvEquipmentDefaultNumber.setText(equipmentDefaultNumber);
        etInputEquipmentNumber.setText(intent.getStringExtra("equipmentNumber"));

        // With no "equipmentTypeLength" extra this defaults to 0, and a length of 0 or less
        // sets no length limit.
        equipmentTypeLength = intent.getIntExtra("equipmentTypeLength", 0);
        if (equipmentTypeLength > 0) {
            InputFilter[] filters = {new InputFilter.LengthFilter(equipmentTypeLength)};
            etInputEquipmentNumber.setFilters(filters);
        }

        // Puts the cursor after the existing text. This expects the "equipmentNumber" extra to be
        // present, since a missing String extra comes back as null.
        etInputEquipmentNumber.setSelection(intent.getStringExtra("equipmentNumber").length());

        // The type id and name are restored so validation in confirmSewageStationInfo passes
        // without picking the type again.
        equipmentTypeId = intent.getStringExtra("equipmentTypeId");
        equipmentTypeName = intent.getStringExtra("equipmentTypeName");
        tvSelectEquipmentType.setText(equipmentTypeName);

        elecEquipmentNumberId = intent.getStringExtra("elecEquipmentNumberId");
        elecEquipmentNumberName = intent.getStringExtra("elecEquipmentNumberName");
        // The label shows the electronic equipment id, not its name, just as onActivityResult
        // does.
        tvSelectElecElecEquipmentNumber.setText(elecEquipmentNumberId);
        inUseTime = intent.getStringExtra("inUseTime");
        // An empty stored date shows the prompt text instead of a date.
        if ("".equals(inUseTime)) {
            tvSelectInUseTime.setText("请选择投入使用时间");
        } else {
            tvSelectInUseTime.setText(inUseTime);
        }

        proviceId = intent.getStringExtra("proviceId");
        proviceName = intent.getStringExtra("proviceName");
        cityId = intent.getStringExtra("cityId");
        cityName = intent.getStringExtra("cityName");
        // The id is read from the key "countyId" but the name from "countryName"; callers must put
        // exactly these keys.
        countryId = intent.getStringExtra("countyId");
        countryName = intent.getStringExtra("countryName");
        townId = intent.getStringExtra("townId");
        townName = intent.getStringExtra("townName");
        villageId = intent.getStringExtra("villageId");
        villageName = intent.getStringExtra("villageName");

        etEquipmentMark.setText(intent.getStringExtra("remark"));
        // lat and lng
        lat = intent.getDoubleExtra("lat", 0);
        lng = intent.getDoubleExtra("lng", 0);

        // Tabs one to four are always visible in edit mode because a saved station has at least a
        // town; only the fifth depends on the data.
        firstLevelView.setVisibility(View.GONE);
        secondLevelView.setVisibility(View.GONE);
        thirdLevelView.setVisibility(View.GONE);
        firstLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
        secondLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
        thirdLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));

        firstLevelLl.setVisibility(View.VISIBLE);
        secondLevelLl.setVisibility(View.VISIBLE);
        thirdLevelLl.setVisibility(View.VISIBLE);
        fourLevelLl.setVisibility(View.VISIBLE);

        firstLevelTv.setText(proviceName);
        secondLevelTv.setText(cityName);
        thirdLevelTv.setText(countryName);
        fourLevelTv.setText(townName);
        fiveLevelTv.setText(villageName);
        // Needs the "villageId" extra to be non-null. An empty id means the station sits at town
        // level: the town tab is highlighted and the town's children are loaded. Otherwise the
        // village tab is highlighted and the village's children are loaded.
        if (villageId.equals("")) {
            fourLevelView.setVisibility(View.VISIBLE);
            fiveLevelView.setVisibility(View.GONE);

            fourLevelTv.setTextColor(UIUtil.getColor(R.color.app_main_color));
            fiveLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
            fiveLevelLl.setVisibility(View.GONE);
            selectId = townId;
            GetSysAreaByParentId(selectId, false);
        }else {
            fourLevelView.setVisibility(View.GONE);
            fiveLevelView.setVisibility(View.VISIBLE);

            fourLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
            fiveLevelTv.setTextColor(UIUtil.getColor(R.color.app_main_color));
            fiveLevelLl.setVisibility(View.VISIBLE);
            selectId = villageId;
            GetSysAreaByParentId(selectId, false);
        }
    }

    @OnClick({R.id.first_level_ll, R.id.second_level_ll, R.id.third_level_ll,
            R.id.four_level_ll, R.id.five_level_ll, R.id.rl_select_use_time, R.id.rl_equipment_type,
            R.id.toolbar_back, R.id.rl_elec_equipment_number, R.id.btn_confirm_sewage_station_info,
            R.id.ll_root_view})
    public void OnClick(View view) {

        // Each breadcrumb tab returns to its level: it moves the underline there, hides deeper
        // tabs, and reloads the children of that level's stored id.
        switch (view.getId()) {
            case R.id.first_level_ll: {
                firstLevelView.setVisibility(View.VISIBLE);
                secondLevelView.setVisibility(View.GONE);
                thirdLevelView.setVisibility(View.GONE);
                fourLevelView.setVisibility(View.GONE);
                fiveLevelView.setVisibility(View.GONE);

                // Levels above town hide the equipment section again, because a station cannot be
                // submitted from there.
                llEquipmentInfo.setVisibility(View.GONE);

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
                // The first tab lists the children of the province, which is where a city is
                // picked.
                selectId = proviceId;
                GetSysAreaByParentId(selectId, false);
                break;
            }
            case R.id.second_level_ll: {
                firstLevelView.setVisibility(View.GONE);
                secondLevelView.setVisibility(View.VISIBLE);
                thirdLevelView.setVisibility(View.GONE);
                fourLevelView.setVisibility(View.GONE);
                fiveLevelView.setVisibility(View.GONE);

                llEquipmentInfo.setVisibility(View.GONE);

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
                // Returning to city or county level leaves the deeper ids as they are; they are
                // cleared only when a new tag is tapped.
                selectId = cityId;
                GetSysAreaByParentId(selectId, false);
                break;
            }
            case R.id.third_level_ll: {
                firstLevelView.setVisibility(View.GONE);
                secondLevelView.setVisibility(View.GONE);
                thirdLevelView.setVisibility(View.VISIBLE);
                fourLevelView.setVisibility(View.GONE);
                fiveLevelView.setVisibility(View.GONE);

                llEquipmentInfo.setVisibility(View.GONE);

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
                selectId = countryId;
                GetSysAreaByParentId(selectId, false);
                break;
            }
            case R.id.four_level_ll: {
                firstLevelView.setVisibility(View.GONE);
                secondLevelView.setVisibility(View.GONE);
                thirdLevelView.setVisibility(View.GONE);
                fourLevelView.setVisibility(View.VISIBLE);
                fiveLevelView.setVisibility(View.GONE);

                // Town and village are levels at which submitting is allowed, so the equipment
                // section stays visible.
                llEquipmentInfo.setVisibility(View.VISIBLE);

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

                // Going back to town drops the village, so submitting from here stores no village.
                villageId = "";
                villageName = "";
                selectId = townId;
                GetSysAreaByParentId(selectId, false);
                break;
            }
            case R.id.five_level_ll: {
                firstLevelView.setVisibility(View.GONE);
                secondLevelView.setVisibility(View.GONE);
                thirdLevelView.setVisibility(View.GONE);
                fourLevelView.setVisibility(View.GONE);
                fiveLevelView.setVisibility(View.VISIBLE);

                llEquipmentInfo.setVisibility(View.VISIBLE);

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

                // Reloads the children of the current village, as the tag handler does after
                // picking one.
                selectId = villageId;
                GetSysAreaByParentId(selectId, false);
                break;
            }
            case R.id.rl_select_use_time:{
                // The keyboard is hidden first so it does not cover the bottom picker.
                hideSoftInput();
                selectInUseTime();
                break;
            }
            case R.id.rl_elec_equipment_number:{
                // The electronic number arrives later through onActivityResult.
                selectElecEquipmentNumber();
                break;
            }
            case R.id.rl_equipment_type:{
                hideSoftInput();
                selectEquipmentType();
                break;
            }
            case R.id.toolbar_back:{
                // Leaving here posts nothing, so any edits are discarded.
                finish();
                break;
            }
            case R.id.btn_confirm_sewage_station_info:{
                confirmSewageStationInfo();
                break;
            }
            // Tapping the background only dismisses the keyboard.
            case R.id.ll_root_view:{
                hideSoftInput();
                break;
            }
            default:
                break;
        }
    }

    private void hideSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token belongs to the activity's window, so this works whichever field in the window
        // holds focus.
        inputMethodManager.hideSoftInputFromWindow(etInputEquipmentNumber.getWindowToken(), 0);
    }


    private void confirmSewageStationInfo() {

        // Checks run in this order: type, then number, then electronic number. Only the first
        // missing one is reported, and nothing is posted until all three are set.
        if (TextUtils.isEmpty(equipmentTypeName)){
            ToastUtil.showShortToast("请选择设备类型！");
        }else if (TextUtils.isEmpty(etInputEquipmentNumber.getText().toString())){
            ToastUtil.showShortToast("请填写设备编号！");
        }else if (TextUtils.isEmpty(elecEquipmentNumberId)){
            ToastUtil.showShortToast("请选择电子设备编号！");
        }else {
            // The result goes out as an event rather than through setResult. Remark, in-use date
            // and the area fields are not checked, so empty strings are sent as they are.
            EventBusUtils.postSelectSewageStationLocation(id, equipmentDefaultNumber, etInputEquipmentNumber.getText().toString(),
                    equipmentTypeLength, equipmentTypeId, equipmentTypeName, elecEquipmentNumberId,
                    elecEquipmentNumberName,inUseTime, proviceId, proviceName, cityId, cityName,
                    countryId, countryName, townId, townName, villageId, villageName, etEquipmentMark.getText().toString(),
                    lat, lng);
            // Finishing right after posting closes the form.
            finish();
        }
    }

    private void selectElecEquipmentNumber(){
        Intent intent = new Intent(this, SelectElecEquipmentNumberActivity.class);
        // Passes the current type id and config code; either may still be null if no type has been
        // picked in the dialog.
        intent.putExtra("from_type", "1");
        intent.putExtra("equipmentTypeId", equipmentTypeId);
        intent.putExtra("configcode", equipmentTypeConfigCode);
        startActivityForResult(intent, SELECT_ELEC_EQUIPMENT_NUMBER);
    }

    private void selectEquipmentType() {
        // A new dialog is built on each tap and stored in the field, which replaces the reference
        // to any earlier one.
        selectEquipmentTypeDialog = new Dialog(this, R.style.BottomDialogTheme);
        View view = View.inflate(this, R.layout.dialog_select_sewage_station_equipment_type, null);
        selectEquipmentTypeDialog.setContentView(view);
        Window window = selectEquipmentTypeDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dialog appears before its list is filled; the network callback attaches the adapter
        // later.
        selectEquipmentTypeDialog.show();
        RecyclerView rvSelectCompany = (RecyclerView) selectEquipmentTypeDialog.findViewById(R.id.rv_select_equipment_type);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvSelectCompany.setLayoutManager(layoutManager);

        // The RecyclerView and the dialog are handed over so the callback can fill the one and
        // dismiss the other.
        getSelectEquipmentTypeData(rvSelectCompany, selectEquipmentTypeDialog);
    }

    private void getSelectEquipmentTypeData(RecyclerView rvSelectCompany, Dialog dialog) {
        showLoading("");
        NetWork.newInstance().GetSewageStationEquipmentType(token, companyId, new Callback<SewageStationEquipmentTypeBean>() {
            @Override
            public void onResponse(Call<SewageStationEquipmentTypeBean> call, Response<SewageStationEquipmentTypeBean> response) {
                hideLoading();
                // Success needs HTTP 200, a body and isResult true; an empty content list leaves
                // the dialog open with nothing to choose.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        if(!ListUtil.isEmpty(response.body().getContent())) {
                            List<SewageStationEquipmentTypeBean.ContentBean> contentBeanList = response.body().getContent();

                            BottomSelectEquipmentTypeAdapter adapter = new BottomSelectEquipmentTypeAdapter(EditSewageStationInfoActivity.this, contentBeanList);
                            rvSelectCompany.setAdapter(adapter);
                            adapter.setOnItemClickListener(new BottomSelectEquipmentTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // Picking a type copies five values from the item. The default
                                    // number comes from the item's code and the length limit from
                                    // its length.
                                    equipmentTypeId = contentBeanList.get(position).getId();
                                    equipmentTypeName = contentBeanList.get(position).getName();
                                    equipmentTypeConfigCode = contentBeanList.get(position).getConfigCode();
                                    equipmentDefaultNumber = contentBeanList.get(position).getCode();
                                    equipmentTypeLength = contentBeanList.get(position).getLength();

                                    // A length of 0 or less leaves the field's current filters
                                    // unchanged, including any limit set by an earlier type.
                                    if (equipmentTypeLength>0) {
                                        InputFilter[] filters = {new InputFilter.LengthFilter(equipmentTypeLength)};
                                        etInputEquipmentNumber.setFilters(filters);
                                    }

                                    tvSelectEquipmentType.setText(equipmentTypeName);
                                    tvEquipmentDefaultNumber.setText(equipmentDefaultNumber);
                                    Log.e(TAG, "select equipment type id: "+equipmentTypeId+" equipmentTypeName: "+equipmentTypeName);
                                    // dismiss() releases this dialog's window. onDestroy also
                                    // dismisses the most recently created one.
                                    dialog.dismiss();
                                }
                            });
                        }
                    } else {
                        // Server-side failures show the server's message; transport or HTTP
                        // failures show a generic network error.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<SewageStationEquipmentTypeBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    private void selectInUseTime() {
        // Only a confirmed pick changes inUseTime; dismissing the picker keeps the previous value.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The date is stored as year-month-day text with no time part, in the form the
                // edit mode shows as is.
                inUseTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                tvSelectInUseTime.setText(inUseTime);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.show();
    }


    private void GetSysAreaByParentId(String pId, boolean isMore) {
        showLoading("");
        // Fills the tags with the children of pId. With isMore false a long list is cut down; with
        // isMore true every child is shown.
        NetWork.newInstance().getSysAreaByParentId(token,companyId, pId, new Callback<SysAreaByParentIdBean>() {
            @Override
            public void onResponse(Call<SysAreaByParentIdBean> call, Response<SysAreaByParentIdBean> response) {
                hideLoading();
                if (response.body() != null && response.code() == 200) {
                    // Besides isResult, the server's code must equal "0"; anything else shows its
                    // message and keeps the old tags.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (isMore) {
                            sysAreaList = response.body().getContent();
                        } else {
                            // More than 8 children shows the first 7 plus a "更多" tag, 8 tags in
                            // all. Example: 12 children give tags 0 to 6 for real areas and tag 7
                            // for "更多"; exactly 8 children are shown in full with no "更多".
                            if (response.body().getContent().size() > 8) {
                                sysAreaList = response.body().getContent().subList(0, 7);
                                SysAreaByParentIdBean.ContentBean contentBean = new SysAreaByParentIdBean.ContentBean();
                                contentBean.setAreaName("更多");
                                sysAreaList.add(contentBean);
                            } else {
                                sysAreaList = response.body().getContent();
                            }
                        }

                        // A new adapter is set on each load so tag positions match the list that
                        // was just assigned.
                        ivFlowlayout.setAdapter(new TagAdapter<SysAreaByParentIdBean.ContentBean>(sysAreaList) {
                            @Override
                            public View getView(FlowLayout parent, int position, SysAreaByParentIdBean.ContentBean bean) {
                                TextView tv = (TextView) LayoutInflater.from(EditSewageStationInfoActivity.this)
                                        .inflate(R.layout.sewage_station_location_tv,
                                                parent, false);
                                tv.setText(bean.getAreaName());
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
            public void onFailure(Call<SysAreaByParentIdBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Used only for a new registration: it fetches the company's default province, city and
     * county, then shows the county's children as tags.
     */
    public void FirstGetSysArea() {
        showLoading("");
        NetWork.newInstance().FirstGetSysArea(token, companyId, new Callback<SewageStationFirstGetSysAreaBean>() {
            @Override
            public void onResponse(Call<SewageStationFirstGetSysAreaBean> call, Response<SewageStationFirstGetSysAreaBean> response) {
                hideLoading();
                if (response.body() != null && response.code() == 200) {
                    // Needs isResult, code "0" and non-null content; otherwise the area fields
                    // stay unset and no tags load.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())
                            && response.body().getContent()!=null) {
                        cityId = response.body().getContent().getCityId();
                        cityName = response.body().getContent().getCityName();

                        proviceId = response.body().getContent().getProviceId();
                        proviceName = response.body().getContent().getProviceName();

                        countryId = response.body().getContent().getCountyId();
                        countryName = response.body().getContent().getCountyName();
                        // The county becomes the current parent, so a "更多" tap in this state
                        // reloads the county's children.
                        selectId = response.body().getContent().getCountyId();

                        // Only the first three breadcrumb labels are filled; town and village are
                        // left for the user to pick.
                        firstLevelTv.setText(proviceName);
                        secondLevelTv.setText(cityName);
                        thirdLevelTv.setText(countryName);

                        GetSysAreaByParentId(countryId, false);
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<SewageStationFirstGetSysAreaBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check is needed because the dialog field is null when the type picker was never
        // opened.
        if (selectEquipmentTypeDialog!=null) {
            selectEquipmentTypeDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only one activity is started for a result here, so any RESULT_OK is read as the
        // electronic equipment pick; data is expected to carry both extras.
        if (resultCode== Activity.RESULT_OK){
            elecEquipmentNumberId = data.getStringExtra("elec_equipment_id");
            elecEquipmentNumberName = data.getStringExtra("elec_equipment_name");
            Log.e(TAG, "onActivityResult: elecEquipmentNumberId: "+elecEquipmentNumberId+" elecEquipmentNumberName: "+elecEquipmentNumberName);
            // Shows the id, as edit mode does; the name is kept only for the posted event.
            tvSelectElecElecEquipmentNumber.setText(elecEquipmentNumberId);
        }
    }
}
