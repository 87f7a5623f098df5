/*
 * Collects the view model's logged-in flow and gives each value to UserUriCoroutine, which passes
 * the uri to handleUserUri only when the uri is not blank and the value is true. Because
 * collectLatest is used, a handler still running is cancelled when a newer value arrives.
 */
package pelmeVel

import com.soldelin.tropicalislan.ui.activity.browsescreen.BrowseActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class WebClientWorkCoroutine(private val activity: BrowseActivity, private val uri: String) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.loggedIn.collectLatest(UserUriCoroutine(activity, uri))
    }

    class UserUriCoroutine(
        private val activity: BrowseActivity,
        private val uri: String
    ) : suspend (Boolean) -> Unit {
        override suspend fun invoke(loggedIn: Boolean) {
            if (!uri.isBlank() && loggedIn) {
                try {
                    activity.viewModel.handleUserUri(uri)
                } catch (e: CancellationException) {
                    // Rethrowing lets collectLatest cancel this handler for a newer value, and
                    // lets the whole collection stop when its scope is cancelled.
                    throw e
                } catch (e: Exception) {
                    // failures while handling the uri are ignored; a cancellation goes on
                }
            }
        }
    }
}
