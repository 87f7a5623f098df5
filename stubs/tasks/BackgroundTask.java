// Stands in for the Facebook SDK's background runnable; kind 3 starts the monitor.
package tasks;

import monitoring.Monitor;

public final class BackgroundTask implements Runnable {
    public final int kind;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                Monitor.INSTANCE.enable();
                return;
            default:
                throw new IllegalArgumentException("Unknown task kind " + kind);
        }
    }
}
