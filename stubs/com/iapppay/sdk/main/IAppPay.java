// Stand-in for the iapppay billing SDK (not served): no pay screen and no money; every payment answers unpaid.
package com.iapppay.sdk.main;

import android.app.Activity;
import android.util.Log;

import com.iapppay.interfaces.callback.IPayResultCallback;

public class IAppPay {
    private static final String TAG = "IAppPay";

    public static void init(Activity activity, int screenType, String appid) {
        Log.i(TAG, "init: " + appid);
    }

    /**
     * Answers at once; the real SDK first opens its pay screen.
     */
    public static void startPay(Activity activity, String transdata, IPayResultCallback callback) {
        Log.i(TAG, "startPay: " + transdata);
        callback.onPayResult(3, null, "unpaid: no billing here");
    }
}
