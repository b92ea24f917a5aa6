/*
 * Hands the transliteration tables to the UI, building them fresh from resources on each call.
 */
package ua.alnotor.tools.translit

import android.content.Context
import androidx.lifecycle.ViewModel

class HomeViewModel: ViewModel() {
    fun types(context: Context) = TransformTypes.types(context)
}
