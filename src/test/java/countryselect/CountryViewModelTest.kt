/*
 * Checks CountryViewModel's full list and the search filter that reacts to text written into a
 * Compose text field state. Each edit is followed by Snapshot.sendApplyNotifications so observers
 * hear of the change. The loops then keep running the main looper until the filtered list appears,
 * because filtering completes asynchronously.
 */
package countryselect

import android.os.Looper
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.snapshots.Snapshot
import app.injection.appViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Country picker (phone sign-in): every country with its dial code, sorted by name, and the search
// text narrows the list by name or country code.
@RunWith(RobolectricTestRunner::class)
class CountryViewModelTest {
    @Test
    fun searchNarrowsTheCountriesByNameOrCode() {
        val viewModel = appViewModel<CountryViewModel>()
        val all = viewModel.value.countries
        assertTrue(all.size > 200)
        // The list must already be in case-insensitive name order.
        assertEquals(all.sortedBy { it.name.lowercase() }, all)
        assertEquals("+49", all.single { it.code.equals("de", ignoreCase = true) }.phoneCode)

        // Leading and trailing spaces are ignored: " germ " still yields only Germany.
        viewModel.value.searchTextState.setTextAndPlaceCursorAtEnd(" germ ")
        Snapshot.sendApplyNotifications()
        while (viewModel.value.countries.size == all.size) {
            shadowOf(Looper.getMainLooper()).idle()
            Snapshot.sendApplyNotifications()
        }
        assertEquals(listOf("Germany"), viewModel.value.countries.map { it.name })

        viewModel.value.searchTextState.setTextAndPlaceCursorAtEnd("fr")
        Snapshot.sendApplyNotifications()
        // Waits until France is present and the list has shrunk to at most 10, so the assertion
        // below sees the finished filter and not an earlier one.
        while (viewModel.value.countries.none { it.code.equals("fr", ignoreCase = true) } || viewModel.value.countries.size > 10) {
            shadowOf(Looper.getMainLooper()).idle()
            Snapshot.sendApplyNotifications()
        }
        // Every remaining entry matches "fr" by name or by code, ignoring case.
        assertTrue(viewModel.value.countries.all { it.name.contains("fr", true) || it.code.contains("fr", true) })
    }
}
