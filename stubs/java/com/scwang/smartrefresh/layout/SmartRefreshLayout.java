// Stand-in for SmartRefreshLayout 1.x (not served): a FrameLayout around its content view. Pulling down while the
// content is at its top starts a refresh, pulling up while it is at its bottom starts a load-more (autoRefresh() /
// autoLoadMore() do the same); the header or footer view shows until finishRefresh / finishLoadMore (optionally
// delayed). setEnableLoadMore(false) turns load-more off.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final float mTrigger;
    private View mHeader, mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing, mLoading, mPulled;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrigger = 48 * getResources().getDisplayMetrics().density;
    }

    /**
     * This takes any plain View, which is only shown or hidden. The library's method takes a
     * RefreshHeader, which slides in as the pull goes on.
     */
    public SmartRefreshLayout setRefreshHeader(View header) {
        mHeader = replace(mHeader, header, Gravity.TOP | Gravity.CENTER_HORIZONTAL, mRefreshing);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(View footer) {
        mFooter = replace(mFooter, footer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, mLoading);
        return this;
    }

    private View replace(View old, View view, int gravity, boolean shown) {
        if (old != null) removeView(old);
        view.setVisibility(shown ? VISIBLE : GONE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    public boolean autoRefresh() {
        if (mRefreshing || mLoading) return false;
        mRefreshing = true;
        if (mHeader != null) mHeader.setVisibility(VISIBLE);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        return true;
    }

    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mLoadMoreListener == null || mRefreshing || mLoading) return false;
        mLoading = true;
        if (mFooter != null) mFooter.setVisibility(VISIBLE);
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    private final Runnable mEndRefresh = new Runnable() {
        @Override
        public void run() {
            mRefreshing = false;
            if (mHeader != null) mHeader.setVisibility(GONE);
        }
    };

    private final Runnable mEndLoadMore = new Runnable() {
        @Override
        public void run() {
            mLoading = false;
            if (mFooter != null) mFooter.setVisibility(GONE);
        }
    };

    public void finishRefresh() {
        finishRefresh(0);
    }

    public void finishRefresh(int delayed) {
        mHandler.postDelayed(mEndRefresh, delayed);
    }

    /** success only changes the header's wording in the library. */
    public void finishRefresh(boolean success) {
        finishRefresh(0);
    }

    @Override
    public void finishLoadMore() {
        finishLoadMore(0);
    }

    public void finishLoadMore(int delayed) {
        mHandler.postDelayed(mEndLoadMore, delayed);
    }

    public void finishLoadMore(boolean success) {
        finishLoadMore(0);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) return child;
        }
        return null;
    }

    /** Starts a refresh or load-more once a vertical pull passes the trigger distance. */
    private boolean track(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = e.getY();
            mPulled = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !mPulled) {
            View content = content();
            float dy = e.getY() - mDownY;
            // The content never moves with the finger here, and the refresh starts as soon as the
            // pull passes 48dp during the move. In the library the content is dragged along, and
            // the refresh starts only when the finger is released past the trigger height.
            if (dy > mTrigger && (content == null || !content.canScrollVertically(-1))) {
                mPulled = autoRefresh();
            } else if (dy < -mTrigger && (content == null || !content.canScrollVertically(1))) {
                mPulled = autoLoadMore();
            }
        }
        return mPulled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return track(e) || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        return true;
    }
}
