// Stands in for Google Play services' Result, the type an API call answers with.
package result;

public interface CallResult {
}
