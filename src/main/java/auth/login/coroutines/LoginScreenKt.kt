/*
 * Builds the combined log-in and sign-up screen and connects it to the login view model.
 * LoginScreen resolves the hosting activity, a FirebaseAuthProvider entry point, a social sign-in
 * launcher and a Hilt LoginViewModel, then passes view-model state and method references to
 * AuthContent. AuthContent hands both forms to FlipCard, which chooses between them with the
 * loginType flag. User actions travel upward as callbacks into the view model, and one-off effects
 * come back through HandleSideEffect into handleLoginScreenEffect. Each form moves focus when the
 * state names a field in fieldToFocus, then reports back through its FocusHandled callback.
 */
package auth.login.coroutines

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.brarivel.R
import account.screen.SocialSignInLauncher
import app.auth.ui.CountryCodeInputField
import app.auth.ui.InputFieldWithIcon
import app.auth.ui.LabeledTextField
import app.brarivel.common.toAnnotatedString
import app.brarivel.data.FirebaseAuthProvider
import app.brarivel.data.model.TextField
import app.brarivel.feature.auth.presentation.country.Country
import app.brarivel.navigation.NavigationCoordinator
import app.header.ClickableContainer
import app.ui.components.FlipCardKt
import app.header.HeaderAction
import app.header.PrimaryButton
import app.header.SpacingTokens
import app.loader.MoBlockingLoaderKt
import app.theme.AppTypography
import app.theme.LifecycleEventEffect
import app.theme.LocalMoColors
import app.theme.clickableWithRipple
import app.theme.findFragmentActivity
import app.theme.tabBarBottomInsetsPadding
import auth.login.LoginEffect
import auth.login.LoginScreenState
import auth.login.LoginType
import auth.login.LoginViewModel
import auth.login.SegmentedButtons
import auth.login.SignInState
import auth.login.SignInType
import auth.login.SignUpState
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import ui.theme.SizeConstants
import viewmodel.HandleSideEffect

private val defaultTextField = TextField("")

/**
 * Diameter of each circular Google, Apple and Facebook button drawn by SocialLoginButton.
 */
private val SocialButtonSize = 48.dp

private val usFlag = Country(
    R.drawable.flag_united_states_of_america,
    "US",
    "US",
    "+1",
    "",
)

