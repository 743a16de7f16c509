/*
 * Routes a one-argument callback to one of seven behaviours picked by kind, casting target and
 * argument to the types that behaviour expects, so a mismatched pair throws a ClassCastException
 * when it is called. Kinds that only cause side effects hand work to coroutines, state holders or
 * layout placement and return Unit. Kinds 3 and 4 and the fallback return a computed value. The
 * sign-in branch drives LoginViewModel: it starts provider coroutines, stops loading, sends
 * effects, and maps errors to a credential category read back from saved state.
 */
package app.brarivel.ui2

import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.AuthProvider
import app.brarivel.data.model.MoodTag
import app.auth.errors.AuthCredentials
import app.auth.errors.FirebaseErrorMapper
import composition.MutableStateHolder
import descriptors.ElementTable
import geometry.PackedSize
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import auth.login.AppleAnonymousMergeCoroutine
import auth.login.FacebookAccessTokenCoroutine
import auth.login.GoogleSignInCredentialCoroutine
import auth.login.LoginEffect
import auth.login.LoginScreenState
import auth.login.LoginViewModel
import measure.Coordinates
import measure.PanelController
import app.syvanix.details.MoodDetailsState
import app.syvanix.details.MoodTagUI
import panel.PanelOffsets
import ranges.RangeBuilders
import regex.MatchedGroup
import regex.RegexMatch
import app.brarivel.auth.SignInResult
import kotlin.jvm.functions.Function1

/**
 * Single-argument callback whose behaviour is chosen by [kind]; [target] is the
 * object the selected behaviour works on.
 */
class AuthCallbackHandler(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Panel-only constructor that fixes kind to 5, so invoke places this panel at the shared panel
     * offsets.
     */
    constructor(panel: PanelController) : this(panel, 5)

    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 5 each have their own branch; any other value, negatives included, falls to
        // the mood-tag branch.
        when (kind) {
            0 -> {
                val packedSize = p1 as PackedSize
                val node = target as ScopedNode
                // Size handling runs in the node's own coroutine scope; invoke returns Unit right
                // after launching and does not wait for it.
                node.coroutineScope.launch(block = ScopedNodeEffects.HandleSize(node, packedSize, null))
                return Unit
            }
            1 -> {
                val coords = p1 as Coordinates
                (target as MutableStateHolder).setValue(coords)
                return Unit
            }
            2 -> {
                val result = p1 as SignInResult
                val vm = target as LoginViewModel
                when (result) {
                    is SignInResult.SocialSignIn.Google -> {
                        val idToken = result.idToken
                        vm.viewModelScope.launch(block = GoogleSignInCredentialCoroutine(vm, idToken, null))
                    }
                    is SignInResult.SocialSignIn.Apple.Success -> {
                        vm.handleAppleSignIn(result.linkedToAnonymous)
                    }
                    is SignInResult.PhoneCodeSent -> {
                        val verificationId = result.verificationId
                        val resendToken = result.token
                        vm.loadingState.stop()
                        val state = vm.value as LoginScreenState
                        val phone = state.signInState.phoneCountry.dialCode + state.signInState.phone.value
                        // The effect carries the full number as dial code followed by the typed
                        // digits, e.g. "+1" and "555" give "+1555", plus the verification id and
                        // resend token from the result.
                        vm.sendEffect(LoginEffect.ShowPhoneCodeConfirmation(phone, verificationId, resendToken))
                    }
                    SignInResult.Canceled -> {
                        vm.loadingState.stop()
                    }
                    is SignInResult.SocialSignIn.Apple.NeedsAnonymousMerge -> {
                        val collision = result.collision
                        vm.savedStateHandle.put(false, "APPLE_LINK_ATTEMPT_IN_PROGRESS")
                        val scope = vm.viewModelScope
                        val anonymousUser = result.anonymousUser
                        scope.launch(block = AppleAnonymousMergeCoroutine(vm, collision, anonymousUser, null))
                    }
                    is SignInResult.Error -> {
                        val throwable = result.throwable
                        // The provider name saved before the flow started is matched against
                        // AuthProvider entry names; a missing key or an unknown name leaves
                        // provider null.
                        val providerStr = vm.savedStateHandle.get("PROVIDER_IN_FLIGHT") as String?
                        val provider = providerStr?.let { name ->
                            AuthProvider.entries.find { it.name == name }
                        }
                        val credentialCategory = when (provider?.ordinal) {
                            0 -> AuthCredentials.CREDENTIAL_MANAGER
                            1 -> AuthCredentials.FACEBOOK_SDK
                            2 -> AuthCredentials.APPLE_FLOW
                            3 -> AuthCredentials.PHONE_VERIFICATION
                            // Entries 4 and 5 and a null provider share the generic provider flow,
                            // e.g. an unmatched saved name gives PROVIDER_FLOW while the entry at
                            // ordinal 1 gives FACEBOOK_SDK.
                            4, 5, null -> AuthCredentials.PROVIDER_FLOW
                            else -> throw NoWhenBranchMatchedException()
                        }
                        vm.reportError(throwable, provider, credentialCategory)
                        vm.loadingState.stop()
                        val errorResult = FirebaseErrorMapper.toErrorResult(0, throwable)
                        vm.showError(errorResult)
                    }
                    is SignInResult.SocialSignIn.Facebook -> {
                        val accessToken = result.accessToken
                        vm.viewModelScope.launch(block = FacebookAccessTokenCoroutine(vm, accessToken, null))
                    }
                }
                return Unit
            }
            3 -> {
                val index = p1 as Int
                val table = target as ElementTable
                // Builds a label from the parallel names and types arrays at the same index, e.g.
                // index 2 yields names[2] + ": " + the type name of types[2].
                return table.names[index] + ": " + table.types[index].typeName()
            }
            4 -> {
                val groupIndex = p1 as Int
                val match = (target as RegexMatch.Groups).owner
                val matcher = match.matcher
                val range = RangeBuilders.until(matcher.start(groupIndex), matcher.end(groupIndex))
                // A negative start means the group has no place in this match, so null is returned
                // instead of a MatchedGroup.
                if (range.first < 0) return null
                return MatchedGroup(match.matcher.group(groupIndex), range)
            }
            5 -> {
                val layoutScope = p1 as PanelController.LayoutScope
                val x = layoutScope.toPx(PanelOffsets.offsetX)
                val y = layoutScope.toPx(PanelOffsets.offsetY)
                // Both offsets are converted to pixels through the layout scope before the panel
                // is placed at them.
                PanelController.LayoutScope.place(layoutScope, target as PanelController, x, y)
                return Unit
            }
            else -> {
                val state = p1 as MoodDetailsState
                val tag = target as MoodTag
                // Works as a state reducer: a new MoodTagUI for the tag, with a false flag, goes
                // ahead of the existing tags, so [A, B] becomes [new, A, B], and a copied state is
                // returned.
                val updatedTags = listOf(MoodTagUI(tag, false)) + state.tags
                return state.copy(tags = updatedTags.toImmutableList())
            }
        }
    }
}
