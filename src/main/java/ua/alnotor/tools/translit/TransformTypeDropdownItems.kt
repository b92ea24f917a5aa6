package ua.alnotor.tools.translit

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Implements a composable ColumnScope function; menu content calls it with its scope, as the
 * instance itself can't be passed as that lambda.
 */
class TransformTypeDropdownItems(
    private val viewModel: HomeViewModel,
    private val context: Context,
    private val selectedItem: MutableState<TransformType>,
    private val expanded: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // One item per type, in the order types returns; clicks share the selection and expanded
        // states.
        viewModel.types(context).forEach { transformType ->
            DropdownMenuItem(
                text = transformTypeText(transformType),
                onClick = OnEntryClick(transformType, selectedItem, expanded)
            )
        }
    }
}

/**
 * A menu item's text: the type's name with its tip under it.
 */
fun transformTypeText(transformType: TransformType): @Composable () -> Unit = {
    Column {
        Text(transformType.name)
        Text(transformType.tip, style = MaterialTheme.typography.bodySmall)
    }
}
