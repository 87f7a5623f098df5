// Stands in for the library's service-provider interface that EnumUtils.loadProviders lists (no member is called on it).
package provider;

public interface ServiceProvider {
}
