/*
 * Wraps a vertical RecyclerView that fills the frame. Callers set the adapter and jump to
 * positions through this class. Two optional listeners receive the list's scroll events; each is
 * looked up when the event fires, so it can be set or cleared at any time.
 */
package com.pellezo.jlcloud.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical strip of picture tiles (a RecyclerView inside). Reports scrolling and scroll-state
 * changes, the latter with the first visible position.
 */
public class BannerLayout extends FrameLayout {
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private OnBannerScrolled onBannerScrolled;
    private OnBannerScrollStateChanged onBannerScrollStateChanged;

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        // reverseLayout is false, so the first item sits at the top and scrolling down increases
        // the first visible position.
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // MATCH_PARENT in both directions makes the list cover the whole frame.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (onBannerScrolled != null) {
                    onBannerScrolled.onBannerScrolled(rv, dx, dy);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (onBannerScrollStateChanged != null) {
                    // The position is read from the layout manager when the state changes, for
                    // example on settling to SCROLL_STATE_IDLE. With no items it is
                    // RecyclerView.NO_POSITION, which is -1.
                    onBannerScrollStateChanged.onBannerScrollStateChanged(rv, newState,
                            layoutManager.findFirstVisibleItemPosition());
                }
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void scrollToPosition(int position) {
        // Jumps straight to the position with no smooth scrolling; the layout manager places that
        // item at the top edge if it can.
        recyclerView.scrollToPosition(position);
    }

    public void setOnBannerScrollListener(OnBannerScrolled listener) {
        onBannerScrolled = listener;
    }

    public void setOnBannerScrollStateChanged(OnBannerScrollStateChanged listener) {
        onBannerScrollStateChanged = listener;
    }

    public interface OnBannerScrolled {
        void onBannerScrolled(RecyclerView recyclerView, int dx, int dy);
    }

    public interface OnBannerScrollStateChanged {
        void onBannerScrollStateChanged(RecyclerView recyclerView, int newState, int currentPosition);
    }
}
