/*
 * Drives MainActivity under Robolectric through the Compose test rule and finds nodes by their
 * English texts. Each test starts with the drawer closed. The tests then check the page, the
 * drawer button, the system list, typed output, copying to the clipboard and sharing through a
 * chooser. Robolectric records toasts, clipboard contents and started activities, so the tests
 * read them back directly.
 */
package ua.alnotor.tools.translit

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /** The drawer is open at start; every job begins by closing it. */
    @Before
    fun closeDrawer() {
        // A left swipe on the drawer title shuts the drawer. Waiting for idle lets the swipe
        // settle before any test looks for nodes.
        rule.onNodeWithText("Drawer title").assertIsDisplayed().performTouchInput { swipeLeft() }
        rule.waitForIdle()
    }

    private fun type(text: String) {
        // Matching the label together with the set-text action picks the editable input field
        // rather than another node showing the same word.
        rule.onNode(hasSetTextAction() and hasText("Cyrillic")).performTextInput(text)
    }

    @Test
    fun startShowsThePageOnceTheDrawerIsClosed() {
        rule.onNodeWithText("Drawer title").assertIsNotDisplayed()
        rule.onNodeWithText("Transliteration system").assertIsDisplayed()
        rule.onNodeWithText("Cyrillic").assertIsDisplayed()
        rule.onNodeWithText("Latin").assertIsDisplayed()
    }

    @Test
    fun menuButtonOpensTheDrawer() {
        rule.onNodeWithContentDescription("Localized description").performClick()
        rule.onNodeWithText("Drawer title").assertIsDisplayed()
    }

    @Test
    fun choosingASystemShowsItAndClosesTheList() {
        // Clicking the field that shows the current system opens the list, where other entries
        // such as ISO 9:1995 appear. Picking Morse must close the list again.
        rule.onNodeWithText("Passport 2010").performClick()
        rule.onNodeWithText("ISO 9:1995").assertExists()
        rule.onNodeWithText("Morse").performClick()
        rule.onNodeWithText("Morse").assertIsDisplayed()
        rule.onNodeWithText("ISO 9:1995").assertDoesNotExist()
        type("Так")
        // The Morse output shows that the new selection is applied to typed text.
        rule.onNodeWithText("- .- -.-").assertIsDisplayed()
    }

    @Test
    fun typingFillsTheOutput() {
        type("Згорани Щастя")
        rule.onNodeWithText("Zghorany Shchastia").assertIsDisplayed()
    }

    @Test
    fun copyPutsTheOutputOnTheClipboard() {
        type("Юрій")
        rule.onNodeWithText("Copy").performClick()
        // Waiting for idle lets the click handler finish before the clipboard and the toast are
        // read.
        rule.waitForIdle()
        val clipboard = rule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Yurii", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Copied to the clipboard", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareSendsTheOutputThroughAChooser() {
        type("Київ")
        rule.onNodeWithText("Share").performClick()
        rule.waitForIdle()
        // Robolectric records the started activity instead of launching it, so the chooser intent
        // can be inspected. The send intent sits inside it under EXTRA_INTENT.
        val chooser = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "text/plain", send.action to send.type)
        assertEquals("Kyiv", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
