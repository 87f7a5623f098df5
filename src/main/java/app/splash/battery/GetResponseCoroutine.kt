/*
 * Fetches conversion data through the view model's request repository and posts the result to its
 * roomData. On an IOException it bumps the view model's progress counter, waits 750 ms and
 * launches a new attempt on the IO dispatcher. It stops once progress reaches 15 and clears
 * initialized. Any other exception ends the attempt silently.
 */
package app.splash.battery

import androidx.lifecycle.viewModelScope
import com.soldelin.tropicalislan.ui.activity.splashscreen.SplashViewModel
import model.ConversionInfo
import app.api.ApiRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class GetResponseCoroutine (
    private val viewModel: SplashViewModel,
    private val request: ConversionInfo,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** The form launched from Java: a suspend block with a trailing continuation (null there). */
    constructor(viewModel: SplashViewModel, request: ConversionInfo, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, request)

    /**
     * Runs the suspend invoke on the given continuation; it returns the suspension marker if the
     * body suspends.
     */
    override fun invoke(coroutineScope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke() {
        try {
            viewModel.roomData.postValue(viewModel.requestRepository.fetch(request))
        } catch (e: Exception) {
            when(e) {
                is IOException -> {
                    // Retry up to 15 times, waiting between attempts
                    if(viewModel.progress < 15) {
                        viewModel.progress++
                        delay(750)
                    } else {
                        // The last retry failed too: the request gives up.
                        viewModel.initialized = false
                        return
                    }
                }
                else -> return
            }
            // The retry is a separate coroutine, so this call returns without awaiting it.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                invoke()
            }
        }
    }
}
