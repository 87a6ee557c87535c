package com.pellezo.jlcloud.tpt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pellezo.jlcloud.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the ID-card (certificate) camera: the camera is a device that cannot run here, so
 * "拍照" draws a card-sized picture into a JPEG file and hands its path back, as the camera hands
 * back its capture. PersonManagerDetActivity opens it with requestCode 19 and reads the result
 * (resultCode 20) through the getResult* methods; the other values it passed come back unchanged.
 */
public class CameraActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 19;
    public static final int RESULT_CODE = 20;

    /**
     * cameraType 1 is the portrait side of the ID card, 2 the national emblem side.
     */
    public static void openCertificateCamera(Activity activity, int cameraType, int openType, String resourceId, int status, int position) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("CAMERA_TYPE", cameraType);
        intent.putExtra("OPEN_TYPE", openType);
        intent.putExtra("RESOURCE", resourceId);
        intent.putExtra("STATUS", status);
        intent.putExtra("POSITION", position);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public static String getResult(Intent data) {
        return data == null ? null : data.getStringExtra("PATH");
    }

    public static int getResultOpenType(Intent data) {
        return data == null ? -1 : data.getIntExtra("OPEN_TYPE", -1);
    }

    public static String getResultResource(Intent data) {
        return data == null ? null : data.getStringExtra("RESOURCE");
    }

    public static int getResultStatus(Intent data) {
        return data == null ? -1 : data.getIntExtra("STATUS", -1);
    }

    public static int getResultPosition(Intent data) {
        return data == null ? -1 : data.getIntExtra("POSITION", -1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int cameraType = getIntent().getIntExtra("CAMERA_TYPE", 1);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView hint = new TextView(this);
        hint.setText(cameraType == 2 ? "请将身份证国徽面放入框内" : "请将身份证人像面放入框内");
        Button capture = new Button(this);
        capture.setText("拍照");
        capture.setOnClickListener(v -> capture(cameraType));
        root.addView(hint);
        root.addView(capture);
        setContentView(root);
    }

    private void capture(int cameraType) {
        // 856 x 540 keeps the ID card's proportions.
        Bitmap bitmap = Bitmap.createBitmap(856, 540, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.LTGRAY);
        Paint paint = new Paint();
        paint.setTextSize(48);
        canvas.drawText(cameraType == 2 ? "国徽面" : "人像面", 40, 100, paint);
        File file = new File(getCacheDir(), "certificate_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            ToastUtil.showShortToast("拍照失败");
            return;
        }
        Intent data = new Intent();
        data.putExtra("PATH", file.getAbsolutePath());
        data.putExtra("OPEN_TYPE", getIntent().getIntExtra("OPEN_TYPE", -1));
        data.putExtra("RESOURCE", getIntent().getStringExtra("RESOURCE"));
        data.putExtra("STATUS", getIntent().getIntExtra("STATUS", -1));
        data.putExtra("POSITION", getIntent().getIntExtra("POSITION", -1));
        setResult(RESULT_CODE, data);
        finish();
    }
}
