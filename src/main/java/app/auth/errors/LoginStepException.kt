package app.auth.errors

/** Исключение-обёртка для цепочки логина с указанием шага */
class LoginStepException(val step: AuthCredentials, cause: Throwable)
    : RuntimeException("Login failed at ${step.name}", cause) {
    constructor(step: AuthCredentials, failure: AuthFailure) : this(step, failure as Throwable)
}
