package app.hooks;

/**
 * Activity component hook that performs the member injection of BrowseActivity.
 */
public interface ComponentHook {
    /**
     * Performs the injection; call before BrowseActivity uses injected fields.
     */
    void bind();
}
