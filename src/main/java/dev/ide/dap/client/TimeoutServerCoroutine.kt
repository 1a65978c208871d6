package dev.ide.dap.client

import dev.j_a.ide.dap.kotlin.services.DebugProtocolServerAdapter
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration

/**
 * Runs [block] with the debug adapter server of [this] configuration,
 * returning `null` instead of throwing if the [block] does not complete
 * within [timeout].
 *
 * @param timeout maximum time to wait for the result
 * @param block function to compute the result asynchronously
 * @param T result type
 *
 * @return result of the coroutine, or `null` if expired
 */
internal suspend fun <T> DefaultDebugServerConfiguration.timeoutServer(
    timeout: Duration,
    block: suspend DebugProtocolServerAdapter.() -> T,
): T? {
    return withTimeoutOrNull(timeout) {
        block(server)
    }
}
