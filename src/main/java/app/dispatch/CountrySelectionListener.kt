/*
 * One adapter object serves three unrelated callback interfaces, and owner and value are cast to a
 * different type in each callback. Calling a callback on an instance built with the wrong kinds of
 * owner or value fails with a ClassCastException.
 */
package app.dispatch

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.brarivel.feature.auth.presentation.country.Country
import extraction.Provider
import extraction.StreamReader
import listeners.ListenerRegistry
import mediasource.SourceFactory
import parsing.ParsingReader
import playback.PlaybackClient

class CountrySelectionListener(
    private val owner: Any,
    private val value: Any
) : Provider, androidx.fragment.app.m0_2, ListenerRegistry.Event {
    /**
     * Returns a single reader: a parsing reader when the parser factory supports the format,
     * otherwise the factory's fallback reader.
     */
    override fun create(): Array<StreamReader> {
        val factory = owner as SourceFactory
        val format = value as androidx.media3.common.a_2
        return arrayOf(
            if (factory.parserFactory.supports(format)) {
                ParsingReader(factory.parserFactory.create(format))
            } else {
                SourceFactory.FallbackReader(format)
            }
        )
    }

    /**
     * The stored callback runs only when the bundle carries a selected country. The call on the
     * fragment manager happens either way.
     */
    override fun e(bundle: Bundle, requestKey: String) {
        val country = if (bundle.containsKey("selectedCountry")) {
            bundle.getParcelable<Country>("selectedCountry")
        } else null
        
        country?.let { (value as (Country) -> Unit).invoke(it) }
        (owner as FragmentManager).f("showSelectCountry")
    }

    /**
     * Passes value as a nullable Int, together with a snapshot of the bound player, to the
     * listener's item change callback.
     */
    override fun invoke(o: Any?) {
        (o as PlaybackClient.Listener).onItemChanged(value as Int?, (owner as PlaybackSession.Binding).player.snapshot())
    }
}
