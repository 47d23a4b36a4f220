/*
 * Runs a database callable on a fitting dispatcher, or inline when the database is open and
 * already in a transaction.
 */
package androidx.room

import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

class CoroutinesRoom {
  companion object {
    @JvmStatic
    suspend fun <R> execute(
      db: RoomDatabase,
      inTransaction: Boolean,
      callable: Callable<R>
    ): R {
      if (db.isOpen && db.inTransaction()) {
        return callable.call()
      }
      val transactionElement = coroutineContext[TransactionElement.Key]
      return withContext(
        transactionElement?.transactionDispatcher ?: if (inTransaction) {
          db.transactionDispatcher
        } else {
          db.queryDispatcher
        }
      ) {
        callable.call()
      }
    }
  }
}
