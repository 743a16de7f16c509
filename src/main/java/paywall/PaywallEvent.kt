package paywall

import ru.quasavia.sdk.configuration.PaymentConfiguration

/**
 * Close and ShowNetworkError carry no data, so each is a single object.
 */
sealed class PaywallEvent {

    data object Close : PaywallEvent()

    // показать ошибку сети
    data object ShowNetworkError : PaywallEvent()

    // оформить подписку через QuasaVia SDK
    data class SubscribeWithQuasaVia(val configuration: PaymentConfiguration) : PaywallEvent()
}
