// Stands in for Firebase's enhanced intent service: handles an intent, then completes the intent's task.
package services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import tasks.CompletionSource;

public class BackgroundIntentService extends Service {
    public static void processIntent(BackgroundIntentService service, Intent intent, CompletionSource<Void> completionSource) {
        try {
            service.handleIntent(intent);
        } finally {
            completionSource.setResult(null);
        }
    }

    /** Handles one intent; this service has nothing to do with it. */
    public void handleIntent(Intent intent) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
