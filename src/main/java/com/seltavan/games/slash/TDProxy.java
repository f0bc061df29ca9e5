/*
 * Forwards game analytics to TalkingData. initAccount starts the SDK and registers an anonymous
 * account keyed by the device id, and the other static methods pass event, item, mission and
 * reward records straight to the SDK.
 */
package com.seltavan.games.slash;

import android.content.Context;
import android.util.Log;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class TDProxy {
    /**
     * Null until initAccount runs, so setAccountLevel must come after it.
     */
    private  static TDGAAccount account;
    public static void initAccount(Context context){
        TalkingDataGA.init(context,"YOUR_TALKINGDATA_APP_ID","slash_android");

        // The device id serves as both account id and account name, and the level starts at 0.
        account = TDGAAccount.setAccount(TalkingDataGA.getDeviceId(context));
        account.setAccountName(TalkingDataGA.getDeviceId(context));
        account.setAccountType(TDGAAccount.AccountType.ANONYMOUS);
        account.setGender(TDGAAccount.Gender.UNKNOW);
        account.setLevel(0);
    }

    public static void setAccountLevel(int  level){
        account.setLevel(level);
        Log.i(TDProxy.class.getName(), "setAccountLevel: " + level);
    }

    /**
     * Copies only the top-level keys of eventData into a map, so "{\"stage\":3}" sends {stage=3}
     * while nested objects stay JSON values; malformed JSON or any SDK exception drops the event
     * without a log.
     */
    public static void onEvent(String eventID, String eventData) {
        try {
            JSONObject json = new JSONObject(eventData);
            Map<String, Object> map = new HashMap<String, Object>();
            Iterator<String> iter = json.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                map.put(key, json.get(key));
            }
            TalkingDataGA.onEvent(eventID, map);
            Log.i(TDProxy.class.getName(), "onEvent: " + eventID);
        } catch (Exception e) {
        }
    }

    public static void onItemPurchase(String item, int itemnumber, float priceinvirtualcurrency) {
        TDGAItem.onPurchase(item, itemnumber, priceinvirtualcurrency);
    }

    public static void onItemUse(String item, int itemnumber) {
        TDGAItem.onUse(item, itemnumber);
    }

    public static void onMissionBegin(String missionId) {
        TDGAMission.onBegin(missionId);
    }

    public static void onMissionCompleted(String missionId) {
        TDGAMission.onCompleted(missionId);
    }

    public static void onMissionFailed(String missionId, String failedCause) {
        TDGAMission.onFailed(missionId, failedCause);
    }

    public static void onReward(int virtualCurrencyAmount, String reason) {
        TDGAVirtualCurrency.onReward(virtualCurrencyAmount, reason);
    }
}
