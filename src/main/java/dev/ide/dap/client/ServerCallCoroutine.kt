package dev.ide.dap.client

import dev.j_a.ide.dap.kotlin.services.DebugProtocolServerAdapter

/**
 * Runs [body] with the debug adapter server of [this] configuration.
 *
 * @param body action to execute against the server
 */
internal suspend fun DefaultDebugServerConfiguration.serverCall(
    body: suspend DebugProtocolServerAdapter.() -> Unit,
) {
    body(server)
}
