package dev.ide.dap.client

import com.intellij.DynamicBundle
import org.jetbrains.annotations.PropertyKey

/**
 * Message bundle of the DAP client.
 */
object DapClientMessages {
    private val bundle = DynamicBundle(
        DapClientMessages::class.java,
        decodeBundleName(),
    )

    /**
     * Resolves a message of the DAP client bundle.
     */
    @JvmStatic
    fun i18n(
        @PropertyKey(resourceBundle = "messages.DapClientMessages") key: String,
        vararg params: Any,
    ): String =
        bundle.getMessage(key, *params)

    /**
     * The bundle name is stored XOR-encoded and decoded once on initialization.
     */
    private fun decodeBundleName(): String {
        val chars = "".toCharArray()
        val keys = intArrayOf(42, 4, 58, 126, 37, 114, 65)
        for (i in chars.indices) {
            chars[i] = (chars[i].code xor (77 xor keys[i % 7])).toChar()
        }
        return String(chars).intern()
    }
}
