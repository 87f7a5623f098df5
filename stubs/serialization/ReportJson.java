// Stands in for the transport library's report JSON coding: a report is a JSON object of string fields.
package serialization;

import android.util.JsonReader;
import android.util.JsonWriter;

import encoding.JsonEncoder;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import report.Report;

/**
 * Writes a report's fields as one flat JSON object in map order, and reads such an object back
 * into a new report.
 */
public final class ReportJson {
    public interface Transformer {
        Object apply(Object value);
    }

    public static final JsonEncoder ENCODER = new JsonEncoder() {
        @Override
        public void encode(Object value, Writer writer) throws IOException {
            JsonWriter json = new JsonWriter(writer);
            json.beginObject();
            for (Map.Entry<String, String> field : ((Report) value).fields.entrySet()) {
                json.name(field.getKey()).value(field.getValue());
            }
            json.endObject();
            json.flush();
        }
    };

    public static Report parse(JsonReader reader) throws IOException {
        Report report = new Report();
        reader.beginObject();
        while (reader.hasNext()) {
            report.fields.put(reader.nextName(), reader.nextString());
        }
        reader.endObject();
        return report;
    }
}
