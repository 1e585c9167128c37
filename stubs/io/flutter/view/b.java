package io.flutter.view;

/**
 * Stand-in for the Flutter engine's accessibility view, named as the compiled code names it.
 * k() tells the Flutter side the accessibility settings again; here it only counts the calls.
 */
public class b {
    public int timesSent;

    public void k() {
        timesSent++;
    }
}
