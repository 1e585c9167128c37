package io.flutter.plugins.urllauncher;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import unnamed.SmsConsentReceiver;

/**
 * Stand-in for the url_launcher plugin's web view activity, which can't be had here: while it is
 * open, a "close action" broadcast finishes it.
 */
public class WebViewActivity extends Activity {
    public final SmsConsentReceiver closeReceiver = new SmsConsentReceiver(2, this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Unlike the plugin's activity, this one makes and loads no web view.
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter("close action");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(closeReceiver, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(closeReceiver, filter);
        }
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(closeReceiver);
        super.onDestroy();
    }
}
