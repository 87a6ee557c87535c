/*
 * Works in three passes over one rule, isFirstOfGroup: getItemOffsets opens a gap of itemHeight
 * above each row whose title differs from the previous row's, onDraw paints that row's title into
 * the gap, and onDrawOver paints the title of the first attached child at the top, over the rows.
 * getTitle is the only source of titles, so a subclass that overrides it changes all three passes
 * at once. A null title means no header and no gap.
 */
package com.pellezo.jlcloud.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.adapter.AZBaseAdapter;

/**
 * Group headers for a letter-sorted list: a title bar above the first row of each group, and the
 * current group's title pinned at the top while scrolling. Titles come from the AZBaseAdapter's
 * sort letters; subclasses take them from their own list.
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {
    private final TitleAttributes attributes;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint();

    public AZTitleDecoration(TitleAttributes attributes) {
        this.attributes = attributes;
        textPaint.setTextSize(attributes.textSize);
        textPaint.setColor(attributes.textColor);
        backgroundPaint.setColor(attributes.backgroundColor);
    }

    /** The group title of the row at this adapter position, or null for none. */
    protected String getTitle(RecyclerView parent, int position) {
        // Any other adapter gives no titles, so the decoration then adds no gaps and draws
        // nothing.
        if (parent.getAdapter() instanceof AZBaseAdapter) {
            return ((AZBaseAdapter<?, ?>) parent.getAdapter()).getSortLetters(position);
        }
        return null;
    }

    private boolean isFirstOfGroup(RecyclerView parent, int position) {
        String title = getTitle(parent, position);
        // Row 0 starts a group whenever it has a title; for later rows a null previous title also
        // counts as a change.
        return title != null && (position == 0 || !title.equals(getTitle(parent, position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Rows that report NO_POSITION, such as ones being removed, get no gap.
        outRect.set(0, position != RecyclerView.NO_POSITION && isFirstOfGroup(parent, position) ? attributes.itemHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && isFirstOfGroup(parent, position)) {
                // The gap opened by getItemOffsets sits above the child's top margin, so the
                // title's bottom edge is the child's top less that margin.
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(c, parent, bottom - attributes.itemHeight, getTitle(parent, position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        // The first attached child may be partly scrolled out; its title is the group currently at
        // the top of the list.
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        String title = getTitle(parent, position);
        if (title == null) {
            return;
        }
        int top = parent.getPaddingTop();
        String next = getTitle(parent, position + 1);
        // pushes the pinned title up as the next group's title arrives
        if (next != null && !title.equals(next) && first.getBottom() < top + attributes.itemHeight) {
            // With itemHeight 84 and no top padding, a first child whose bottom is at 50 puts the
            // title's top at -34, so the pinned title slides out as the next header comes up.
            top = first.getBottom() - attributes.itemHeight;
        }
        drawTitle(c, parent, top, title);
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String title) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + attributes.itemHeight, backgroundPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text vertically in the bar the same way the side bar centres its letters.
        float baseline = top + attributes.itemHeight / 2f - (fm.ascent + fm.descent) / 2;
        c.drawText(title, parent.getPaddingLeft() + attributes.textPadding, baseline, textPaint);
    }

    /** Size and colours of the title bars. */
    public static class TitleAttributes {
        int itemHeight;
        int textPadding;
        float textSize;
        int textColor = Color.parseColor("#666666");
        int backgroundColor = Color.parseColor("#F2F2F2");

        public TitleAttributes(Context context) {
            // Defaults are a 28 dp bar with 14 sp text placed 15 dp in from the left padding; text
            // size and colours are copied into the paints once, by the decoration's constructor.
            itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
            textPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        }
    }
}
