// Stands in for the advertising-id client's "not available" error.
package errors;

public class AdvertisingException extends Exception {
    public AdvertisingException(String message) {
        super(message);
    }
}
