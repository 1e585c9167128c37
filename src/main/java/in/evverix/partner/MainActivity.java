/*
 * Captures an order id from the launch intent, registers the order notification channel on Android
 * 8.0 and later, and reports order ids to Flutter through the events channel. eventChannel is
 * shared with onNewIntent, which can forward ids only after configureFlutterEngine has created it.
 */
package in.evverix.partner;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

import unnamed.BaseActivity;
import unnamed.NotificationSetup;
import unnamed.OrderChannels;
import unnamed.PlatformChannel;

/**
 * Launcher activity. Keeps the order id from the launch intent, creates the
 * order notification channel, and passes order ids from new intents to the
 * platform channel as "opened".
 */
public final class MainActivity extends BaseActivity {

    public static final int INITIAL_STATE = 0;

    public String orderId;

    public PlatformChannel eventChannel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The id is read before super.onCreate so it is already set if configureFlutterEngine runs
        // from inside the superclass's onCreate; a missing intent leaves it null.
        Intent launchIntent = getIntent();
        orderId = (launchIntent != null) ? launchIntent.getStringExtra("evverix.orderId") : null;
        super.onCreate(savedInstanceState);
        // NotificationChannel exists only from API 26, so older devices skip channel setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationSetup.prepare();
            // Order channel: ringtone sound and a repeating vibration pattern.
            NotificationChannel ch = OrderChannels.create();
            OrderChannels.applyDefaults(ch);
            ch.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE),
                    new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build());
            OrderChannels.applyAlerts(ch);
            // The first entry is the delay before starting, then alternating on and off times in
            // milliseconds: start at once, buzz 800, pause 400, three buzzes in 3200 ms.
            ch.setVibrationPattern(new long[]{0, 800, 400, 800, 400, 800});
            getSystemService(NotificationManager.class).createNotificationChannel(ch);
        }
    }

    @Override
    public final void configureFlutterEngine(FlutterEngine engine) {
        eventChannel = new PlatformChannel(engine, "in.evverix.partner/events");
        if (orderId != null) {
            eventChannel.invoke("opened", orderId, null);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String id = intent.getStringExtra("evverix.orderId");
        // Ids that arrive before the engine is configured are dropped, and orderId is not updated
        // here.
        if (id != null && eventChannel != null) {
            eventChannel.invoke("opened", id, null);
        }
    }
}
