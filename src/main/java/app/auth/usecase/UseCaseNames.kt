/*
 * The sign-in use cases' names for classes that stand in the tree under other names: the account
 * data migrator (NotifyAuthUserUpdateUseCase: User_onAuthUserUpdate with the previous email) and the
 * token refresher (CompleteSignInUseCase).
 */
package app.auth.usecase

typealias AccountDataMigrator = auth.migration.FirebaseFunctionCaller

typealias TokenRefresher = auth.migration.CompleteSignInUseCase
