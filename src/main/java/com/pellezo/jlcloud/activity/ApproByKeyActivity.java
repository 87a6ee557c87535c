/*
 * Shows a searchable list of users indexed by letter and returns the one picked to the calling
 * activity. ApproByKeyPresenter fetches users for a keyword and calls back onSuccess. onSuccess
 * works out a pinyin sort letter for each user and sorts the list off the main thread, then
 * refills dateList, which ItemAdapter displays. The side bar jumps the list to the first row of a
 * letter. The title button toggles between the title and a search box whose edits start new
 * requests. A click on a row or on the company header ends the activity with RESULT_OK and puts
 * the choice in the intent extras.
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
import com.pellezo.jlcloud.constracts.ApproByKeyConstract;
import com.pellezo.jlcloud.entitys.AZItemEntity;
import com.pellezo.jlcloud.entitys.SysUserEntity;
import com.pellezo.jlcloud.presenters.ApproByKeyPresenter;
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

public class ApproByKeyActivity extends AppCompatActivity implements ApproByKeyConstract.View, TextWatcher , ItemAdapter.ItemClickListener {

    private String TAG = getClass().getSimpleName();
    /**
     * Created in onCreate with this activity as its view; every later call is guarded by a null
     * check.
     */
    private ApproByKeyPresenter presenter;
    protected ImmersionBar immersionBar;

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.editor_value)
    EditText editorValue;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.bar_list)
    AZSideBarView barList;
    private MyLoadingDialog mLoadingDialog;

    /**
     * Rows shown by mAdapter. This same object is passed to the ItemAdapter constructor, and it is
     * only cleared and refilled in place, never reassigned.
     */
    private List<AZItemEntity<SysUserEntity>> dateList = new LinkedList<>();
    private ItemAdapter mAdapter;
    /**
     * Keyword for the first request; onClick resets it to empty. onTextChanged works with its own
     * local of the same name, so typed text is not stored here.
     */
    private String word = "";

    /**
     * Subscription of the latest sort started in onSuccess, held so that the next result can
     * dispose it.
     */
    private Disposable sortDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        setContentView(R.layout.activity_appro_user_by_key);
        // Binding has to follow setContentView, because it looks the annotated views up in the
        // inflated layout, and every later line uses those fields.
        ButterKnife.bind(this);
        presenter = new ApproByKeyPresenter(this);
        editorValue.addTextChangedListener(this);
        SpUtils spUtils = new SpUtils(this);
        String companyName = spUtils.getString("COMPANY_NAME");
        tvCompanyName.setText(companyName);
        recyclerList.setLayoutManager(new LinearLayoutManager(this));
        recyclerList.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(this)));
        barList.setOnLetterChangeListener(new AZSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // getSortLettersFirstPosition yields -1 when no row has that letter, and then the
                // list does not move.
                int firstPosition = mAdapter.getSortLettersFirstPosition(letter);
                if (firstPosition != -1) {
                    // With a LinearLayoutManager the row is pinned to the top with zero offset;
                    // scrollToPosition alone only brings it into view, possibly at the bottom
                    // edge.
                    if (recyclerList.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) recyclerList.getLayoutManager()).scrollToPositionWithOffset(firstPosition, 0);
                    } else {
                        recyclerList.getLayoutManager().scrollToPosition(firstPosition);
                    }
                }
            }
        });
        // The side-bar listener above reads mAdapter only when a letter is touched, and by then it
        // has been assigned here.
        recyclerList.setAdapter(mAdapter = new ItemAdapter(dateList));
        mAdapter.setItemClickListener(this);
        if (presenter != null) {
            // First load uses the empty keyword and true, the same arguments sent whenever the
            // search text is cleared.
            presenter.requestApproUserByKeyList(this, word, true);
        }

    }

    @Override
    public void showLoading(String callback) {
        try {
            if (mLoadingDialog == null) {
                mLoadingDialog = new MyLoadingDialog(this, callback);
                mLoadingDialog.setCanceledOnTouchOutside(false);
            }
            mLoadingDialog.show();
        } catch (Exception ignore) {

        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showLongToast(msg);
    }

    @Override
    public void hideLoading() {
        try {
            if (mLoadingDialog != null) {
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            mLoadingDialog = null;
        }
    }

    @Override
    public void onSuccess(final List<SysUserEntity> sysUserEntities) {
        Observable.create(new ObservableOnSubscribe<List<AZItemEntity<SysUserEntity>>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AZItemEntity<SysUserEntity>>> emitter) throws Exception {
                try {
                    List<AZItemEntity<SysUserEntity>> list = new ArrayList<>();
                    for (SysUserEntity entity : sysUserEntities) {
                        AZItemEntity<SysUserEntity> item = new AZItemEntity<>();
                        item.setValue(entity);
                        // Takes the first pinyin letter, so a name whose pinyin starts with
                        // "zhang" sorts under "Z"; anything outside A-Z goes under "#". An empty
                        // name also goes under "#".
                        String pinyin = PinyinUtils.getPingYin(entity.getRealName());
                        String letter = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
                        if (letter.matches("[A-Z]")) {
                            item.setSortLetters(letter.toUpperCase());
                        } else {
                            item.setSortLetters("#");
                        }
                        list.add(item);
                    }
                    // Sorting happens here, before emitting, so the main thread only swaps in a
                    // ready list.
                    Collections.sort(list, new LettersComparator());
                    emitter.onNext(list);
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
                // Contents are replaced in place and the whole data set is reported changed, so
                // the rows and the letter lookups made through mAdapter follow the new order.
                dateList.clear();
                dateList.addAll(azItemEntities);
                mAdapter.notifyDataSetChanged();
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
    protected void onDestroy() {
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        if (presenter != null) {
            presenter.onDestory();
        }
        Log.e(TAG, "onDestroy");
    }

    @OnClick({R.id.right_title_value, R.id.back_image_value, R.id.tv_company_rel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.right_title_value:
                // Leaving search mode hides the box, clears it and reloads the full list with the
                // empty keyword. Clearing the text also fires onTextChanged, which applies the
                // same visibility and sends its own empty-keyword request.
                if (titleBarValue.getVisibility() == View.GONE) {
                    titleBarValue.setVisibility(View.VISIBLE);
                    editorValue.setVisibility(View.GONE);
                    editorValue.setText("");
                    word = "";
                    if (presenter != null) {
                        presenter.requestApproUserByKeyList(this, "", true);
                    }
                } else {
                    // Entering search mode only swaps visibility; nothing is requested until the
                    // text changes.
                    titleBarValue.setVisibility(View.GONE);
                    editorValue.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_company_rel:
                // The company header returns an empty Id with the all-names label and, unlike a
                // row click, no Date extra.
                Intent intent = new Intent();
                intent.putExtra("Name", "姓名(全部)");
                intent.putExtra("Id", "");
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String word = charSequence.toString();
        if (TextUtils.isEmpty(word)) {
            titleBarValue.setVisibility(View.VISIBLE);
            editorValue.setVisibility(View.GONE);
        } else {
            titleBarValue.setVisibility(View.GONE);
            editorValue.setVisibility(View.VISIBLE);
        }
        if (presenter != null) {
            if (TextUtils.isEmpty(word)) {
                presenter.requestApproUserByKeyList(this, word, true);
            } else {
                presenter.requestApproUserByKeyList(this, word, false);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onItemClickListener(String name, String id, String date) {
        Intent intent = new Intent();
        intent.putExtra("Name", name);
        intent.putExtra("Id", id);
        intent.putExtra("Date", date);
        setResult(RESULT_OK, intent);
        finish();
    }
}