@Composable
fun LoginScreen(
    navController: NavController,
    navigator: NavigationCoordinator,
    multiCaseAction: () -> Unit,
    breathingExerciseFunction: () -> Unit,
) {
    // If the context does not resolve to a FragmentActivity, the screen composes nothing at all.
    // The entry point lookup and the effect handler both need a non-null activity.
    val activity = LocalContext.current.findFragmentActivity() ?: return
    // The remember call has no key, so the entry point lookup runs once per composition and is not
    // repeated on each recomposition. It stays bound to the activity that was found first.
    val firebaseAuthProvider = remember {
        EntryPointAccessors.fromActivity(activity, FirebaseAuthProvider::class.java)
    }
    val dialogHelper = firebaseAuthProvider.dialogHelper()
    // hiltViewModel scopes the view model to the nearest ViewModelStoreOwner, which under
    // navigation is normally the current back stack entry. State therefore survives recomposition
    // and configuration changes for as long as that owner lives.
    val viewModel: LoginViewModel = hiltViewModel()

    // Every provider result that comes back through the launcher is forwarded to onSignInResult.
    // The same launcher instance also goes to the resume effect and to the effect handler, so
    // either of them can start or finish a social flow.
    val loginLauncher =
        SocialSignInLauncher.rememberLauncher { result ->
            viewModel.onSignInResult(result)
        }
    // Coroutines launched in this scope are cancelled when LoginScreen leaves composition. The
    // resume work and the effect handler therefore cannot outlive the screen.
    val coroutineScope = rememberCoroutineScope()

    // Runs on every resume, including returns from activities started through the login launcher:
    // a pending provider result (the Apple flow) is picked up.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // Each resume launches a separate coroutine. Nothing here cancels a job left over from an
        // earlier resume, so two such jobs can run side by side.
        coroutineScope.launch { runLoginScreenFirebaseAuthEffect(loginLauncher, firebaseAuthProvider) }
    }

    // Every value emitted by sideEffects must be a LoginEffect. The cast has no check and throws
    // on any other type.
    HandleSideEffect(viewModel.sideEffects) { effect ->
        handleLoginScreenEffect(
            effect as LoginEffect,
            dialogHelper,
            activity,
            multiCaseAction,
            breathingExerciseFunction,
            coroutineScope,
            loginLauncher,
            navigator,
            firebaseAuthProvider,
            viewModel,
        )
    }

    // The phone-code route writes "phoneCodeVerified" (and any merge message) on this entry before
    // it pops back here; the flag is cleared once handed to the view model.
    val entryState = navController.currentBackStackEntry?.savedStateHandle
    // The effect is keyed on the SavedStateHandle, so collection restarts if the current back
    // stack entry changes. getStateFlow hands its current value to each new collector first, so a
    // flag set before this point is still handled.
    LaunchedEffect(entryState) {
        entryState?.getStateFlow("phoneCodeVerified", false)?.collect { verified ->
            if (verified) {
                // The merge message is read at the moment the flag turns true and may be null when
                // the phone route stored none.
                viewModel.onPhoneCodeVerified(entryState.get<String>("phoneMergeError"))
                // The flag is reset because the StateFlow replays its latest value to each new
                // collector. Left at true, a restarted collection would call onPhoneCodeVerified a
                // second time for the same verification.
                entryState["phoneCodeVerified"] = false
            }
        }
    }

    val state = viewModel.collectAsStateWithLifecycle().value
    // Collection stops while the lifecycle is below STARTED, so the loading overlay only follows
    // the view model while the screen is visible.
    val loading by viewModel.loadingState.isLoading.collectAsStateWithLifecycle()

    Box(modifier = Modifier.fillMaxSize()) {
        // Arguments are passed by position and must keep AuthContent's parameter order. For
        // example, breathingExerciseFunction lands in the onDone slot, which the close button
        // calls.
        AuthContent(
            state,
            breathingExerciseFunction,
            viewModel::onChangeLoginTypeClick,
            viewModel::onChangeSignInType,
            viewModel::onTextFieldFocusChanged,
            viewModel::onTextFieldImeNext,
            viewModel::onSignUpClick,
            viewModel::onSignUpFocusHandled,
            viewModel::onSignInClick,
            viewModel::onSignInFocusHandled,
            viewModel::onGoogleClick,
            viewModel::onAppleClick,
            viewModel::onFacebookClick,
            viewModel::onPhoneCountryClick,
            viewModel::onForgotPasswordClick,
        )
        // The loader is placed after AuthContent in the same Box, so it is drawn on top of the
        // forms and the close button.
        MoBlockingLoaderKt.MoBlockingLoader(loading, Modifier, currentComposer, 0, 0)
    }
}

/**
 * Lays out both forms through FlipCard and places a close button in the top-end corner that calls
 * onDone. The content lambdas are rebuilt on every recomposition so they capture the current
 * state.
 */
