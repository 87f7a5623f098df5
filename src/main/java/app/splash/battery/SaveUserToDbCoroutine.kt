package app.splash.battery

import app.user.User
import com.soldelin.tropicalislan.ui.activity.splashscreen.SplashViewModel

class SaveUserToDbCoroutine   (
    private val viewModel: SplashViewModel,
    private val scope: User
){
    /**
     * Inserts the user this instance was built with through the view model's user DAO.
     */
    suspend operator fun invoke() {
        viewModel.roomRepo.userDao.insertU(scope)
    }
}
