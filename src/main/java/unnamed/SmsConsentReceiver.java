/*
 * Broadcast receiver whose behaviour is picked by the type number given at construction, with
 * target cast to whatever that branch needs. Types 1 and 0 handle the Play services SMS_RETRIEVED
 * broadcast for an SmsConsentManager: 1 reads the SMS text and hands it to the manager's callback,
 * while 0 launches the user-consent screen carried in the broadcast through the manager's
 * activity. Both first detach the manager's stored receiver, then map each status outcome to a
 * success or a Failure result on the callback. Any other type finishes a WebViewActivity when a
 * "close action" broadcast arrives.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import io.flutter.plugins.urllauncher.WebViewActivity;

import kotlin.Result;

public final class SmsConsentReceiver extends BroadcastReceiver {
    /**
     * Cast per type: SmsConsentManager for 0 and 1, WebViewActivity otherwise; a mismatch throws
     * ClassCastException inside onReceive, not at construction.
     */
    public final Object target;
    public final int type;

    public SmsConsentReceiver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        ResultCallback resultCallback;
        Exception exc;
        // Dispatch is on type alone; the intent's action is checked inside each branch.
        switch (this.type) {
            case 1: {
                // SMS Retriever: passes the received message text to the callback
                SmsConsentManager smsConsentManager = (SmsConsentManager) this.target;
                // Calling getClass on context and intent makes a null argument fail here with
                // NullPointerException before any work is done.
                context.getClass();
                intent.getClass();
                // Other actions fall through to the final return with no callback.
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                    // The manager's SMS receiver is unregistered and its field cleared before the
                    // result is examined, so this happens whatever the status turns out to be.
                    SmsConsentReceiver smsConsentReceiver = smsConsentManager.smsReceiver;
                    if (smsConsentReceiver != null) {
                        smsConsentManager.unregister(smsConsentReceiver);
                        smsConsentManager.smsReceiver = null;
                    }
                    // No extras, or extras without EXTRA_STATUS, skip down to the "no status code"
                    // failure below.
                    if (intent.getExtras() != null) {
                        // getExtras is fetched again for each use rather than cached, and each
                        // result is dereferenced through getClass.
                        BaseBundle extras = intent.getExtras();
                        extras.getClass();
                        if (extras.containsKey("com.google.android.gms.auth.api.phone.EXTRA_STATUS")) {
                            Bundle statusExtras = intent.getExtras();
                            statusExtras.getClass();
                            // obj.getClass() throws if the key maps to null, and the cast expects
                            // a Play services Status.
                            Object obj = statusExtras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                            obj.getClass();
                            Status status = (Status) obj;
                            // Status code 0 is the success path, 15 is reported with a timeout
                            // message, and every other code becomes a generic failure that
                            // includes the number.
                            int statusCode = status.i;
                            if (statusCode == 0) {
                                // EXTRA_SMS_MESSAGE holds the SMS text that is passed to the
                                // callback unchanged.
                                String message = statusExtras.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                                // A success status with no message text is turned into a failure
                                // rather than a success holding null.
                                if (message != null) {
                                    try {
                                        // A null callback means the result is dropped with nothing
                                        // logged.
                                        ResultCallback callback = smsConsentManager.callback;
                                        if (callback != null) {
                                            // Success is reported as a Kotlin Result holding the
                                            // SMS string; an IllegalStateException from the
                                            // callback is logged and swallowed so it does not
                                            // propagate out of onReceive.
                                            callback.onResult(Result.box_impl(Result.constructor_impl(message)));
                                            return;
                                        }
                                        return;
                                    } catch (IllegalStateException e) {
                                        LogUtil.logIgnoredException("ignoring exception: ", e, "Pinput/SmartAuth");
                                        return;
                                    }
                                }
                                // The log entry and the failure carry the same text, so the
                                // callback and logcat agree.
                                Log.e("Pinput/SmartAuth", "Retrieved SMS is null, check if SMS contains correct app signature");
                                try {
                                    resultCallback = smsConsentManager.callback;
                                    if (resultCallback != null) {
                                        exc = new Exception("Retrieved SMS is null, check if SMS contains correct app signature");
                                        // Failures wrap an Exception in Result.Failure, so the
                                        // callback sees a failed Result carrying the message that
                                        // was logged.
                                        resultCallback.onResult(Result.box_impl(Result.constructor_impl(new Result.Failure(exc))));
                                        return;
                                    }
                                    return;
                                } catch (IllegalStateException e) {
                                    LogUtil.logIgnoredException("ignoring exception: ", e, "Pinput/SmartAuth");
                                    return;
                                }
                            }
                            if (statusCode == 15) {
                                // Status 15 gets its own fixed message instead of the generic one
                                // that includes the code.
                                Log.e("Pinput/SmartAuth", "SMS Retriever API timed out, check if SMS contains correct app signature");
                                try {
                                    resultCallback = smsConsentManager.callback;
                                    if (resultCallback != null) {
                                        exc = new Exception("SMS Retriever API timed out, check if SMS contains correct app signature");
                                        resultCallback.onResult(Result.box_impl(Result.constructor_impl(new Result.Failure(exc))));
                                        return;
                                    }
                                    return;
                                } catch (IllegalStateException e) {
                                    LogUtil.logIgnoredException("ignoring exception: ", e, "Pinput/SmartAuth");
                                    return;
                                }
                            }
                            // For example status 8 produces "SMS Retriever API failed with status
                            // code: 8, check if SMS contains correct app signature".
                            String errorMessage = "SMS Retriever API failed with status code: " + status.i + ", check if SMS contains correct app signature";
                            Log.e("Pinput/SmartAuth", errorMessage);
                            try {
                                resultCallback = smsConsentManager.callback;
                                if (resultCallback != null) {
                                    exc = new Exception(errorMessage);
                                    resultCallback.onResult(Result.box_impl(Result.constructor_impl(new Result.Failure(exc))));
                                    return;
                                }
                                return;
                            } catch (IllegalStateException e) {
                                LogUtil.logIgnoredException("ignoring exception: ", e, "Pinput/SmartAuth");
                                return;
                            }
                        }
                    }
                    // Reached when extras are absent or lack EXTRA_STATUS.
                    Log.e("Pinput/SmartAuth", "SMS Retriever API failed with no status code, check if SMS contains correct app signature");
                    try {
                        resultCallback = smsConsentManager.callback;
                        if (resultCallback != null) {
                            exc = new Exception("SMS Retriever API failed with no status code, check if SMS contains correct app signature");
                            resultCallback.onResult(Result.box_impl(Result.constructor_impl(new Result.Failure(exc))));
                            return;
                        }
                        return;
                    } catch (IllegalStateException e) {
                        LogUtil.logIgnoredException("ignoring exception: ", e, "Pinput/SmartAuth");
                        return;
                    }
                }
                // Broadcasts with any other action leave the manager and its receiver untouched.
                return;
            }
            case 0: {
                // User consent API: launches the consent screen for the received SMS
                SmsConsentManager smsConsentManager = (SmsConsentManager) this.target;
                context.getClass();
                intent.getClass();
                // Same action filter as type 1; other broadcasts are ignored.
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                    // Here the consentReceiver field is the one detached, leaving smsReceiver
                    // untouched.
                    SmsConsentReceiver smsConsentReceiver = smsConsentManager.consentReceiver;
                    if (smsConsentReceiver != null) {
                        smsConsentManager.unregister(smsConsentReceiver);
                        smsConsentManager.consentReceiver = null;
                    }
                    if (intent.getExtras() != null) {
                        BaseBundle extras = intent.getExtras();
                        extras.getClass();
                        if (extras.containsKey("com.google.android.gms.auth.api.phone.EXTRA_STATUS")) {
                            Bundle statusExtras = intent.getExtras();
                            statusExtras.getClass();
                            Object obj = statusExtras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                            // As in type 1, a null EXTRA_STATUS value throws NullPointerException
                            // here instead of being reported to the callback.
                            obj.getClass();
                            Status status = (Status) obj;
                            int statusCode = status.i;
                            // Only status 0 reaches the consent-intent launch; 15 and other codes
                            // report failures as in type 1 but with ConsentBroadcastReceiver
                            // wording.
                            if (statusCode != 0) {
                                if (statusCode == 15) {
                                    // The timeout branch logs and reports a fixed text without the
                                    // code.
                                    Log.e("Pinput/SmartAuth", "ConsentBroadcastReceiver Timeout");
                                    try {
                                        ResultCallback callback = smsConsentManager.callback;
                                        if (callback != null) {
                                            Exception error = new Exception("ConsentBroadcastReceiver Timeout");
                                            callback.onResult(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                                            return;
                                        }
                                        return;
                                    } catch (IllegalStateException e) {
                                        LogUtil.logIgnoredException("ignoring exception: ", e, "Pinput/SmartAuth");
                                        return;
                                    }
                                }
                                // For example code 7 yields "ConsentBroadcastReceiver failed with
                                // status code: 7".
                                String errorMessage = "ConsentBroadcastReceiver failed with status code: " + status.i;
                                Log.e("Pinput/SmartAuth", errorMessage);
                                try {
                                    ResultCallback callback = smsConsentManager.callback;
                                    if (callback != null) {
                                        Exception error = new Exception(errorMessage);
                                        callback.onResult(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                                        return;
                                    }
                                    return;
                                } catch (IllegalStateException e) {
                                    LogUtil.logIgnoredException("ignoring exception: ", e, "Pinput/SmartAuth");
                                    return;
                                }
                            }
                            try {
                                // The consent Intent travels inside the broadcast extras under
                                // EXTRA_CONSENT_INTENT.
                                Intent consentIntent = statusExtras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
                                if (consentIntent != null) {
                                    // activity may be null when the manager holds none; that case
                                    // falls to the failure just below.
                                    Activity activity = smsConsentManager.activity;
                                    if (activity != null) {
                                        // No callback is invoked on a successful launch; the
                                        // outcome comes back to the activity as an activity result
                                        // with request code 11101.
                                        activity.startActivityForResult(consentIntent, 11101);
                                        return;
                                    }
                                }
                                // A missing consent Intent and a missing activity both lead to
                                // this same failure message.
                                Log.e("Pinput/SmartAuth", "ConsentBroadcastReceiver error: Can't start consent intent. consentIntent or mActivity is null");
                                try {
                                    ResultCallback callback = smsConsentManager.callback;
                                    if (callback != null) {
                                        Exception error = new Exception("ConsentBroadcastReceiver error: Can't start consent intent. consentIntent or mActivity is null");
                                        callback.onResult(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                                    }
                                } catch (IllegalStateException e) {
                                    // This branch logs the exception with Log.e directly instead
                                    // of through LogUtil, but still swallows it.
                                    Log.e("Pinput/SmartAuth", "ignoring exception: " + e);
                                }
                                // Returns here whether or not the callback ran, so control never
                                // reaches the no-status failure below.
                                return;
                            } catch (ActivityNotFoundException notFound) {
                                // The exception's string form, its class name followed by its
                                // detail text, becomes part of the message.
                                String errorMessage = "ConsentBroadcastReceiver error: " + notFound;
                                Log.e("Pinput/SmartAuth", errorMessage);
                                try {
                                    ResultCallback callback = smsConsentManager.callback;
                                    if (callback != null) {
                                        Exception error = new Exception(errorMessage);
                                        callback.onResult(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                                    }
                                } catch (IllegalStateException e) {
                                    LogUtil.logIgnoredException("ignoring exception: ", e, "Pinput/SmartAuth");
                                }
                                return;
                            }
                        }
                    }
                    // Reached when the broadcast had no extras or no EXTRA_STATUS key.
                    Log.e("Pinput/SmartAuth", "ConsentBroadcastReceiver failed with no status code");
                    try {
                        ResultCallback callback = smsConsentManager.callback;
                        if (callback != null) {
                            Exception error = new Exception("ConsentBroadcastReceiver failed with no status code");
                            callback.onResult(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                            return;
                        }
                        return;
                    } catch (IllegalStateException e) {
                        LogUtil.logIgnoredException("ignoring exception: ", e, "Pinput/SmartAuth");
                        return;
                    }
                }
                // Non-matching actions return without touching the manager.
                return;
            }
            // Any type other than 0 or 1 lands here and reacts only to the "close action" action.
            default:
                if ("close action".equals(intent.getAction())) {
                    ((WebViewActivity) this.target).finish();
                }
                return;
        }
    }
}
