package app.splash.battery

import androidx.lifecycle.viewModelScope
import com.soldelin.tropicalislan.ui.activity.splashscreen.SplashViewModel
import request.Request
import repository.RequestRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import r0RG9xPWF5mhB993Vp7FzaIje.bOUZM2qdKA35pf8iAwzB0PtPu_2
import java.io.IOException

class GetResponseCoroutine (
    private val viewModel: SplashViewModel,
    private val request: Request,
) {
    suspend operator fun invoke() {
        try {
            viewModel.roomData.value = viewModel.requestRepository.fetch(request)
        } catch (e: Exception) {
            // Only an IOException leads to another attempt. Any other exception ends the chain
            // with roomData left unchanged.
            when(e) {
                is IOException -> {
                    // Retry up to 15 times, waiting between attempts
                    if(viewModel.progress < 15) {
                        // progress counts failed attempts and is never reset here, so fewer than
                        // 15 retries are left if it was already nonzero.
                        viewModel.progress++
                        delay(750)
                    } else
                        return
                }
                else -> return
            }
            // The retry runs as a new coroutine in viewModelScope, so this call returns at once
            // and the retry is cancelled when the ViewModel is cleared.
            viewModel.viewModelScope.launch(bOUZM2qdKA35pf8iAwzB0PtPu_2.VbZv1Un3z9j5z5DTs9W6oTdTP) {
                invoke()
            }
            // This is true on the attempt that raises progress to 15.
            if(viewModel.progress == 15)
                viewModel.initialized = false
        }
    }
}
