/*
 * Queries the billing library's purchases for one product type, entirely through reflected
 * methods, and reports to the given listener. A parameters object is built first through the
 * client's reflected builder chain; if that yields null, the listener at once gets a failed, empty
 * result. Otherwise the params and listener are packed into a dynamic proxy implementing the
 * library's purchases-listener interface, and the proxy is passed with the parameters to the query
 * method. ExceptionGuard gates each stage: a flagged client or class is skipped, and throwables
 * are reported to it instead of leaving run().
 */
package billing

import android.util.Log
import crashguard.ExceptionGuard
import java.lang.reflect.Proxy

/**
 * 异步查询Google Play购买记录
 */
class QueryPurchasesTask(
    @JvmField val client: BillingClientImpl,
    @JvmField val params: ReflectionUtils.QueryParams,
    @JvmField val listener: BillingClientImpl.PurchasesListener
) : Runnable {
    override fun run() {
        // A flagged class returns here before the listener is ever called.
        if (ExceptionGuard.isObjectCrashing(BillingClientImpl::class.java)) return
        try {
            val listenerClass = client.purchasesListenerClass
            val builderClass = client.paramsBuilderClass

            // Build the query parameters through reflection: newBuilder() -> set product type -> build()
            val result = if (!ExceptionGuard.isObjectCrashing(client)) try {
                val builder = ReflectionUtils.invokeMethod(client.newBuilderMethod, client.paramsClass, null)
                val typedBuilder = if (builder != null) {
                    ReflectionUtils.invokeMethod(client.setProductTypeMethod, builderClass, builder, params.productType)
                } else null
                if (typedBuilder != null) {
                    ReflectionUtils.invokeMethod(client.buildMethod, builderClass, typedBuilder)
                } else null
            } catch (t: Throwable) {
                ExceptionGuard.handleThrowable(client, t)
                null
            }
            else null

            if (result == null) {
                Log.w("aj.f0", "Failed to build GPBL 8 query purchases parameters")
                listener.onResult(
                    BillingClientImpl.PurchasesResult(params, false, emptyList(), emptyList())
                )
                return
            }

            // The handler receives params and listener in its argument array, so it has both when
            // the library calls back.
            val handler = Proxy.newProxyInstance(
                listenerClass.classLoader,
                arrayOf(listenerClass),
                client.ProxyHandler(arrayOf<Any>(params, listener))
            )

            val billingClientClass = client.billingClientClass
            val queryPurchasesMethod = client.queryPurchasesMethod
            val service = if (!ExceptionGuard.isObjectCrashing(client)) try {
                client.billingClient
            } catch (t: Throwable) {
                ExceptionGuard.handleThrowable(client, t)
                null
            }
            else null
            ReflectionUtils.invokeMethod(queryPurchasesMethod, billingClientClass, service, result, handler)
        } catch (t: Throwable) {
            ExceptionGuard.handleThrowable(BillingClientImpl::class.java, t)
        }
    }
}
