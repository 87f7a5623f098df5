/*
 * Checks that the two brokers forward a value from a DeferredProvider to a Callback. Each callback
 * is recorded in answers as a "result:" or "error:" string, so one assertion compares the whole
 * sequence. The content test covers delivery before and after the provider supplies a value. The
 * subscription test also covers a listener attached before the session exists, whose change
 * notifications go to a caller-supplied executor.
 */
package app.deferred;

import static org.junit.Assert.assertEquals;

import content.Content;
import datasource.Callback;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import registry.DeferredProvider;
import session.Session;

public class BrokerTest {
    /**
     * Shared by both callbacks, so the final assertion checks the order of results and errors
     * together.
     */
    private final List<String> answers = new ArrayList<>();
    private final Callback callback = new Callback() {
        @Override
        public void onResult(Object result) {
            answers.add("result:" + result);
        }

        @Override
        public void onError(String message) {
            answers.add("error:" + message);
        }
    };

    @Test
    public void contentBrokerDeliversFromProviderOnceAvailable() {
        DeferredProvider<Content> provider = new DeferredProvider<>();
        ContentBroker broker = new ContentBroker(provider);
        // Before provide is called the broker still answers, with a null result.
        broker.deliver(false, callback);
        Content content = new Content();
        content.update("token");
        provider.provide(content);
        broker.deliver(true, callback);
        // After fail, the same content object reports the exception message as an error.
        content.fail(new IllegalStateException("expired"));
        broker.deliver(false, callback);
        assertEquals(Arrays.asList("result:null", "result:token", "error:expired"), answers);
    }

    @Test
    public void subscriptionBrokerDeliversAndAttachedRequestsHearChanges() {
        DeferredProvider<Session> provider = new DeferredProvider<>();
        SubscriptionBroker broker = new SubscriptionBroker(provider);
        List<Runnable> queued = new ArrayList<>();
        // The first argument collects Runnables instead of running them, so the test decides when
        // the change listener fires.
        broker.attach(queued::add, value -> answers.add("changed:" + value));
        Session session = new Session();
        provider.provide(session);
        session.update("signed-in");
        // The update queues exactly one notification and runs nothing until the test runs it.
        assertEquals(1, queued.size());
        assertEquals(0, answers.size());
        queued.get(0).run();
        broker.deliver(false, callback);
        session.fail(new IllegalStateException("signed out"));
        broker.deliver(false, callback);
        assertEquals(Arrays.asList("changed:signed-in", "result:signed-in", "error:signed out"), answers);
    }
}
