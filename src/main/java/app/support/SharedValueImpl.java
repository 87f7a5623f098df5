/*
 * The SharedValue implementation; it has no state or behaviour of its own.
 */
package app.support;

public final class SharedValueImpl implements SharedValue {
}
