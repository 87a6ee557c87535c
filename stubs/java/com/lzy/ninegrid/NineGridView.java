/* Stand-in for NineGridView: lays out up to nine thumbnails (loaded with Glide) in rows of three; a tap reports to the adapter. */
package com.lzy.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class NineGridView extends ViewGroup {
    private static final int COLUMNS = 3;
    private static final int MAX = 9;
    private NineGridViewAdapter adapter;
    private final int gap;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        final List<ImageInfo> list = adapter.getImageInfo();
        // Pictures past nine are dropped here. The library instead keeps nine cells and overlays a
        // "+N" count of the rest on the last one.
        int count = list == null ? 0 : Math.min(list.size(), MAX);
        for (int i = 0; i < count; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int index = i;
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    NineGridView.this.adapter.onImageItemClick(getContext(), NineGridView.this, index, list);
                }
            });
            addView(image);
            // Thumbnails go straight to Glide here. The library draws them through the loader set
            // with NineGridView.setImageLoader.
            Glide.with(getContext()).load(list.get(i).thumbnailUrl).into(image);
        }
        setVisibility(count == 0 ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Every cell is a third of the width, even a lone picture. The library gives a single
        // picture its own larger size.
        int cell = Math.max(0, (width - getPaddingLeft() - getPaddingRight() - gap * (COLUMNS - 1)) / COLUMNS);
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cell = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
