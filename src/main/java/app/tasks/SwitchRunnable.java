/*
 * Runs one of several unrelated jobs on a thread, chosen by caseId, reading target and argument as
 * whatever types that case needs. The branches record a one-time install ping in shared
 * preferences, report progress to a request callback, upload a tree only when its digest changed,
 * hand a value to a one-shot supplier and its waiting handler, pass an intent to a processor, or
 * compute a result into a sink. The three fields are fixed at construction, so each instance runs
 * exactly one job. The caller must pair caseId with objects of the matching types, or the casts in
 * run() throw ClassCastException.
 */
package app.tasks;

import attribution.AttributionIds;
import sdkinternal.SdkUtils;

import app.transport.TransportClient;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import sdk.ApiRequest;
import sdk.AuthToken;
import sdk.SdkException;
import sdk.SdkConfig;
import sdk.RequestBatch;
import sdk.RequestCallbacks;

import background.IntentProcessor;
import background.ResultTask;

import checks.Preconditions;

import components.OptionalSupplier;

import events.EventPayloads;

import futures.ResultSink;

import indexing.TreeUploader;

import inject.DeferredSupply;
import inject.ValueSupplier;

import logging.EventLogger;

import safety.CrashGuard;

import kotlin.text.Charsets;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/** Switch-based multi-task runnable. */
public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 6 falls through to default, which treats
     * target as a ResultTask.
     */
    public final int caseId;
    /**
     * Cast per case: Context for 2, String for 4, OptionalSupplier for 5, IntentProcessor for 6,
     * ResultTask otherwise.
     */
    public final Object target;
    /**
     * Also cast per case, for example the application id String for case 2 and the ResultSink for
     * default.
     */
    public final Object argument;

    public SwitchRunnable(int caseId, Object target, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 0: {
                FragmentStrictMode.Policy policy =
                        (FragmentStrictMode.Policy) target;
                Violation violation =
                        (Violation) argument;

                Preconditions.checkParameterNotNull("$policy", policy);
                Preconditions.checkParameterNotNull("$violation", violation);

                policy.getClass();
                throw null;
            }
            case 1: {
                TransportClient transportClient =
                        (TransportClient) target;

                transportClient.getClass();

                new ArrayList<>(0);
                throw null;
            }
            case 2: {
                Context context = (Context) target;
                String applicationId = (String) argument;

                SdkConfig sdkConfig =
                        SdkConfig.INSTANCE;
                Preconditions.checkParameterNotNull("$applicationId", applicationId);
                Preconditions.checkValueNotNull("applicationContext", context);
                sdkConfig.getClass();

                // Returns before touching preferences or the network when CrashGuard reports this
                // config disabled.
                if (CrashGuard.isDisabled(sdkConfig)) return;

                // The inner catch silently drops any Exception, so only Errors and other
                // non-Exception Throwables reach CrashGuard.handleThrowable.
                try {
                    try {
                        AttributionIds attributionIds =
                                AttributionIds.Loader.load(context);

                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", Context.MODE_PRIVATE);
                        // Per-application key built from the id and "ping", so several application
                        // ids keep separate timestamps in one preferences file.
                        String lastPingTimeKey = Preconditions.concat(applicationId, "ping");
                        // Defaults to 0 when no ping has been stored, which is the only state in
                        // which the request is sent.
                        long lastPingTime = sharedPreferences.getLong(lastPingTimeKey, 0L);

                        JSONObject activityParams = null;
                        try {
                            activityParams = EventPayloads.buildActivityParams(EventPayloads.ActivityType.MOBILE_INSTALL_EVENT, attributionIds, EventLogger.deviceGuid(context), SdkConfig.isEventUsageLimited(context), context);
                        } catch (JSONException e) {
                            throw new SdkException(
                                    "An error occurred while publishing install.", e);
                        }
                        // Graph path of the form "<applicationId>/activities", for example
                        // "123/activities".
                        String format = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                        Preconditions.checkValueNotNull("java.lang.String.format(format, *args)", format);

                        SdkConfig.requestFactory.getClass();
                        // The request is always built, but because && short-circuits it is
                        // executed only while lastPingTime is 0; once a success stores the current
                        // time, later runs send nothing, and a failed request leaves 0 so the next
                        // run retries.
                        ApiRequest request = ApiRequest.Builder.newPost(null, format, activityParams, null);
                        // Store the first successful install ping time
                        if (lastPingTime == 0 && request.execute().error == null) {
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            // apply() commits the timestamp asynchronously and does not report
                            // write failures.
                            edit.putLong(lastPingTimeKey, System.currentTimeMillis());
                            edit.apply();
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } catch (Throwable throwable) {
                    CrashGuard.handleThrowable(sdkConfig, throwable);
                    return;
                }
            }
            case 3: {
                RequestCallbacks.Callback callback =
                        (RequestCallbacks.Callback) target;
                RequestBatch requestBatch =
                        (RequestBatch) argument;

                // The callback is then cast to ProgressCallback, so a callback of any other type
                // throws ClassCastException out of run().
                Preconditions.checkParameterNotNull("$callback", callback);
                Preconditions.checkParameterNotNull("this$0", requestBatch);

                ((RequestCallbacks.ProgressCallback) callback).onProgress();
                return;
            }
            case 4: {
                String tree = (String) target;
                TreeUploader treeUploader =
                        (TreeUploader) argument;

                // Skips the upload entirely while CrashGuard has TreeUploader disabled.
                if (CrashGuard.isDisabled(TreeUploader.class)) return;

                try {
                    Preconditions.checkParameterNotNull("$tree", tree);
                    Preconditions.checkParameterNotNull("this$0", treeUploader);

                    SdkUtils.INSTANCE.getClass();
                    // Encodes as UTF-8 so the digest does not depend on the platform default
                    // charset.
                    byte[] bytes = tree.getBytes(Charsets.UTF_8);
                    Preconditions.checkValueNotNull("(this as java.lang.String).getBytes(charset)", bytes);

                    // A null digest counts as changed below, so the tree is still uploaded when
                    // hashing yields nothing.
                    String digest = SdkUtils.hash("MD5", bytes);
                    AuthToken authToken =
                            AuthToken.Holder.current();

                    // Upload only when the tree differs from the last one sent
                    if (digest == null || !Preconditions.areEqual(digest, treeUploader.lastDigest)) {
                        // The digest is passed along with the request so the uploader can compare
                        // the next tree against it.
                        treeUploader.send(TreeUploader.Requests.build(tree, authToken, SdkConfig.apiVersion()), digest);
                    }
                    return;
                } catch (Throwable throwable) {
                    CrashGuard.handleThrowable(TreeUploader.class, throwable);
                    return;
                }
            }
            case 5: {
                OptionalSupplier optionalSupplier =
                        (OptionalSupplier) target;
                ValueSupplier valueSupplier =
                        (ValueSupplier) argument;

                // A supplier may be provided only once; any delegate other than EMPTY means
                // provide already ran.
                if (optionalSupplier.delegate != OptionalSupplier.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredSupply.Handler handler;
                // Reading and clearing the handler and setting the delegate happen together under
                // the supplier's lock, so no other code locking it sees one change without the
                // other.
                synchronized (optionalSupplier) {
                    handler = optionalSupplier.handler;
                    optionalSupplier.handler = null;
                    optionalSupplier.delegate = valueSupplier;
                }
                // The handler is called after the lock is released, with the same value now stored
                // as delegate.
                handler.handle(valueSupplier);
                return;
            }
            case 6: {
                IntentProcessor intentProcessor =
                        (IntentProcessor) target;
                Intent intent =
                        (Intent) argument;

                // getClass() here fails fast with NullPointerException if the processor is null,
                // although the call that follows is static.
                intentProcessor.getClass();
                IntentProcessor.process(intent);
                return;
            }
            default: {
                ResultTask resultTask =
                        (ResultTask) target;
                ResultSink resultSink =
                        (ResultSink) argument;

                resultTask.getClass();
                try {
                    // A value from compute() goes to set; any Exception goes to setException
                    // instead, while Errors propagate out of run().
                    resultSink.set(resultTask.compute());
                } catch (Exception e) {
                    resultSink.setException(e);
                }
                return;
            }
        }
    }
}
