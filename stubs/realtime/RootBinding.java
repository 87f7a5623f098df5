// Stands in for the realtime-database repository the browse view model is handed; a plain stand-in holding nothing.
package realtime;

public final class RootBinding {
}
