package app.support;

/**
 * A store of named values.
 */
public interface Store {
}
