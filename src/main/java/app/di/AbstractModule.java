package app.di;

import app.component.GeneratedPart;
import app.gamescreen.image.Callback;
import app.menu.Injectable;

import dagger.hilt.android.components.FragmentComponent;

import viewmodel.ViewModelFactories;

/**
 * Only joins fragment-level interfaces; concrete behaviour lives in subclasses.
 */
public abstract class AbstractModule implements Callback, Injectable, ViewModelFactories.FragmentEntryPoint, GeneratedPart,
        FragmentComponent {
}
