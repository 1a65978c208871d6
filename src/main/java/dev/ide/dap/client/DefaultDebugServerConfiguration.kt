package dev.ide.dap.client

import dev.j_a.ide.dap.kotlin.services.DebugProtocolServerAdapter

/**
 * Configuration of a debug session, holding its debug adapter [server].
 */
class DefaultDebugServerConfiguration(val server: DebugProtocolServerAdapter)
