package app.heap;

import java.util.Arrays;

import coroutines.Scheduler;

/**
 * Binary min-heap in an array: the parent of slot i is at (i-1)/2 and is never greater, and each
 * node records its own slot so it can be removed in place.
 */
public class IndexedHeap<T extends HeapNode & Comparable<? super T>> {

	private volatile int _size = 0;
	public T[] items;

	/*
	 * removes and returns the element at position i
	 */

	public final T removeAt(int i) {
		T[] ref = items;

		// The last element is swapped into slot i, so the removed node ends up in the old last
		// slot, which is cleared before returning.
		_size--;
		if (i < _size) {
			swap(i, this._size);
			int parent = (i - 1) / 2;

			// A moved element smaller than its parent can only rise; otherwise it sinks towards
			// its smaller child.
			if (i > 0) {
				T tmp = ref[i];
				T tmp1 = ref[parent];
				if (tmp.compareTo(tmp1) < 0) {
					swap(i, parent);
					siftUp(parent);
					T t = ref[_size];
					t.setHeap(null);
					t.setIndex(-1);
					ref[_size] = null;
					return t;
				}
			}
			while (true) {
				int child = i * 2 + 1;
				int size = this._size;
				if (child >= size) {
					break;
				}
				T[] refi = items;
				int i4 = child + 1;
				if (i4 < size) {
					T tmp2 = refi[i4];
					T tmp1 = refi[child];
					if (tmp2.compareTo(tmp1) < 0) {
						child = i4;
					}
				}
				T tmp = refi[i];
				T tmp1 = refi[child];

				if (tmp.compareTo(tmp1) > 0) {
					swap(i, child);
					i = child;
				} else {
					break;
				}
			}
		}
		T t = ref[_size];
		t.setHeap(null);
		t.setIndex(-1);
		ref[_size] = null;
		return t;
	}

	/*
	 * removes and returns the element at 0, or null when the heap is empty
	 */

	public final T poll() {
		T res = null;
		synchronized (this) {
			if (_size > 0) {
				res = removeAt(0);
			}
		}
		return res;
	}

	/*
	 * adds the given task to the queue
	 */
	final public void add(Scheduler.ScheduledTask obj) {
		obj.setHeap((Scheduler.TaskQueue) this);

		T[] refi = items;
		if (refi == null) {
			// Capacity starts at 4 and doubles when full, for example 4, 8, 16.
			refi = (T[]) new HeapNode[4];
			items = refi;
		} else if (_size >= refi.length) {
			refi = Arrays.copyOf(refi, _size * 2);

			items = refi;
		}

		int size = _size;
		_size = size + 1;
		refi[size] = (T) obj;

		// siftUp only updates the indices of nodes it swaps, so the new node's index is set here
		// first.
		obj.index = size;
		siftUp(size);
	}

	public final boolean isEmpty() {
		return _size == 0;
	}

	/*
	 * swap elements at position i1 and i2
	 */
	public final void swap(int i1, int i2) {
		T[] refi = items;

		T obj2 = refi[i2];
		T obj1 = refi[i1];

		refi[i1] = obj2;
		refi[i2] = obj1;
		obj2.setIndex(i1);
		obj1.setIndex(i2);
	}

	/*
	 * moves the element at position i up while its parent is greater
	 */
	public final void siftUp(int i) {
		int j = i;

		while (j > 0) {
			T[] refi = items;

			int parent = (j - 1) / 2;
			T obj1 = refi[parent];

			T tmp = refi[j];

			if (obj1.compareTo(tmp) > 0) {
				swap(j, parent);
				j = parent;
			} else {
				break;
			}
		}
	}
}
