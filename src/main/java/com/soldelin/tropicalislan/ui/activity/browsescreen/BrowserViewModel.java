package com.soldelin.tropicalislan.ui.activity.browsescreen;

import androidx.lifecycle.ViewModel;

import coroutines.CoroutineDispatchers;

import data.RoomRepository;
import app.user.User;

import flow.StateHolder;

import pelmeVel.LoadDataCoroutine;

import realtime.RootBinding;

import runtime.Preconditions;
import runtime.Utils;

import scope.ViewModelScopes;

public final class BrowserViewModel extends ViewModel {
    public final RoomRepository roomRepo;

    public final RootBinding realTimeRepository;

    public final StateHolder uiState;
    public final StateHolder isLoading;

    public BrowserViewModel(RoomRepository roomRepo, RootBinding realTimeBDRepository) {
        Preconditions.checkNotNullParameter(
                "roomRepo",
                roomRepo);
        Preconditions.checkNotNullParameter(
                "realTimeBDRepository",
                realTimeBDRepository);
        this.roomRepo = roomRepo;
        this.realTimeRepository = realTimeBDRepository;
        // Placeholder user with empty strings until the load replaces it.
        this.uiState = new StateHolder(new User("", "", true));
        // Starts true because loading is already under way when the constructor returns.
        this.isLoading = new StateHolder(true);
        // Loading starts as soon as the view model is built, on the background dispatcher, so
        // observers may see the placeholder state before any data arrives. The task is tied to the
        // view model scope, so it stops when the view model is cleared.
        Utils.launch(ViewModelScopes.getViewModelScope(this), CoroutineDispatchers.BACKGROUND, 0, new LoadDataCoroutine(this, null), 2);
    }
}
