/*
 * Runs update transforms during data store initialization, one at a time under the shared mutex,
 * on a value in a shared reference; once the shared flag is set, updateData throws.
 */
package app.brarivel.datastore2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataStoreInitializer<T>(
    val mutex: Mutex,
    val initialized: Ref.BooleanRef,
    val valueRef: Ref.ObjectRef<T>,
    val dataStore: DataStoreImpl<T>,
) : InitializerApi<T> {

    override suspend fun updateData(transform: suspend (t: T) -> T): T =
        mutex.withLock {
            if (initialized.element) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization is " +
                        "complete."
                )
            }

            val newData = transform(valueRef.element)

            // The write comes before the assignment, so a failing writeData leaves the old value
            // in place; an equal result skips the write.
            if (newData != valueRef.element) {
                dataStore.writeData(newData)

                // Mutate our in-memory value
                valueRef.element = newData
            }

            valueRef.element
        }
}
