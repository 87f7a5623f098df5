// Stands in for Google Play services' Feature, a capability an API call needs.
package connection;

public final class ApiFeature {
}
