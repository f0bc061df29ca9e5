/*
 * Robolectric tests of the launch flow: the launcher opens WelcomeActivity, which opens
 * NumActivity after three seconds, which in turn opens AppActivity. Time is advanced by idling the
 * main looper, and each next screen is built from the intent that the finished screen started.
 * Pressing back on a splash must cancel its pending start, and the game screen must start both SDK
 * bridges.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Builds the activity named by the intent's component and runs setup, so it is created,
     * started and resumed.
     */
    private Activity show(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("Showing " + screen.getSimpleName());
        return activity;
    }

    /**
     * Idles the main looper in two steps: the splash is still open at two seconds and finishing by
     * three, so the switch falls in that window.
     */
    private Activity afterThreeSeconds(Activity splash) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void launcherShowsBothSplashScreensThenTheGame() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The manifest's launch intent must point at WelcomeActivity.
        Activity welcome = show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(welcome instanceof WelcomeActivity);
        Activity num = show(shadowOf(afterThreeSeconds(welcome)).getNextStartedActivity());
        assertTrue(num instanceof NumActivity);
        assertTrue(show(shadowOf(afterThreeSeconds(num)).getNextStartedActivity()) instanceof AppActivity);
    }

    @Test
    public void backOnASplashScreenOpensNothingLater() {
        for (Class<? extends Activity> splash : java.util.List.of(WelcomeActivity.class, NumActivity.class)) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(splash).setup();
            screen.get().onBackPressed();
            assertTrue(screen.get().isFinishing());
            // Destroying the screen and then idling three seconds shows that no delayed start
            // fires after back.
            screen.pause().stop().destroy();
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            assertNull(shadowOf(screen.get()).getNextStartedActivity());
        }
    }

    @Test
    public void gameScreenStartsBothBridges() {
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertSame(game, AppActivity.instance);
        // The init log lines carry the app ids and channel that the game screen passes, and the
        // account starts at level 0.
        assertTrue(ShadowLog.getLogsForTag("IAppPay").toString().contains("init: YOUR_APP_ID"));
        String analytics = ShadowLog.getLogsForTag("TalkingDataGA").toString();
        assertTrue(analytics.contains("init: YOUR_TALKINGDATA_APP_ID, slash_android"));
        assertTrue(analytics.contains("setLevel: 0"));
    }
}
