/*
 * Holds a context and a Strapi data source alongside the fixed SOS set ids; the collector emits
 * the matching sets in this list's order.
 */
package sos

import android.content.Context
import app.content.strapi.StrapiDataSource

class SosSetsConfig(
    val context: Context,
    val dataSource: StrapiDataSource,
) {
    companion object {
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
