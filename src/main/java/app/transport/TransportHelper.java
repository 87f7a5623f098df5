/*
 * Bundles several small callbacks behind one class. The kind field chooses how logIfNotNull and
 * apply behave, while parse, extract and processRegistrar ignore it. The feature callback either
 * sets a tracking flag or schedules a background task. apply returns a database path, reads the
 * transport contexts that have events, or encodes a report as UTF-8 JSON bytes.
 */
package app.transport;

import sdk.FeatureManager;
import sdk.TaskExecutor;

import report.Report;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import com.google.firebase.components.ComponentRegistrar;

import encoding.JsonEncoder;
import functions.Mapper;
import meta.VersionExtractor;
import monitoring.Monitor;
import parsing.JsonParsers;
import registry.RegistrarProcessor;
import safety.CrashShield;
import serialization.ReportJson;
import sqlite.SqlDatabase;
import store.EventStore;
import tasks.BackgroundTask;
import tracking.TrackingState;
import transforms.ReportTransforms;

import java.io.IOException;
import java.util.List;

public final class TransportHelper implements Mapper,

 FeatureManager.Callback,

 EventStore.DatabaseFunction,

 JsonParsers.ObjectParser,

 RegistrarProcessor,

 ReportJson.Transformer, VersionExtractor {
    // Selects which of the shared callbacks this instance performs.
    public final int kind;

    @Override
    public final void logIfNotNull(boolean enabled) {
        switch (kind) {
            case 1:
                if (enabled) {
                    TrackingState.enabled = true;
                }
                return;
            default:
                if (enabled) {
                    // The task is scheduled only while the shield reports no crash for Monitor,
                    // and any throwable from scheduling goes back to the shield instead of
                    // escaping the callback.
                    if (!CrashShield.isCrashing(Monitor.class)) {
                        try {
                            TaskExecutor.execute(new BackgroundTask(3));
                        } catch (Throwable t) {
                            CrashShield.handleThrowable(Monitor.class, t);
                        }
                    }
                }
                return;
        }
    }

    public TransportHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object parse(JsonReader reader) throws IOException {
        return ReportJson.parse(reader);
    }

    @Override
    public final String extract(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // A missing ApplicationInfo yields an empty string; otherwise a minimum SDK level such as
        // 21 becomes "21".
        return info != null ? String.valueOf(info.minSdkVersion) : "";
    }

    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final Object apply(Object raw) {
        switch (kind) {
            case 0:
                return ((SqlDatabase) raw).getPath();
            case 3:
                {
                    SQLiteDatabase db = (SQLiteDatabase) raw;
                    // The join with events keeps only contexts that own at least one event, and
                    // distinct drops the repeats that one row per event would produce. The rows
                    // are then mapped by a CursorMapper of kind 10.
                    Cursor cursor = db.rawQuery(
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]);
                    return (List) EventStore.readCursor(cursor, new CursorMapper(10));
                }
            default:
                {
                    Report event = (Report) raw;
                    ReportTransforms.DEFAULT.getClass();
                    JsonEncoder serializer =
                            ReportJson.ENCODER;
                    // These getClass calls only check that the transforms and the encoder are
                    // non-null.
                    serializer.getClass();
                    java.io.StringWriter writer = new java.io.StringWriter();
                    try {
                        // An encoding IOException is dropped, so the returned bytes hold whatever
                        // was written before it, possibly an empty array.
                        serializer.encode(event, writer);
                    } catch (IOException ignored) {
                    }
                    return writer.toString().getBytes(java.nio.charset.Charset.forName("UTF-8"));
                }
        }
    }
}
