package dev.j_a.ide.dap.kotlin.services

import kotlinx.coroutines.CoroutineScope

/**
 * Debug adapter server, running its work in [scope].
 */
class DebugProtocolServerAdapter(private val scope: CoroutineScope) {
    /**
     * Returns the server's coroutine scope.
     */
    fun scope(): CoroutineScope = scope
}
