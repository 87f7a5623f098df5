// Stands in for AndroidX's OnContextAvailableListener under the name the app uses (its callback is run()).
package callbacks;

public interface ContextListener {
    void run();
}
