/*
 * Shows the company's members as a list grouped and sorted by the first letter of each name's
 * pinyin, lets the user narrow it by keyword, and hands the picked member's name and id back to
 * the caller as the activity result. onCreate binds the views, wires the side letter bar and the
 * adapter, then asks SysUserByKeyPresenter for the full list. The activity serves as that
 * presenter's view, supplying the loading dialog, the toasts and onSuccess. onSuccess builds and
 * sorts the grouped list on an io thread, then refills dateList on the main thread; dateList is
 * the one list instance the adapter was constructed with. Every edit of the search box issues a
 * new request, and the keyword button in the title bar switches between the title and the search
 * box.
 */
package com.pellezo.jlcloud.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.ItemAdapter;
import com.pellezo.jlcloud.constracts.SysUserByKeyConstract;
import com.pellezo.jlcloud.entitys.AZItemEntity;
import com.pellezo.jlcloud.entitys.SysUserEntity;
import com.pellezo.jlcloud.presenters.SysUserByKeyPresenter;
import com.pellezo.jlcloud.utils.PinyinUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.AZTitleDecoration;
import com.pellezo.jlcloud.view.AZWaveSideBarView;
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

/**
 * 公司成员
 */
public class SysUserByKeyActivity extends AppCompatActivity implements SysUserByKeyConstract.View, TextWatcher,ItemAdapter.ItemClickListener {
    private String TAG=getClass().getSimpleName();
    protected ImmersionBar immersionBar;

    /**
     * Created in onCreate with this activity as its view and told onDestory in onDestroy.
     */
    private SysUserByKeyPresenter presenter;
    /**
     * Built lazily by showLoading and set back to null by hideLoading, so the message is only
     * applied when a new dialog is built; a call while one already exists just shows it again with
     * its old text.
     */
    private MyLoadingDialog mLoadingDialog;


    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(R.id.tv_company_name)
    TextView    tvCompanyName;


