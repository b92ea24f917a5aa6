/*
 * Builds the single page from four remembered states: the chosen transform type, whether the type
 * list is open, the Cyrillic input and the Latin output. Typing goes to HomeViewInputChanged,
 * which is handed the input, selection and output states. The copy and share handlers read the
 * output state only when clicked. The list entries come from TransformTypeDropdownItems, which
 * receives the selection and expanded states so that an entry can change both.
 */
package ua.alnotor.tools.translit

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The page: system selector, Cyrillic input, Latin output, copy and share.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TranslitApp(vm: HomeViewModel) {
    val context = LocalContext.current
    // first() throws on an empty list, so types must return at least one entry. remember keeps
    // these states across recompositions, but not across a configuration change that recreates the
    // activity.
    val selectedItem = remember { mutableStateOf(vm.types(context).first()) }
    val expanded = remember { mutableStateOf(false) }
    val inputText = remember { mutableStateOf("") }
    val outputText = remember { mutableStateOf("") }

    ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = it }) {
        // The anchor shows the chosen type's name. It is read-only and anchored as
        // PrimaryNotEditable, so tapping it toggles the list instead of opening a keyboard.
        OutlinedTextField(
            value = selectedItem.value.name,
            onValueChange = EmptyStringAction,
            readOnly = true,
            label = { Text(stringResource(R.string.type_select)) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
            modifier = Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable).fillMaxWidth()
        )
        ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            // The returned item content is invoked with the menu's column scope as its receiver.
            TransformTypeDropdownItems(vm, context, selectedItem, expanded)(this)
        }
    }
    OutlinedTextField(
        value = inputText.value,
        onValueChange = HomeViewInputChanged(inputText, selectedItem, outputText),
        label = { Text(stringResource(R.string.input_cyrillic)) },
        modifier = Modifier.fillMaxWidth()
    )
    OutlinedTextField(
        value = outputText.value,
        onValueChange = EmptyStringAction,
        readOnly = true,
        label = { Text(stringResource(R.string.input_latin)) },
        modifier = Modifier.fillMaxWidth()
    )
    Row {
        TextButton(onClick = OnCopyClick(context, outputText)) {
            // An Unspecified tint draws the icon in its own colors. The null description leaves
            // the text beside the icon to name the button.
            Icon(painterResource(R.drawable.ic_copy), contentDescription = null, tint = Color.Unspecified)
            Text(stringResource(R.string.menu_copy), modifier = Modifier.padding(start = 8.dp))
        }
        TextButton(onClick = OnShareClick(context, outputText)) {
            Icon(painterResource(R.drawable.ic_share), contentDescription = null, tint = Color.Unspecified)
            Text(stringResource(R.string.menu_share), modifier = Modifier.padding(start = 8.dp))
        }
    }
}
