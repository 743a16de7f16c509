/*
 * Builds the about screen's license list once, when the view model is created. A fixed
 * sound-effects credit comes first, followed by entries parsed from two raw resources on the IO
 * dispatcher. The combined list is then posted to list for observers.
 */
package app.brarivel.ui.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.ui.about.model.LicenseItem
import app.brarivel.ui.about.model.LicenseMetadataItem
import app.brarivel.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.InputStreamReader
import java.util.Scanner

class AboutViewModel : BaseViewModel() {

    private val _list = MutableLiveData<List<LicenseItem>>()
    val list: LiveData<List<LicenseItem>> = _list

    /**
     * The load is tied to viewModelScope and stops if the view model is cleared before it
     * finishes.
     */
    init {
        viewModelScope.launch {
            _list.postValue(
                listOf(
                    LicenseItem(name = "Zapsplat", text = "Sound effects obtained from https://www.zapsplat.com")
                ) + withContext(Dispatchers.IO) { parseThirdPartyLicenses() }
            )
        }
    }

    private fun parseThirdPartyLicenses(): List<LicenseItem> {
        val metadataScanner = Scanner(context.resources.openRawResource(R.raw.third_party_license_metadata))
        val licenseMetadatas = mutableListOf<LicenseMetadataItem>()
        // Each metadata line has the form "<offset>:<length> <name>"
        val licensePattern = Regex("^(\\d+):(\\d+) (.*)$")
        while (metadataScanner.hasNextLine()) {
            val line = metadataScanner.nextLine()
            // Lines that do not match are skipped without error; for example "10:5 foo" yields
            // name foo, offset 10, length 5.
            val licenseMetadata = licensePattern.matchEntire(line)
            if (licenseMetadata != null) {
                licenseMetadatas +=
                    LicenseMetadataItem(
                        name = licenseMetadata.groupValues[3],
                        startOffset = licenseMetadata.groupValues[1].toInt(),
                        length = licenseMetadata.groupValues[2].toInt()
                    )
            }
        }
        // Each entry opens its own reader on the licenses resource, skips startOffset characters
        // and reads length characters, so the metadata order does not matter; with 10:5 the text
        // is characters 10 through 14.
        return licenseMetadatas.map { metadata ->
            val licenseReader = InputStreamReader(context.resources.openRawResource(R.raw.third_party_licenses))
            val licenseChars = CharArray(metadata.length)
            licenseReader.skip(metadata.startOffset.toLong())
            licenseReader.read(licenseChars, 0, metadata.length)
            licenseReader.close()
            LicenseItem(name = metadata.name, text = licenseChars.joinToString(""))
        }
    }
}
