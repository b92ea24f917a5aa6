/*
 * Click handler that sends the current output as plain text through the system share chooser,
 * which is given no title.
 */
package ua.alnotor.tools.translit

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState

class OnShareClick(
    private val context: Context,
    private val outputText: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, outputText.value)
        context.startActivity(Intent.createChooser(send, null))
    }
}
