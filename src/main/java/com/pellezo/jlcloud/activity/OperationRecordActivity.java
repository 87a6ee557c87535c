/*
 * Shows a paged, searchable list of operation records for the company and token stored in
 * preferences. Every fetch goes through getAssetRecordData, which appends the reply's rows to a
 * list it shares with the adapter. It also switches the loading layout between loading, content,
 * empty and error. A new search, pull-to-refresh and the retry views clear that list and restart
 * at page 1, while load-more asks for the next page with the same key. The page counter moves back
 * when a later page fails or comes back empty, so the next load-more asks for that page again.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.OperationRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.OperationRecordListBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 运维记录列表
 */

public class OperationRecordActivity extends BaseActivity {
	private String TAG = "PendingOperationActivity ";
	
	@BindView(R.id.rv_asset_inventory_record) RecyclerView rvAssetInventoryRecord;
	@BindView(R.id.work_mag_refresh) SmartRefreshLayout workMagRefresh;
	@BindView(R.id.loading_layout) LoadingLayout loadingLayout;
	@BindView(R.id.et_search_title) EditText etSearchTitle;
	@BindView(R.id.iv_search_delete) ImageView ivSearchDelete;
	
	/**
	 * Rows shown so far across all fetched pages; the adapter is built on this same list, so it is
	 * cleared before page 1 and appended to on each later page.
	 */
	private List<OperationRecordListBean.ContentBean> assetRecordList;
	private OperationRecordAdapter operationRecordAdapter;
	private String companyId;
	private String token;
	/**
	 * Next page to request, starting at 1; raised by load-more and lowered again when that page
	 * yields nothing.
	 */
	private int mPage = 1;
	/**
	 * Search text sent with every request; it changes only when a search starts or the clear icon
	 * is tapped, so refresh and load-more keep the last searched text.
	 */
	private String key = "";
	private int pageSize = 10;
	/**
	 * Counts page-1 requests; each reply compares it with the value taken when its request was
	 * sent.
	 */
	private int requestSeq;
	
	@Override protected int getContentView() {
		return R.layout.activity_pending_operation;
	}
	
	@Override protected boolean isTranslateBar() {
		return false;
	}
	
	@Override protected boolean isNeedEventBus() {
		return false;
	}
	
