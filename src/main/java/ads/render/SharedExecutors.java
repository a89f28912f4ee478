/*
 * Holds one PooledExecutor, built when the class loads and shared by every user of EXECUTOR.
 */
package ads.render;

public final class SharedExecutors {

    static {
        EXECUTOR = new PooledExecutor(1);
    }

    public static final PooledExecutor EXECUTOR;
}
