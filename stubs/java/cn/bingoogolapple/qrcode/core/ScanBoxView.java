/* Stand-in for BGAQRCode's scan box: shows the tip text, as wide as the scan rectangle. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Only shows the tip text, as a TextView; the library's ScanBoxView draws the scan frame itself.
 */
public class ScanBoxView extends TextView {

    public ScanBoxView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setText("将二维码/条码放入框内，即可自动扫描");
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setRectWidth(int rectWidth) {
        getLayoutParams().width = rectWidth;
        requestLayout();
    }

    public String getTipText() {
        return getText().toString();
    }

    public void setTipText(String tipText) {
        setText(tipText);
    }
}
