package app.splash.battery;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;

import com.soldelin.tropicalislan.ui.activity.splashscreen.SplashViewModel;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.user.UserDaoHolder;

@DebugMetadata(c = "com.soldelin.tropicalislan.ui.activity.splashscreen.SplashViewModel$getUserUrlFromDB$1", f = "SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class UserUrlFromDbCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashViewModel viewModel;

    public UserUrlFromDbCoroutine(SplashViewModel splashViewModel, Continuation<? super UserUrlFromDbCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UserUrlFromDbCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UserUrlFromDbCoroutine) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableLiveData<String> titleData = this.viewModel.titleData;
        UserDaoHolder roomRepo = this.viewModel.roomRepo;
        String str = "null";
        try {
            str = roomRepo.userDao.getUrl().url;
        } catch (Exception unused) {
        }
        titleData.postValue(str);
        return Unit.INSTANCE;
    }
}
