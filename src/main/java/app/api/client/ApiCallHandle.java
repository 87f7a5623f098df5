package app.api.client;

/**
 * An API call together with the callbacks that hear how its connection went.
 */
public final class ApiCallHandle
{
    /**
     * Told of this call's connection events; set once at construction.
     */
    public final ConnectionEventListener callbacks;
    
    public ApiCallHandle(final ConnectionEventListener callbacks) {
        super();
        this.callbacks = callbacks;
    }
}
