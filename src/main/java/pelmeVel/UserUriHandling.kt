package pelmeVel

import com.soldelin.tropicalislan.ui.activity.browsescreen.BrowserViewModel

/**
 * Keeps the first page the stored url leads to: the user's url becomes that page and is no longer
 * the first one; later pages are not kept.
 */
suspend fun BrowserViewModel.handleUserUri(uri: String) {
    roomRepo.userDao.updateFirstUrl(false, uri)
    loggedIn.value = false
}
