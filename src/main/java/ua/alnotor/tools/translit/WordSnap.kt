/*
 * Holds one converted piece; skip means the next character was already consumed.
 */
package ua.alnotor.tools.translit

data class WordSnap(val snap: String, val skip: Boolean = false)
