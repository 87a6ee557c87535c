/*
 * Takes the children inflated from the layout as the content, then adds a progress bar and two
 * full-size texts for the empty and error states. show makes either the content or exactly one
 * state view visible and hides the rest, and each public show method picks one of these. The state
 * views are created in onFinishInflate, so the layout has to be inflated before any show method
 * runs.
 */
package com.pellezo.jlcloud.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a screen's content (its children from the layout) and switches between that content and
 * a loading, an empty or an error state, each a simple view made here. The empty and error
 * states call their click listener, e.g. to load again.
 */
public class LoadingLayout extends FrameLayout {
    private final List<View> contentViews = new ArrayList<>();
    private View loadingView;
    private TextView emptyView;
    private TextView errorView;
    private OnClickListener onEmptyClickListener;
    private OnClickListener onErrorClickListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs before the state views are added, so contentViews holds only the layout's own
        // children; views added later are not switched by show.
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
        ProgressBar progressBar = new ProgressBar(getContext());
        loadingView = progressBar;
        // Added after the content, the state views draw above it in the FrameLayout.
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        emptyView = stateText("暂无数据");
        emptyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so one set after inflation still takes
                // effect.
                if (onEmptyClickListener != null) {
                    onEmptyClickListener.onClick(v);
                }
            }
        });
        errorView = stateText("加载失败，点击重试");
        errorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onErrorClickListener != null) {
                    onErrorClickListener.onClick(v);
                }
            }
        });
        // Starts on the content, hiding the three state views just added.
        show(null);
    }

    private TextView stateText(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.GRAY);
        tv.setTextSize(15);
        tv.setGravity(Gravity.CENTER);
        addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return tv;
    }

    /** Shows the given state view, or the content for null. */
    private void show(View state) {
        for (View v : contentViews) {
            // For a state, every content child is GONE rather than just covered, so it takes no
            // space and gets no touches.
            v.setVisibility(state == null ? VISIBLE : GONE);
        }
        loadingView.setVisibility(state == loadingView ? VISIBLE : GONE);
        emptyView.setVisibility(state == emptyView ? VISIBLE : GONE);
        errorView.setVisibility(state == errorView ? VISIBLE : GONE);
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    public LoadingLayout setOnEmptyClickListener(OnClickListener listener) {
        onEmptyClickListener = listener;
        return this;
    }

    public LoadingLayout setOnErrorClickListener(OnClickListener listener) {
        onErrorClickListener = listener;
        return this;
    }
}
