// Stand-in for the TalkingData analytics SDK's items (not served): each call is written to the log; nothing is sent.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAItem {
    public static void onPurchase(String item, int itemNumber, double priceInVirtualCurrency) {
        Log.i(TalkingDataGA.TAG, "onPurchase: " + item + ", " + itemNumber + ", " + priceInVirtualCurrency);
    }

    public static void onUse(String item, int itemNumber) {
        Log.i(TalkingDataGA.TAG, "onUse: " + item + ", " + itemNumber);
    }
}
