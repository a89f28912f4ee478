/*
 * Adapter handle that can also be released, checked for activity and asked for its AdController.
 */
package ads.render;

public interface LifecycleHandle extends AdapterHandle {
    void release();

    boolean isActive();

    AdController getController();
}
