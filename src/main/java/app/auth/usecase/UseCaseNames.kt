/*
 * The sign-in use cases' names for classes that stand in the tree under other names: the account
 * data migrator (NotifyAuthUserUpdateUseCase: User_onAuthUserUpdate with the previous email), the
 * token refresher (CompleteSignInUseCase) and the credential sign-in hub (AnonymousAuthManager).
 */
package app.auth.usecase

typealias AccountDataMigrator = auth.migration.FirebaseFunctionCaller

typealias TokenRefresher = auth.migration.CompleteSignInUseCase

typealias SignInWithCredentialUseCase = AnonymousAuthManager
