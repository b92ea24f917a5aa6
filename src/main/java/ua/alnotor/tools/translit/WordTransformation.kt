/*
 * Splits text on single spaces and converts each word character by character. A word's snaps are
 * joined with the converter's separator, and the words are joined with single spaces.
 */
package ua.alnotor.tools.translit

object WordTransformation {

    fun transform(text: String, transform: WordTransform): String =
        text.split(" ").map { word ->
            val snaps = ArrayList<String>()
            // set when the previous snap already consumed the current character
            var skip = false
            word.forEachIndexed { index, char ->
                if (!skip) {
                    val position = if (index == 0) WordPosition.BEGIN
                    else if (index == word.lastIndex) WordPosition.END
                    else WordPosition.MIDDLE
                    // The last character gets a null next, so pairs never cross words. Example: in
                    // "abc" with pair "ab", index 0 emits the pair with skip set, index 1 is
                    // skipped, and index 2 is converted as END.
                    val snap = transform.convert(char, if (word.length > index+1) word[index+1] else null, position)
                    snaps.add(snap.snap)
                    skip = snap.skip
                } else {
                    skip = false
                }
            }
            snaps.joinToString(separator = transform.snapSeparator())
        }.joinToString(separator = " ")
}
