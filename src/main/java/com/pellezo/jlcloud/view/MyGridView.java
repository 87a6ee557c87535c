/*
 * GridView that measures itself to the full height of all its rows, so it can sit inside a
 * ScrollView without scrolling on its own.
 */
package com.pellezo.jlcloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

//此类写成用在gridview要放到scrollview中，使其上下自由滑动的弊端，其设置了自定高度。
public class MyGridView extends GridView {


    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context) {
        super(context);
    }


    /**
     * 重写该方法，达到使GridView适应ScrollView的效果
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, since its top two
        // bits carry the mode; AT_MOST with that bound lets every row be measured.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
