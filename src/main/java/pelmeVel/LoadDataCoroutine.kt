/*
 * Reads the user's url from the view model's room repository and emits it into the view model's
 * url flow when invoked as a suspend block.
 */
package pelmeVel

import com.soldelin.tropicalislan.ui.activity.browsescreen.BrowserViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadDataCoroutine(private val viewModel: BrowserViewModel) : suspend (CoroutineScope) -> Unit {

    // Launched from Java with a trailing continuation argument.
    constructor(viewModel: BrowserViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    /**
     * The scope argument is not used; the only work is the single read and emit below.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val uri = viewModel.roomRepo.user.url
        viewModel.urlFlow.emit(uri)
    }
}
