/*
 * Declares an empty marker interface that AppExecutors implements.
 */
package app.executor;

public interface AppExecutor {}
