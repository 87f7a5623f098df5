// Stands in for Firebase's JSON parsers: a parser of one JSON value.
package parsing;

import android.util.JsonReader;

import java.io.IOException;

public final class JsonParsers {
    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }
}
