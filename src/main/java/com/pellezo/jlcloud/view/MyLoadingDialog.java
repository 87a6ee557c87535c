/*
 * Dialog that shows a progress bar and a message, using the loadingDialogStyle theme and the
 * loading_dialog layout; the text is fixed when the dialog's content is first created.
 */
package com.pellezo.jlcloud.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pellezo.jlcloud.R;

public class MyLoadingDialog extends Dialog {
    public String mTitle;
    private TextView tv;

    public MyLoadingDialog(Context context, String message) {
        super(context, R.style.loadingDialogStyle);
        this.mTitle = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_dialog);
        ProgressBar bar = (ProgressBar) findViewById(R.id.progressBar1);
        tv = (TextView) findViewById(R.id.tv);
        // A null message falls back to the default loading text; mTitle is only read here, so
        // changing it after the dialog is created does not update tv.
        if (mTitle == null) mTitle = "加载中...";
        tv.setText(mTitle);
        //--这个地方是对是获取当前布局用线性布局来设置背景图颜色的进行透明度设置
        LinearLayout ll = (LinearLayout) findViewById(R.id.LinearLayout);
        // 210 of 255 leaves the background about 82% opaque.
        ll.getBackground().setAlpha(210);//0~255透明度值
    }
}
