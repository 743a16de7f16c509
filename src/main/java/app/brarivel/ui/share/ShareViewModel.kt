/*
 * Reads the share arguments from the SavedStateHandle once, at construction, and publishes them as
 * LiveData. Title and subtitle fall back to empty strings, while url and uri stay nullable.
 * Nothing changes these values after init.
 */
package app.brarivel.ui.share

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import app.brarivel.ui.base.BaseViewModel
import app.brarivel.ui.share.model.ShareType

class ShareViewModel(private val stateHandle: SavedStateHandle) : BaseViewModel() {
    private val title = stateHandle.get<String>("title")
    private val subtitle = stateHandle.get<String>("subtitle")
    private val url = stateHandle.get<String>("url")
    private val uri = stateHandle.get<Uri>("uri")
    /**
     * The type key must be present: if it is missing, the !! throws NullPointerException while the
     * view model is being built.
     */
    private val type = stateHandle.get<ShareType>("type")!!
    private val _titleData = MutableLiveData<String>()
    val titleData: LiveData<String> = _titleData
    private val _subtitleData = MutableLiveData<String>()
    val subtitleData: LiveData<String> = _subtitleData
    private val _urlData = MutableLiveData<String?>()
    val urlData: LiveData<String?> = _urlData
    private val _uriData = MutableLiveData<Uri?>()
    val uriData: LiveData<Uri?> = _uriData

    init {
        _titleData.value = title ?: ""
        _subtitleData.value = subtitle ?: ""
        _urlData.value = url
        _uriData.value = uri
    }
}
