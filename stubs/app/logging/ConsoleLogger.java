// Stands in for the tag runtime's console logger that the expression evaluator's log function writes to.
package app.logging;

import android.util.Log;

import java.util.List;

/**
 * Writes each entry to the Android log under one tag. Levels: 1 error, 2 verbose, 3 info, 4 debug,
 * 5 warning; the extra parts follow the message, separated by spaces.
 */
public class ConsoleLogger {
    public final String tag;

    public ConsoleLogger(String tag) {
        this.tag = tag;
    }

    public void log(int level, String message, List<String> extras, boolean verbose, boolean secure) {
        StringBuilder text = new StringBuilder(message);
        for (String extra : extras) {
            text.append(' ').append(extra);
        }
        Log.println(priority(level), tag, text.toString());
    }

    static int priority(int level) {
        switch (level) {
            case 1:
                return Log.ERROR;
            case 2:
                return Log.VERBOSE;
            case 4:
                return Log.DEBUG;
            case 5:
                return Log.WARN;
            default:
                return Log.INFO;
        }
    }
}
