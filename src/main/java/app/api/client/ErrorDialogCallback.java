/*
 * Lifecycle callback that also listens for dialog cancellation; subclasses handle a connection
 * outcome together with an int.
 */
package app.api.client;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import connection.ConnectionOutcome;

public abstract class ErrorDialogCallback extends LifecycleCallback implements DialogInterface.OnCancelListener
{
    public abstract void onError(final ConnectionOutcome p0, final int p1);
}
