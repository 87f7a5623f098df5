// Stands in for the coroutine event loop's delayed-task types (a task due at a time, and the heap queue of such tasks).
package coroutines;

import app.heap.HeapNode;
import app.heap.IndexedHeap;

public final class Scheduler {
    private Scheduler() {
    }

    /**
     * A block due at a time; earlier tasks order first.
     */
    public static class ScheduledTask implements HeapNode, Comparable<ScheduledTask>, Runnable {
        public final long time;
        public final Runnable block;
        public IndexedHeap<?> heap;
        public int index = -1;

        public ScheduledTask(long time, Runnable block) {
            this.time = time;
            this.block = block;
        }

        @Override
        public void setHeap(IndexedHeap<?> heap) {
            this.heap = heap;
        }

        @Override
        public void setIndex(int index) {
            this.index = index;
        }

        @Override
        public int compareTo(ScheduledTask other) {
            return Long.compare(time, other.time);
        }

        @Override
        public void run() {
            block.run();
        }
    }

    /**
     * The queue of scheduled tasks, earliest at the head.
     */
    public static final class TaskQueue extends IndexedHeap<ScheduledTask> {
    }
}
