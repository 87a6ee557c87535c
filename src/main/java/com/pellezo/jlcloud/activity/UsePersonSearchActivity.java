/*
 * Lets the user pick one person from a contact list and returns the choice to the calling screen
 * as an activity result. create reads the "search_type" extra and calls one of seven loaders. Each
 * loader sends a Retrofit request with the stored token and company id and passes a successful,
 * non-empty reply to setUIData. setUIData wires the RecyclerView, adapter, section-title
 * decoration, letter side bar, search filter and click handler around one shared list. formatData
 * then fills that list off the main thread with entries sorted by pinyin. Tapping an entry returns
 * its id, name and department name with RESULT_OK and finishes.
 */
package com.pellezo.jlcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.UserListSortAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.UserByCompanyIdBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.NameComparator;
import com.pellezo.jlcloud.utils.PinyinUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.DLSideBar;
import com.pellezo.jlcloud.view.TitleItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UsePersonSearchActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_cancel)
    TextView tvTitleCancel;
    @BindView(R.id.et_search_title)
    EditText etSearchTitle;
    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;
    @BindView(R.id.rl_titlebar_normal)
    RelativeLayout rlTitlebarNormal;
    @BindView(R.id.rl_titlebar_search)
    RelativeLayout rlTitlebarSearch;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.rv_user_person)
    RecyclerView rvUserPerson;
    @BindView(R.id.sb_index)
    DLSideBar dlSideBar;

    /**
     * Null until the first successful load, because it is created inside setUIData; the side bar
     * and search listeners that use it are also attached there.
     */
    private UserListSortAdapter userListSortAdapter;
    /**
     * Read once in create and sent with every loader request.
     */
    private String token;
    private String defaultCompanyId;
    private String defaultCompanyName;

    private String TAG = "UsePersonSearchActivity ";
    /**
     * Values "2" to "6" are also handled in create. A missing or unknown value starts no request
     * and leaves the list empty.
     */
    private String searchType;  //0:依据企业id查询使用人员   1：查询除去领用人员的所有人（包括领用人自己）
    /**
     * Set only for search types "0", "2" and "3"; it stays null for the others.
     */
    private String searchCompanyId;

    /**
     * Set only for search type "6".
     */
    private String departmentId;

    @Override
    protected int getContentView() {
        // immersionBar is not declared here, so it comes from BaseActivity; this call only styles
        // the status bar before the layout id is returned.
        immersionBar
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        return R.layout.activity_use_person_search;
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
        toolbarTitle.setText("通讯录");
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        defaultCompanyId = spUtils.getString("COMPANY_ID");
        defaultCompanyName = spUtils.getString("COMPANY_NAME");

        // The company name header comes from stored preferences, whatever the search type.
        tvCompanyName.setText(defaultCompanyName);

        //搜索的数据类型
        searchType = getIntent().getStringExtra("search_type");
        //如果是查询从租户机构中选择某些人员
        if ("0".equals(searchType)) {
            // Type "0" needs the caller to supply "search_company_id"; without it, null is sent.
            searchCompanyId = getIntent().getStringExtra("search_company_id");
            getSelectUsePersonDataByCompanyId();
            //如果需要查询除去领用人以外的人员还有领用人本人
        } else if ("1".equals(searchType)) {
            getSelectUsePersonDataByToken();
        } else if ("2".equals(searchType)) {
            searchCompanyId = getIntent().getStringExtra("search_company_id");
            getManagerDataByCompanyId();
        } else if ("3".equals(searchType)) {
            searchCompanyId = getIntent().getStringExtra("search_company_id");
            // Type "3" passes the "manager_id" extra as the group id argument of the request.
            getCleanerDataByManagerId(getIntent().getStringExtra("manager_id"));
        } else if ("4".equals(searchType)) {
            geteBaojieByToken();
        } else if ("5".equals(searchType)) {
            getKeyWorkUserListByKey();
        } else if ("6".equals(searchType)) {
            departmentId = getIntent().getStringExtra("department_id");
            getSalerProjectUserListByKey(departmentId);
        }
    }

    /**
     * Loader for type "4". Every loader handles the reply the same way: it hides the loading view,
     * then requires HTTP 200 with a body, then checks the result flag. A true flag with content
     * goes to setUIData. A false flag shows the server message. Any other status, or a transport
     * failure, shows a network error toast.
     */
    private void geteBaojieByToken() {
        showLoading("");
        NetWork.newInstance().GeteBaojieByToken(token, defaultCompanyId, new Callback<UserByCompanyIdBean>() {
            @Override
            public void onResponse(Call<UserByCompanyIdBean> call, Response<UserByCompanyIdBean> response) {
                hideLoading();
                // Only exactly 200 counts as success, so any other 2xx code shows the network
                // error toast.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        // An empty or missing content list skips setUIData, so no adapter is built
                        // and the screen stays blank with no message.
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            List<UserByCompanyIdBean.ContentBean> mBeans = response.body().getContent();
                            setUIData(mBeans);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<UserByCompanyIdBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * 获取可领用车辆的使用人员(除了领用人自己)
     */
    private void getSelectUsePersonDataByToken() {
        showLoading("");
        // Type "1" sends only the token and the default company id.
        NetWork.newInstance().GetChildUserListByToken(token, defaultCompanyId, new Callback<UserByCompanyIdBean>() {
            @Override
            public void onResponse(Call<UserByCompanyIdBean> call, Response<UserByCompanyIdBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            List<UserByCompanyIdBean.ContentBean> mBeans = response.body().getContent();
                            setUIData(mBeans);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<UserByCompanyIdBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * 获取可领用车辆的使用人员
     */
    private void getKeyWorkUserListByKey() {
        showLoading("");
        // Type "5" sends the same two arguments as type "1".
        NetWork.newInstance().GetKeyWorkUserListByKey(token, defaultCompanyId, new Callback<UserByCompanyIdBean>() {
            @Override
            public void onResponse(Call<UserByCompanyIdBean> call, Response<UserByCompanyIdBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            List<UserByCompanyIdBean.ContentBean> mBeans = response.body().getContent();
                            setUIData(mBeans);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<UserByCompanyIdBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }


    /**
     * 获取可领用车辆的使用人员
     */
    private void getSalerProjectUserListByKey(String departDepartmentId) {
        showLoading("");
        // Type "6" also sends the department id read in create.
        NetWork.newInstance().GetSalerProjectUserListByKey(token, defaultCompanyId, departDepartmentId, new Callback<UserByCompanyIdBean>() {
            @Override
            public void onResponse(Call<UserByCompanyIdBean> call, Response<UserByCompanyIdBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            List<UserByCompanyIdBean.ContentBean> mBeans = response.body().getContent();
                            setUIData(mBeans);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<UserByCompanyIdBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }


    /**
     * 列表查询使用人员,然后显示出
     */
    private void getSelectUsePersonDataByCompanyId() {
        showLoading("");
        // Type "0" sends both the user's default company id and the company id supplied by the
        // caller.
        NetWork.newInstance().getUserListByCompanyId(token, defaultCompanyId, searchCompanyId, new Callback<UserByCompanyIdBean>() {
            @Override
            public void onResponse(Call<UserByCompanyIdBean> call, Response<UserByCompanyIdBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            List<UserByCompanyIdBean.ContentBean> mBeans = response.body().getContent();
                            setUIData(mBeans);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<UserByCompanyIdBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    private void getManagerDataByCompanyId() {
        showLoading("");
        // Type "2" sends the same arguments as type "0".
        NetWork.newInstance().GeteZhuguanList(token, defaultCompanyId, searchCompanyId, new Callback<UserByCompanyIdBean>() {
            @Override
            public void onResponse(Call<UserByCompanyIdBean> call, Response<UserByCompanyIdBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            List<UserByCompanyIdBean.ContentBean> mBeans = response.body().getContent();
                            setUIData(mBeans);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<UserByCompanyIdBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    private void getCleanerDataByManagerId(String groupId) {
        showLoading("");
        // Type "3" also sends the manager id as its group id.
        NetWork.newInstance().GeteBaojieList(token, defaultCompanyId, searchCompanyId, groupId, new Callback<UserByCompanyIdBean>() {
            @Override
            public void onResponse(Call<UserByCompanyIdBean> call, Response<UserByCompanyIdBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            List<UserByCompanyIdBean.ContentBean> mBeans = response.body().getContent();
                            setUIData(mBeans);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<UserByCompanyIdBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * 数据拼音化并排序
     */

    private List<UserByCompanyIdBean.ContentBean> formatData(final List<UserByCompanyIdBean.ContentBean> contentBeanList, final List<UserByCompanyIdBean.ContentBean> newList) {
        // The method returns null. The sorted result reaches the screen only when onPostExecute
        // writes it into newList and notifies the adapter.
        new AsyncTask<Void, Integer, List<UserByCompanyIdBean.ContentBean>>() {
            @Override
            protected List<UserByCompanyIdBean.ContentBean> doInBackground(Void... params) {
                // The output is a new list, but it holds the same bean objects, and their letter
                // and pinyin fields are written in place.
                List<UserByCompanyIdBean.ContentBean> mContentBeanList = new ArrayList<>();
                for (int i = 0; i < contentBeanList.size(); i++) {
                    UserByCompanyIdBean.ContentBean mContentBean = contentBeanList.get(i);
                    // A null or empty real name is grouped under "#".
                    if (TextUtils.isEmpty(mContentBean.getRealName())) {
                        mContentBean.setFirstLetter("#");
                        mContentBean.setPinYin("#");
                    } else {
                        // Worked example: if getPingYin returns "zhangsan", sortString is "Z", so
                        // the first letter becomes "Z" and the pinyin is "zhangsan".
                        String str = PinyinUtils.getPingYin(mContentBean.getRealName());
                        String sortString = str.substring(0, 1).toUpperCase();

                        // The pattern accepts exactly one uppercase ASCII letter. Any other first
                        // character, such as a digit or a symbol, puts the entry under "#" with
                        // "#" as its pinyin.
                        if (sortString.matches("[A-Z]")) {
                            mContentBean.setFirstLetter(sortString.toUpperCase());
                            mContentBean.setPinYin(str);
                        } else {
                            mContentBean.setFirstLetter("#");
                            mContentBean.setPinYin("#");
                        }
                    }
                    mContentBeanList.add(mContentBean);
                }
                // NameComparator sets the final order. Sorting happens before the list reaches the
                // main thread, so the adapter and the decoration see it already sorted.
                Collections.sort(mContentBeanList, new NameComparator());
                return mContentBeanList;
            }

            @Override
            protected void onPostExecute(List<UserByCompanyIdBean.ContentBean> strings) {
                super.onPostExecute(strings);
                // 更新界面
                newList.clear();
                newList.addAll(strings);
                userListSortAdapter.notifyDataSetChanged();
            }
        }.execute();
        return null;
    }

    /**
     * 界面数据
     *
     * @param contentBeanList
     */
    private void setUIData(List<UserByCompanyIdBean.ContentBean> contentBeanList) {
        // Logs the count of received users at error level.
        Log.e(TAG, "user list size: " + contentBeanList.size());

        // Starts empty and is shared by the adapter and the decoration; formatData fills it later.
        final LinkedList<UserByCompanyIdBean.ContentBean> newList = new LinkedList<>();

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // When the bound RecyclerView is null, nothing is wired and formatData is never started.
        if (rvUserPerson == null) {
            return;
        }

        rvUserPerson.setLayoutManager(layoutManager);
        // A new adapter and a new decoration are created on each call. create starts one loader,
        // and each loader calls this at most once.
        userListSortAdapter = new UserListSortAdapter(this, newList);
        rvUserPerson.setAdapter(userListSortAdapter);
        TitleItemDecoration mDecoration = new TitleItemDecoration(this, newList);
        //如果add两个，那么按照先后顺序，依次渲染。
        rvUserPerson.addItemDecoration(mDecoration);

        // The side bar maps the touched letter to the adapter position of its first entry. -1
        // means no entry starts with that letter, so no scroll happens; offset 0 puts the found
        // row at the top.
        dlSideBar.setOnTouchingLetterChangedListener(new DLSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = userListSortAdapter.getPositionForSection((s.charAt(0)));
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        // The watcher is added only here, after the adapter exists, so typing before data arrives
        // does not filter anything.
        etSearchTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty query shows the side bar and hides the clear icon; any text hides the
                // side bar and shows the clear icon.
                if (TextUtils.isEmpty(s.toString())) {
                    dlSideBar.setVisibility(View.VISIBLE);
                    ivSearchDelete.setVisibility(View.GONE);
                } else {
                    dlSideBar.setVisibility(View.GONE);
                    ivSearchDelete.setVisibility(View.VISIBLE);
                }
                if (userListSortAdapter != null)
                    userListSortAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The picked bean is read from the list the adapter passes with the click, not from
        // newList, and indexed by that click's position.
        userListSortAdapter.setOnItemClickListener(new UserListSortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<UserByCompanyIdBean.ContentBean> userBean) {
                Intent intent = new Intent();
                intent.putExtra("use_person_id", userBean.get(position).getId());
                intent.putExtra("use_person_name", userBean.get(position).getRealName());
                intent.putExtra("department_name", userBean.get(position).getDepartmentName());
                // The caller receives the extras "use_person_id", "use_person_name" and
                // "department_name" with RESULT_OK.
                setResult(RESULT_OK, intent);
                finish();//销毁此Activity
            }
        });
        // Runs last, so the adapter, decoration and listeners are already attached to newList when
        // the sorted data arrives.
        formatData(contentBeanList, newList);
    }

    @OnClick({R.id.iv_title_right, R.id.tv_title_cancel, R.id.iv_search_delete, R.id.toolbar_back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                // Closes through ActivityManager without calling setResult, so no person is
                // returned.
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.tv_title_cancel:
                // Returns to the normal title bar. Clearing the text fires the watcher, which
                // shows the side bar again and filters with an empty query.
                rlTitlebarNormal.setVisibility(View.VISIBLE);
                rlTitlebarSearch.setVisibility(View.GONE);
                hideSoftInput();
                etSearchTitle.setText("");
                ivSearchDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_search_delete:
                // Setting empty text triggers onTextChanged, which resets the adapter filter to an
                // empty query.
                etSearchTitle.setText("");
                ivSearchDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_title_right:
                rlTitlebarNormal.setVisibility(View.GONE);
                rlTitlebarSearch.setVisibility(View.VISIBLE);
                // The field is made focusable and given focus before the keyboard is requested,
                // because showSoftInput acts on the focused view.
                etSearchTitle.setFocusable(true);
                etSearchTitle.setFocusableInTouchMode(true);
                etSearchTitle.requestFocus();
                showSoftInput();
                break;
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the search field's window token to close the keyboard for that window.
        imm.hideSoftInputFromWindow(etSearchTitle.getWindowToken(), 0);
    }

    private void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etSearchTitle, 0);
    }

}
