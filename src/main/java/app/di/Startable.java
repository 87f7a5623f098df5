package app.di;

/**
 * Single startup hook that BaseApplication calls on the generated component from onCreate.
 */
public interface Startable {

    void start();
}
