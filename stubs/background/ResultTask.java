// Stands in for the SDK's background computation: computes its value by handing on to a Callable.
package background;

import java.util.concurrent.Callable;

public final class ResultTask {
    public final Callable<?> callable;

    public ResultTask(Callable<?> callable) {
        this.callable = callable;
    }

    public Object compute() throws Exception {
        return callable.call();
    }
}
