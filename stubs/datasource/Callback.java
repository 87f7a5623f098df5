// Stands in for the database client's token completion listener.
package datasource;

public interface Callback {
    void onResult(Object result);

    void onError(String message);
}
