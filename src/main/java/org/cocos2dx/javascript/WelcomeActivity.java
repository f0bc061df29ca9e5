/*
 * Shows the first full-screen splash screen for three seconds and then moves on to NumActivity,
 * closing itself so the two splashes run once in order. The delay is a Handler message posted in
 * onCreate and cancelled in onDestroy.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;

import com.seltavan.games.slash.R;

public class WelcomeActivity extends Activity {
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
                getHome();
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);         
        Drawable drawable = this.getResources().getDrawable(R.drawable.bkcolor);
        this.getWindow().setBackgroundDrawable(drawable);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.welcome);
        // The 3000 ms delay; handleMessage ignores the message contents, so any message reaching
        // this handler advances the screen.
        handler.sendEmptyMessageDelayed(0,3000);
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending advance so a destroyed splash never starts NumActivity.
        handler.removeMessages(0);
        super.onDestroy();
    }

    public void getHome() {
            Intent intent = new Intent(WelcomeActivity.this, NumActivity.class);
            startActivity(intent);
            finish();
        }
}
