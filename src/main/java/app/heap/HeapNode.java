package app.heap;

/**
 * An element of an IndexedHeap: the heap tells it which heap holds it and in which slot (-1 and
 * null once removed).
 */
public interface HeapNode {
	void setHeap(IndexedHeap<?> heap);

	/**
	 * Only the heap should call these, so each node's slot stays in step.
	 */
	void setIndex(int index);
}
