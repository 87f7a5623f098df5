/*
 * Declares one no-argument, no-result release method for implementors to define.
 */
package app.splash.battery;

public interface Releasable {
    void release();
}
