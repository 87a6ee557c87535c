/*
 * Keeps the picked images in a list and rebuilds the whole grid from it in refresh after every
 * change of images or settings: rows of oneLineShowNum fixed-size cells, the images first, then
 * one add tile while the list is below maxNum. Each image cell keeps its list position, which
 * stays right because any deletion rebuilds every cell. The view only reports taps; the owner
 * changes the images through addImage and delImage.
 */
package com.pellezo.jlcloud.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellezo.jlcloud.data.bean.ImageModel;
import com.pellezo.jlcloud.impl.ImageClickListener;
import com.pellezo.jlcloud.impl.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked photos, a fixed number per row, followed by a "+" tile while fewer than the
 * maximum are shown. Taps go to the ImageClickListener: "+" to add, a photo to view, its "×" to
 * delete (the owner then calls delImage).
 */
public class ImageUploadView extends LinearLayout {
    private final List<ImageModel> images = new ArrayList<>();
    private ImageClickListener imageClickListener;
    private ImageLoaderInterface imageLoaderInterface;
    private int maxNum = 9;
    private boolean showDel;
    /**
     * Must be at least 1, since refresh starts a new row whenever the cell index is a multiple of
     * it.
     */
    private int oneLineShowNum = 4;
    private int mPicSize;

    public ImageUploadView(Context context) {
        this(context, null);
    }

    public ImageUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Builds the first grid, which is only the add tile since the list starts empty.
        mPicSize = dp2px(context, 80);
        refresh();
    }

    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public ImageUploadView setImageClickListener(ImageClickListener listener) {
        imageClickListener = listener;
        return this;
    }

    public ImageUploadView setImageLoaderInterface(ImageLoaderInterface loader) {
        imageLoaderInterface = loader;
        refresh();
        return this;
    }

    public ImageUploadView setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        refresh();
        return this;
    }

    public ImageUploadView setShowDel(boolean showDel) {
        this.showDel = showDel;
        refresh();
        return this;
    }

    public ImageUploadView setOneLineShowNum(int num) {
        oneLineShowNum = num;
        refresh();
        return this;
    }

    public ImageUploadView setmPicSize(int size) {
        mPicSize = size;
        refresh();
        return this;
    }

    /** Appends the pictures, up to the maximum. */
    public void addImage(List<ImageModel> list) {
        for (ImageModel model : list) {
            // Pictures past maxNum are dropped: with 7 images and a maximum of 9, only the first
            // two of a list of five are kept.
            if (images.size() < maxNum) {
                images.add(model);
            }
        }
        refresh();
    }

    public void delImage(int position) {
        // Positions out of range are ignored and the grid is left as it is.
        if (position >= 0 && position < images.size()) {
            images.remove(position);
            refresh();
        }
    }

    private void refresh() {
        removeAllViews();
        // One extra cell for the add tile while below the maximum: with 5 images, max 9 and 4 per
        // row, 6 cells give a row of 4 images and a row of 1 image plus the add tile; at 9 of 9
        // the rows hold 4, 4 and 1 with no add tile.
        int count = images.size() < maxNum ? images.size() + 1 : images.size();
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            if (i % oneLineShowNum == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row);
            }
            View cell = i < images.size() ? imageCell(i) : addCell();
            LayoutParams lp = new LayoutParams(mPicSize, mPicSize);
            // Every cell gets 5 dp above and 8 dp to its right, the last one of a row included.
            lp.setMargins(0, dp2px(getContext(), 5), dp2px(getContext(), 8), 0);
            row.addView(cell, lp);
        }
    }

    private View imageCell(final int position) {
        FrameLayout cell = new FrameLayout(getContext());
        ImageView iv = new ImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(iv, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (imageLoaderInterface != null) {
            // Without a loader the image view stays blank; setting one later refreshes the grid
            // and loads them all.
            imageLoaderInterface.displayImage(getContext(), images.get(position).getImg(), iv);
        }
        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageClickListener != null) {
                    // The listener gets a copy of the list, so changes it makes leave the grid's
                    // own list alone.
                    imageClickListener.showImageClickListener(new ArrayList<>(images), position);
                }
            }
        });
        if (showDel) {
            TextView del = new TextView(getContext());
            del.setText("×");
            del.setTextColor(Color.WHITE);
            del.setGravity(Gravity.CENTER);
            del.setBackgroundColor(0x99000000);
            int size = dp2px(getContext(), 20);
            cell.addView(del, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            del.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageClickListener != null) {
                        // Only reports the position; the image stays until the owner calls
                        // delImage with it.
                        imageClickListener.delImageClickListener(position);
                    }
                }
            });
        }
        return cell;
    }

    private View addCell() {
        TextView add = new TextView(getContext());
        add.setText("+");
        add.setTextSize(32);
        add.setTextColor(Color.GRAY);
        add.setGravity(Gravity.CENTER);
        add.setBackgroundColor(0xFFF0F0F0);
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageClickListener != null) {
                    imageClickListener.addImageClickListener();
                }
            }
        });
        return add;
    }
}
