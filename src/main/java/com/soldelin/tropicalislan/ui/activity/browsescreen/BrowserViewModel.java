/*
 * Holds the user and loading state that a browse screen observes, and starts loading them as soon
 * as it is built. The constructor checks that both repositories are non-null and stores them. It
 * seeds the two state flows, then launches LoadDataCoroutine on the IO dispatcher inside
 * viewModelScope and hands it this view model, so the coroutine is cancelled when the view model
 * is cleared.
 */
package com.soldelin.tropicalislan.ui.activity.browsescreen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.user.UserDaoHolder;
import app.user.User;

import pelmeVel.LoadDataCoroutine;

import network.NetworkClient;

import runtime.Preconditions;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BrowserViewModel extends ViewModel {
    public final UserDaoHolder roomRepo;

    /**
     * Kept for the load coroutine, which receives this instance; nothing in this class calls it.
     */
    public final NetworkClient realTimeRepository;

    public final MutableStateFlow<User> uiState;
    public final MutableStateFlow<Boolean> isLoading;

    public BrowserViewModel(UserDaoHolder roomRepo, NetworkClient realTimeBDRepository) {
        Preconditions.checkNotNullParameter(
                "roomRepo",
                roomRepo);
        Preconditions.checkNotNullParameter(
                "realTimeBDRepository",
                realTimeBDRepository);
        this.roomRepo = roomRepo;
        this.realTimeRepository = realTimeBDRepository;
        // Placeholder user with two empty strings, so observers get a non-null value before any
        // load emits.
        this.uiState = StateFlowKt.MutableStateFlow(new User("", "", true));
        this.isLoading = StateFlowKt.MutableStateFlow(true);
        // Launched last, because the coroutine can touch the fields as soon as it runs, and they
        // must already be assigned.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadDataCoroutine(this, null));
    }

    /** The stored user, as the load emits it (the placeholder until then). */
    public final MutableStateFlow<User> getUrlFlow() {
        return uiState;
    }

    /** True until the first page's url has been handled. */
    public final MutableStateFlow<Boolean> getLoggedIn() {
        return isLoading;
    }
}
