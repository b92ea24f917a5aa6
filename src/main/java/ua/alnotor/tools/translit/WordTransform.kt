/*
 * Defines per-character converters, which see one character of lookahead.
 */
package ua.alnotor.tools.translit

interface WordTransform {
    fun convert(char: Char, next: Char?, position: WordPosition): WordSnap
    fun snapSeparator(): String
}
