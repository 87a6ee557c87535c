// Stand-in for RxPermissions 2 (not served): isGranted checks a runtime permission; requestEach asks Android for the
// permissions through the activity's ActivityResultRegistry and emits one Permission per name, then completes.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {

    private static int sRequestKey;
    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    /** The library's debug log switch; nothing is logged here. */
    public void setLogging(boolean logging) {
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            @SuppressWarnings("unchecked")
            public void subscribe(final ObservableEmitter<Permission> emitter) {
                final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
                launcher[0] = mActivity.getActivityResultRegistry().register("RxPermissions#" + sRequestKey++,
                        new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
                            @Override
                            public void onActivityResult(Map<String, Boolean> result) {
                                launcher[0].unregister();
                                for (String name : permissions) {
                                    emitter.onNext(new Permission(name, isGranted(name),
                                            ActivityCompat.shouldShowRequestPermissionRationale(mActivity, name)));
                                }
                                emitter.onComplete();
                            }
                        });
                // This asks Android for every name, even ones already granted. The library emits a
                // granted Permission at once for those and asks only for the rest.
                launcher[0].launch(permissions);
            }
        });
    }
}
