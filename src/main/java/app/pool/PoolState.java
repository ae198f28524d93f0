package app.pool;

/**
 * Tells whether a pooled object is back in its pool.
 */
public abstract class PoolState {

    public static class DefaultPoolState extends PoolState {
        /**
         * volatile, so a release on one thread is seen by checks on another.
         */
        public volatile boolean released;
    }
}
