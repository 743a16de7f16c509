/*
 * Models phone-number authentication as an immutable state machine with a sign-in flow and a
 * sign-up flow that also carries a name. Each flow moves from a data-entry stage to a checking
 * stage. From checking it goes either to verification-code entry or straight to authorizing, and
 * checking, code entry and authorizing can fall back to data entry. Transitions are methods on the
 * current state that build and return a new state, copying the phone number (and the name in
 * sign-up) forward. The small To* interfaces state which transitions each stage offers, and the
 * shared stage interfaces let code treat both flows alike.
 */
package app.brarivel.feature.auth.presentation.state.scenario

import app.brarivel.feature.auth.presentation.state.PhoneNumber
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import kotlinx.datetime.Instant

/**
 * Every state in both flows exposes the phone number, so code holding any AuthWithPhoneNumber can
 * read it without knowing the stage.
 */
sealed interface AuthWithPhoneNumber : Scenario {
    val phoneNumber: PhoneNumber

    sealed interface SignIn : AuthWithPhoneNumber {
        /**
         * Sign-in entry stage, where only the phone number is edited; the transition it defines
         * here is to checking.
         */
        data class PhoneNumberEntry(override val phoneNumber: PhoneNumber) :
            SignIn,
            MainDataEntry,
            Scenario.SignIn {
            
            /**
             * Carries the entered number over unchanged; no validation happens in this step.
             */
            override fun toCheckingPhoneNumber(): CheckingPhoneNumber {
                return CheckingPhoneNumber(phoneNumber)
            }

            companion object {
                /**
                 * Starts with PhoneNumber.Empty, so a fresh sign-in has no number filled in.
                 */
                fun createInitial(): PhoneNumberEntry {
                    return PhoneNumberEntry(PhoneNumber.Empty)
                }
            }
        }

        /**
         * Stage while the number is being checked; from here the flow goes to code entry once a
         * verification id and token are supplied, to authorizing directly, or back to entry.
         */
        data class CheckingPhoneNumber(override val phoneNumber: PhoneNumber) :
            SignIn,
            AuthWithPhoneNumber.CheckingPhoneNumber {
            
            override fun toAuthorizing(): Authorizing {
                return Authorizing(phoneNumber)
            }

            /**
             * Builds a code-entry state with an empty code; the codeCanBeResendAt argument is
             * stored as codeCanBeSendAgainAt.
             */
            override fun toCodeEntry(
                verificationId: String,
                codeCanBeResendAt: Instant,
                forceResendingToken: ForceResendingToken,
            ): VerificationCodeEntry {
                return VerificationCodeEntry.createInitial(
                    phoneNumber,
                    verificationId,
                    codeCanBeResendAt,
                    forceResendingToken
                )
            }

            /**
             * Returns to entry with the number kept, so it need not be retyped; the result equals
             * PhoneNumberEntry(phoneNumber).
             */
            override fun toMainDataEntry(): MainDataEntry {
                return PhoneNumberEntry.createInitial()
                    .copy(phoneNumber = phoneNumber)
            }
        }

        /**
         * Holds what is needed to finish or resend verification: the verification id, the typed
         * code, the earliest resend time and the resend token.
         */
        data class VerificationCodeEntry(
            override val phoneNumber: PhoneNumber,
            override val verificationId: String,
            override val verificationCode: String,
            override val codeCanBeSendAgainAt: Instant,
            override val forceResendingToken: ForceResendingToken
        ) :
            AuthWithPhoneNumber.VerificationCodeEntry,
            SignIn {

            /**
             * Going back discards the verification id, code and token and keeps only the number.
             */
            override fun previousScenario(): Scenario {
                return PhoneNumberEntry(phoneNumber)
            }

            override fun toAuthorizing(): Authorizing {
                return Authorizing(phoneNumber)
            }

            /**
             * Also drops the verification data; a later toCodeEntry call must provide a new id,
             * resend time and token.
             */
            override fun toCheckingPhoneNumber(): CheckingPhoneNumber {
                return CheckingPhoneNumber(phoneNumber)
            }

            companion object {
                fun createInitial(
                    phoneNumber: PhoneNumber,
                    verificationId: String,
                    codeCanBeResendAt: Instant,
                    forceResendingToken: ForceResendingToken,
                ): VerificationCodeEntry {
                    // verificationCode starts as an empty string; the other fields are taken as
                    // given.
                    return VerificationCodeEntry(
                        phoneNumber = phoneNumber,
                        verificationId = verificationId,
                        verificationCode = "",
                        codeCanBeSendAgainAt = codeCanBeResendAt,
                        forceResendingToken = forceResendingToken,
                    )
                }
            }
        }

