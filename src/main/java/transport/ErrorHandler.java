package transport;

import datasource.Callback;
import errors.Failure;

/**
 * The failure handler of a session task (kind 7); it reports like Failure.
 */
public final class ErrorHandler extends Failure {
    public final int kind;

    public ErrorHandler(int kind, Callback callback) {
        super(callback);
        this.kind = kind;
    }
}
