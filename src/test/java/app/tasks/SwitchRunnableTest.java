/*
 * SwitchRunnable takes a case number and two arguments and runs different work for each case, and
 * each test drives one case. Case 2 sends an install event and stores its time in shared
 * preferences. Case 4 uploads a view tree when its digest changes. Case 5 hands a ValueSupplier to
 * an OptionalSupplier once. Cases 0 and 1 throw on the inputs given, and 7 and 99 complete a
 * ResultSink from a ResultTask. Requests go through the static SdkConfig.requestFactory, which
 * answer replaces with a recorder and tearDown restores.
 */
package app.tasks;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.FragmentReuseViolation;
import androidx.fragment.app.strictmode.FragmentStrictMode;

import app.transport.TransportClient;

import background.ResultTask;
import components.OptionalSupplier;
import futures.ResultSink;
import indexing.TreeUploader;
import inject.ValueSupplier;
import sdk.ApiRequest;
import sdk.SdkConfig;
import sdk.SdkException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SwitchRunnableTest {
    /**
     * Captured before any test replaces it, so tearDown can put the original sender back.
     */
    private final ApiRequest.Sender offline = SdkConfig.requestFactory;
    private final List<ApiRequest> sent = new ArrayList<>();

    @After
    public void tearDown() {
        SdkConfig.requestFactory = offline;
    }

    /**
     * Every request is recorded in sent and answered with the given error, or with none when it is
     * null.
     */
    private void answer(final SdkException error) {
        SdkConfig.requestFactory = request -> {
            sent.add(request);
            return new ApiRequest.Response(error);
        };
    }

    @Test
    public void installPingStoresItsTimeOnlyAfterARequestWithoutError() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", Context.MODE_PRIVATE);

        // A failed request still counts as sent but leaves no "123ping" entry, so the next run
        // sends again.
        answer(new SdkException("server error"));
        new SwitchRunnable(2, context, "123").run();
        assertEquals(1, sent.size());
        assertEquals("123/activities", sent.get(0).path);
        assertEquals("MOBILE_APP_INSTALL", sent.get(0).parameters.optString("event"));
        assertFalse(preferences.contains("123ping"));

        answer(null);
        new SwitchRunnable(2, context, "123").run();
        assertEquals(2, sent.size());
        // A request without error stores a positive time under the app id followed by "ping".
        long stored = preferences.getLong("123ping", 0L);
        assertTrue(stored > 0);

        // With the time already stored, no request is sent and the value is unchanged.
        new SwitchRunnable(2, context, "123").run();
        assertEquals(2, sent.size());
        assertEquals(stored, preferences.getLong("123ping", 0L));
    }

    @Test
    public void throwNullCasesStillThrow() {
        FragmentReuseViolation violation = new FragmentReuseViolation(new Fragment(), "previous");
        // Case 0 throws NullPointerException with a LAX policy and ClassCastException when its
        // first argument is a String; case 1 throws with a null second argument.
        assertThrows(NullPointerException.class, () -> new SwitchRunnable(0, FragmentStrictMode.Policy.LAX, violation).run());
        assertThrows(NullPointerException.class, () -> new SwitchRunnable(1, new TransportClient(), null).run());
        assertThrows(ClassCastException.class, () -> new SwitchRunnable(0, "policy", violation).run());
    }

    @Test
    public void treeIsUploadedOnlyWhenItChanged() {
        answer(null);
        TreeUploader uploader = new TreeUploader();
        new SwitchRunnable(4, "{\"view\":1}", uploader).run();
        assertEquals(1, sent.size());
        assertEquals("{\"view\":1}", sent.get(0).parameters.optString("tree"));
        assertEquals(32, uploader.lastDigest.length());

        // The same tree gives the same digest, so nothing is sent, while a changed tree is sent.
        new SwitchRunnable(4, "{\"view\":1}", uploader).run();
        assertEquals(1, sent.size());
        new SwitchRunnable(4, "{\"view\":2}", uploader).run();
        assertEquals(2, sent.size());
    }

    @Test
    public void supplierIsProvidedOnlyOnce() {
        List<ValueSupplier> handled = new ArrayList<>();
        OptionalSupplier optional = new OptionalSupplier(handled::add);
        ValueSupplier value = new ValueSupplier() { };

        new SwitchRunnable(5, optional, value).run();
        // The delegate is set, the handler cleared and called once; a second provide throws
        // IllegalStateException and keeps the first delegate.
        assertSame(value, optional.delegate);
        assertNull(optional.handler);
        assertEquals(1, handled.size());
        assertThrows(IllegalStateException.class, () -> new SwitchRunnable(5, optional, new ValueSupplier() { }).run());
        assertSame(value, optional.delegate);
    }

    @Test
    public void defaultCaseSetsTheValueOrTheExceptionAndLetsErrorsOut() throws Exception {
        ResultSink value = new ResultSink();
        // Cases 7 and 99 both complete the sink's future, with the task's value or with its
        // exception as the cause.
        new SwitchRunnable(7, new ResultTask(() -> 42), value).run();
        assertEquals(42, value.future.get());

        ResultSink failure = new ResultSink();
        new SwitchRunnable(99, new ResultTask(() -> { throw new java.io.IOException("io"); }), failure).run();
        assertTrue(assertThrows(ExecutionException.class, failure.future::get).getCause() instanceof java.io.IOException);

        // An Error thrown by the task is not stored in the sink but propagates out of run.
        assertThrows(AssertionError.class, () -> new SwitchRunnable(7, new ResultTask(() -> { throw new AssertionError(); }), new ResultSink()).run());
    }
}
