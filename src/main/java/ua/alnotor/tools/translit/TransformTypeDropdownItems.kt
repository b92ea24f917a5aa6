package ua.alnotor.tools.translit

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Implements a composable ColumnScope lambda, so one instance can be passed wherever such menu
 * content is expected.
 */
private class TransformTypeDropdownItems(
    private val viewModel: HomeViewModel,
    private val context: Context,
    private val selectedItem: MutableState<TransformType>,
    private val expanded: MutableState<Boolean>,
) : @Composable (ColumnScope.() -> Unit) {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // One item per type, in the order types returns; clicks share the selection and expanded
        // states.
        viewModel.types(context).forEach { transformType ->
            DropdownMenuItem(
                text = txt(transformType),
                onClick = OnEntryClick(transformType, selectedItem, expanded)
            )
        }
    }
}
