// Stand-in for the TalkingData analytics SDK's missions (not served): each call is written to the log; nothing is sent.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAMission {
    public static void onBegin(String missionId) {
        Log.i(TalkingDataGA.TAG, "onBegin: " + missionId);
    }

    public static void onCompleted(String missionId) {
        Log.i(TalkingDataGA.TAG, "onCompleted: " + missionId);
    }

    public static void onFailed(String missionId, String failedCause) {
        Log.i(TalkingDataGA.TAG, "onFailed: " + missionId + ", " + failedCause);
    }
}
