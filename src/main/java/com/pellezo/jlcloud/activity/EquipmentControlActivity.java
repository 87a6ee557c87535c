/*
 * Drives remote control of a chosen piece of sewage equipment: the user picks an equipment type,
 * then an electronic equipment number, and the type's typeNum picks one of two control panels. For
 * typeNum 0, a timer polls the state of two channels (ball valve and air pump) every 5 seconds,
 * and each confirmed toggle builds a text command frame. That frame is written to a TCP socket
 * once it connects and is also recorded as an order over REST, and the end of that order request
 * disconnects the socket. For typeNum 1, a list of switch and value controls is fetched, and each
 * change is sent through a REST call instead of the socket. The selection fields, cmdstr,
 * orderType and the state flags are shared between the click handlers, the network callbacks and
 * the main-thread handler, so the selection must be made before any command path runs.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.BottomSelectEquipmentTypeAdapter;
import com.pellezo.jlcloud.adapter.YiTiJiSwitchItemAdapter;
import com.pellezo.jlcloud.adapter.YiTiJiValueItemAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.AddSewageOrderBean;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.SewageEquipmentStateBean;
import com.pellezo.jlcloud.data.bean.SewageStationEquipmentTypeBean;
import com.pellezo.jlcloud.data.bean.YiTiJiControlListBean;
import com.pellezo.jlcloud.utils.DialogUtil;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.vilyever.socketclient.SocketClient;
import com.vilyever.socketclient.helper.SocketClientDelegate;
import com.vilyever.socketclient.helper.SocketResponsePacket;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EquipmentControlActivity extends BaseActivity {

    private String TAG = "EquipmentControlActivity ";
    /**
     * Request code passed when launching the equipment number picker from the number row.
     */
    public static final int SELECT_ELEC_EQUIPMENT_NUMBER = 101;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_select_equipment_type)
    TextView tvSelectEquipmentType;
    @BindView(R.id.tv_select_elec_equipment_number)
    TextView tvSelectElecEquipmentNumber;
    @BindView(R.id.tv_globe_valve_fault)
    TextView tvGlobeValveFault;
    @BindView(R.id.switch_globe_valve)
    ImageView switchGlobeValve;
    @BindView(R.id.tv_air_pump_fault)
    TextView tvAirPumpFault;
    @BindView(R.id.switch_air_pump)
    ImageView switchAirPump;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_switch)
    RecyclerView rvSwitch;
    @BindView(R.id.rv_value)
    RecyclerView rvValue;
    @BindView(R.id.nsv_ytj)
    NestedScrollView nsvYtj;
    @BindView(R.id.ll_jhc)
    LinearLayout llJhc;
    /**
     * Bottom sheet for choosing the equipment type; it is rebuilt on each open and dismissed first
     * if an earlier one exists.
     */
    private Dialog selectEquipmentTypeDialog;
    /**
     * One client serves the whole activity; it is connected once per command and disconnected when
     * the matching order request finishes.
     */
    private SocketClient socketClient;
    private SocketClientDelegate socketClientDelegate;
    private String companyId;
    private String token;
    /**
     * Created in create() and cancelled in onDestroy; onActivityResult schedules the state poll on
     * it.
     */
    private Timer timer;
    /**
     * The currently scheduled state poll, if any. It is cancelled whenever the type or number
     * changes, so at most one poll posts messages at a time.
     */
    private TimerTask pollTask;
    /**
     * Mirrors the last polled state of channel 1: true for states 1 and 2, false for 0 and 3. It
     * decides whether a tap offers to close or to open.
     */
    private boolean isGlobeValve = false;
    private String equipmentTypeId;
    private String equipmentTypeName;
    private String elecEquipmentNumberId;
    private String elecEquipmentNumberName;
    private String equipmentTypeConfigCode;
    /**
     * Last command frame built by editCmd; onConnected reads it, so it must hold the frame for the
     * command being sent.
     */
    private String cmdstr;
    /**
     * Sent with the order record: 1 opens the valve, 2 closes it, 3 opens the pump, 4 closes it.
     */
    private int orderType;
    private String dialogTitle;
    private DialogUtil dialogInstance;
    /**
     * Same as isGlobeValve but for channel 2, the air pump.
     */
    private boolean isAirPump = false;
    /**
     * Set false when a state poll returns no usable result, which makes both switch taps do
     * nothing; the next good poll sets it back to true.
     */
    private boolean isEquipmentConnect = true;
    /**
     * Layout mode of the chosen type: 0 shows the two-channel panel with polling, 1 shows the
     * control lists, 2 shows neither.
     */
    private int typeNum;

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("设备控制");
        toolbarRight.setText("记录");
        toolbarRight.setVisibility(View.GONE);
        toolbarRight.setTextColor(getResources().getColor(R.color.app_main_real_color));
        // Token and company id are read once here and passed to every request below.
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");

        try {
            // startSocketClient splits this text on ':' and uses part 0 as the host and part 1 as
            // the port, so the address resource must not contain a colon of its own.
            startSocketClient(getString(R.string.server_address) + ":7001");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The timer exists before any selection can be made, because onActivityResult schedules on
        // it without a null check.
        timer = new Timer();

        // Both lists get their layout managers now; their adapters are set later by setUIData,
        // after a typeNum 1 device is picked.
        LinearLayoutManager mgr = new LinearLayoutManager(this);
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        rvSwitch.setLayoutManager(mgr);

        LinearLayoutManager mgr2 = new LinearLayoutManager(this);
        mgr2.setOrientation(LinearLayoutManager.VERTICAL);
        rvValue.setLayoutManager(mgr2);

    }

    /**
     * isGlobeValve here is the channel's current on-state, not the target. Example: code "A",
     * device "12", channel "01", currently on gives "$A,12,01,01,00#", which turns it off.
     * connect() is called before cmdstr is assigned; the frame is only written later, when
     * onConnected fires and reads the field.
     */
    private void editCmd(boolean isGlobeValve, String channelNum) {
        socketClient.connect();
        // Command frame: $<configCode>,<deviceId>,01,<channel>,<00 = off | 01 = on>#
        StringBuilder stringBuild = new StringBuilder();
        stringBuild.append("$");
        stringBuild.append(equipmentTypeConfigCode);
        stringBuild.append(",");
        stringBuild.append(elecEquipmentNumberId);
        stringBuild.append(",");
        stringBuild.append("01,");
        stringBuild.append(channelNum);
        stringBuild.append(",");
        if (isGlobeValve) {
            stringBuild.append("00#");
        } else {
            stringBuild.append("01#");
        }

        cmdstr = stringBuild.toString();
        // Cleared by onDisconnected or by message 0 once the order request ends.
        showLoading("");
    }

    /**
     * Records the command just written to the socket, together with the orderType chosen at tap
     * time. Whatever the result, it ends with message 0.
     */
    private void addSewageOrder(String cmdStr) {
        NetWork.newInstance().AddSewageOrder(token, companyId, elecEquipmentNumberId, orderType,
                cmdStr, new Callback<AddSewageOrderBean>() {
                    @Override
                    public void onResponse(Call<AddSewageOrderBean> call, Response<AddSewageOrderBean> response) {
                        // Every outcome posts message 0, which disconnects the socket opened for
                        // this command. Only a successful result shows the server's message.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getContent() != null && response.body().isResult()) {
                                ToastUtil.showLongToast(response.body().getContent().getMessage());
                                Message message = new Message();
                                message.what = 0;
                                mHandler.sendMessage(message);
                            } else {
                                mHandler.sendEmptyMessage(0);
                            }

                        } else {
                            ToastUtil.showShortToast("网络错误");
                            mHandler.sendEmptyMessage(0);
                        }
                    }

                    @Override
                    public void onFailure(Call<AddSewageOrderBean> call, Throwable t) {
                        ToastUtil.showShortToast("网络错误！");
                        mHandler.sendEmptyMessage(0);
                    }
                });
    }


    /**
     * IP must look like "host:port"; a missing port part throws at ips[1]. The client waits 15
     * seconds for a connection and uses UTF-8 text.
     */
    private void startSocketClient(String IP) throws IOException {
        String[] ips = IP.split(":");

        socketClient = new SocketClient();
        socketClient.getAddress().setRemoteIP(ips[0]);
        socketClient.getAddress().setRemotePort(Integer.parseInt(ips[1]));
        socketClient.getAddress().setConnectionTimeout(15 * 1000);
        socketClient.setCharsetName("UTF-8");

        socketClientDelegate = new SocketClientDelegate() {
            // The write happens first and the order request second, and the end of that request
            // disconnects the socket, so each connect carries exactly one frame.
            @Override
            public void onConnected(SocketClient client) {
                Log.e(TAG, "socket连接成功");
                Log.e(TAG, "发送指令：" + cmdstr);
                socketSendMessage(cmdstr);
                addSewageOrder(cmdstr);


            }

            // Also clears the spinner shown by editCmd when the connection drops or the connect
            // attempt ends without connecting.
            @Override
            public void onDisconnected(SocketClient client) {
                Log.e(TAG, "socket连接断开");
                hideLoading();
            }

            // Replies from the device are only logged; the switch icons change only through the
            // 5-second state poll.
            @Override
            public void onResponse(SocketClient client, SocketResponsePacket responsePacket) {
                Log.e(TAG, "socket onResponse");
            }
        };
        socketClient.registerSocketClientDelegate(socketClientDelegate);

    }

    /**
     * Writes only while the client's state text is "Connected"; otherwise the frame is dropped,
     * but onConnected still records the order.
     */
    private void socketSendMessage(String msg) {
        String socketState = String.valueOf(socketClient.getState());
        if (socketClient != null && socketState.equals("Connected")) {
            socketClient.sendData(msg.getBytes());
        }
    }

    /**
     * Detaches the delegate before disconnecting, so the delegate's callbacks are no longer
     * registered when the activity goes away.
     */
    private void closeSocket() {
        Log.e(TAG, "closeSocket....");
        if (socketClient != null) {
            socketClient.removeSocketClientDelegate(socketClientDelegate);
            socketClient.disconnect();
        }
    }


    @OnClick({R.id.rl_equipment_type, R.id.rl_elec_equipment_number, R.id.toolbar_back, R.id.switch_globe_valve
            , R.id.switch_air_pump, R.id.toolbar_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            // The record button is visible only for typeNum 0 types, and it still needs a chosen
            // number.
            case R.id.toolbar_right:
                if (TextUtils.isEmpty(elecEquipmentNumberId)) {
                    ToastUtil.showShortToast("请选择电子设备编号");
                    return;
                }
                IntentUtil.startActivity(view, EquipmentControlRecordActivity.getIntent(elecEquipmentNumberId));
                break;
            case R.id.rl_equipment_type:
                selectEquipmentType();
                break;
            case R.id.rl_elec_equipment_number:
                // The number picker relies on the chosen type: it is given the type's config code
                // and the source marker "2", and its result comes back in onActivityResult.
                if (TextUtils.isEmpty(equipmentTypeId)) {
                    ToastUtil.showShortToast("请先选择设备类型");
                    return;
                }
                Intent intent = new Intent(this, SelectElecEquipmentNumberActivity.class);
                intent.putExtra("from_type", "2");
                intent.putExtra("configcode", equipmentTypeConfigCode);
                startActivityForResult(intent, SELECT_ELEC_EQUIPMENT_NUMBER);
                break;
            case R.id.switch_globe_valve:

                // Taps do nothing while the type or number is unset, or after the last state poll
                // failed.
                if (TextUtils.isEmpty(equipmentTypeName) || TextUtils.isEmpty(elecEquipmentNumberId)) {
                    return;
                }
                if (!isEquipmentConnect) {
                    return;
                }
                // The dialog offers the opposite of the current state; channel "01" is the valve
                // and "02" is the pump.
                if (isGlobeValve) {
                    orderType = 2;
                    dialogTitle = "是否关闭球阀？";
                } else {
                    orderType = 1;
                    dialogTitle = "是否开启球阀？";
                }
                showSwitchDialog(dialogTitle, isGlobeValve, "01");
                break;
            case R.id.switch_air_pump:
                if (TextUtils.isEmpty(equipmentTypeName) || TextUtils.isEmpty(elecEquipmentNumberId)) {
                    return;
                }
                if (!isEquipmentConnect) {
                    return;
                }
                if (isAirPump) {
                    orderType = 4;
                    dialogTitle = "是否关闭气泵？";
                } else {
                    orderType = 3;
                    dialogTitle = "是否开启气泵？";
                }

                showSwitchDialog(dialogTitle, isAirPump, "02");
                break;

        }
    }


    /**
     * isOn and channelNum are captured when the dialog opens, so OK sends a command for the state
     * seen at tap time even if a poll changes it meanwhile. Cancel only closes the dialog.
     */
    private void showSwitchDialog(String title, boolean isOn, String channelNum) {
        // Kept in a field so onDestroy can dismiss a dialog that is still open.
        dialogInstance = DialogUtil.getDialogInstance(this);
        dialogInstance.setDialogTitle(title);
        dialogInstance.setOnButtonClickListener(new DialogUtil.onButtonClickListener() {
            @Override
            public void onBtnCancelClick(View v) {
                dialogInstance.dismissDialog();
            }

            @Override
            public void onBtnOkClick(View v) {
                dialogInstance.dismissDialog();
                editCmd(isOn, channelNum);
            }
        });
        dialogInstance.showDialog();
    }

    /**
     * The sheet is shown before its data arrives; its list stays empty until the type request
     * returns, and stays empty if that list is empty.
     */
    private void selectEquipmentType() {
        if (selectEquipmentTypeDialog != null) {
            selectEquipmentTypeDialog.dismiss();
        }
        selectEquipmentTypeDialog = new Dialog(this, R.style.BottomDialogTheme);
        View view = View.inflate(this, R.layout.dialog_select_sewage_station_equipment_type, null);
        selectEquipmentTypeDialog.setContentView(view);

        Window window = selectEquipmentTypeDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        selectEquipmentTypeDialog.show();

        // The list inside the sheet is looked up after setContentView, so it belongs to this sheet
        // instance.
        RecyclerView rvSelectCompany = (RecyclerView) selectEquipmentTypeDialog.findViewById(R.id.rv_select_equipment_type);
        LinearLayoutManager mgr = new LinearLayoutManager(this);
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelectCompany.setLayoutManager(mgr);
        getSelectEquipmentTypeData(rvSelectCompany, selectEquipmentTypeDialog);
    }

    /**
     * The rows' click listener is attached only when the list is non-empty; a failed or empty
     * reply leaves the sheet with nothing to pick.
     */
    private void getSelectEquipmentTypeData(RecyclerView rvSelectCompany, Dialog dialog) {
        showLoading("");
        NetWork.newInstance().GetSewageStationEquipmentType(token, companyId, new Callback<SewageStationEquipmentTypeBean>() {
            @Override
            public void onResponse(Call<SewageStationEquipmentTypeBean> call, Response<SewageStationEquipmentTypeBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            List<SewageStationEquipmentTypeBean.ContentBean> contentBeanList = response.body().getContent();
                            BottomSelectEquipmentTypeAdapter adapter = new BottomSelectEquipmentTypeAdapter(
                                    EquipmentControlActivity.this, contentBeanList);
                            rvSelectCompany.setAdapter(adapter);


                            adapter.setOnItemClickListener(new BottomSelectEquipmentTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View v, int position) {
                                    // Changing the type stops polling and clears the number,
                                    // because a number picked for the old type's config code must
                                    // not be used with the new one.
                                    if (pollTask != null) {
                                        pollTask.cancel();
                                    }
                                    elecEquipmentNumberId = "";
                                    elecEquipmentNumberName = "";
                                    tvSelectElecEquipmentNumber.setText("请选择电子设备编号");

                                    equipmentTypeId = contentBeanList.get(position).getId();
                                    equipmentTypeName = contentBeanList.get(position).getName();
                                    equipmentTypeConfigCode = contentBeanList.get(position).getConfigCode();
                                    tvSelectEquipmentType.setText(equipmentTypeName);

                                    Log.e(TAG, "select equipment type id: " + equipmentTypeId + " equipmentTypeName: " + equipmentTypeName);
                                    // hide keeps the dialog alive; the next open of the picker
                                    // or onDestroy dismisses it.
                                    dialog.hide();
                                    // Values other than 0, 1 or 2 leave the panel visibility as it
                                    // was.
                                    typeNum = contentBeanList.get(position).getTypeNum();
                                    if (typeNum == 0) {
                                        llJhc.setVisibility(View.VISIBLE);
                                        nsvYtj.setVisibility(View.GONE);
                                        toolbarRight.setVisibility(View.VISIBLE);
                                    } else if (typeNum == 1) {
                                        llJhc.setVisibility(View.GONE);
                                        nsvYtj.setVisibility(View.VISIBLE);
                                        toolbarRight.setVisibility(View.GONE);
                                    } else if (typeNum == 2) {
                                        toolbarRight.setVisibility(View.GONE);
                                        llJhc.setVisibility(View.GONE);
                                        nsvYtj.setVisibility(View.GONE);
                                        ToastUtil.showShortToast("该设备暂不支持控制");
                                    }

                                }
                            });


                        }

                    } else {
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


    /**
     * Loads the control points of one device. An empty list leaves the previous adapters and their
     * values on screen.
     */
    private void getYTJData(String id) {
        showLoading("");
        NetWork.newInstance().GetEquipmentInfoList(token, companyId, id, new Callback<YiTiJiControlListBean>() {
            @Override
            public void onResponse(Call<YiTiJiControlListBean> call, Response<YiTiJiControlListBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {

                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            List<YiTiJiControlListBean.ContentBean> controlList = response.body().getContent();
                            setUIData(controlList);
                        }

                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<YiTiJiControlListBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Splits items by deviceType: 0 becomes a toggle row, 1 becomes a value row, and any other
     * type is not shown. New adapters are built on every call, so the positions in the listeners
     * index these two new lists.
     */
    private void setUIData(List<YiTiJiControlListBean.ContentBean> controlList) {
        List<YiTiJiControlListBean.ContentBean> switchList = new ArrayList<>();
        List<YiTiJiControlListBean.ContentBean> valueList = new ArrayList<>();
        for (int i = 0; i < controlList.size(); i++) {
            if (controlList.get(i).getDeviceType() == 0) {
                switchList.add(controlList.get(i));
            } else if (controlList.get(i).getDeviceType() == 1) {
                valueList.add(controlList.get(i));
            }
        }
        YiTiJiSwitchItemAdapter yiTiJiSwitchItemAdapter = new YiTiJiSwitchItemAdapter(switchList);
        rvSwitch.setAdapter(yiTiJiSwitchItemAdapter);

        yiTiJiSwitchItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_switch) {

                    ImageView imageView = (ImageView) yiTiJiSwitchItemAdapter.getViewByPosition(rvSwitch, position, R.id.iv_switch);
                    String data = "0";
                    // The icon and the list item's data flip before the server answers, so the
                    // next tap sends the opposite. Data 0 sends "1" and data 1 sends "0". Any
                    // other value sends "0" and leaves the icon and data alone.
                    if (switchList.get(position).getData() == 0) {
                        imageView.setImageResource(R.mipmap.switch_on);
                        switchList.get(position).setData(1);
                        data = "1";
                    } else if (switchList.get(position).getData() == 1) {
                        imageView.setImageResource(R.mipmap.switch_off);
                        switchList.get(position).setData(0);
                    }


                    sendYTJOrder(switchList.get(position).getId(), switchList.get(position).getAddress(), data);

                }
            }
        });

        YiTiJiValueItemAdapter yiTiJiValueItemAdapter = new YiTiJiValueItemAdapter(valueList);
        rvValue.setAdapter(yiTiJiValueItemAdapter);

        yiTiJiValueItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The text is sent exactly as typed, including an empty string.
                if (view.getId() == R.id.tv_commit) {
                    EditText editText = (EditText) yiTiJiValueItemAdapter.getViewByPosition(rvValue, position, R.id.et_time);
                    String value = editText.getText().toString();
                    sendYTJOrder(valueList.get(position).getId(), valueList.get(position).getAddress(), value);
                }
            }
        });
    }

    /**
     * Success needs HTTP 200, code "0" and result true. Only then is the list reloaded, 300000 ms
     * (5 minutes) later, through mHandler, so onDestroy's removeCallbacksAndMessages drops a
     * reload that is still pending.
     */
    private void sendYTJOrder(String id, String address, String data) {
        showLoading("");
        NetWork.newInstance().SendOrder(token, companyId, id, address, data,
                new Callback<CommitAssetResultBean>() {
                    @Override
                    public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                                ToastUtil.showShortToast("发送成功！");
                                
                                // The reload uses elecEquipmentNumberId as it is when the delay
                                // ends, which may be a number picked after the order was sent.
                                Handler handler = mHandler;
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getYTJData(elecEquipmentNumberId);
                                    }
                                }, 5 * 60 * 1000);


                            } else {
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误！");
                        }
                    }

                    @Override
                    public void onFailure(Call<CommitAssetResultBean> call, Throwable t) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误！");
                    }
                });
    }

    /**
     * Runs every 5 seconds without a spinner. For each channel, 0 and 1 mean off and on with
     * normal text, while 2 and 3 mean on and off with red text. Any other value leaves the icon
     * and flag unchanged but still updates the state name.
     */
    private void getEquipmentState(String elecEquipmentId) {
        NetWork.newInstance().GetSewageEquipmentState(token, companyId, elecEquipmentId, new Callback<SewageEquipmentStateBean>() {
            @Override
            public void onResponse(Call<SewageEquipmentStateBean> call, Response<SewageEquipmentStateBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().getContent() != null && response.body().isResult()) {

                        // A reply without an id is ignored, and so is one that arrives while the
                        // views are unbound; isEquipmentConnect keeps its old value in that case.
                        if (response.body().getContent().getId() != null && switchGlobeValve != null && tvGlobeValveFault != null) {
                            isEquipmentConnect = true;
                            int state = response.body().getContent().getChannelState();
                            int state2 = response.body().getContent().getChannelState2();

                            Log.e(TAG, "球阀 state：" + state + "气泵 state：" + state2);

                            if (state == 0) {
                                isGlobeValve = false;
                                switchGlobeValve.setImageResource(R.mipmap.switch_off);
                                tvGlobeValveFault.setTextColor(getResources().getColor(R.color.app_main_real_color));
                            } else if (state == 1) {
                                isGlobeValve = true;
                                switchGlobeValve.setImageResource(R.mipmap.switch_on);
                                tvGlobeValveFault.setTextColor(getResources().getColor(R.color.app_main_real_color));
                            } else if (state == 2) {
                                isGlobeValve = true;
                                switchGlobeValve.setImageResource(R.mipmap.switch_on);
                                tvGlobeValveFault.setTextColor(getResources().getColor(R.color.red));
                            } else if (state == 3) {
                                isGlobeValve = false;
                                switchGlobeValve.setImageResource(R.mipmap.switch_off);
                                tvGlobeValveFault.setTextColor(getResources().getColor(R.color.red));
                            }
                            tvGlobeValveFault.setText("(" + response.body().getContent().getChannelStateName() + ")");

                            if (state2 == 0) {
                                isAirPump = false;
                                switchAirPump.setImageResource(R.mipmap.switch_off);
                                tvAirPumpFault.setTextColor(getResources().getColor(R.color.app_main_real_color));
                            } else if (state2 == 1) {
                                isAirPump = true;
                                switchAirPump.setImageResource(R.mipmap.switch_on);
                                tvAirPumpFault.setTextColor(getResources().getColor(R.color.app_main_real_color));
                            } else if (state2 == 2) {
                                isAirPump = true;
                                switchAirPump.setImageResource(R.mipmap.switch_on);
                                tvAirPumpFault.setTextColor(getResources().getColor(R.color.red));
                            } else if (state2 == 3) {
                                isAirPump = false;
                                switchAirPump.setImageResource(R.mipmap.switch_off);
                                tvAirPumpFault.setTextColor(getResources().getColor(R.color.red));
                            }
                            tvAirPumpFault.setText("(" + response.body().getContent().getChannelStateName2() + ")");
                        }
                    } else {
                        // Only a reply with result false or no content blocks the switches; a
                        // network failure leaves isEquipmentConnect unchanged.
                        isEquipmentConnect = false;
                        ToastUtil.showShortToast(response.body().getMsg());
                    }

                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<SewageEquipmentStateBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Tear-down order: dismiss the type sheet, detach and close the socket, drop queued handler
     * work, then stop the timer so no further poll messages are posted.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (selectEquipmentTypeDialog != null) {
            selectEquipmentTypeDialog.dismiss();
        }
        closeSocket();
        // Removes queued poll and disconnect messages as well as the delayed five-minute list
        // reloads.
        mHandler.removeCallbacksAndMessages(null);
        timer.cancel();
        timer = null;

        if (dialogInstance != null) {
            dialogInstance.dismissDialog();
        }
    }

    /**
     * The chosen number's id, not its name, is shown in the number row. The request code is not
     * checked, so any RESULT_OK result with these extras is treated as a number pick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            elecEquipmentNumberId = data.getStringExtra("elec_equipment_id");
            elecEquipmentNumberName = data.getStringExtra("elec_equipment_name");
            Log.e(TAG, "onActivityResult: elecEquipmentNumberId: " + elecEquipmentNumberId + " elecEquipmentNumberName: " + elecEquipmentNumberName);
            tvSelectElecEquipmentNumber.setText(elecEquipmentNumberId);
            if (pollTask != null) {
                pollTask.cancel();
            }
            if (typeNum == 0) {
                // The poll starts at once and repeats every 5000 ms. The task runs on the timer's
                // thread, so it only posts message 1 and the request is started on the main
                // thread. A new TimerTask is built each time because a cancelled one cannot be
                // scheduled again.
                timer.schedule(pollTask = new TimerTask() {
                    @Override
                    public void run() {
                        Message message = new Message();
                        message.what = 1;
                        mHandler.sendMessage(message);
                    }
                }, 0, 5000);
            } else if (typeNum == 1) {
                // typeNum 1 fetches the control list once; it refreshes again only five minutes
                // after a successful send.
                getYTJData(elecEquipmentNumberId);

            }


        }
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_equipment_control;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * Built during field initialisation, on the thread that creates the activity, and bound to
     * that thread's looper.
     */
    private MyHandler mHandler = new MyHandler(this);

    /**
     * Because MyHandler is an inner class, it uses the activity's fields directly; the weak
     * reference only decides whether a message is handled at all.
     */
    private class MyHandler extends Handler {
        private WeakReference<Context> reference;


        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            EquipmentControlActivity activity = (EquipmentControlActivity) reference.get();
            if (activity != null) {
                switch (msg.what) {
                    // Message 0 ends a command cycle: it closes the socket opened by editCmd and
                    // clears its spinner.
                    case 0:
                        socketClient.disconnect();
                        hideLoading();
                        break;
                    // Message 1 is posted by the timer task for each poll of the selected device.
                    case 1:

                        getEquipmentState(elecEquipmentNumberId);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
