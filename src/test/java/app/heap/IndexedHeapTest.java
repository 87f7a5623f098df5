/*
 * Exercises removal from the middle of the scheduler's indexed min-heap, in which each task stores
 * its own slot index and a reference to its owning heap. assertIndices reads the backing array
 * directly and checks that every live task's index matches its slot and its heap points back to
 * the queue. One removal makes the moved task rise and the other makes it sink. Draining with poll
 * then confirms ascending order.
 */
package app.heap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import coroutines.Scheduler;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class IndexedHeapTest {

    private static Scheduler.ScheduledTask task(long time) {
        return new Scheduler.ScheduledTask(time, () -> { });
    }

    private static void assertIndices(Scheduler.TaskQueue queue, int size) {
        HeapNode[] items = ((IndexedHeap<?>) queue).items;
        for (int i = 0; i < size; i++) {
            assertEquals(i, ((Scheduler.ScheduledTask) items[i]).index);
            assertSame(queue, ((Scheduler.ScheduledTask) items[i]).heap);
        }
    }

    @Test
    public void removeAtKeepsOrderAndIndices() {
        Scheduler.TaskQueue queue = new Scheduler.TaskQueue();
        Scheduler.ScheduledTask[] tasks = new Scheduler.ScheduledTask[8];
        // Seven times are added now and the last 80 later; this insertion order leaves 60 at slot
        // 3 and 4 at slot 6.
        long[] times = {1, 50, 2, 60, 70, 3, 4, 80};
        for (int i = 0; i < 7; i++) {
            tasks[i] = task(times[i]);
            queue.add(tasks[i]);
        }
        // The last task (4) moves into the slot of 60 and rises above 50.
        Scheduler.ScheduledTask removed = queue.removeAt(tasks[3].index);
        assertSame(tasks[3], removed);
        // A removed task is detached, with index −1 and a null heap reference.
        assertEquals(-1, removed.index);
        assertNull(removed.heap);
        // The heap is now [1, 4, 2, 50, 70, 3]: 4 took slot 3 and swapped with its parent 50 at
        // slot 1.
        assertEquals(1, tasks[6].index);
        assertIndices(queue, 6);
        tasks[7] = task(80);
        queue.add(tasks[7]);
        // The last task (80) moves into the slot of 4 and sinks below 50.
        assertSame(tasks[6], queue.removeAt(tasks[6].index));
        // 80 moved from slot 1 down to slot 3, swapping with 50, the smaller of its children 50
        // and 70.
        assertEquals(3, tasks[7].index);
        assertIndices(queue, 6);
        List<Long> order = new ArrayList<>();
        Scheduler.ScheduledTask next;
        // Polling drains in ascending time and detaches each task it returns.
        while ((next = queue.poll()) != null) {
            order.add(next.time);
            assertEquals(-1, next.index);
        }
        assertTrue(queue.isEmpty());
        assertEquals(List.of(1L, 2L, 3L, 50L, 70L, 80L), order);
        // An empty queue returns null from poll instead of throwing.
        assertNull(queue.poll());
    }
}
