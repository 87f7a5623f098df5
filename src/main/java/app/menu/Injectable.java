package app.menu;

/**
 * Component interface that performs the member injection of the menu fragment.
 */
public interface Injectable {
    /**
     * Called once per fragment instance, from whichever onAttach overload runs first.
     */
    void inject();
}
