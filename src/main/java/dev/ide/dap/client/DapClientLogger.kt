package dev.ide.dap.client

import com.intellij.openapi.diagnostic.Logger

/**
 * Shared logger of the DAP client.
 */
val dapClientLogger: Logger = Logger.getInstance(decodeLoggerCategory())

/**
 * The logger category is stored XOR-encoded and decoded once on class initialization.
 */
private fun decodeLoggerCategory(): String {
    val chars = "".toCharArray()
    val keys = intArrayOf(113, 22, 5, 116, 30, 106, 57)
    for (i in chars.indices) {
        chars[i] = (chars[i].code xor (120 xor keys[i % 7])).toChar()
    }
    return String(chars).intern()
}
