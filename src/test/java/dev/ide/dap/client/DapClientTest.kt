/*
 * Tests the configuration's server helpers and the client logger against a real adapter whose
 * scope has its own Job, so a test can cancel it without an IDE. Each timeout test pairs a
 * one-minute limit, which a block that returns at once meets, with a five-millisecond limit on a
 * block that suspends until cancelled, and expects null from the late one. The last test also
 * expects cancelling the server scope to fail a running call with CancellationException.
 */
package dev.ide.dap.client

import dev.j_a.ide.dap.kotlin.services.DebugProtocolServerAdapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import java.io.ByteArrayOutputStream
import java.util.logging.Logger
import java.util.logging.SimpleFormatter
import java.util.logging.StreamHandler
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes

/**
 * Tests of the DAP client's logger and server calls.
 */
class DapClientTest {
    /**
     * The Job has no parent, so cancelling this scope cancels only work started in it.
     */
    private val server = DebugProtocolServerAdapter(CoroutineScope(Job()))
    private val configuration = DefaultDebugServerConfiguration(server)

    @Test
    fun loggerWritesToJavaUtilLogging() {
        val out = ByteArrayOutputStream()
        val handler = StreamHandler(out, SimpleFormatter())
        val root = Logger.getLogger("")
        root.addHandler(handler)
        dapClientLogger.info("session started")
        root.removeHandler(handler)
        // StreamHandler buffers what it writes, so without this flush the stream could still be
        // empty when checked.
        handler.flush()
        assertContains(out.toString(), "session started")
    }

    @Test
    fun serverCallAndServerResultRunAgainstServer() = runBlocking<Unit> {
        var receiver: Any? = null
        configuration.serverCall { receiver = this }
        assertSame(server, receiver)
        assertEquals(6, configuration.serverResult { listOf(1, 2, 3).sum() })
    }

    @Test
    fun timeoutServerGivesNullWhenLate() = runBlocking<Unit> {
        assertSame(server, configuration.timeoutServer(1.minutes) { this })
        assertNull(configuration.timeoutServer(5.milliseconds) { awaitCancellation() })
    }

    @Test
    fun asyncTimeoutGivesNullWhenLateAndRunsInServerScope() = runBlocking<Unit> {
        assertSame(server, configuration.asyncTimeout(1.minutes) { this })
        assertNull(configuration.asyncTimeout(5.milliseconds) { awaitCancellation() })
        // The call starts as a child of runBlocking, and yield lets it reach its suspension first,
        // so the cancel hits a running call.
        val call = async { configuration.asyncTimeout(1.minutes) { awaitCancellation() } }
        yield()
        server.scope().cancel()
        assertFailsWith<CancellationException> { call.await() }
    }
}
