/*
 * Callback contract that reports a failure as one integer code.
 */
package unnamed;

public interface ErrorListener {
    void onError(int errorCode);
}
