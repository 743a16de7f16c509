/*
 * Holds an Android context, a Strapi data source and the fixed, ordered list of SOS set ids.
 */
package sos

import android.content.Context
import app.content.strapi.StrapiDataSource

class SosSetsSource(val context: Context, val strapiDataSource: StrapiDataSource) {
    companion object {
        @JvmField
        val sosSetIds = listOf(
            "m9044oik1d0bg2g0q6xovlit",
            "jp95l7wl0o1h9euk2ljadovt",
            "yxs3xyeu7ndt2tsxvcfz8971",
            "vy3netzg3uqfmj932zba9d5a",
            "wefdebjepyux5v7jg85ie7kc",
            "txwknf8dyajxjxnrex772hrf",
            "fxvfo7apnydo972pewus1tno",
        )
    }
}
