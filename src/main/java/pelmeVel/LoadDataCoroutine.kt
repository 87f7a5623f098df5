package pelmeVel

import com.soldelin.tropicalislan.ui.activity.browsescreen.BrowserViewModel
import kotlinx.coroutines.CoroutineScope

class LoadDataCoroutine(private val viewModel: BrowserViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Reads the stored user's url once; later changes to it are not emitted here.
        val uri = viewModel.roomRepo.user.url
        viewModel.urlFlow.emit(uri)
    }
}
