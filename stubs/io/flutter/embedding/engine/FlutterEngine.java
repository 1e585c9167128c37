package io.flutter.embedding.engine;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResultCallback;

/**
 * Stand-in for the Flutter engine, which can't run here: it logs each call sent to the Flutter
 * side and keeps them in order, answering none.
 */
public final class FlutterEngine {
    public final List<String> sentCalls = new ArrayList<>();

    /**
     * The context is ignored; the real engine starts its native side here.
     */
    public FlutterEngine(Context context) {
    }

    public void send(String channel, String method, Object arguments, ResultCallback callback) {
        String call = channel + " " + method + " " + arguments;
        Log.i("FlutterEngine", "to Flutter: " + call);
        sentCalls.add(call);
    }
}
