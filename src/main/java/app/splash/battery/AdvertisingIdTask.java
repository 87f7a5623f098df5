package app.splash.battery;

import com.soldelin.tropicalislan.ui.activity.splashscreen.SplashActivity;

import async.Completion;

import functions.BinaryFunction;

import lang.ValueHolder;

import coroutines.LaunchScope;

import results.ResultUtils;

import ads.AdvertisingIdReader;

import errors.AdvertisingException;

import suspending.LambdaMetadata;
import suspending.SuspendBlock;

/**
 * Suspend block that looks up the advertising id for the splash screen.
 */
@LambdaMetadata(
		c = "com.soldelin.tropicalislan.ui.activity.splashscreen.SplashActivity$getAdvertisingId$2",
		f = "SplashActivity.kt",
		l = {},
		m = "invokeSuspend"
)
public final class AdvertisingIdTask extends SuspendBlock implements BinaryFunction {

	public final SplashActivity activity;

	@Override
	public final Object invokeSuspend(Object res) {
		ResultUtils.throwOnFailure(res);

		String advertisingId = null;
		// A lookup failure yields null instead of an error; String.valueOf then returns the text
		// "null", so the result is never a null reference.
		try {
			advertisingId = AdvertisingIdReader.getInfo(activity).id;
		} catch (AdvertisingException e) {
			advertisingId = null;
		}

		return String.valueOf(advertisingId);
	}

	@Override
	public final Completion<ValueHolder> create(Object value, Completion<?> completion) {
		return (Completion<ValueHolder>) (Completion) new AdvertisingIdTask(this.activity, (Completion) completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// Each call builds a fresh block for the same activity and runs it at once.
		return ((AdvertisingIdTask) (Object) this.create((LaunchScope) scope, (Completion) completion)).invokeSuspend(ValueHolder.INSTANCE);
	}

	public AdvertisingIdTask(SplashActivity activity, Completion<? super AdvertisingIdTask> completion) {
		super(2, (Completion) completion);
		this.activity = activity;
	}
}
