package pelmeVel

import androidx.lifecycle.lifecycleScope
import com.soldelin.tropicalislan.ui.activity.browsescreen.BrowseActivity
import kotlinx.coroutines.launch
import registry.Registry

/**
 * Called with each finished page's url while the web client's callback is on: hands the url to
 * [WebClientWorkCoroutine] in the activity's scope.
 */
class PageLoadListener(private val activity: BrowseActivity) : Registry<String, Unit> {
    override fun apply(key: String) {
        activity.lifecycleScope.launch(block = WebClientWorkCoroutine(activity, key))
    }
}
