package app.splash.battery;

import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

import androidx.lifecycle.ViewModelKt;

import com.soldelin.tropicalislan.ui.activity.splashscreen.SplashActivity;
import com.soldelin.tropicalislan.ui.activity.splashscreen.SplashViewModel;

import kotlin.Unit;

import device.BatteryInfo;
import device.DeviceSettings;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import model.ConversionInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import support.NavigationUtils;

public final class SplashDataLambda extends Lambda implements Function1 {
    public final SplashActivity activity;

    public SplashDataLambda(SplashActivity splashActivity) {
        super(1);
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke(Object o) {
        Map conversionData = (Map) o;
        String decode17 = "null";
        String decode = "null";
        try {
            decode = NavigationUtils.decode(String.valueOf(conversionData.get(NavigationUtils.key(""))));
        } catch (NullPointerException unused) {
        }
        String decode2 = "null";
        try {
            decode2 = NavigationUtils.decode(String.valueOf(conversionData.get(NavigationUtils.key(""))));
        } catch (NullPointerException unused) {
        }
        String decode3 = "null";
        try {
            decode3 = NavigationUtils.decode(String.valueOf(conversionData.get(NavigationUtils.key(""))));
        } catch (NullPointerException unused) {
        }
        SplashActivity splashActivity = this.activity;
        String decode12 = "null";
        try {
            decode12 = NavigationUtils.decode(String.valueOf(conversionData.get(NavigationUtils.key(""))));
        } catch (Exception unused) {
        }
        splashActivity.deepLink = decode12;
        String decode13 = "null";
        try {
            decode13 = NavigationUtils.decode(String.valueOf(conversionData.get(NavigationUtils.key(""))));
        } catch (Exception unused) {
        }
        String decode14 = "null";
        try {
            decode14 = NavigationUtils.decode(String.valueOf(conversionData.get(NavigationUtils.key(""))));
        } catch (Exception unused) {
        }
        String decode15 = "null";
        try {
            decode15 = NavigationUtils.decode(String.valueOf(conversionData.get(NavigationUtils.key(""))));
        } catch (Exception unused) {
        }
        String decode16 = "null";
        try {
            decode16 = NavigationUtils.decode(String.valueOf(conversionData.get(NavigationUtils.key(""))));
        } catch (Exception unused) {
        }
        try {
            decode17 = NavigationUtils.decode(String.valueOf(conversionData.get(NavigationUtils.key(""))));
        } catch (Exception unused) {
        }
        SplashViewModel viewModel = this.activity.getViewModel();
        SplashActivity splashActivity2 = this.activity;
        String str = splashActivity2.deepLink;
        String str2 = splashActivity2.mediaSource;
        boolean z = Settings.Secure.getInt(((DeviceSettings) splashActivity2.getViewModel().requestLazy.getValue()).context.getContentResolver(), "development_settings_enabled", 0) == 1;
        BatteryInfo batteryInfo = (BatteryInfo) this.activity.getViewModel().roomLazy.getValue();
        // Battery level in percent, 100 when it cannot be read
        float f = 100.0f;
        try {
            IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
            Intent registerReceiver = batteryInfo.context.registerReceiver(null, filter);
            Float valueOf = registerReceiver != null ? Float.valueOf((float) (registerReceiver.getIntExtra("level", -1) * 100) / registerReceiver.getIntExtra("scale", -1)) : null;
            Intrinsics.checkNotNull(valueOf);
            f = valueOf.floatValue();
        } catch (Exception unused) {
        }
        Float f2 = f;
        SplashActivity splashActivity3 = this.activity;
        String str3 = splashActivity3.campaign;
        String str4 = splashActivity3.afStatus;
        ConversionInfo conversionInfo = new ConversionInfo(decode, decode2, decode3, str, decode13, decode14, decode15, decode16, decode17, str2, z, f2, str3, str4);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GetResponseCoroutine(viewModel, conversionInfo, null));
        return Unit.INSTANCE;
    }
}
