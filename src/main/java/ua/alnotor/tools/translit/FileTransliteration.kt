/*
 * Converts one character at a time using a CSV table read once from the stream, and returns a
 * WordSnap that tells WordTransformation whether the next character was used up. Row 0 holds
 * metadata cells. Row 1 holds the source letters and pairs, and row 2 their default spellings in
 * the same columns. An optional "start" row overrides spellings at a word's beginning.
 */
package ua.alnotor.tools.translit

import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import java.io.InputStream
import java.util.Locale

open class FileTransliteration(stream: InputStream): WordTransform {

    val rows = csvReader().readAll(stream)

    /**
     * This is joined between the snaps of one word, so row 0 needs at least four cells.
     */
    override fun snapSeparator(): String {
        return rows[0][3]
    }

    override fun convert(char: Char, next: Char?, position: WordPosition): WordSnap {
        val isLowerCase = char.isLowerCase()
        val c = char.toString().lowercase(Locale.getDefault())
        // optional row with spellings used at the beginning of a word
        val startIndex = rows.indexOfFirst { it[0] == "start" }
        // Unlisted characters come back unchanged with their case, and a pair is tried only when
        // its first letter is listed on its own.
        val ind = rows[1].indexOf(c)
        if (ind < 0) {
            return WordSnap(char.toString())
        }

        val nextChr = "${next ?: ""}".lowercase(Locale.getDefault())
        // A null next character keeps this one letter long, which skips the pair lookup.
        val pair = "${c}$nextChr".trim()
        // two-letter combinations consume the next character
        if (pair.length == 2) {
            val chrIndex = rows[1].indexOf(pair)
            // For an uppercase first letter, only the first character of the spelling is
            // capitalized, so a pair spelled "ab" comes out as "Ab".
            if (position == WordPosition.BEGIN && chrIndex >= 0 && startIndex > 0 && rows[startIndex][chrIndex].isNotEmpty()) {
                return WordSnap(if (isLowerCase) rows[startIndex][chrIndex] else rows[startIndex][chrIndex].caps(), skip = true)
            }
            if (chrIndex >= 0 && rows[2][chrIndex].isNotEmpty()) {
                return WordSnap(if (isLowerCase) rows[2][chrIndex] else rows[2][chrIndex].caps(), skip = true)
            }
        }

        val value = when (position) {
            WordPosition.BEGIN -> {
                if (startIndex > 0 && rows[startIndex][ind].isNotEmpty()) {
                    if (isLowerCase) rows[startIndex][ind] else rows[startIndex][ind].caps()
                } else {
                    if (isLowerCase) rows[2][ind] else rows[2][ind].caps()
                }
            }
            else -> {
                if (isLowerCase) rows[2][ind] else rows[2][ind].caps()
            }
        }

        return WordSnap(value)
    }
}

/**
 * Only a lowercase first character is changed; the rest of the string stays as it is.
 */
private fun String.caps(): String = if (this.isNotEmpty()) {
    (if (this[0].isLowerCase()) this[0].titlecase(Locale.getDefault()) else "${this[0]}") + this.substring(1)
} else this
