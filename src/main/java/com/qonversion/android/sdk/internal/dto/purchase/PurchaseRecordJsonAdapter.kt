/*
 * Converts PurchaseRecord to and from a JSON object keyed product, purchase_token and
 * purchase_time. Both string fields share one String adapter, and the time uses a primitive long
 * adapter; all adapters come from the Moshi instance passed to the constructor. fromJson reads
 * keys in any order and builds the record only after the object is closed. toJson rejects a null
 * record and otherwise hands each field to its adapter after the matching key string.
 */
package com.qonversion.android.sdk.internal.dto.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import ex.n_2
import fx.c_2

@Suppress("NullableBooleanElvis", "DEPRECATION", "unused")
internal class PurchaseRecordJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseRecord>() {
    /**
     * The position of each name here is the index selectName returns, so reordering it means
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product", "purchase_token",
            "purchase_time")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "productId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "purchaseTime")

    override fun fromJson(reader: JsonReader): PurchaseRecord {
        var productId: String? = null
        var purchaseToken: String? = null
        var purchaseTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, so unknown keys are skipped instead
            // of failing.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a present key fails here; a repeated key simply
                    // overwrites the earlier value.
                    productId = stringAdapter.fromJson(reader) ?: throw c_2.l("productId",
                            "product", reader)

                }
                1 -> {
                    purchaseToken = stringAdapter.fromJson(reader) ?: throw c_2.l("purchaseToken",
                            "purchase_token", reader)

                }
                2 -> {
                    purchaseTime = longAdapter.fromJson(reader) ?: throw c_2.l("purchaseTime",
                            "purchase_time", reader)

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails here, e.g. {"product":"a","purchase_token":"t"} throws
        // for purchase_time.
        return PurchaseRecord(
                productId = productId ?: throw c_2.f("productId", "product", reader),
                purchaseToken = purchaseToken ?: throw c_2.f("purchaseToken",
                        "purchase_token", reader),
                purchaseTime = purchaseTime ?: throw c_2.f("purchaseTime",
                        "purchase_time", reader)
        )
    }

    override fun toJson(writer: n_2, value_: PurchaseRecord?) {
        if (value_ == null) {
            // Moshi's nullSafe wrapper writes JSON null itself, so this adapter only ever sees a
            // non-null record.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.V("product")
        stringAdapter.toJson(writer, value_.productId)

        writer.V("purchase_token")
        stringAdapter.toJson(writer, value_.purchaseToken)

        writer.V("purchase_time")
        longAdapter.toJson(writer, value_.purchaseTime)

        writer.z()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PurchaseRecord)"
}
