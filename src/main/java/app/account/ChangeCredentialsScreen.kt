/*
 * Hosts account credential editing as a full-screen bottom sheet driven by EditAccountViewModel.
 * CredentialsScreen gets the hosting FragmentActivity and its dialogs through a Hilt entry point.
 * It picks up a country chosen on another destination through the back-stack saved state, hands
 * view-model events to handleEditAccountEvent and lets the sign-in launcher react on every resume.
 * It then collects the edit state and the blocking-loader flag and draws CredentialsSheet with the
 * loader overlaid. CredentialsSheet picks the header title and passes everything on to
 * CredentialsFormContent.
 */
package app.account

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.account.AccountEditState.EditEmail
import app.account.AccountEditState.EditName
import app.account.AccountEditState.EditPassword
import app.account.AccountEditState.EditPhone
import app.account.AccountEditState.Loading
import messages.DialogHelper
import app.auth.AuthType
import app.brarivel.data.FirebaseAuthProvider
import app.header.HeaderAction
import app.brarivel.R
import account.screen.SocialSignInLauncher
import app.brarivel.feature.auth.presentation.country.Country
import app.brarivel.navigation.NavigationCoordinator
import app.theme.LifecycleEventEffect
import app.theme.findFragmentActivity
import app.ui.card.SheetKt
import viewmodel.HandleSideEffect
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch
import app.loader.MoBlockingLoaderKt

// The key the country picker's result is read under.
private const val SELECTED_COUNTRY_KEY = "selectedCountry"

@Composable
fun CredentialsScreen(
    navController: NavController,
    coordinator: NavigationCoordinator,
    thunk: () -> Unit,
) {
    val context = LocalContext.current
    // Without a FragmentActivity in the context chain, the screen returns early and draws nothing.
    val activity = context.findFragmentActivity() ?: return
    // Remembered so the entry point lookup happens once per composition, not on every
    // recomposition.
    val entryPoint = remember { EntryPoints.get(activity, FirebaseAuthProvider::class.java) }
    val dialogs: DialogHelper = entryPoint.dialogHelper()
    val viewModel: EditAccountViewModel = hiltViewModel()
    // A country picker leaves its result in this entry's saved state under SELECTED_COUNTRY_KEY.
    val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observers are removed when the screen leaves composition, and each result is taken out
    // of the saved state once handled. Observing with the lifecycle owner stops delivery while the
    // screen is inactive.
    DisposableEffect(savedStateHandle, lifecycleOwner) {
        val countryLiveData = savedStateHandle?.getLiveData<Country>(SELECTED_COUNTRY_KEY)
        val countryObserver = Observer<Country> { country ->
            savedStateHandle?.remove<Country>(SELECTED_COUNTRY_KEY)
            viewModel.onCountrySelected(country)
        }
        countryLiveData?.observe(lifecycleOwner, countryObserver)
        // The phone-code screen leaves true here once the code of a phone change or
        // re-authentication is accepted.
        val verifiedLiveData = savedStateHandle?.getLiveData<Boolean>("phoneCodeVerified")
        val verifiedObserver = Observer<Boolean> { verified ->
            savedStateHandle?.remove<Boolean>("phoneCodeVerified")
            viewModel.onPhoneConfirmationResult(verified)
        }
        verifiedLiveData?.observe(lifecycleOwner, verifiedObserver)
        onDispose {
            countryLiveData?.removeObserver(countryObserver)
            verifiedLiveData?.removeObserver(verifiedObserver)
        }
    }

    // The lambda given to the launcher calls viewModel.onSignIn.
    val signInLauncher: SocialSignInLauncher = SocialSignInLauncher.rememberLauncher {
        viewModel.onSignIn(it)
    }
    val scope = rememberCoroutineScope()
    // Every ON_RESUME launches onResume in the composition's scope, so the work is cancelled if
    // the screen leaves composition.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        scope.launch { EditAccountLoadEffectImpl(signInLauncher, entryPoint).load() }
    }
    HandleSideEffect(viewModel.sideEffects) { event ->
        EditAccountEffectImpl(dialogs, activity, thunk, scope, signInLauncher, coordinator, viewModel, entryPoint)
            .handle(event as AuthEvent)
    }
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED.
    val state by viewModel.collectAsStateWithLifecycle()
    val loadingState by viewModel.blockingLoader.isLoading.collectAsStateWithLifecycle()
    Box(modifier = Modifier.fillMaxSize()) {
        // The loading argument is the negated flag. It is true when no blocking load is running
        // and ends up as the save button's enabled flag. onSaveClick checks the flag again, so
        // taps during a blocking load are dropped.
        CredentialsSheet(
            state = state,
            loading = !loadingState,
            thunk = thunk,
            onSaveClick = { if (!loadingState) viewModel.onSaveClick() },
            onPhoneCountryClick = viewModel::onPhoneCountryClick,
            onForgotPasswordClick = viewModel::onForgotPasswordClick
        )
        // Declared after the sheet inside the Box, so the loader is drawn above it.
        MoBlockingLoaderKt.MoBlockingLoader(loadingState, Modifier, currentComposer, 0, 0)
    }
}

@Composable
internal fun CredentialsSheet(
    state: AccountEditState,
    loading: Boolean,
    thunk: () -> Unit,
    onSaveClick: () -> Unit,
    onPhoneCountryClick: () -> Unit,
    onForgotPasswordClick: () -> Unit,
) {

    // The title follows the state. For example, EditEmail with ADD_EMAIL gives the add-email
    // title, and any other editType gives the change-email title. Loading shows an empty title.
    val headerTitle = when (state) {
        Loading -> ""
        is EditEmail -> {
            if (state.editType == AuthType.ADD_EMAIL) {
                stringResource(id = R.string.login_header_addEmailTitle)
            } else {
                stringResource(id = R.string.login_header_changeEmailTitle)
            }
        }

        is EditName -> stringResource(id = R.string.login_header_changeNameTitle)
        is EditPassword -> {
            stringResource(id = R.string.login_header_changePasswordTitle)
        }

        is EditPhone -> {
            if (state.editType == AuthType.ADD_PHONE) {
                stringResource(id = R.string.login_header_addPhoneTitle)
            } else {
                stringResource(id = R.string.login_header_changePhoneTitle)
            }
        }
    }


    // Keyed on thunk, so the close lambda keeps its identity across recompositions unless a
    // different thunk is passed.
    val onCloseClickAction = remember(thunk) {
        { thunk.invoke() }
    }
    val sheetContent: @Composable ColumnScope.() -> Unit = {
        // The sheet's loading parameter is passed as enabled, so its meaning is "saving allowed"
        // rather than "busy".
        CredentialsFormContent(
            state = state,
            onForgotPasswordClick = onForgotPasswordClick,
            onPhoneCountryClick = onPhoneCountryClick,
            enabled = loading,
            onSaveClick = onSaveClick,
        )
    }
    SheetKt.BottomSheet(Modifier, headerTitle, HeaderAction(R.drawable.ic_close_24dp, onCloseClickAction), null, true, false, false, false,
        sheetContent as ComposableLambda, currentComposer, 0, 0xF0)
}
