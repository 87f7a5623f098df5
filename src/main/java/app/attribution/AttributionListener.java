/*
 * Passes attribution callbacks into a single router function. The first non-null conversion map is
 * forwarded. A null map, a conversion error, an app-open attribution and an attribution failure
 * each send the failure outcome instead.
 */
package app.attribution;

import app.outcome.Outcome;
import kotlin.jvm.functions.Function1;
import app.splash.battery.SplashDataLambda;
import kotlin.Unit;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

public final class AttributionListener implements AppsFlyerConversionListener {

    public final Function1<Map<String, ? extends Object>, Unit> router;

    // Only the first non-null conversion payload is forwarded.
    public boolean isFirstConversion = true;
    public AttributionListener(final SplashDataLambda router) {
        this.router = router;
    }

    @Override
    public final void onConversionDataSuccess(final Map<String, Object> map) {
        if (map != null) {
            // Later successful payloads are dropped. Failures are never gated by this flag, so the
            // router can still get a failure after it has received a map.
            if (isFirstConversion) {
                router.invoke(map);
                isFirstConversion = false;
            }
        } else {
            router.invoke(Outcome.FAILED);
        }
    }

    @Override
    public final void onConversionDataFail(final String error) {
        router.invoke(Outcome.FAILED);
    }

    @Override
    public final void onAppOpenAttribution(final Map<String, String> map) {
        router.invoke(Outcome.FAILED);
    }

    @Override
    public final void onAttributionFailure(final String error) {
        router.invoke(Outcome.FAILED);
    }
}
