/*
 * Exercises `TaskQueue` and `ChainedFuture`. A helper builds AsyncTasks that log, for each step,
 * whether it ran on the main looper. The tests read that shared log to check where and in what
 * order work and completion happen. A main-thread queue keeps at most three tasks active and runs
 * everything on the main looper, while a pool queue does the work off it and completes on it. A
 * last test checks that `get` on a failed or cancelled future throws.
 */
package app.net.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskQueueTest {

    /**
     * Synchronized because pool threads and the main looper both append to it.
     */
    final List<String> log = Collections.synchronizedList(new ArrayList<>());

    /**
     * Each task returns its own parameter, and tag and params are the same string, so each log
     * entry reads as the tag plus where the step ran.
     */
    AsyncTask<String, String> task(String tag) {
        AsyncTask<String, String> task = new AsyncTask<String, String>() {
            public String doInBackground(String p) {
                log.add(p + (Looper.myLooper() == Looper.getMainLooper() ? " work on main" : " work off main"));
                return p;
            }

            public void onPostExecute(String r) {
                log.add(r + (Looper.myLooper() == Looper.getMainLooper() ? " done on main" : " done off main"));
            }
        };
        task.tag = tag;
        task.params = tag;
        return task;
    }

    @Test
    public void mainThreadQueueRunsThreeAtATimeInOrder() {
        TaskQueue queue = new TaskQueue(true);
        for (int i = 1; i <= 4; i++) {
            queue.enqueue(task("t" + i));
        }
        // Four enqueued but only three active, so the fourth waits in pending until a slot frees.
        assertEquals(3, queue.active.size());
        assertEquals(1, queue.pending.size());

        // On this queue work and completion run on the main looper, so nothing is logged until the
        // test idles it; idling also lets the pending task in once a slot opens.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, queue.active.size());
        // Four tasks times one work entry and one done entry gives eight; `t1`'s pair comes first
        // and `t4`'s done entry last.
        assertEquals(8, log.size());
        assertEquals("t1 work on main", log.get(0));
        assertEquals("t1 done on main", log.get(1));
        assertEquals("t4 done on main", log.get(7));
    }

    @Test
    public void poolQueueWorksOffTheMainThread() throws Exception {
        TaskQueue queue = new TaskQueue(false);
        queue.enqueue(task("a"));
        queue.enqueue(task("b"));

        // Polls for up to about five seconds (500 passes of 10 ms), idling the looper each pass so
        // completions handed from pool threads get delivered.
        for (int i = 0; i < 500 && log.size() < 4; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Checked with `containsAll` rather than by position, since `a` and `b` may interleave on
        // the pool.
        assertTrue(log.containsAll(List.of("a work off main", "a done on main", "b work off main", "b done on main")));
        assertEquals(0, queue.active.size());
    }

    @Test
    public void getOnAnEndedFutureThrowsForFailureAndCancel() {
        ChainedFuture<String> failed = new ChainedFuture<>();
        failed.setException(new IllegalStateException("no face"));
        assertThrows(ExecutionException.class, failed::get);
        assertThrows(ExecutionException.class, () -> failed.get(1, TimeUnit.SECONDS));

        ChainedFuture<String> cancelled = new ChainedFuture<>();
        cancelled.cancelTask();
        assertThrows(CancellationException.class, cancelled::get);
        assertThrows(CancellationException.class, () -> cancelled.get(1, TimeUnit.SECONDS));
    }
}
