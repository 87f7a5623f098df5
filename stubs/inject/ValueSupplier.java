// Stands in for Firebase's inject Provider, a supplier of a component's value.
package inject;

public interface ValueSupplier {
}
