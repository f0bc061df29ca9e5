// Stand-in for the iapppay billing SDK's pay result callback (not served).
package com.iapppay.interfaces.callback;

public interface IPayResultCallback {
    void onPayResult(int resultCode, String signValue, String resultInfo);
}
