/*
 * View model of the anonymous subscriber's subscription info screen, as the Hilt view-model graph
 * builds it (AppServices key 2). Its screen (app/subscriptioninfo, AnonymousSubscriptionInfoActivity)
 * is of the older generation and stays out of the build, so it holds only what the graph hands in.
 */
package app.brarivel.ui.profile.subscription

import androidx.lifecycle.ViewModel
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.content.strapi.StorageDataSource
import app.downloads.UserRepository
import events.ExternalEventsSource

class AnonymousSubscriptionInfoViewModel(
    val storageDataSource: StorageDataSource,
    val functions: FirebaseFunctions,
    val externalEventsSource: ExternalEventsSource,
    val userRepository: UserRepository,
) : ViewModel()
