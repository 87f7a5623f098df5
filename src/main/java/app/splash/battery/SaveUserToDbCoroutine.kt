/*
 * Upserts the given user through the view model's room repository's user DAO. The two-argument
 * invoke starts that suspend call on the supplied continuation, so the object can be launched as a
 * coroutine block.
 */
package app.splash.battery

import app.user.User
import com.soldelin.tropicalislan.ui.activity.splashscreen.SplashViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class SaveUserToDbCoroutine   (
    private val viewModel: SplashViewModel,
    private val scope: User
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** The form launched from Java: a suspend block with a trailing continuation (null there). */
    constructor(viewModel: SplashViewModel, scope: User, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, scope)

    override fun invoke(coroutineScope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke() {
        viewModel.roomRepo.userDao.upsert(scope)
    }
}
