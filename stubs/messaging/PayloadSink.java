// Stands in for the SDK's message writer that takes a JSON payload and its timestamp.
package messaging;

public interface PayloadSink {
    void setJsonPayload(String payload);

    void setTimestamp(Long timestamp);
}
