// Stand-in for the IntelliJ Platform's DynamicBundle.
package com.intellij

import java.text.MessageFormat
import java.util.Locale
import java.util.ResourceBundle

/**
 * Message bundle at [path], loaded with the class loader of [bundleClass].
 */
class DynamicBundle(
    private val bundleClass: Class<*>,
    private val path: String,
) {
    /**
     * Formats the text of [key] with [params].
     */
    fun getMessage(key: String, vararg params: Any): String {
        val bundle = ResourceBundle.getBundle(path, Locale.getDefault(), bundleClass.classLoader)
        // A missing key throws MissingResourceException here, unlike the IntelliJ Platform bundle,
        // which gives a placeholder text.
        return MessageFormat.format(bundle.getString(key), *params)
    }
}
