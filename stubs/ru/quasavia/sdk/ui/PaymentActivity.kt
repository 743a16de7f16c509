// Stand-in for the QuasaVia SDK's checkout screen. No payment service is reachable here, so it
// declines the payment at once: it returns a Failed transaction without an id and closes.
package ru.quasavia.sdk.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import ru.quasavia.sdk.configuration.QuasaviaSDK

class PaymentActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra("TransactionId", 0L)
                .putExtra("TransactionStatus", QuasaviaSDK.TransactionStatus.Failed)
                .putExtra("TransactionReasonCode", 0),
        )
        finish()
    }
}
