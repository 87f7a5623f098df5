// Stands in for Firebase's JSON data encoder: writes a value as JSON.
package encoding;

import java.io.IOException;
import java.io.Writer;

public interface JsonEncoder {
    void encode(Object value, Writer writer) throws IOException;
}
