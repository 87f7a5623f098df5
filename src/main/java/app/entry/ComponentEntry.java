package app.entry;

/**
 * Activity component hook that performs the member injection of HomeActivity.
 */
public interface ComponentEntry {
    /**
     * Performs the injection; call before HomeActivity uses injected fields.
     */
    void attach();
}