@Composable
fun AuthContent(
    state: LoginScreenState,
    onDone: () -> Unit,
    onChangeLoginTypeClick: (loginType: LoginType) -> Unit,
    onChangeSignInType: (type: SignInType) -> Unit,
    onTextFieldFocusChanged: (TextField, hasFocus: Boolean) -> Unit,
    onTextFieldImeNext: (TextField) -> Unit,
    onSignUpClick: () -> Unit,
    onSignUpFocusHandled: () -> Unit,
    onSignInClick: () -> Unit,
    onSignInFocusHandled: () -> Unit,
    onGoogleClick: () -> Unit,
    onAppleClick: () -> Unit,
    onFacebookClick: () -> Unit,
    onPhoneCountryClick: () -> Unit,
    onForgotPasswordClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Every loginType other than SIGN_UP counts as sign-in. For example, SIGN_IN gives
        // isSignIn = true, and only SIGN_UP gives false.
        val isSignIn = state.loginType != LoginType.SIGN_UP

        val signUpContent: @Composable () -> Unit = {
                SignUpForm(
                    state.signUpState,
                    onChangeLoginTypeClick,
                    onTextFieldFocusChanged,
                    onTextFieldImeNext,
                    onSignUpClick,
                    onSignUpFocusHandled,
                    onGoogleClick,
                    onAppleClick,
                    onFacebookClick,
                )
            }
        val signInContent: @Composable () -> Unit = {
                SignInForm(
                    state.signInState,
                    onChangeLoginTypeClick,
                    onChangeSignInType,
                    onTextFieldImeNext,
                    onSignInClick,
                    onSignInFocusHandled,
                    onGoogleClick,
                    onAppleClick,
                    onFacebookClick,
                    onPhoneCountryClick,
                    onForgotPasswordClick,
                )
            }
        // isSignIn is the only value here that selects between the two faces. Switching forms
        // therefore means changing state.loginType through onChangeLoginTypeClick; the lambdas
        // themselves never change which face is shown.
        @Suppress("UNCHECKED_CAST")
        FlipCardKt.FlipCard(
            isSignIn,
            Modifier.fillMaxSize(),
            null,
            signUpContent as Function2<Composer, Int, Unit>,
            signInContent as Function2<Composer, Int, Unit>,
            currentComposer,
            0,
        )

        // The HeaderAction supplies only the icon resource. The click itself goes to
        // ClickableContainer directly through the same onCloseClick lambda.
        val onCloseClick = { onDone() }
        val closeButton = HeaderAction(R.drawable.ic_close_24dp, onCloseClick, false)
        // The container is declared after FlipCard inside the Box, so it is drawn above both
        // faces. The status bar padding keeps it clear of the system bar.
        ClickableContainer(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .padding(top = SizeConstants.largeSpacing.dp, end = SizeConstants.largeSpacing.dp),
            onClick = onCloseClick,
        ) {
            Icon(painter = painterResource(closeButton.iconRes), contentDescription = null)
        }
    }
}

/**
 * Draws a short centered "or" separator: a 32 by 1 dp line, the caption text, then another line,
 * all in an 18 dp high row. The caller's modifier is applied before the fixed height.
 */
@Composable
fun OrDivider(modifier: Modifier) {
    Row(
        modifier = modifier.height(18.dp),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.tinySpacing.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Theme colours are converted with toULong and wrapped as packed Color values. The same
        // pattern is used for every themed colour in these forms.
        HorizontalDivider(
            modifier = Modifier.size(32.dp, 1.dp),
            color = Color(LocalMoColors.current.divider.primary.toULong()),
        )
        Text(
            text = stringResource(R.string.login_or),
            color = Color(LocalMoColors.current.textColors.primary.toULong()),
            style = AppTypography.captionText,
        )
        HorizontalDivider(
            modifier = Modifier.size(32.dp, 1.dp),
            color = Color(LocalMoColors.current.divider.primary.toULong()),
        )
    }
}

/**
 * Renders one circular social sign-in button that shows only an image. The clip comes before the
 * background and the click modifier, so both the fill and the ripple are bounded by the circle.
 */
@Composable
fun SocialLoginButton(icon: Int, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(SocialButtonSize)
            .clip(CircleShape)
            .background(Color(LocalMoColors.current.buttonColors.secondaryBackground.toULong()))
            .clickableWithRipple(onClick),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
        )
    }
}

/**
 * Builds the sign-in face. Segmented buttons choose between email and phone input, a submit button
 * sits under the fields, and the social buttons and the link to sign-up sit at the bottom.
 */