        /**
         * Sign-in authorizing stage; the transition it defines here leads back to entry with the
         * number kept.
         */
        data class Authorizing(override val phoneNumber: PhoneNumber) :
            AuthWithPhoneNumber.Authorizing {
            
            override fun toMainDataEntry(): PhoneNumberEntry {
                return PhoneNumberEntry.createInitial()
                    .copy(phoneNumber = phoneNumber)
            }
        }

        companion object {
            /**
             * Entry point for the sign-in flow; same result as PhoneNumberEntry.createInitial().
             */
            fun createInitial(): PhoneNumberEntry {
                return PhoneNumberEntry.createInitial()
            }
        }
    }

    /**
     * Sign-up counterpart of SignIn; every stage also carries the name, and each transition copies
     * it along with the phone number.
     */
    sealed interface SignUp : AuthWithPhoneNumber, Scenario.HasName {
        /**
         * Of the sign-up stages, only this one is marked HasEditableName; later stages hold the
         * name without that marker.
         */
        data class NameAndPhoneNumberEntry(
            override val name: String,
            override val phoneNumber: PhoneNumber,
        ) : SignUp,
            MainDataEntry,
            Scenario.SignUp,
            Scenario.HasEditableName {
            
            override fun toCheckingPhoneNumber(): CheckingPhoneNumber {
                return CheckingPhoneNumber.createInitial(name, phoneNumber)
            }

            companion object {
                fun createInitial(): NameAndPhoneNumberEntry {
                    // Both the name and the number start blank.
                    return NameAndPhoneNumberEntry("", PhoneNumber.Empty)
                }
            }
        }

        data class CheckingPhoneNumber(override val name: String, override val phoneNumber: PhoneNumber) :
            SignUp,
            AuthWithPhoneNumber.CheckingPhoneNumber {
            
            override fun toAuthorizing(): Authorizing {
                return Authorizing(name, phoneNumber)
            }

            /**
             * Same as the sign-in version but also passes the name; for example, name "A" and
             * number N give a code entry with name "A", number N and an empty code.
             */
            override fun toCodeEntry(
                verificationId: String,
                codeCanBeResendAt: Instant,
                forceResendingToken: ForceResendingToken,
            ): VerificationCodeEntry {
                return VerificationCodeEntry.createInitial(
                    name,
                    phoneNumber,
                    verificationId,
                    codeCanBeResendAt,
                    forceResendingToken
                )
            }

            /**
             * Restores both the name and the number in the entry stage.
             */
            override fun toMainDataEntry(): MainDataEntry {
                return NameAndPhoneNumberEntry.createInitial()
                    .copy(name = name, phoneNumber = phoneNumber)
            }

            companion object {
                fun createInitial(name: String, phoneNumber: PhoneNumber): CheckingPhoneNumber {
                    return CheckingPhoneNumber(name, phoneNumber)
                }
            }
        }

