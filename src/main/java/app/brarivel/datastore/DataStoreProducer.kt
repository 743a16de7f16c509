/*
 * Holds a function that builds a value of type T from a z5.a_2.
 */
package app.brarivel.datastore

class DataStoreProducer<T>(
    produceNewData: (z5.a_2) -> T
) {
    val produceNewData: (z5.a_2) -> T =
        produceNewData
}
