/*
 * Passes the transaction returned by the QuasaVia checkout activity to the transaction
 * processor of the host's provider, which is cast to CheckoutProvider.
 */
package app.billing

import androidx.activity.result.ActivityResultCallback
import ru.quasavia.sdk.models.Transaction

class TransactionListener(
  private val host: QuasaViaCheckout,
) : ActivityResultCallback<Transaction?> {

  override fun onActivityResult(result: Transaction?) {
    val transaction = result
    host.component.billingApi.launchTransaction(transaction!!)
  }
}
