/*
 * Single-method interface through which a StateUpdate reaches an observer.
 */
package ads.render;

public interface UpdateObserver {
    void onUpdate(StateUpdate update);
}
