/*
 * Minimal supplier contract: get takes no arguments and returns a value.
 */
package app.support;

public interface Supplier {
    Object get();
}
