package com.example.feedback_client;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Sends feedback; the items it gets back are broadcast as ACTION_FEEDBACK with extra "data". */
public class GetFeedBackService extends Service {
    public static final String ACTION_FEEDBACK = "com.example.feedback_client.ACTION_FEEDBACK";
    public final StringBuilder content = new StringBuilder();

    public void sendFeedback(int type, String data) {
        sendBroadcast(new Intent(ACTION_FEEDBACK).putExtra("type", type).putExtra("data", data)
                .setPackage(getPackageName()));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
