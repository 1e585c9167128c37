/*
 * Callback interface whose single method receives one result object.
 */
package unnamed;

public interface ResultCallback {

    void onResult(Object object);
}