@Composable
fun SignInForm(
    state: SignInState,
    onChangeLoginTypeClick: (loginType: LoginType) -> Unit,
    onChangeSignInType: (type: SignInType) -> Unit,
    onTextFieldImeNext: (TextField) -> Unit,
    onSignInClick: () -> Unit,
    onSignInFocusHandled: () -> Unit,
    onGoogleClick: () -> Unit,
    onAppleClick: () -> Unit,
    onFacebookClick: () -> Unit,
    onPhoneCountryClick: () -> Unit,
    onForgotPasswordClick: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // The focus requesters are remembered so each one stays attached to the same field modifier
    // across recompositions.
    val emailFocusRequester = remember { FocusRequester() }
    val passwordFocusRequester = remember { FocusRequester() }
    val phoneFocusRequester = remember { FocusRequester() }

    // The effect reruns only when fieldToFocus changes value. If the same key were set twice in a
    // row without an intermediate change, the second request would not move focus.
    LaunchedEffect(state.fieldToFocus) {
        val focusRequest = state.fieldToFocus ?: return@LaunchedEffect
        when (focusRequest) {
            // Keys are matched against the current fields in order: email, password, phone. A key
            // that matches none of them moves no focus, but the keyboard is still shown and
            // onSignInFocusHandled is still called.
            state.email.key -> emailFocusRequester.requestFocus()
            state.password.key -> passwordFocusRequester.requestFocus()
            state.phone.key -> phoneFocusRequester.requestFocus()
        }
        keyboardController?.show()
        onSignInFocusHandled()
    }

    // Tapping empty background clears focus, which dismisses the keyboard. The null indication
    // means the tap shows no ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalMoColors.current.background)
            .statusBarsPadding()
            .navigationBarsPadding()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                focusManager.clearFocus()
            },
    ) {
        Column(
            modifier = Modifier
                .padding(top = SizeConstants.defaultSpacing.dp)
                .padding(horizontal = SizeConstants.defaultSpacing.dp),
        ) {
            Column {
                Text(
                    text = stringResource(R.string.login_logIn),
                    modifier = Modifier.padding(bottom = SizeConstants.smallSpacing.dp),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    style = AppTypography.titleLarge,
                )
                Text(
                    text = stringResource(R.string.login_header_subtitle),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    style = AppTypography.subtitleText,
                )
            }
            // Choosing a segment calls onChangeSignInType. The new signInType then selects the
            // branch of the when block below.
            SegmentedButtons(
                Modifier.padding(top = SizeConstants.extraLargeSpacing.dp),
                state.buttons,
                onChangeSignInType,
            )
            // EMAIL shows the email field, the password field and the forgot-password link. PHONE
            // shows only the country-code phone field.
            when (state.signInType) {
                SignInType.EMAIL -> {
                    val email = state.email
                    LabeledTextField(
                        email.textState,
                        stringResource(R.string.login_forms_emailPlaceholder),
                        Modifier
                            .fillMaxWidth()
                            .padding(top = SizeConstants.defaultSpacing.dp)
                            .focusRequester(emailFocusRequester),
                        email.error?.asString(),
                        R.drawable.ic_user_email,
                        keyboardActions = KeyboardActions(onNext = {
                            onTextFieldImeNext(state.email)
                            if (isFieldValid(state.email)) {
                                // Focus moves only when the local validator accepts the email.
                                // onTextFieldImeNext has already been called by this point, so the
                                // view model hears about every Next press even when focus stays on
                                // the email field.
                                passwordFocusRequester.requestFocus()
                            }
                        }),
                    )
                    val password = state.password
                    // Pressing Done on the password keyboard calls onSignInClick, the same action
                    // as the log-in button.
                    InputFieldWithIcon(
                        password.textState,
                        stringResource(R.string.login_forms_passwordPlaceholder),
                        Modifier
                            .fillMaxWidth()
                            .padding(top = SizeConstants.smallSpacing.dp)
                            .focusRequester(passwordFocusRequester),
                        password.error?.asString(),
                        R.drawable.ic_user_password,
                        KeyboardOptions(imeAction = ImeAction.Done),
                        KeyboardActions(onDone = { onSignInClick() }),
                    )
                    Text(
                        text = stringResource(R.string.login_accountAvailability_forgotPassword),
                        modifier = Modifier
                            .padding(top = SizeConstants.smallSpacing.dp)
                            .clickableWithRipple({ onForgotPasswordClick() }),
                        color = Color(LocalMoColors.current.textColors.secondary.toULong()),
                        style = AppTypography.captionText,
                    )
                }

                // Done on the phone keyboard submits the form. Tapping the country part of the
                // field calls onPhoneCountryClick, and the flag and codes come from
                // state.phoneCountry.
                SignInType.PHONE -> {
                    val phone = state.phone
                    CountryCodeInputField(
                        phone.textState,
                        state.phoneCountry.flag,
                        state.phoneCountry.code,
                        state.phoneCountry.phoneCode,
                        Modifier
                            .fillMaxWidth()
                            .padding(top = SizeConstants.defaultSpacing.dp)
                            .focusRequester(phoneFocusRequester),
                        phone.error?.asString(),
                        keyboardActions = KeyboardActions(onDone = { onSignInClick() }),
                        onClick = onPhoneCountryClick,
                    )
                }
            }
            // The submit button is shared by both branches, so it always appears under whichever
            // input fields are shown.
            PrimaryButton(
                stringResource(R.string.login_logIn),
                Modifier
                    .fillMaxWidth()
                    .padding(top = SizeConstants.defaultSpacing.dp),
                onClick = onSignInClick,
            )
        }
        // The social area is aligned to the bottom of the Box, separately from the form column
        // above it.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            OrDivider(Modifier.padding(bottom = SizeConstants.defaultSpacing.dp))
            Row(
                modifier = Modifier.padding(bottom = SizeConstants.largeSpacing.dp),
                horizontalArrangement = Arrangement.spacedBy(SizeConstants.defaultSpacing.dp),
            ) {
                SocialLoginButton(
                    icon = R.drawable.feature_auth_google,
                    onClick = onGoogleClick,
                )
                SocialLoginButton(
                    icon = R.drawable.feature_auth_apple,
                    onClick = onAppleClick,
                )
                SocialLoginButton(
                    icon = R.drawable.feature_auth_facebook,
                    onClick = onFacebookClick,
                )
            }
            // The link text becomes an annotated string in the secondary colour; clicking it
            // switches loginType to SIGN_UP, which flips the card.
            val toSignUpText = stringResource(R.string.login_accountAvailability_toSignUp)
            Text(
                modifier = Modifier
                    .padding(horizontal = SizeConstants.defaultSpacing.dp)
                    .padding(top = SizeConstants.largeSpacing.dp)
                    .tabBarBottomInsetsPadding()
                    .fillMaxWidth(),
                text = toSignUpText.toAnnotatedString(Color(LocalMoColors.current.textColors.secondary.toULong())) { onChangeLoginTypeClick(LoginType.SIGN_UP) },
            )
        }
    }
}

