/*
 * Activity result contract that opens the QuasaVia SDK payment screen for a configuration and
 * reads the returned intent extras into a Transaction.
 */
package app.billing

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.quasavia.sdk.configuration.QuasaviaSDK
import ru.quasavia.sdk.configuration.PaymentConfiguration
import ru.quasavia.sdk.models.Transaction

object QuasaviaContract: ActivityResultContract<PaymentConfiguration, Transaction?>() {
    override fun createIntent(context: Context, input: PaymentConfiguration): Intent =
        QuasaviaSDK.getInstance().getStartIntent(context, input)

    /**
     * resultCode is not used, and a Transaction is always returned. With no intent or extras it
     * has id 0, a null status and reason code 0. A status that is not a TransactionStatus also
     * becomes null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = Transaction(
        intent?.getLongExtra("TransactionId", 0L) ?: 0L,
        intent?.getSerializableExtra("TransactionStatus") as? QuasaviaSDK.TransactionStatus,
        intent?.getIntExtra("TransactionReasonCode", 0) ?: 0,
    )
}