    /**
     * Constructed over dateList in onCreate; the letter bar listener also asks it for section
     * positions.
     */
    private ItemAdapter mAdapter;
    @BindView(R.id.editor_value)
    EditText editorValue;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.bar_list)
    AZWaveSideBarView barList;

    /**
     * onNext clears and refills this same instance and then notifies the adapter, which was
     * constructed with it, rather than assigning a new list.
     */
    private List<AZItemEntity<SysUserEntity>> dateList = new LinkedList<>();

    /**
     * Empty means no keyword; onCreate requests with it and the keyword toggle resets it to "".
     */
    private String word="";//关键字查询

    /**
     * Holds the subscription of the latest sort started by onSuccess.
     */
    private Disposable sortDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the status bar with a dark font; the bar is released in onDestroy.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        setContentView(R.layout.activity_sys_user_by_key);
        // Must run before any of the bound views below are touched, since the fields are null
        // until binding fills them.
        ButterKnife.bind(this);
        presenter=new SysUserByKeyPresenter(this);
        editorValue.addTextChangedListener(this);
        // The company name shown at the top is read from SpUtils under the key "COMPANY_NAME".
        SpUtils sp = new SpUtils(this);
        String company_name = sp.getString("COMPANY_NAME");
        tvCompanyName.setText(company_name);
        //设置布局管理器
        recyclerList.setLayoutManager(new LinearLayoutManager(this));
        //设置title悬浮
        recyclerList.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(this)));
        //设置RecyclerView的侧边栏
        barList.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                //滚动到该字母的第一项
                int index = mAdapter.getSortLettersFirstPosition(letter);
                if (index != -1) {
                    // scrollToPositionWithOffset with offset 0 puts the first item of the section
                    // at the very top, while plain scrollToPosition only brings it into view; the
                    // manager set above is a LinearLayoutManager, so the first branch is the one
                    // taken.
                    if (recyclerList.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) recyclerList.getLayoutManager()).scrollToPositionWithOffset(index, 0);
                    } else {
                        recyclerList.getLayoutManager().scrollToPosition(index);
                    }
                }
            }
        });
        mAdapter=new ItemAdapter(dateList);
        recyclerList.setAdapter(mAdapter);
        mAdapter.setItemClickListener(this);

        // The third argument is true for requests with an empty keyword (here, the toggle reset
        // and a cleared box) and false while a keyword is typed.
        if(presenter!=null){
            presenter.requestSysUserByKeyList(this,word,true);
        }
    }


    @Override
    public void showLoading(String message) {
        // Any exception while building or showing the dialog is dropped, so the caller carries on
        // without a dialog.
        try {
            if (mLoadingDialog == null) {
                mLoadingDialog = new MyLoadingDialog(this, message);
                mLoadingDialog.setCanceledOnTouchOutside(false);
            }
            mLoadingDialog.show();
        } catch (Exception e) {  }
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showLongToast(message);
    }

    @Override
    public void hideLoading() {
        // The finally block nulls the field even when dismiss throws, so the next showLoading
        // always builds a new dialog carrying its own message.
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mLoadingDialog = null;
        }
    }

    @Override
    public void onSuccess(final List<SysUserEntity> sysUserEntities) {
        // Turns each user into an item tagged with a section letter. For example, a pinyin
        // starting with "l" becomes "L"; one starting with "3", or an empty pinyin, becomes "#".
        Observable.create(new ObservableOnSubscribe<List<AZItemEntity<SysUserEntity>>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AZItemEntity<SysUserEntity>>> emitter) throws Exception {
                // An exception while building or sorting is printed and nothing is emitted, so the
                // list on screen stays as it was.
                try {
                    // This local list shadows the field; the field is touched only in onNext on
                    // the main thread, so the background work never changes the list the adapter
                    // is drawing.
                    List<AZItemEntity<SysUserEntity>> dateList = new ArrayList<>();
                    for (SysUserEntity value : sysUserEntities) {
                        AZItemEntity<SysUserEntity> itemEntity = new AZItemEntity<>();
                        itemEntity.setValue(value);
                        String pinyin = PinyinUtils.getPingYin(value.getRealName());
                        // An empty or null pinyin string is grouped under "#".
                        String headerWord = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1);
                        // 正则表达式，判断首字母是否是英文字母
                        headerWord = headerWord.toUpperCase();
                        // After uppercasing, only a single letter A to Z gets its own section, and
                        // everything else falls under "#".
                        if (headerWord.matches("[A-Z]")) {
                            itemEntity.setSortLetters(headerWord.toUpperCase());
                        } else {
                            itemEntity.setSortLetters("#");
                        }
                        dateList.add(itemEntity);
                    }
                    // Sorted before it is emitted, since the title decoration and the letter bar
                    // lookup read the items in list order.
                    Collections.sort(dateList, new LettersComparator());
                    emitter.onNext(dateList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<AZItemEntity<SysUserEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.e(TAG, "onSubscribe");
                // A newer result cancels the sort of an older one, so the older list can never
                // overwrite it.
                if (sortDisposable != null) {
                    sortDisposable.dispose();
                }
                sortDisposable = d;
            }

            @Override
            public void onNext(List<AZItemEntity<SysUserEntity>> azItemEntities) {
                Log.e(TAG, "onNext");
                // Clearing and refilling the shared instance followed by notifyDataSetChanged
                // redraws the whole list with the new result.
                dateList.clear();
                dateList.addAll(azItemEntities);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "onError:"+e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.e(TAG, "onComplete");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        // Hands teardown to the presenter after the status bar helper is released.
        if (presenter != null) {
            presenter.onDestory();
        }
        Log.e(TAG, "onDestroy");
    }

    @OnClick({R.id.back_image_value,R.id.right_title_value,R.id.tv_company_rel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.tv_company_rel:
                // 返回"全部"选项
                Intent intent = new Intent();
                intent.putExtra("Name", "姓名(全部)");
                intent.putExtra("Id","");
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;

            case R.id.right_title_value://关键字
                // The title being hidden means search mode is on, so this branch leaves it.
                // setText("") fires onTextChanged, which itself requests the full list, and the
                // explicit request below follows that one.
                if (titleBarValue.getVisibility() == View.GONE) {//切换到原来样式
                    titleBarValue.setVisibility(View.VISIBLE);
                    editorValue.setVisibility(View.GONE);
                    editorValue.setText("");
                    word="";
                    if(presenter!=null){
                        presenter.requestSysUserByKeyList(this,"",true);
                    }
                } else {//关键字查询
                    // Entering search mode only swaps visibility; no request is made until the
                    // text changes.
                    titleBarValue.setVisibility(View.GONE);
                    editorValue.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change sends the whole current text, so typing "ab" requests "a" and then "ab".
        // Emptying the box also switches back to the title.
        String sw=s.toString();
        if (TextUtils.isEmpty(sw)) {
            titleBarValue.setVisibility(View.VISIBLE);
            editorValue.setVisibility(View.GONE);
        } else {
            titleBarValue.setVisibility(View.GONE);
            editorValue.setVisibility(View.VISIBLE);
        }
        //动态更新列表
        if (presenter != null){
            if(TextUtils.isEmpty(sw))
                presenter.requestSysUserByKeyList(this,sw,true);
            else presenter.requestSysUserByKeyList(this,sw,false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }


    @Override
    public void onItemClickListener(String name,String id,String  value) {
        // Returns the tapped member as RESULT_OK with "Name" and "Id" and closes the screen; the
        // third argument is not used.
        Intent intent = new Intent();
        intent.putExtra("Name",name);
        intent.putExtra("Id", id);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}
