/*
 * Checks the executor registry and the serial executor built on it. The registry gives each
 * executor type its own pool, sized to the processor count for core and provider and to one thread
 * otherwise. A serial executor, although it runs on the multi-threaded core pool, keeps submission
 * order. Its schedule call returns only after the work queued ahead has run, and a cancelled
 * queued task is skipped without stalling the tasks behind it.
 */
package app.telemetry

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ExecutorsTest {
    /**
     * Each call builds a new serial executor over the shared core pool, so tests do not share a
     * queue.
     */
    private fun serial() = object : SerialExecutor("test", ExecutorRegistry.getExecutorSpec(ExecutorType.CORE), false) {}

    @Test
    fun theRegistryGivesCoreAndProviderAPoolAndEveryOtherTypeOneThread() {
        val cpus = Runtime.getRuntime().availableProcessors()
        for (type in ExecutorType.values()) {
            val pool = ExecutorRegistry.getExecutorSpec(type).executor as ThreadPoolExecutor
            val expected = if (type == ExecutorType.CORE || type == ExecutorType.PROVIDER) cpus else 1
            assertEquals(type.name, expected, pool.maximumPoolSize)
        }
        // The number of distinct executors equals the number of types, so no two types share a
        // pool.
        assertEquals(ExecutorType.values().size, ExecutorRegistry.executors.values.toSet().size)
    }

    @Test
    fun theCorePoolRunsTasksSideBySide() {
        val pool = ExecutorRegistry.getExecutorSpec(ExecutorType.CORE).executor
        val both = CountDownLatch(2)
        // Each task counts down and then waits for the other. With a single thread, the first task
        // would block and the latch would not reach zero within two seconds.
        repeat(2) { pool.execute { both.countDown(); both.await(5, TimeUnit.SECONDS) } }
        assertTrue(both.await(2, TimeUnit.SECONDS))
    }

    @Test
    fun aSerialExecutorRunsItsTasksOneAtATimeInOrderOnThePool() {
        val executor = serial()
        val order = Collections.synchronizedList(ArrayList<Int>())
        // The short sleep in each task leaves room for overlap, so tasks run side by side would
        // likely reorder the list.
        val futures = (0 until 20).map { i -> executor.submit { Thread.sleep(2); order.add(i) } }
        // Waiting on the last future is enough, because the tasks run one after another.
        futures.last().get(5, TimeUnit.SECONDS)
        assertEquals((0 until 20).toList(), order)
    }

    @Test
    fun scheduleRunsTheCommandAfterTheWorkQueuedAheadOfIt() {
        val executor = serial()
        val order = Collections.synchronizedList(ArrayList<String>())
        executor.submit { Thread.sleep(100); order.add("queued") }
        // The list is checked right after this call with no wait, so schedule must return only
        // once its command has run, after the 100 ms task queued ahead of it.
        executor.schedule { order.add("scheduled") }
        assertEquals(listOf("queued", "scheduled"), order)
    }

    @Test
    fun aCancelledQueuedTaskIsSkippedAndTheQueueGoesOn() {
        val executor = serial()
        val gate = CountDownLatch(1)
        val ran = Collections.synchronizedList(ArrayList<String>())
        executor.submit { gate.await(); ran.add("first") }
        val second = executor.submit { ran.add("second") }
        // Cancelling succeeds because the second task is still queued behind the gated first one.
        assertTrue(second.cancel(false))
        gate.countDown()
        // The third task finishing shows the queue moved past the cancelled task.
        executor.submit { ran.add("third") }.get(5, TimeUnit.SECONDS)
        assertEquals(listOf("first", "third"), ran)
        assertFalse(ran.contains("second"))
    }
}
