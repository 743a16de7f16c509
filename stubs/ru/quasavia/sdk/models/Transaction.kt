// Stand-in for the QuasaVia SDK's payment result.
package ru.quasavia.sdk.models

import ru.quasavia.sdk.configuration.QuasaviaSDK

class Transaction(
    val transactionId: Long?,
    val status: QuasaviaSDK.TransactionStatus?,
    val reasonCode: Int,
)
