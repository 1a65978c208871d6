package dev.ide.dap.client

import dev.j_a.ide.dap.kotlin.services.DebugProtocolServerAdapter

/**
 * Runs [body] with the debug adapter server of [this] configuration and
 * returns the computed result.
 *
 * @param body function to compute the result
 */
internal suspend fun <T : Any> DefaultDebugServerConfiguration.serverResult(
    body: suspend DebugProtocolServerAdapter.() -> T,
): T = body(server)