/**
 * Builds the sign-up face with name, email and password fields. Unlike sign-in, each field here
 * also reports focus changes to the view model through onTextFieldFocusChanged.
 */
@Composable
fun SignUpForm(
    state: SignUpState,
    onChangeLoginTypeClick: (loginType: LoginType) -> Unit,
    onTextFieldFocusChanged: (TextField, hasFocus: Boolean) -> Unit,
    onTextFieldImeNext: (TextField) -> Unit,
    onSignUpClick: () -> Unit,
    onSignUpFocusHandled: () -> Unit,
    onGoogleClick: () -> Unit,
    onAppleClick: () -> Unit,
    onFacebookClick: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val nameFocusRequester = remember { FocusRequester() }
    val emailFocusRequester = remember { FocusRequester() }
    val passwordFocusRequester = remember { FocusRequester() }

    // Uses the same focus hand-off as the sign-in form, but matches the name, email and password
    // keys. It ends by calling onSignUpFocusHandled.
    LaunchedEffect(state.fieldToFocus) {
        val focusRequest = state.fieldToFocus ?: return@LaunchedEffect
        when (focusRequest) {
            state.name.key -> nameFocusRequester.requestFocus()
            state.email.key -> emailFocusRequester.requestFocus()
            state.password.key -> passwordFocusRequester.requestFocus()
        }
        keyboardController?.show()
        onSignUpFocusHandled()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalMoColors.current.background)
            .statusBarsPadding()
            .navigationBarsPadding()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                focusManager.clearFocus()
            },
    ) {
        Column(
            modifier = Modifier
                .padding(top = SizeConstants.defaultSpacing.dp)
                .padding(horizontal = SizeConstants.defaultSpacing.dp),
        ) {
            Column {
                Text(
                    text = stringResource(R.string.login_header_createAccountTitle),
                    modifier = Modifier.padding(bottom = SizeConstants.smallSpacing.dp),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    style = AppTypography.titleLarge,
                )
                Text(
                    text = stringResource(R.string.login_header_subtitle),
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    style = AppTypography.subtitleText,
                )
            }
            val name = state.name
            // The onValueChange slot receives a Boolean, which is forwarded as the hasFocus flag
            // for the name field. The supporting text shows the field's current error message, if
            // there is one.
            LabeledTextField(
                name.textState,
                stringResource(R.string.login_forms_namePlaceholder),
                Modifier
                    .fillMaxWidth()
                    .padding(top = SizeConstants.extraLargeSpacing.dp)
                    .focusRequester(nameFocusRequester),
                keyboardActions = KeyboardActions(onNext = {
                    onTextFieldImeNext(state.name)
                    if (isFieldValid(state.name)) {
                        // Reached only when the name passes its validator. A name that fails
                        // validation keeps focus where it is, although onTextFieldImeNext has
                        // already been called.
                        emailFocusRequester.requestFocus()
                    }
                }),
                supportingText = name.error?.asString(),
                iconRes = R.drawable.ic_user_name,
                onValueChange = { hasFocus -> onTextFieldFocusChanged(state.name, hasFocus) },
            )
            val email = state.email
            LabeledTextField(
                email.textState,
                stringResource(R.string.login_forms_emailPlaceholder),
                Modifier
                    .fillMaxWidth()
                    .padding(top = SizeConstants.smallSpacing.dp)
                    .focusRequester(emailFocusRequester),
                keyboardActions = KeyboardActions(onNext = {
                    onTextFieldImeNext(state.email)
                    if (isFieldValid(state.email)) {
                        // Advances to the password field only when the email passes its validator,
                        // following the same order as the name field above.
                        passwordFocusRequester.requestFocus()
                    }
                }),
                supportingText = email.error?.asString(),
                iconRes = R.drawable.ic_user_email,
                onValueChange = { hasFocus -> onTextFieldFocusChanged(state.email, hasFocus) },
            )
            val password = state.password
            // The trailing lambda passes focus changes of the password field to
            // onTextFieldFocusChanged. Done on the password keyboard calls onSignUpClick, the same
            // action as the create-account button.
            InputFieldWithIcon(
                password.textState,
                stringResource(R.string.login_forms_passwordPlaceholder),
                Modifier
                    .fillMaxWidth()
                    .padding(top = SizeConstants.smallSpacing.dp)
                    .focusRequester(passwordFocusRequester),
                password.error?.asString(),
                R.drawable.ic_user_password,
                KeyboardOptions(imeAction = ImeAction.Done),
                KeyboardActions(onDone = { onSignUpClick() }),
                { hasFocus -> onTextFieldFocusChanged(state.password, hasFocus) },
            )
            PrimaryButton(
                stringResource(R.string.login_accountAvailability_toSignUpButton),
                Modifier
                    .fillMaxWidth()
                    .padding(top = SizeConstants.defaultSpacing.dp),
                onClick = onSignUpClick,
            )
        }
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            OrDivider(Modifier.padding(bottom = SizeConstants.defaultSpacing.dp))
            Row(
                modifier = Modifier.padding(bottom = SizeConstants.largeSpacing.dp),
                horizontalArrangement = Arrangement.spacedBy(SizeConstants.defaultSpacing.dp),
            ) {
                SocialLoginButton(
                    icon = R.drawable.feature_auth_google,
                    onClick = onGoogleClick,
                )
                SocialLoginButton(
                    icon = R.drawable.feature_auth_apple,
                    onClick = onAppleClick,
                )
                SocialLoginButton(
                    icon = R.drawable.feature_auth_facebook,
                    onClick = onFacebookClick,
                )
            }
            // Clicking the link switches loginType to SIGN_IN, which flips the card back to the
            // sign-in face.
            val toLogInText = stringResource(R.string.login_accountAvailability_toLogIn)
            Text(
                modifier = Modifier
                    .padding(horizontal = SizeConstants.defaultSpacing.dp)
                    .tabBarBottomInsetsPadding()
                    .fillMaxWidth(),
                text = toLogInText.toAnnotatedString(Color(LocalMoColors.current.textColors.secondary.toULong())) { onChangeLoginTypeClick(LoginType.SIGN_IN) },
            )
        }
    }
}

/**
 * A field without a validator always counts as valid. For example, a TextField whose validator is
 * null returns true, so pressing Next always advances focus. Otherwise the result is the isValid
 * flag of the validator's resolve call on the field's current value.
 */
fun isFieldValid(field: TextField): Boolean {
    val validator = field.validator
    return validator == null || validator.resolve(field.value).isValid
}
