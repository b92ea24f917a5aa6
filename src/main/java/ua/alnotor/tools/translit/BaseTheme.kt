/*
 * Wraps the given content in MaterialTheme with all default settings.
 */
package ua.alnotor.tools.translit

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun BaseTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
