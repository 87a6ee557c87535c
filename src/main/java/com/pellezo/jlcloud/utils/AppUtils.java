package com.pellezo.jlcloud.utils;

import android.app.Activity;

import com.pellezo.jlcloud.activity.LoginWithCodeActivity;

import java.util.Date;

public class AppUtils {

    public static String getNowDateFormat(String pattern) {
        return SimpleDateFormatUtils.getFormatStrByPatternAndDate(pattern, new Date());
    }

    /**
     * A failed server answer: codes 20001 to 20003 (login expired) clear the stored login and open
     * the login screen, as MainActivity does; any other code shows the server message.
     */
    public static void handleNetWorkException(String code, String msg, Activity activity) {
        if ("20001".equals(code) || "20002".equals(code) || "20003".equals(code)) {
            ToastUtil.showShortToast("请重新登录");
            SpUtils spUtils = new SpUtils(activity);
            spUtils.putBoolean("IS_LOGIN", false);
            spUtils.putString("LOGIN_USER_NAME", null);
            spUtils.putString("U_ID", null);
            spUtils.putString("COMPANY_ID", null);
            spUtils.putString("COMPANY_NAME", null);
            spUtils.putString("ROLE_ID_LIST_STR", null);
            spUtils.commit();
            IntentUtil.startActivityWithoutParam(activity, LoginWithCodeActivity.class);
            activity.finish();
        } else {
            ToastUtil.showShortToast(msg);
        }
    }
}
