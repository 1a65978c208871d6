package dev.ide.dap.client

import dev.j_a.ide.dap.kotlin.services.DebugProtocolServerAdapter
import kotlinx.coroutines.async
import kotlin.time.Duration

/**
 * Runs [block] with the debug adapter server of [this] configuration
 * in the server's coroutine scope and waits for its result.
 *
 * @param timeout maximum time to wait for the result
 * @param block function to compute the result asynchronously
 * @param T result type
 *
 * @return result of [block] computed within [timeout], or `null`
 *         if the coroutine does not compute the result in time
 */
internal suspend fun <T> DefaultDebugServerConfiguration.asyncTimeout(
    timeout: Duration,
    block: suspend DebugProtocolServerAdapter.() -> T,
): T? {
    return server.scope()
        .async { timeoutServer(timeout, block) }
        .await()
}
