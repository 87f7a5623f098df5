/*
 * Holds splash-screen state: LiveData for a User and for a title string, a progress counter, an
 * initialized flag that starts true, and lazily built battery and device-settings readers that
 * capture the given context. The constructor rejects null repositories and stores them. It then
 * launches UserUrlFromDbCoroutine in the view model's scope, so startup work begins as soon as the
 * model exists and is cancelled when the model is cleared.
 */
package com.soldelin.tropicalislan.ui.activity.splashscreen;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import device.BatteryInfo;
import device.DeviceSettings;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.api.ApiRepository;

import app.user.User;

import runtime.NullChecks;

import app.splash.battery.UserUrlFromDbCoroutine;

import app.user.UserDaoHolder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SplashViewModel extends ViewModel {
    public final UserDaoHolder roomRepo;
    public final Lazy roomLazy;
    public final ApiRepository requestRepository;
    public final Lazy requestLazy;
    public final MutableLiveData<User> roomData;
    public final MutableLiveData<String> titleData;
    public boolean initialized = true;
    public int progress;

    /**
     * The context is not null-checked here; it is only captured by the two lazy initializers and
     * used when they first run.
     */
    public SplashViewModel(UserDaoHolder roomRepo, ApiRepository requestRepository, Context context) {
        super();
        NullChecks.checkParameter("roomRepo", roomRepo);
        NullChecks.checkParameter("requestRepository", requestRepository);
        this.roomRepo = roomRepo;
        this.requestRepository = requestRepository;
        // The battery and device-settings readers are built only on first access to the lazy values,
        // so constructing the model does not touch the context.
        this.roomLazy = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return new BatteryInfo(context);
            }
        });
        this.requestLazy = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return new DeviceSettings(context);
            }
        });
        // Both start with no value, so observers receive nothing until one is set.
        this.roomData = new MutableLiveData<>();
        this.titleData = new MutableLiveData<>();
        // Start the startup coroutine on the IO dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UserUrlFromDbCoroutine(this, null));
    }
}
