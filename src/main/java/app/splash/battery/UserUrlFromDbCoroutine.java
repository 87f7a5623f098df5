package app.splash.battery;

import androidx.lifecycle.MutableLiveData;

import async.Continuation;

import com.soldelin.tropicalislan.ui.activity.splashscreen.SplashViewModel;

import common.CoroutineUtils;

import continuation.KeepClassName;
import continuation.SuspendLambda;

import core.ValueHolder;

import functions.BinaryFunction;

import repository.RoomRepository;

@KeepClassName(c = "com.soldelin.tropicalislan.ui.activity.splashscreen.SplashViewModel$getUserUrlFromDB$1", f = "SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class UserUrlFromDbCoroutine extends SuspendLambda implements BinaryFunction {
    public final SplashViewModel viewModel;

    public UserUrlFromDbCoroutine(SplashViewModel splashViewModel, Continuation<? super UserUrlFromDbCoroutine> continuation) {
        this.viewModel = splashViewModel;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<ValueHolder> create(Object obj, Continuation<?> continuation) {
        return (Continuation<ValueHolder>) (Continuation) new UserUrlFromDbCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UserUrlFromDbCoroutine) (Object) create(obj, (Continuation) continuation)).invokeSuspend(ValueHolder.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        MutableLiveData<String> titleData = this.viewModel.titleData;
        RoomRepository roomRepo = this.viewModel.roomRepo;
        String str = "null";
        try {
            str = roomRepo.urlDao.getUrl().gameUrl;
        } catch (Exception unused) {
        }
        titleData.postValue(str);
        return ValueHolder.INSTANCE;
    }
}
