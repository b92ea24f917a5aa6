/*
 * Supplies one shared string handler that ignores its input.
 */
package ua.alnotor.tools.translit

object EmptyStringAction : (String) -> Unit {
    override fun invoke(input: String) {}
}