        data class VerificationCodeEntry(
            override val name: String,
            override val phoneNumber: PhoneNumber,
            override val verificationId: String,
            override val verificationCode: String,
            override val codeCanBeSendAgainAt: Instant,
            override val forceResendingToken: ForceResendingToken,
        ) : AuthWithPhoneNumber.VerificationCodeEntry,
            SignUp {
            /**
             * Going back rebuilds the entry stage from name and number; the verification data is
             * lost.
             */
            override fun previousScenario(): Scenario {
                return NameAndPhoneNumberEntry(
                    name,
                    phoneNumber
                )
            }

            override fun toAuthorizing(): Authorizing {
                return Authorizing(name, phoneNumber)
            }

            override fun toCheckingPhoneNumber(): CheckingPhoneNumber {
                return CheckingPhoneNumber.createInitial(name, phoneNumber)
            }

            companion object {
                fun createInitial(
                    name: String,
                    phoneNumber: PhoneNumber,
                    verificationId: String,
                    codeCanBeResendAt: Instant,
                    forceResendingToken: ForceResendingToken,
                ): VerificationCodeEntry {
                    // Named arguments appear in a different order than the constructor declares
                    // them, but the mapping is the same as in sign-in.
                    return VerificationCodeEntry(
                        name = name,
                        phoneNumber = phoneNumber,
                        verificationCode = "",
                        verificationId = verificationId,
                        forceResendingToken = forceResendingToken,
                        codeCanBeSendAgainAt = codeCanBeResendAt,
                    )
                }
            }
        }

        data class Authorizing(override val name: String, override val phoneNumber: PhoneNumber) :
            SignUp,
            AuthWithPhoneNumber.Authorizing {
            
            /**
             * Back to entry, keeping the name and number.
             */
            override fun toMainDataEntry(): MainDataEntry {
                return NameAndPhoneNumberEntry.createInitial()
                    .copy(name = name, phoneNumber = phoneNumber)
            }
        }

        companion object {
            /**
             * Entry point for the sign-up flow.
             */
            fun createInitial(): NameAndPhoneNumberEntry {
                return NameAndPhoneNumberEntry.createInitial()
            }
        }
    }

    /**
     * Stages where the user types data; the transition declared here is to checking.
     */
    sealed interface MainDataEntry : ToCheckingPhoneNumber, Scenario.HasEditablePhoneNumber, AuthWithPhoneNumber
    /**
     * Checking stage shared by both flows; marked AlwaysProgress and able to move to entry, code
     * entry or authorizing.
     */
    sealed interface CheckingPhoneNumber : Scenario.AlwaysProgress, ToMainDataEntry, ToVerificationCodeEntry, ToAuthorizing, AuthWithPhoneNumber
    /**
     * Authorizing stage shared by both flows; marked AlwaysProgress, with a return to entry as its
     * declared transition.
     */
    sealed interface Authorizing : Scenario.AlwaysProgress, ToMainDataEntry, AuthWithPhoneNumber

    /**
     * Code-entry stage for both flows; besides moving to checking or authorizing, it can go back
     * through previousScenario.
     */
    sealed interface VerificationCodeEntry :
        Scenario.HasPhoneVerificationCode, ToCheckingPhoneNumber, ToAuthorizing, Scenario.ToPreviousScenario,
        AuthWithPhoneNumber {
        override val phoneNumber: PhoneNumber
        val verificationId: String
        override val verificationCode: String
        val codeCanBeSendAgainAt: Instant
        val forceResendingToken: ForceResendingToken
    }

    /**
     * Capability interfaces: a stage implements one for each transition it offers, so callers can
     * test it with is before calling.
     */
    interface ToMainDataEntry {
        fun toMainDataEntry(): MainDataEntry
    }

    interface ToCheckingPhoneNumber {
        fun toCheckingPhoneNumber(): CheckingPhoneNumber
    }

    interface ToVerificationCodeEntry {
        fun toCodeEntry(
            verificationId: String,
            codeCanBeResendAt: Instant,
            forceResendingToken: ForceResendingToken
        ): VerificationCodeEntry
    }

    interface ToAuthorizing {
        fun toAuthorizing(): Authorizing
    }
}
