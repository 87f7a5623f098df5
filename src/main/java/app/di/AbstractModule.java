/*
 * Gathers the fragment-level contracts that ViewModelComponent fulfils into one abstract base with
 * no members.
 */
package app.di;

import app.gamescreen.image.Callback;
import app.menu.Injectable;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

import viewmodel.ViewModelFactories;

public abstract class AbstractModule implements Callback, Injectable, ViewModelFactories.FragmentEntryPoint, GeneratedComponent,
        FragmentComponent {
}
