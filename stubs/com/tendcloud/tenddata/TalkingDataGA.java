// Stand-in for the TalkingData analytics SDK (not served): each call is written to the log under TAG; nothing is sent.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

public class TalkingDataGA {
    static final String TAG = "TalkingDataGA";
    /**
     * A new random id for each process; the real SDK keeps one id per device.
     */
    private static final String deviceId = UUID.randomUUID().toString();

    public static void init(Context context, String appId, String channel) {
        Log.i(TAG, "init: " + appId + ", " + channel);
    }

    public static String getDeviceId(Context context) {
        return deviceId;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static void onEvent(String eventId, Map<String, Object> eventData) {
        Log.i(TAG, "onEvent: " + eventId + ", " + eventData);
    }
}
