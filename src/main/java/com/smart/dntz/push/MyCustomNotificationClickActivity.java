/*
 * Handles a tap on a notification posted by MyCustomMessageService. It reads the raw message JSON
 * from EXTRA_BODY and reports the click. It then navigates to the message's url, or, when there is
 * no url, starts SplashActivity with the JSON under "messagebody". It finishes inside onCreate and
 * never sets a layout.
 */
package com.smart.dntz.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.smart.dntz.manager.NavigationManager;
import com.smart.dntz.ui.activity.SplashActivity;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class MyCustomNotificationClickActivity extends Activity {
    /**
     * Key shared with MyCustomMessageService.createClickIntent, which writes the JSON under it.
     */
    public static final String EXTRA_BODY = "body";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            final String body = intent.getStringExtra(EXTRA_BODY);
            if (body != null) {
                try {
                    UMessage uMessage = new UMessage(new JSONObject(body));
                    UTrack.getInstance().trackMsgClick(uMessage);
                    String url = uMessage.url;
                    // A null or empty url falls back to SplashActivity, which gets the whole JSON
                    // to handle itself.
                    if (url == null || TextUtils.isEmpty(url)) {
                        Intent main = new Intent(this, SplashActivity.class);
                        main.putExtra("messagebody", body);
                        main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(main);

                    } else {
                        NavigationManager.navigateTo(url);
                    }
                }catch (Exception e){
                    // A malformed body is printed here and the activity still finishes below.
                    e.printStackTrace();
                }

            }
        }
        finish();
    }


}
