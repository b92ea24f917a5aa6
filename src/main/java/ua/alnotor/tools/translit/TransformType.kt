/*
 * Adds the table's display name and tip, read from cells 1 and 2 of the first CSV row.
 */
package ua.alnotor.tools.translit

import java.io.InputStream

class TransformType(stream: InputStream): FileTransliteration(stream) {
    var name: String  = rows[0][1]
    var tip: String  = rows[0][2]
}
