/*
 * Builds a coroutine block that reads the advertising id for a SplashActivity and returns it as a
 * string; invoke calls create to get a fresh instance bound to the same activity, then runs
 * invokeSuspend on it with Unit, which finishes without suspending.
 */
package app.splash.battery;

import com.soldelin.tropicalislan.ui.activity.splashscreen.SplashActivity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import ads.AdvertisingIdReader;

import errors.AdvertisingException;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend block that looks up the advertising id for the splash screen.
 */
@DebugMetadata(
		c = "com.soldelin.tropicalislan.ui.activity.splashscreen.SplashActivity$getAdvertisingId$2",
		f = "SplashActivity.kt",
		l = {},
		m = "invokeSuspend"
)
public final class AdvertisingIdTask extends SuspendLambda implements Function2<Object, Object, Object> {

	public final SplashActivity activity;

	@Override
	public final Object invokeSuspend(Object res) {
		// Rethrows any failure carried in the resumed result before the lookup runs.
		ResultKt.throwOnFailure(res);

		String advertisingId = null;
		try {
			advertisingId = AdvertisingIdReader.getInfo(activity).id;
		} catch (AdvertisingException e) {
			advertisingId = null;
		}

		// String.valueOf turns a null id, including the caught AdvertisingException case, into the
		// text "null", so the result is never a null reference.
		return String.valueOf(advertisingId);
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		return (Continuation<Unit>) (Continuation) new AdvertisingIdTask(this.activity, (Continuation) completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((AdvertisingIdTask) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	public AdvertisingIdTask(SplashActivity activity, Continuation<? super AdvertisingIdTask> completion) {
		super(2, (Continuation) completion);
		this.activity = activity;
	}
}