	@Override protected void create(Bundle savedInstanceState) {
		assetRecordList = new ArrayList<>();
		SpUtils spUtils = new SpUtils(this);
		companyId = spUtils.getString("COMPANY_ID");
		token = spUtils.getString("TOKEN");
		//资产列表数据加载
		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		rvAssetInventoryRecord.setLayoutManager(manager);
		operationRecordAdapter = new OperationRecordAdapter(assetRecordList);
		rvAssetInventoryRecord.setAdapter(operationRecordAdapter);
		
		if (loadingLayout != null) {
			loadingLayout.showLoading();
		}
		// The first page is requested before the refresh listeners are set; the loading view stays
		// until the reply picks content, empty or error.
		getAssetRecordData(key, mPage, pageSize);
		initRefresh();
		// Both retry views reset to page 1 with an empty list and the current key, the same start
		// a new search uses.
		loadingLayout.setOnErrorClickListener(v -> {
			//重新加载数据
			if (loadingLayout != null) {
				loadingLayout.showLoading();
				assetRecordList.clear();
				mPage = 1;
				getAssetRecordData(key, mPage, pageSize);
			}
		}).setOnEmptyClickListener(v -> {
			//重新加载数据
			if (loadingLayout != null) {
				loadingLayout.showLoading();
				assetRecordList.clear();
				mPage = 1;
				getAssetRecordData(key, mPage, pageSize);
			}
		});
		
		etSearchTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the keyboard's search action starts a search and is consumed; other actions
				// return false so the text field handles them as usual.
				boolean requestData = actionId == EditorInfo.IME_ACTION_SEARCH;
				if (requestData) {
					//发送请求
					hideSoftInput();
					startSearch();
					return true;
				}
				return false;
			}
		});
		
		etSearchTitle.addTextChangedListener(new TextWatcher() {
			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The clear icon is shown only while the field has text.
				if(TextUtils.isEmpty(s)){
					ivSearchDelete.setVisibility(View.GONE);
				}else {
					ivSearchDelete.setVisibility(View.VISIBLE);
				}
			}

			@Override public void afterTextChanged(Editable s) {

			}
		});
	}
	
	private void startSearch() {
		hideSoftInput();
		if (loadingLayout != null) {
			loadingLayout.showLoading();
		}
		// The key is taken from the field here, so text typed without searching does not affect
		// refresh or load-more.
		key = etSearchTitle.getText().toString();
		if (!ListUtil.isEmpty(assetRecordList)) {
			assetRecordList.clear();
			operationRecordAdapter.notifyDataSetChanged();
		}
		mPage = 1;
		getAssetRecordData(key, mPage, pageSize);
	}
	
	private void initRefresh() {
		//设置 Header 为 水滴 样式
		workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
		//设置 Footer 为 经典 样式
		workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
		workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				if (!ListUtil.isEmpty(assetRecordList)) {
					assetRecordList.clear();
					operationRecordAdapter.notifyDataSetChanged();
				}
				mPage = 1;
				getAssetRecordData(key, mPage, pageSize);
				// The header closes after a fixed 2000 ms delay, not when the reply arrives.
				workMagRefresh.finishRefresh(2000);
			}
		});
		workMagRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// The page is raised before the request; if that page fails or is empty the reply
				// handler lowers it back.
				mPage = mPage + 1;
				getAssetRecordData(key, mPage, pageSize);
				workMagRefresh.finishLoadMore(2000);
			}
		});
	}
	
	private void getAssetRecordData(String key, int page, int size) {
		// A reply to a request replaced by a later page-1 request is dropped.
		final int seq = page == 1 ? ++requestSeq : requestSeq;
		NetWork.newInstance().devOpsRecord(token, companyId, page, size, key, new Callback<OperationRecordListBean>() {
			@Override
			public void onResponse(Call<OperationRecordListBean> call, Response<OperationRecordListBean> response) {
				if (seq != requestSeq) return;
				// Only HTTP 200 with a body counts as a reply. Any other status shows a toast, and
				// on page 1 the empty view.
				if (response.code() == 200 && response.body() != null) {
					// A body counts as success only when its result flag is true and its code is
					// the string 0; otherwise its message is toasted.
					if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
						if (!ListUtil.isEmpty(response.body().getContent())) {
							if (loadingLayout != null) {
								loadingLayout.showContent();
							}
							// New rows are appended, so pages accumulate in request order.
							assetRecordList.addAll(response.body().getContent());
						} else {
							// An empty later page rolls the counter back, e.g. mPage 3 becomes 2
							// so the next load-more asks for page 3 again; an empty first page
							// shows the empty view instead.
							if (mPage - 1 != 0) {
								mPage = mPage - 1;
							} else {
								//显示空页面
								if (loadingLayout != null) {
									loadingLayout.showEmpty();
								}
							}
						}
						if (operationRecordAdapter != null) {
							// Passing the shared list makes the adapter show the rows just
							// appended to it.
							operationRecordAdapter.setNewData(assetRecordList);
						}
					} else {
						if (page == 1 && loadingLayout != null) {
							loadingLayout.showEmpty();
						}
						ToastUtil.showShortToast(response.body().getMsg());
						if (mPage > 1) {
							mPage--;
						}
					}
				} else {
					if (page == 1 && loadingLayout != null) {
						loadingLayout.showEmpty();
					}
					ToastUtil.showShortToast("网络错误");
					if (mPage > 1) {
						mPage--;
					}
				}
			}
			
			@Override
			public void onFailure(Call<OperationRecordListBean> call, Throwable t) {
				if (seq != requestSeq) return;
				// Any transport failure shows the error view, whose tap handler retries from page
				// 1.
				if (loadingLayout != null) {
					loadingLayout.showError();
				}
				ToastUtil.showShortToast("网络错误");
				if (mPage > 1) {
					mPage--;
				}
			}
		});
	}
	
	@OnClick({R.id.toolbar_back, R.id.tv_right_search, R.id.iv_search_delete}) public void OnClick(View view) {
		switch (view.getId()) {
			case R.id.toolbar_back:
				hideSoftInput();
				ActivityManager.getInstance().finish(this);
				break;
			case R.id.tv_right_search:
				startSearch();
				break;
			case R.id.iv_search_delete:
				// Clearing resets the key and the field but sends no request; the list keeps its
				// rows, and the next request of any kind uses an empty key.
				key = "";
				etSearchTitle.setText("");
				ivSearchDelete.setVisibility(View.GONE);
				break;
		}
	}
	
	private void hideSoftInput() {
		// Hides the keyboard using the search field's window token.
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(etSearchTitle.getWindowToken(), 0);
	}
}
