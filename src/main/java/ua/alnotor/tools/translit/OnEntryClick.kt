/*
 * Click handler for one dropdown entry: it makes that entry's type the selection and closes the
 * menu, both through shared Compose state.
 */
package ua.alnotor.tools.translit

import androidx.compose.runtime.MutableState

class OnEntryClick(
    private val transformType: TransformType,
    private val selectedItem: MutableState<TransformType>,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selectedItem.value = transformType
        expanded.value = false
    }
}
