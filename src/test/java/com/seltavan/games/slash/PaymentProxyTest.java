/*
 * Robolectric tests for PaymentProxy that read its effects back from log tags: IAppPay for billing
 * calls, TalkingDataGA for analytics, and Cocos2dxJavascriptJavaBridge for scripts sent to the
 * game. Each test first creates AppActivity, which initialises the proxy.
 */
package com.seltavan.games.slash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PaymentProxyTest {
    @Before
    public void startGame() {
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    private static String script() {
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").toString();
    }

    @Test
    public void buyOpensThePayScreenAndReportsTheUnpaidResult() {
        PaymentProxy.buy("{\"prodID\":\"gems\",\"price\":6,\"prodName\":\"Gems\",\"amount\":60}");
        // The order id is digits, then "_", then the prodID, and the charge request repeats it
        // with the price and amount as doubles.
        assertTrue(ShadowLog.getLogsForTag("IAppPay").toString().matches("(?s).*startPay: \\{.*\"cporderid\":\"\\d+_gems\".*"));
        // startPay answers with code 3, which the proxy reports to the game as "1".
        assertTrue(script().contains("msg='PaymentCallback(\"1\");'"));
        assertTrue(ShadowLog.getLogsForTag("TalkingDataGA").toString()
                .matches("(?s).*onChargeRequest: \\d+_gems, gems, 6.0, CNY, 60.0, android_iappay.*"));
    }

    @Test
    public void buyWithAFieldMissingDoesNothing() {
        PaymentProxy.buy("{\"prodID\":\"gems\",\"prodName\":\"Gems\",\"amount\":60}");
        assertFalse(ShadowLog.getLogsForTag("IAppPay").toString().contains("startPay"));
        assertEquals("[]", script());
    }

    @Test
    public void paidAnswerWithoutAValidSignFails() {
        // checkPayResult returns false for any sign, so even code 0 reports "2" and logs no charge
        // success.
        new PaymentProxy().iPayResultCallback.onPayResult(0, "forged", "paid");
        assertTrue(script().contains("msg='PaymentCallback(\"2\");'"));
        assertFalse(ShadowLog.getLogsForTag("TalkingDataGA").toString().contains("onChargeSuccess"));
    }
}
