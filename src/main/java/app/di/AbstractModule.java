package app.di;

import app.component.GeneratedPart;
import app.factories.ViewModelFactories;
import app.fragment.FragmentCallback;
import app.menu.Injectable;

/**
 * Only joins fragment-level interfaces; concrete behaviour lives in subclasses.
 */
public abstract class AbstractModule implements FragmentCallback, Injectable, ViewModelFactories.FragmentEntry, GeneratedPart {
}
