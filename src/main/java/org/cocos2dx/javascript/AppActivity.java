/*
 * Game screen activity: when created, it stores itself in the static instance and then initialises
 * the payment bridge and the analytics account, in that order.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.seltavan.games.slash.PaymentProxy;
import com.seltavan.games.slash.TDProxy;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    public static AppActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        PaymentProxy.init(this);
        TDProxy.initAccount(this);
    }
}
