package app.brarivel.data.repository

/**
 * Top-level, so it can be read without a UserRepository instance.
 */
const val CURRENT_MIGRATION_VALUE = 1
