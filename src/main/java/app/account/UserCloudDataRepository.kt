/*
 * Holds two untyped slots, primary and secondary, whose contents depend on the constructor used,
 * and casts them differently in each method. With a storage source and a remote source, it builds
 * a subscription-status observation from two preference-backed flows. The no-arg constructor keeps
 * a mutable HashMap in primary and hands out a read-only snapshot. deleteCloudData reads primary
 * as a FirebaseAuth and secondary as a SignOutUseCase. A method must therefore only be called on
 * an instance whose slots hold the types it casts to.
 */
package app.account

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth

import app.brarivel.functions.MultiHelper

import app.data.remote.RemoteDataSource
import app.data.source.ObserveCloudPaymentSuccessTimeFlow
import app.content.strapi.StorageDataSource
import app.data.source.SubscriptionStatusFlow

import app.auth.SignOutUseCase

import app.callbacks.ValueAction

import app.subscription.update.GetSubscriptionStatusContinuation

import java.util.Collections

import kotlinx.coroutines.tasks.await

/**
 * Shared holder for several unrelated uses: each method expects [primary] and [secondary]
 * to hold the values it works on.
 */
class UserCloudDataRepository {
    var primary: Any? = null
    var secondary: Any? = null

    constructor(storageDataSource: StorageDataSource, remoteDataSource: RemoteDataSource) {
        primary = storageDataSource
        secondary = remoteDataSource
    }

    constructor() {
        primary = HashMap<Any?, Any?>()
    }

    /**
     * Leaves both slots null; since they are public vars, they can be assigned afterwards, which
     * deleteCloudData needs.
     */
    constructor(i: Int)

    fun observeSubscriptionStatus(): r40.j0_2 {
        val store = primary as StorageDataSource
        val statusFlow = SubscriptionStatusFlow(
            kotlin.jvm.internal.j0_2.j(store.prefs, "subscription_status_v2"),
            store,
        )
        val paymentSuccessTimeFlow = ObserveCloudPaymentSuccessTimeFlow(
            MultiHelper.observePreference(
                store.prefs,
                "cloud_payment_success_time",
                ValueAction("cloud_payment_success_time", 1),
            ),
        )
        return r40.j0_2(
            statusFlow,
            paymentSuccessTimeFlow,
            GetSubscriptionStatusContinuation(this, null),
        )
    }

    /**
     * Copies primary's map on the first call only and returns that same unmodifiable copy
     * afterwards. Writes made to the HashMap after the first call, such as adding "a" to 1, never
     * appear in the cache.
     */
    @Synchronized
    fun getCache(): Map<*, *> {
        if ((secondary as Map<*, *>?) == null) {
            secondary = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
        }
        return secondary as Map<*, *>
    }

    /**
     * Only awaits a task when a user is signed in; with no user it goes straight to sign-out. If
     * the awaited task fails, await throws and signOut is not reached.
     */
    suspend fun deleteCloudData() {
        val user = (primary as FirebaseAuth).currentUser
        if (user != null) {
            val auth = FirebaseAuth.getInstance(user.l0())
            val task: Task<Void>? = auth.e.zza(user, mn.b0_2(auth, user))
            task?.await()
        }
        (secondary as SignOutUseCase).signOut()
    }
}
