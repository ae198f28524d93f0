/*
 * Checks `FactoryPools`. A pool of capacity one creates items from its factory when empty, keeps
 * one released item and hands it back on the next acquire. It marks each item's pool state
 * released on release and clears that mark on acquire. The list pool empties a list before handing
 * it out again.
 */
package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    static class Item implements FactoryPools.Poolable {
        final PoolState.DefaultPoolState state = new PoolState.DefaultPoolState();

        public PoolState getPoolState() {
            return state;
        }
    }

    @Test
    public void poolMakesRecyclesAndMarksReleased() {
        Pools.Pool<Item> pool = FactoryPools.createPool(1, Item::new);
        Item first = pool.acquire();
        Item second = pool.acquire();
        // The pool starts empty, so both acquires come from the factory.
        assertNotSame(first, second);

        // With capacity one, `first` fits and release returns true; `second` is refused but is
        // still marked released.
        assertTrue(pool.release(first));
        assertTrue(first.state.released);
        assertFalse(pool.release(second));
        assertTrue(second.state.released);

        assertSame(first, pool.acquire());
        assertFalse(first.state.released);
    }

    @Test
    public void listPoolHandsOutEmptyLists() {
        Pools.Pool<List<String>> pool = FactoryPools.createListPool();
        List<String> list = pool.acquire();
        list.add("old");
        pool.release(list);

        assertSame(list, pool.acquire());
        assertEquals(0, list.size());
    }
}
