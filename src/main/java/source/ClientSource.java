package source;

/**
 * The single client source the component hands to the network client.
 */
public final class ClientSource {
    public static final ClientSource INSTANCE = new ClientSource();

    private ClientSource() {
    }
}
