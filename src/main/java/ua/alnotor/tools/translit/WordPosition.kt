/*
 * Gives a character's place in its word; the only character of a one-letter word counts as BEGIN.
 */
package ua.alnotor.tools.translit

enum class WordPosition {
    BEGIN, MIDDLE, END
}
