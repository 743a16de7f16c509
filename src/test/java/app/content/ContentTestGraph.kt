package app.content

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth.FirestoreLanguageSaver
import app.auth.QonversionUidProvider
import app.auth.UpdateQonversionUserProperties
import app.billing.BillingClientWrapper
import app.billing.testPendingPurchases
import app.brarivel.favorites.BraviTiaCounterUseCase
import app.brarivel.favorites.ObserveFavorites
import app.brarivel.meditationoftheday.ObserveMeditationOfTheDay
import app.content.strapi.ContentLoader
import app.content.strapi.StorageDataSource
import app.content.strapi.StrapiDataSource
import app.downloads.FavoritesRepository
import app.downloads.RemoteConfigRepository
import app.downloads.SubscriptionsRepository
import app.downloads.UserRepository
import app.recommendations.GetRecommendationsUseCase
import app.recommendations.RecommendationIdsFetcher
import app.subscription.ObserveHasSubscription
import app.subscription.QuasaViaGrant
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.Lazy
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import recent.GetRecentContentUseCase
import recovery.RecoveryPlanResolver
import session.HomeContentSource
import sos.SosSetsConfig
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job

/**
 * The content classes the screens' view models are built from, wired as the app's graph wires them,
 * over offline bundled content and the Firebase stand-ins.
 */
class ContentTestGraph(prefsName: String) {
    val context: Context = ApplicationProvider.getApplicationContext()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
    }

    val auth: FirebaseAuth = FirebaseAuth.getInstance()
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    val storage = StorageDataSource(context.getSharedPreferences(prefsName, 0), context, Gson(), scope)
    val strapi = StrapiDataSource(
        ContentLoader(context, Gson(), HttpClient(OkHttp) { engine { addInterceptor { throw IOException("offline") } } }, scope),
        storage, scope,
    )
    private val crashlytics = FirebaseCrashlytics.getInstance()
    val hasSubscription = ObserveHasSubscription(
        storage,
        SubscriptionsRepository(
            context, firestore, auth,
            UpdateQonversionUserProperties(auth, crashlytics, MixpanelAPI.getInstance(context, "", false)),
            QonversionUidProvider(crashlytics, scope), scope, BillingClientWrapper(context, scope),
            testPendingPurchases(context, storage, scope), storage,
        ),
        QuasaViaGrant(storage), scope,
    )
    val userUpdates = MutableSharedFlow<Unit>()
    val users = UserRepository(storage, auth, firestore, FirebaseFunctions.getInstance(), userUpdates, scope)
    val sos = SosSetsConfig(context, strapi)
    val favorites = ObserveFavorites(strapi, FavoritesRepository(users, userUpdates), sos, scope)
    val meditationOfTheDay = ObserveMeditationOfTheDay(storage, strapi, scope)
    val recommendations = GetRecommendationsUseCase(
        RecommendationIdsFetcher(Gson(), FirebaseFunctions.getInstance(), FirestoreLanguageSaver(auth, firestore, storage)),
        strapi, storage, scope,
    )
    val recent = GetRecentContentUseCase(strapi, storage)
    val homeContent = HomeContentSource(strapi)
    val badges = BraviTiaCounterUseCase(
        strapi, RecoveryPlanResolver(storage, RemoteConfigRepository()), recent, meditationOfTheDay, recommendations, sos,
        homeContent, favorites,
    )
    val resolver = PlayerDestinationResolver(hasSubscription, Lazy { storage }, storage, users)

    /** Stops the view models' and the graph's work, so nothing reads Dispatchers.Main while a test resets it. */
    suspend fun close(vararg viewModels: ViewModel) {
        val jobs = viewModels.map { it.viewModelScope.coroutineContext.job } + scope.coroutineContext.job
        ViewModelStore().apply { viewModels.forEachIndexed { i, viewModel -> put("$i", viewModel) } }.clear()
        scope.cancel()
        jobs.forEach { it.join() }
    }
}
