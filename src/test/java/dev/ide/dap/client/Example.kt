/*
 * Runs each helper once against a new adapter and prints the results. The sum prints 6, the
 * one-second calls print "in time", and the ten-millisecond calls print null.
 */
package dev.ide.dap.client

import dev.j_a.ide.dap.kotlin.services.DebugProtocolServerAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Runs each server call of a configuration and prints its result.
 */
fun main() = runBlocking {
    val configuration = DefaultDebugServerConfiguration(DebugProtocolServerAdapter(CoroutineScope(Job())))
    configuration.serverCall { dapClientLogger.info("serverCall ran") }
    println(configuration.serverResult { listOf(1, 2, 3).sum() })
    println(configuration.timeoutServer(1.seconds) { "in time" })
    // The block never returns by itself, so only the time limit ends this call.
    println(configuration.timeoutServer(10.milliseconds) { awaitCancellation() })
    println(configuration.asyncTimeout(1.seconds) { "in time" })
    println(configuration.asyncTimeout(10.milliseconds) { awaitCancellation() })
}
