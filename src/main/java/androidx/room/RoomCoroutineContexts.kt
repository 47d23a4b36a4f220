package androidx.room

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Marks a coroutine that runs a database transaction; CoroutinesRoom keeps the queries of such a
 * coroutine on the transaction's own dispatcher.
 */
internal class TransactionElement(
    val transactionDispatcher: ContinuationInterceptor
) : CoroutineContext.Element {
    /**
     * The companion object is the key, so context[TransactionElement] finds the element.
     */
    companion object Key : CoroutineContext.Key<TransactionElement>

    override val key: CoroutineContext.Key<TransactionElement>
        get() = Key
}

/**
 * Reads run on the database's query executor, one dispatcher per database.
 */
internal val RoomDatabase.queryDispatcher: CoroutineDispatcher
    get() = backingFieldMap.getOrPut("QueryDispatcher") {
        // getOrPut stores the first dispatcher made, so every later read reuses that one.
        queryExecutor.asCoroutineDispatcher()
    } as CoroutineDispatcher

/**
 * Writes run on the database's transaction executor, one dispatcher per database.
 */
internal val RoomDatabase.transactionDispatcher: CoroutineDispatcher
    get() = backingFieldMap.getOrPut("TransactionDispatcher") {
        // The same caching as the query dispatcher, under its own key.
        transactionExecutor.asCoroutineDispatcher()
    } as CoroutineDispatcher
