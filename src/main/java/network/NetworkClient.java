package network;

import source.ClientSource;

/**
 * The browser view model's real-time repository; holds the client source it was built with.
 */
public final class NetworkClient {
    public final ClientSource clientSource;

    public NetworkClient(ClientSource clientSource) {
        this.clientSource = clientSource;
    }
}
