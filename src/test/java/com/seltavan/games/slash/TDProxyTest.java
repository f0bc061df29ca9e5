/*
 * Robolectric tests that drive TDProxy's static methods and read the resulting TalkingData calls
 * back from the TalkingDataGA log.
 */
package com.seltavan.games.slash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TDProxyTest {
    private static String analytics() {
        return ShadowLog.getLogsForTag("TalkingDataGA").toString();
    }

    @Test
    public void eventDataBecomesTheEventsMapAndBadJsonIsDropped() {
        // Each field of the JSON object becomes a map entry, so the logged map contains stage=3
        // and won=true.
        TDProxy.onEvent("boss", "{\"stage\":3,\"won\":true}");
        assertTrue(analytics().contains("onEvent: boss, {"));
        assertTrue(analytics().contains("stage=3"));
        assertTrue(analytics().contains("won=true"));
        // Malformed JSON is dropped: no event is logged, not even its id.
        TDProxy.onEvent("broken", "{stage");
        assertFalse(analytics().contains("broken"));
    }

    @Test
    public void accountLevelReachesTheAccount() {
        // initAccount is called first, the same order the game screen uses, before the level is
        // set.
        TDProxy.initAccount(RuntimeEnvironment.getApplication());
        TDProxy.setAccountLevel(7);
        assertTrue(analytics().contains("setLevel: 7"));
    }

    @Test
    public void itemsMissionsAndRewardsReachTheSdk() {
        TDProxy.onItemPurchase("sword", 2, 1.5f);
        TDProxy.onItemUse("potion", 1);
        TDProxy.onMissionBegin("m1");
        TDProxy.onMissionCompleted("m1");
        TDProxy.onMissionFailed("m2", "timeout");
        // Int and float arguments are logged as doubles, so 50 logs as 50.0, and 1.5f logs as 1.5
        // because it converts exactly.
        TDProxy.onReward(50, "daily");
        for (String call : new String[] {"onPurchase: sword, 2, 1.5", "onUse: potion, 1", "onBegin: m1",
                "onCompleted: m1", "onFailed: m2, timeout", "onReward: 50.0, daily"}) {
            assertTrue(call, analytics().contains(call));
        }
    }
}
