/*
 * Builds the about-us list. It starts with three fixed entries, and its init block appends one
 * entry per third-party licence. The licences come from two raw resources: a metadata index of
 * offsets, lengths and names, and one text file holding every licence body. Loading runs
 * synchronously during construction.
 */
package aboutus

import android.content.Context
import app.brarivel.R
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Scanner
import kotlin.Unit
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import licenses.ThirdPartyLicense
import app.brarivel.navigation.UiText
import viewmodel.StateViewModel

/**
 * The fixed entries use ids 1 to 3, and licence entries take their ids from license.hashCode().
 */
class AboutUsViewModel(
    private val context: Context
) : StateViewModel<AboutUsScreenState, Unit>(
    AboutUsScreenState(
        items = persistentListOf(
            AboutUsItem(
                1,
                UiText.EmojiIcon(R.string.subscriptions_policyPrivacy),
                UiText.LabelText("https://company.example/privacy-policy")
            ),
            AboutUsItem(
                2,
                UiText.EmojiIcon(R.string.subscriptions_termsOfUse),
                UiText.LabelText("https://company.example/terms-of-use")
            ),
            AboutUsItem(
                3,
                UiText.LabelText("Zapsplat"),
                UiText.LabelText("Sound effects obtained from https://www.zapsplat.com")
            )
        )
    )
) {

    init {
        // The update keeps the fixed entries first and adds the licences after them, in metadata
        // order.
        updateState {
            loadThirdPartyLicences().let { thirdPartyLicences ->
                copy(
                    items = (items + thirdPartyLicences).toImmutableList()
                )
            }
        }
    }

    private fun loadThirdPartyLicences(): List<AboutUsItem> {
        val thirdPartyLicenseMetadata = context.resources.openRawResource(R.raw.third_party_license_metadata)
            .run { Scanner(this) }

        // Each metadata line is "start:length name"
        val thirdPartyLicensePattern = Regex("^(\\d+):(\\d+) (.*)$")
        val licenses = mutableListOf<ThirdPartyLicense>()
        while (thirdPartyLicenseMetadata.hasNextLine()) {
            val line = thirdPartyLicenseMetadata.nextLine()
            // Lines that do not match are skipped. Because of the anchors, the whole line must fit
            // the pattern.
            val match = thirdPartyLicensePattern.find(line)
            if (match != null) {
                val name = match.groupValues[3]
                // For example, "120:45 Some Lib" gives start 120, length 45 and the name "Some
                // Lib", and the name may contain spaces.
                val start = match.groupValues[1].toInt()
                val length = match.groupValues[2].toInt()

                licenses.add(ThirdPartyLicense(name, start, length))
            }
        }

        // The text resource is opened again for each licence, so skip always counts from the start
        // of the file.
        return licenses.map { license ->
            val thirdPartyLicenseStream: InputStream = context.resources
                .openRawResource(R.raw.third_party_licenses)
            val licenseReader = InputStreamReader(thirdPartyLicenseStream)
            val buffer = CharArray(license.length)
            // The reader decodes the bytes, so start and length count characters, not bytes.
            licenseReader.skip(license.start.toLong())
            licenseReader.read(buffer, 0, license.length)
            licenseReader.close()

            // The body is the buffer joined into one string.
            AboutUsItem(
                license.hashCode(),
                UiText.LabelText(license.name),
                UiText.LabelText(buffer.joinToString(separator = "")),
            )
        }
    }
}
