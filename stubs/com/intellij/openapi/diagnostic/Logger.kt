// Stand-in for the IntelliJ Platform's Logger.
package com.intellij.openapi.diagnostic

/**
 * Logger of a category, writing through java.util.logging.
 */
class Logger(private val logger: java.util.logging.Logger) {
    /**
     * Logs [message] at info level.
     */
    fun info(message: String) = logger.info(message)

    /**
     * Only info is offered here; the IntelliJ Platform Logger also has debug, warn and error.
     */
    companion object {
        /**
         * Returns the logger of [category].
         */
        fun getInstance(category: String) = Logger(java.util.logging.Logger.getLogger(category))
    }
}
