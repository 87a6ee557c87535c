/*
 * Lists the users under the current company or a chosen department as an A–Z grouped list with a
 * letter side bar. Every list query goes through the presenter with the current search text and
 * DepartmentId, the state shared by all request paths. The presenter answers through the view
 * callbacks: onSuccess turns users into letter-keyed items, sorts them on an IO thread and swaps
 * them into the adapter on the main thread. The department list is fetched only when the
 * department label is tapped with nothing cached, and is then kept as that label's tag for later
 * taps. Tapping a person opens PersonManagerDetActivity; tapping the company row finishes with an
 * "all" result.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.ItemPersonAdapter;
import com.pellezo.jlcloud.constracts.PersonManagerConstract;
import com.pellezo.jlcloud.dialog.ActionDepartDialog;
import com.pellezo.jlcloud.entitys.AZItemEntity;
import com.pellezo.jlcloud.entitys.DepartmentEntity;
import com.pellezo.jlcloud.entitys.SysUserEntity;
import com.pellezo.jlcloud.presenters.PersonManagerPresenter;
import com.pellezo.jlcloud.utils.PinyinUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.AZSideBarView;
import com.pellezo.jlcloud.view.AZTitleDecoration;
import com.pellezo.jlcloud.view.LettersComparator;
import com.pellezo.jlcloud.view.MyLoadingDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class PersonManagerActivity extends AppCompatActivity implements PersonManagerConstract.View,
        TextWatcher,
        ItemPersonAdapter.ItemClickListener

        {

    @BindView(R.id.editor_value)
    EditText editorValue;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.bar_list)
    AZSideBarView barList;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_name_value)
    TextView tvCompanyNameValue;

    /**
     * Simple class name, used as the log tag for every Log.e call here.
     */
    private String TAG = this.getClass().getSimpleName();

    private PersonManagerPresenter presenter;

    protected ImmersionBar immersionBar;

    private ItemPersonAdapter mAdapter;
    /**
     * The adapter is constructed with this list; onNext refills this same list in place and then
     * notifies the adapter.
     */
    private List<AZItemEntity<SysUserEntity>> dateList = new LinkedList<>();
    private MyLoadingDialog mLoadingDialog;
    /**
     * Search text sent with department and retry requests; starts empty and is refreshed from the
     * editor on those paths.
     */
    private String word = "";
    /**
     * Subscription of the latest sort in onSuccess; kept so a newer sort can cancel an older one.
     */
    private Disposable sortDisposable;
    /**
     * Starts empty and is set only by the department dialog; sent with every list request.
     */
    private String DepartmentId = "";//公司ID或部门ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true)   //默认状态栏字体颜色为黑色
                .flymeOSStatusBarFontColor(R.color.black)  //修改flyme OS状态栏字体颜色
                .init();

        setContentView(R.layout.activity_person_manager);
        // Must follow setContentView, because the bound views are looked up in the layout just
        // set.
        ButterKnife.bind(this);//初始化控件

        // Created before the text watcher is added, because onTextChanged calls the presenter on
        // every change.
        this.presenter = new PersonManagerPresenter(this);

        editorValue.addTextChangedListener(this);
        // The company label shows the name stored under "COMPANY_NAME" in SpUtils.
        String CompanyName = new SpUtils(this).getString("COMPANY_NAME");
        tvCompanyName.setText(CompanyName);

        // 设置布局管理器
        recyclerList.setLayoutManager(new LinearLayoutManager(this));

        recyclerList.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(this)));
        barList.setOnLetterChangeListener(new AZSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // -1 means no list item carries that letter, so the list stays where it is.
                int position = mAdapter.getSortLettersFirstPosition(letter);
                if (position != -1) {
                    // scrollToPositionWithOffset with offset 0 puts the first item of the letter
                    // at the top of the list; the fallback only scrolls until that item is
                    // visible.
                    if (recyclerList.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) recyclerList.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    } else {
                        recyclerList.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });

        // The adapter is created and assigned in one step so the letter listener above can use
        // mAdapter.
        recyclerList.setAdapter(mAdapter = new ItemPersonAdapter(dateList));
        mAdapter.setItemClickListener(this);
        if (presenter != null) {
            // First load uses the empty search text and DepartmentId; the last argument is true
            // here and on every request except a non-empty search typed in onTextChanged.
            presenter.requestChildUserListByToken(PersonManagerActivity.this, word, DepartmentId, true);
        }
    }


    @Override
    public void showLoading(String message) {
        try {
            // The dialog is built once with the first message; hideLoading clears the field, so
            // the next call builds a new dialog with its own message.
            if (mLoadingDialog == null) {
                mLoadingDialog = new MyLoadingDialog(this, message);
                mLoadingDialog.setCanceledOnTouchOutside(false);
            }
            // Any exception from building or showing the dialog is ignored and the screen
            // continues without it.
            mLoadingDialog.show();
        } catch (Exception e) {

        }
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showLongToast(message);
    }

    @Override
    public void hideLoading() {
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) mLoadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleared even when dismissing throws, so the next showLoading never reuses a dialog
            // in an unknown state.
            mLoadingDialog = null;
        }
    }

    @Override
    public void onSuccess(final List<SysUserEntity> sysUserEntities) {

        Observable.create(new ObservableOnSubscribe<List<AZItemEntity<SysUserEntity>>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AZItemEntity<SysUserEntity>>> e) throws Exception {
                try {
                    // Built on the IO thread set below, so the pinyin conversion and the sort stay
                    // off the main thread.
                    List<AZItemEntity<SysUserEntity>> sorLetterList = new ArrayList<>();
                    for (SysUserEntity sysUserEntity : sysUserEntities) {
                        AZItemEntity<SysUserEntity> az = new AZItemEntity<>();
                        az.setValue(sysUserEntity);
                        String pinyin = PinyinUtils.getPingYin(sysUserEntity.getRealName());// 获得姓名的拼音
                        // An empty or null pinyin is grouped under "#". For example,
                        // "zhangsan" gives "Z".
                        String sortKey = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase(); // 首字母大写
                        // Only a single letter A to Z is kept; e.g. a pinyin starting with "1"
                        // gives "1", which fails the match and is filed under "#".
                        if (sortKey.matches("[A-Z]")) {
                            az.setSortLetters(sortKey.toUpperCase());
                        } else {
                            az.setSortLetters("#");
                        }
                        sorLetterList.add(az);
                    }
                    // LettersComparator sets the order of the items; the side bar then finds each
                    // letter's first position in this order.
                    Collections.sort(sorLetterList, new LettersComparator());
                    e.onNext(sorLetterList);
                } catch (Exception ex) {
                    // A failure, including a null user list, is only printed and nothing is
                    // emitted, so the list on screen keeps its previous content.
                    ex.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AZItemEntity<SysUserEntity>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e(TAG, "onSubscribe");
                        // A newer result cancels the sort of an older one, so the older list can
                        // never overwrite it.
                        if (sortDisposable != null) {
                            sortDisposable.dispose();
                        }
                        sortDisposable = d;
                    }

                    @Override
                    public void onNext(List<AZItemEntity<SysUserEntity>> azItemEntities) {
                        Log.e(TAG, "onNext");
                        // Runs on the main thread because of observeOn, so the backing list and
                        // the views are changed only there.
                        dateList.clear();
                        dateList.addAll(azItemEntities);
                        mAdapter.notifyDataSetChanged();
                        // An empty result shows the no-data layout, which is itself clickable and
                        // retries the query with the current text.
                        if (dateList.size() == 0) {
                            noDataLayout.setVisibility(View.VISIBLE);
                            recyclerList.setVisibility(View.GONE);
                        } else {
                            noDataLayout.setVisibility(View.GONE);
                            recyclerList.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "onComplete");
                    }
                });



        }

        @Override
        public void onDepartmentSuccess(List<DepartmentEntity> departmentEntities) {
            List<DepartmentEntity> departmentList = departmentEntities;
            // A null or empty result caches nothing in the tag, so the next tap on the department
            // label asks the presenter again.
            if (departmentList != null && departmentList.size() > 0) {
                // Cached on the label so later taps on it reopen the dialog without a new request.
                tvCompanyNameValue.setTag(departmentList);
                new ActionDepartDialog(this)
                        .builder()
                        .setTitle("部门选择")
                        .setCancelable(true)//点击外部是否消失
                        .setCancelable(true)
                        .setDatas(departmentList)
                        .setDepartClickListener(new ActionDepartDialog.OnDepartClickListener() {
                            @Override
                            public void onDepartClickListener(String ID, String Name) {
                                Log.e(TAG, "ID:" + ID);
                                // The chosen department replaces DepartmentId and the current
                                // editor text is kept, so the reload filters by both.
                                DepartmentId = ID;
                                Log.e(TAG, "DepartmentId:" + DepartmentId);
                                word = editorValue.getText().toString();
                                // An empty name falls back to the "请选择部门" prompt.
                                tvCompanyNameValue.setText(TextUtils.isEmpty(Name) ? "请选择部门" : Name);
                                presenter.requestChildUserListByToken(PersonManagerActivity.this, word, DepartmentId, true);

                            }
                        })
                        .show();

            } else {
                ToastUtil.showLongToast("无数据");
            }
        }


        @Override
        protected void onDestroy() {
            super.onDestroy();

            if (immersionBar != null)
                immersionBar.destroy();

            // Lets the presenter run its own teardown once the activity is gone.
            if (presenter != null) presenter.onDestory();
            Log.e(TAG, "onDestroy");

        }


        @OnClick({R.id.back_image_value, R.id.right_title_value, R.id.tv_company_name_value, R.id.tv_company_rel, R.id.no_data_layout})
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back_image_value:
                    finish();
                    break;
                case R.id.right_title_value:
                    // Toggles between the title and the search field; leaving search clears the
                    // text and reloads the full list for the current department.
                    if (titleBarValue.getVisibility() == View.GONE) {
                        titleBarValue.setVisibility(View.VISIBLE);
                        editorValue.setVisibility(View.GONE);
                        // Clearing the text also runs onTextChanged, which issues its own request
                        // with the empty text.
                        editorValue.setText("");
                        word = "";
                        if (presenter != null)
                            presenter.requestChildUserListByToken(PersonManagerActivity.this, "", DepartmentId, true);
                    } else {
                        titleBarValue.setVisibility(View.GONE);
                        editorValue.setVisibility(View.VISIBLE);
                    }
                    break;

                case R.id.no_data_layout:
                    // Retry from the no-data layout reuses the current editor text and
                    // DepartmentId.
                    word = editorValue.getText().toString();
                    if (presenter != null)
                        presenter.requestChildUserListByToken(this, word, DepartmentId, true);
                    break;
                case R.id.tv_company_name_value:
                    // The tag is set only in onDepartmentSuccess with a List<DepartmentEntity>,
                    // which makes this cast hold.
                    List<DepartmentEntity> departmentList = (List<DepartmentEntity>) tvCompanyNameValue.getTag();
                    if (departmentList != null && departmentList.size() > 0) {
                        new ActionDepartDialog(this)
                                .builder()
                                .setTitle("部门选择")
                                .setCancelable(true)//点击外部是否消失
                                .setCancelable(true)
                                .setDatas(departmentList)
                                .setDepartClickListener(new ActionDepartDialog.OnDepartClickListener() {
                                    @Override
                                    public void onDepartClickListener(String ID, String Name) {
                                        Log.e(TAG, "ID:" + ID);
                                        DepartmentId = ID;
                                        Log.e(TAG, "DepartmentId:" + DepartmentId);
                                        word = editorValue.getText().toString();
                                        tvCompanyNameValue.setText(TextUtils.isEmpty(Name) ? "请选择部门" : Name);
                                        presenter.requestChildUserListByToken(PersonManagerActivity.this, word, DepartmentId, true);

                                    }
                                })
                                .show();
                    } else {
                        // With nothing cached the departments are requested; the answer arrives in
                        // onDepartmentSuccess, which caches the list and opens the dialog.
                        if (presenter != null) presenter.requestDepartmentListByCompanyId(this);
                    }
                    break;
                case R.id.tv_company_rel:
                    // Returns "姓名(全部)" with an empty Id under RESULT_OK to the activity that
                    // started this one, if it asked for a result, then closes.
                    Intent intent = new Intent();
                    intent.putExtra("Name", "姓名(全部)");
                    intent.putExtra("Id", "");
                    setResult(RESULT_OK, intent);
                    finish();
                    break;

            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every edit, so each keystroke sends a new request; word is not updated here
            // because this path passes the text directly.
            String text = s.toString();
            // An empty field falls back to showing the title bar and hiding the editor.
            if (TextUtils.isEmpty(text)) {
                titleBarValue.setVisibility(View.VISIBLE);
                editorValue.setVisibility(View.GONE);
            } else {
                titleBarValue.setVisibility(View.GONE);
                editorValue.setVisibility(View.VISIBLE);
            }
            if (presenter != null) {
                // Only a non-empty search passes false as the last argument; clearing the field
                // passes true like the other requests.
                if (TextUtils.isEmpty(text)) {
                    presenter.requestChildUserListByToken(PersonManagerActivity.this, text, DepartmentId, true);
                } else {
                    presenter.requestChildUserListByToken(PersonManagerActivity.this, text, DepartmentId, false);
                }
            }
        }

        @Override
        public void onItemClickListener(String Name, String Id, String UserName) {
            // Only Id is forwarded, as "ID", with "Index" fixed at 1.
            Intent intent = new Intent(PersonManagerActivity.this, PersonManagerDetActivity.class);
            intent.putExtra("Index", 1);
            intent.putExtra("ID", Id);
            startActivity(intent);
        }

        /**
         * Required by TextWatcher; all handling is in onTextChanged, so this and afterTextChanged
         * do nothing.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }


    }
