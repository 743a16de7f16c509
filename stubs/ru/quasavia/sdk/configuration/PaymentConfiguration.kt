// Stand-in for the QuasaVia SDK's payment request types: what to charge, and how.
package ru.quasavia.sdk.configuration

class PaymentData(
    val amount: String,
    val currency: String,
    val description: String? = null,
    val accountId: String? = null,
    val receipt: Any? = null,
    val recurrent: Any? = null,
    val jsonData: String? = null,
)

class PaymentConfiguration(
    val publicId: String,
    val paymentData: PaymentData,
    val requireEmail: Boolean = false,
    val useDualMessagePayment: Boolean = false,
    val isConfigForTrial: Boolean = false,
)
