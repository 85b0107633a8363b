/*
 * Keeps elements in an array-backed min-heap ordered by compareTo, where each element stores its
 * own slot so it can be removed by position. add binds a TaskLoop.ScheduledTask to this heap,
 * which must therefore be a TaskLoop.TaskQueue, then appends the element and sifts it up. removeAt
 * moves the last element into the vacated slot and sifts it up or down. The count is a volatile
 * field read and written through SIZE_UPDATER.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Binary min-heap whose nodes keep track of their own position in it.
 */
open class BinaryHeap<T>
    where T : IndexedConsumer, T : Comparable<in T> {

    @JvmField
    var heap: Array<T?>? = null

    @Volatile private var `_size$volatile`: Int = 0

    fun siftUp(k00: Int) {
        var k0 = k00
        while (k0 > 0) {
            // The parent of slot k is (k-1)/2, so slot 5 climbs to 2, then to 0.
            val parent = (k0 - 1) / 2
            if (heap!![parent]!! > heap!![k0]!!) {
                swap(k0, parent)
                k0 = parent
            } else {
                break
            }
        }
    }

    fun swap(i: Int, j: Int) {
        val heap = heap!!
        val tmp = heap[i]
        heap[i] = heap[j]
        heap[j] = tmp
        // Both moved elements learn their new slots, which keeps later removeAt calls by stored
        // index pointing at the right element.
        heap[i]!!.setIndex(i)
        heap[j]!!.setIndex(j)
    }

    fun add(element: TaskLoop.ScheduledTask) {
        element.bind(this as TaskLoop.TaskQueue)

        var heap = heap
        if (heap == null)
            heap = arrayOfNulls<IndexedConsumer>(4) as Array<T?>
        else if (SIZE_UPDATER.get(this) >= heap.size)
            // A full array doubles, so 4 slots become 8.
            heap = heap.copyOf(SIZE_UPDATER.get(this) * 2)

        this.heap = heap
        val i = SIZE_UPDATER.get(this)
        SIZE_UPDATER.set(this, i + 1)
        heap[i] = element as T
        element.index = i
        siftUp(i)
    }

    fun removeAt(index: Int): T {
        val heap = heap!!
        // The size drops first, so it now names the last occupied slot.
        SIZE_UPDATER.set(this, SIZE_UPDATER.get(this) - 1)
        if (index < SIZE_UPDATER.get(this)) {
            swap(index, SIZE_UPDATER.get(this))
            val parent = (index - 1) / 2
            // A moved element smaller than its parent can only rise; otherwise it sinks toward its
            // smaller child.
            if (index > 0 && heap[index]!! < heap[parent]!!) {
                swap(index, parent)
                siftUp(parent)
            } else {
                var k0 = index
                while (true) {
                    var left = 2 * k0 + 1
                    if (left >= SIZE_UPDATER.get(this)) break
                    val right = left + 1
                    if (right < SIZE_UPDATER.get(this) && heap[right]!! < heap[left]!!) {
                        left = right
                    }
                    if (heap[k0]!! > heap[left]!!) {
                        swap(k0, left)
                        k0 = left
                    } else {
                        break
                    }
                }
            }
        }

        // The removed element now sits just past the live range, where it is unbound, marked -1
        // and its slot cleared.
        val result = heap[SIZE_UPDATER.get(this)]!!
        result.bind(null)
        result.setIndex(-1)
        heap[SIZE_UPDATER.get(this)] = null
        return result
    }

    companion object {
        @JvmField
        val SIZE_UPDATER: AtomicIntegerFieldUpdater<BinaryHeap<*>> =
            AtomicIntegerFieldUpdater.newUpdater(BinaryHeap::class.java, "_size\$volatile")
    }
}
