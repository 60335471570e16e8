package angelandroidapps.utils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object Coroutines {

    /**
     * Runs [work] on the IO dispatcher, then [onResult] with its value on the main thread, or
     * [onError] with the error's text on the main thread. Cancelling the job drops both.
     */
    fun <T> ioThenMain(work: () -> T, onResult: (T) -> Unit, onError: (String) -> Unit): Job =
        CoroutineScope(Dispatchers.Main).launch {
            val result = try {
                withContext(Dispatchers.IO) { work() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(e.toString())
                return@launch
            }
            onResult(result)
        }
}
