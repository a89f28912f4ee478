/*
 * Single-method callback receiving a request handle together with its result.
 */
package ads.render;

public interface ResultCallback {
    void onResult(RequestHandle handle, Object result);
}
