/*
 * Stand-in for BGAQRCode's QRCodeView. The camera is a device that is not here: the view keeps the
 * camera/scanning/flashlight state the app sets, and a decoded text is handed in through
 * {@link #onScanned(String)} (what the decoder does on a phone), which reports it to the delegate
 * while scanning is on. {@link #onAmbientBrightness(boolean)} reports the light sensor the same way.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private boolean cameraOn;
    private boolean spotting;
    private boolean flashlightOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(GONE);
        addView(scanBoxView);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {
        cameraOn = true;
    }

    public void stopCamera() {
        spotting = false;
        flashlightOn = false;
        cameraOn = false;
        scanBoxView.setVisibility(GONE);
    }

    public void startSpot() {
        startCamera();
        spotting = true;
    }

    public void startSpotAndShowRect() {
        startSpot();
        scanBoxView.setVisibility(VISIBLE);
    }

    public void openFlashlight() {
        flashlightOn = cameraOn;
    }

    public void closeFlashlight() {
        flashlightOn = false;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    public boolean isCameraOn() {
        return cameraOn;
    }

    public boolean isSpotting() {
        return spotting;
    }

    public boolean isFlashlightOn() {
        return flashlightOn;
    }

    /** A code was decoded from the camera picture: scanning stops (the app restarts it with startSpot) and the delegate gets the text. */
    public boolean onScanned(String result) {
        if (!spotting || delegate == null) {
            return false;
        }
        spotting = false;
        delegate.onScanQRCodeSuccess(result);
        return true;
    }

    /** The camera found the scene dark (true) or light enough again (false). */
    public void onAmbientBrightness(boolean isDark) {
        if (cameraOn && delegate != null) {
            delegate.onCameraAmbientBrightnessChanged(isDark);
        }
    }
}
