// Stands in for the transport library's function type: maps a value to a result.
package functions;

public interface Mapper {
    Object apply(Object value);
}
