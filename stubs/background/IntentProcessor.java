// Stands in for the SDK's background intent processor: keeps the intents handed to it, in order.
package background;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IntentProcessor {
    public static final List<Intent> processed = new CopyOnWriteArrayList<>();

    public static void process(Intent intent) {
        processed.add(intent);
    }
}
