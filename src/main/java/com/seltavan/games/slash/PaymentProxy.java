/*
 * Carries an in-app purchase from a JSON product description to a result code sent back to the
 * game's JavaScript. buy creates the order id, signs the order in getTransdata and starts the SDK
 * pay screen on the UI thread. The SDK answers through iPayResultCallback, which verifies the
 * result and passes a game code to doCallback on the GL thread. init must run before buy, and the
 * static orderID ties each answer to the latest buy.
 */
package com.seltavan.games.slash;

import android.app.Activity;
import android.util.Log;

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.sdk.main.IAppPay;
import com.iapppay.sdk.main.IAppPayOrderUtils;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Purchase
 */
public class PaymentProxy {
    private static final String TAG = PaymentProxy.class.getSimpleName();

    /**
     * Written by every buy and read by the result callback, so a second buy before the first
     * answer arrives overwrites it.
     */
    private static String orderID;

    private static final int waresid_first_times = 5;
    private static final int waresid_open_price = 6;

    private static final int waresid_wrap_times = 3;
    private static final int waresid_wrap_timeLength = 4;
    private static final int waresid_with_times = 1;

    public static void init(Activity activity){
        IAppPay.init(activity, 0, PayConfig.appid);
    }

    /**
     * For prodID "gem10" at 1234 ms the order id is "1234_gem10"; a parse error before doPayment
     * drops the purchase silently.
     */
    public static void buy(String jsonItemStr) {
        PaymentProxy handler = new PaymentProxy();
        try {
            JSONObject json = new JSONObject(jsonItemStr);
            String ProdID = json.getString("prodID");
            Number Price = (Number)json.get("price");
            String ProdName = json.getString("prodName");

            orderID = String.format("%s_%s", System.currentTimeMillis(), ProdID);
            String transData = handler.getTransdata(TalkingDataGA.getDeviceId(), ProdID, Price.doubleValue(), ProdName, orderID);
            handler.doPayment(transData);
            // Logged after doPayment returns; a missing amount key throws here and skips this log
            // but not the payment already handed to doPayment.
            TDGAVirtualCurrency.onChargeRequest(orderID, ProdID, Price.doubleValue(), "CNY", json.getInt("amount"), PayConfig.PAY_TYPE);
        } catch (JSONException e) {
        }
    }
    public void doPayment(String transData) {
        AppActivity.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startPay(AppActivity.instance, transData);
            }
        });
    }

    public void doCallback(int res, String msg, String orderID) {
        AppActivity.instance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // For res 2 this evaluates PaymentCallback("2");, and only res 0 records a charge
                // success below.
                String jsCallStr = String.format("PaymentCallback(\"%s\");", res);
                Cocos2dxJavascriptJavaBridge.evalString(jsCallStr);
                switch (res){
                    case 0: {
                        TDGAVirtualCurrency.onChargeSuccess(orderID);
                    }break;
                    default:
                        break;
                }
            }
        });
    }

    IPayResultCallback iPayResultCallback = new IPayResultCallback() {
        @Override
        public void onPayResult(int resultCode, String signValue,
                                String resultInfo) {
            // SDK code 2 stays 2, 3 becomes 1, 0 becomes 0 if the signature checks against the
            // public key and 2 otherwise, and any other code becomes 1.
            if (2 == resultCode) {
                doCallback(2, resultInfo, orderID);
            } else if (3 == resultCode) {
                doCallback(1, resultInfo, orderID);
            } else if (resultCode == 0) {
                // 此处的验签建议放到商户服务器中完成
                boolean payState = IAppPayOrderUtils.checkPayResult(signValue,
                        PayConfig.publicKey);
                if (payState) {
                    // 验证通过
                    doCallback(0, resultInfo, orderID);
                } else {
                    // 验签失败
                    doCallback(2, "sign_error", orderID);
                }
            } else {
                doCallback(1, resultInfo, orderID);
            }

            Log.d(TAG, "requestCode:" + resultCode + ",signvalue:" + signValue + ",resultInfo:" + resultInfo);
        }
    };

    /**
     * Always sends the one ware id waresid_with_times, with the device id as user and the product
     * id as private info, signed with the private key into the string startPay expects.
     */
    private String getTransdata(String deviceid, String prodID, double price, String prodName, String cpOrderID) {

        IAppPayOrderUtils iapppayOrderUtils = new IAppPayOrderUtils();
        iapppayOrderUtils.setAppid(PayConfig.appid); // 应用ID
        iapppayOrderUtils.setWaresid(waresid_with_times); // 商品ID
        iapppayOrderUtils.setCporderid(cpOrderID); // 订单号
        iapppayOrderUtils.setAppuserid(deviceid); // 设备ID
        iapppayOrderUtils.setPrice(price);
        iapppayOrderUtils.setWaresname(prodName); // 商品名称
        iapppayOrderUtils.setCpprivateinfo(prodID); // 透传参数
        return iapppayOrderUtils.getTransdata(PayConfig.privateKey);
    }

    public void startPay(Activity activity, String param) {
        IAppPay.startPay(activity, param, this.iPayResultCallback);
    }
}
