package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Registers the SMS Retriever and SMS user-consent receivers and keeps the state they read: the
 * activity that starts the consent screen, the callback for the result and the receivers
 * themselves.
 */
public final class SmsConsentManager {
    public final Context context;
    public Activity activity;
    public ResultCallback callback;
    public SmsConsentReceiver smsReceiver;
    public SmsConsentReceiver consentReceiver;

    public SmsConsentManager(Context context) {
        this.context = context;
    }

    /** Waits for an SMS carrying the app's hash; its text reaches the callback. */
    public final void listenForCode(ResultCallback callback) {
        this.callback = callback;
        // Type 1 is the retriever receiver. Only one callback is held, so a later listen call
        // replaces it for both receivers.
        smsReceiver = new SmsConsentReceiver(1, this);
        register(smsReceiver);
    }

    /** Waits for an SMS to ask the user's consent for; the consent screen is started for it. */
    public final void listenForConsent(ResultCallback callback) {
        this.callback = callback;
        // Type 0 is the consent receiver. It starts the consent screen on activity, so set
        // activity first.
        consentReceiver = new SmsConsentReceiver(0, this);
        register(consentReceiver);
    }

    // The broadcast comes from Play services, another app, so the receiver is exported.
    private void register(SmsConsentReceiver receiver) {
        IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            // Before Android 13 there is no export flag, and the receiver is registered without
            // one.
            context.registerReceiver(receiver, filter);
        }
    }

    public final void unregister(SmsConsentReceiver receiver) {
        // The platform throws IllegalArgumentException for a receiver that is not registered.
        context.unregisterReceiver(receiver);
    }
}
