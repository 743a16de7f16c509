// Stand-in for the QuasaVia alternative-payment SDK's entry point (ru.quasavia.sdk; no served
// package). Billing services are not rebuilt: the start intent opens the stand-in PaymentActivity,
// which declines every payment.
package ru.quasavia.sdk.configuration

import android.content.Context
import android.content.Intent
import ru.quasavia.sdk.ui.PaymentActivity

class QuasaviaSDK private constructor() {
    enum class TransactionStatus { Succeeded, Failed }

    fun getStartIntent(context: Context, configuration: PaymentConfiguration): Intent =
        Intent(context, PaymentActivity::class.java)

    companion object {
        private val instance = QuasaviaSDK()

        @JvmStatic
        fun getInstance(): QuasaviaSDK = instance
    }
}
