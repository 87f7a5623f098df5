// Stands in for the transport library's log report: named string fields, in order.
package report;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Report {
    public final Map<String, String> fields = new LinkedHashMap<>();
}
