package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * Object pools that create new instances with a factory when they are empty.
 */
public final class FactoryPools {
    /**
     * Shared by every pool built without a resetter; it holds no state, so one instance serves all
     * element types.
     */
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // Do nothing.
        }
    };

    /**
     * FactoryPool casts the returned state to PoolState.DefaultPoolState, so implementations must
     * return that type or acquire and release throw ClassCastException.
     */
    public interface Poolable {
        /**
         * Returns the state object that records whether this instance has been released to its pool.
         */
        PoolState getPoolState();
    }

    /**
     * Returns a pool of lists with a size of {@link #POOL_MAX_SIZE}.
     */
    public static <T> Pools.Pool<List<T>> createListPool() {
        // Released lists are cleared, so a list taken from this pool starts empty.
        return createPoolWith(
                new Pools.SynchronizedPool<>(POOL_MAX_SIZE),
                new Factory<List<T>>() {
                    @Override
                    public List<T> create() {
                        return new ArrayList<>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(List<T> object) {
                        object.clear();
                    }
                });

    }

    /**
     * Returns a pool of the given size for {@link Poolable} objects that uses the given factory when it is empty.
     *
     * @param size    The size of the backing pool.
     * @param factory The factory to generate new objects.
     * @param <T>     The type of object contained in the pool.
     */
    public static <T extends Poolable> Pools.Pool<T> createPool(int size, Factory<T> factory) {
        // The double cast is unchecked but holds because the no-op resetter never touches its
        // argument.
        return createPoolWith(new Pools.SynchronizedPool<>(size), factory, (Resetter<T>) (Resetter<?>) NO_OP_RESETTER);
    }

    /**
     * Returns a pool backed by the given pool that creates new instances with the given factory when
     * it is empty and resets objects with the given resetter when they are released.
     *
     * @param pool     The backing pool to store recycled objects.
     * @param factory  The factory to create new objects for the pool.
     * @param resetter The resetter to reset objects being returned to the pool.
     * @param <T>      The type of object contained in the pool.
     */
    public static <T> Pools.Pool<T> createPoolWith(
            Pools.Pool<T> pool,
            Factory<T> factory,
            Resetter<T> resetter) {
        return new FactoryPool<T>(pool, factory, resetter);
    }

    /**
     * An interface to create new instances of a pooled item.
     *
     * @param <T> The type of item to be created.
     */
    public interface Factory<T> {

        /**
         * Create a new instance of the pooled object.
         */
        T create();
    }

    /**
     * An interface to reset a pooled resource.
     *
     * @param <T> The type of item to be reset
     */
    public interface Resetter<T> {

        /**
         * Reset the pooled object.
         *
         * @param object The instance to reset before it goes back to the pool
         */
        void reset(T object);
    }

    /**
     * Wraps a backing pool and falls back to the factory when the backing pool has nothing to hand
     * out.
     */
    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // A null result from the backing pool means it is empty, and only then is a new
            // instance created.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                // The class name is built only when verbose logging is enabled, which keeps string
                // work off the common path.
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // Cleared on every acquire, whether the object was recycled or just created, so a
            // handed-out object always reads as not released.
            if (result instanceof Poolable) {
                ((PoolState.DefaultPoolState) ((Poolable) result).getPoolState()).released = false;
            }
            return result;
        }

        @Override
        public boolean release(T object) {
            // Marked released before the reset and before the backing pool decides whether to keep
            // it, so the flag stays true even when the pool is full and drops the object.
            if (object instanceof Poolable) {
                ((PoolState.DefaultPoolState) ((Poolable) object).getPoolState()).released = true;
            }
            resetter.reset(object);
            return pool.release(object);
        }
    }

    private static  final  String TAG = "FactoryPools";
    private static final int POOL_MAX_SIZE = 20;
}
