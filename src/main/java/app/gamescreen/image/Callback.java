/*
 * Declares a single no-argument hook to run when some work completes.
 */
package app.gamescreen.image;

public interface Callback {
    void onDone();
}
