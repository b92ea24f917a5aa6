/*
 * Click handler that copies the current Latin output to the system clipboard and then confirms
 * with a short toast.
 */
package ua.alnotor.tools.translit

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

class OnCopyClick(
    private val context: Context,
    private val outputText: MutableState<String>
) : () -> Unit {
    /**
     * outputText is read when the click happens, so the latest output is copied. The Latin field's
     * label string also serves as the clip label.
     */
    override fun invoke() {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText(context.getString(R.string.input_latin), outputText.value))
        Toast.makeText(context, R.string.clipboard_copied, Toast.LENGTH_SHORT).show()
    }
}
