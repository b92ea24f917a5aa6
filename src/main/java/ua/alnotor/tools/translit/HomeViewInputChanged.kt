/*
 * Stores each new input text and refreshes the output using the currently selected transform type.
 */
package ua.alnotor.tools.translit

import androidx.compose.runtime.MutableState

class HomeViewInputChanged(
    private val inputText: MutableState<String>,
    private val selectedItem: MutableState<TransformType>,
    private val outputText: MutableState<String>
) : (String) -> Unit {
    /**
     * Selection is read per call, so changing the type alone leaves output unchanged here.
     */
    override fun invoke(newInputText: String) {
        inputText.value = newInputText
        // Output is recomputed on every input change.
        outputText.value = WordTransformation.transform(newInputText, selectedItem.value)

    }
}
