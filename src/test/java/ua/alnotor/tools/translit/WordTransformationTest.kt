/*
 * Checks WordTransformation.transform against the loaded systems, which are picked by list
 * position: index 0 is the passport system and index 4 is Morse.
 */
package ua.alnotor.tools.translit

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tables' rules, read from res/raw as the app loads them. */
@RunWith(RobolectricTestRunner::class)
class WordTransformationTest {
    private val types = TransformTypes.types(ApplicationProvider.getApplicationContext())
    private val passport = types[0]

    private fun translit(text: String, type: WordTransform = passport) = WordTransformation.transform(text, type)

    @Test
    fun twoLetterCombinationTakesTheNextLetter() {
        assertEquals("Zghorany", translit("Згорани"))
        assertEquals("Rozghon z", translit("Розгон з"))
    }

    @Test
    fun startSpellingsOnlyAtTheStartOfAWord() {
        assertEquals("Yenakiieve Yurii", translit("Єнакієве Юрій"))
        assertEquals("Znamianka", translit("Знам'янка"))
        // In this inline table the pair зг has the start spelling sg, while a lone з has an empty
        // start cell. So зг at the start of a word gives sg. In ззг the pair stands mid-word and
        // gives zgh, after a plain z.
        val pairWithStart = FileTransliteration("name,T,t,\ncyr,з,г,зг\nlat,z,h,zgh\nstart,,,sg".byteInputStream())
        assertEquals("sg zzgh", translit("зг ззг", pairWithStart))
    }

    @Test
    fun capitalsAreKept() {
        assertEquals("Shch Zgh Ye", translit("Щ ЗГ Є"))
    }

    @Test
    fun unknownCharactersPassThrough() {
        // Digits, punctuation and Latin letters have no table entry and are copied unchanged.
        assertEquals("Kyiv-2024, ok!", translit("Київ-2024, ok!"))
    }

    @Test
    fun separatorJoinsSnapsWithinAWordOnly() {
        // Letters within one word are joined by the table's separator, while the second check
        // shows that separate words stay apart as typed.
        assertEquals("- .- -.-", translit("так", types[4]))
        assertEquals("tak ok", translit("так ок"))
    }

    @Test
    fun eachSystemReadsItsTable() {
        assertEquals(
            listOf("Passport 2010", "Geographic 1996", "American 1965", "Latin with diacritics", "Morse"),
            types.map { it.name })
        assertEquals(
            listOf("Shchuka Yizhak", "Schuka Yizhak", "Shchuka Yizhak", "Ŝuka Ïžak", "--.- ..- -.- .- .---. ...- .- -.-"),
            types.map { translit("Щука Їжак", it) })
    }
}
