package com.soldelin.tropicalislan.ui.activity.splashscreen;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.ImageRowBinding;

import com.appsflyer.AppsFlyerLib;

import app.splash.battery.BaseSplashActivity;

import lambdas.IndexedLambda;

import kotlin.jvm.JvmClassMappingKt;
import support.NavigationUtils;
import runtime.Preconditions;

import kotlin.text.StringsKt;

import java.net.URLDecoder;

@SuppressLint({"CustomSplashScreen"})
public final class SplashActivity extends BaseSplashActivity<ImageRowBinding> {
    public static final int STABILITY_FLAG = 0;
    public ValueAnimator animator;
    public AppsFlyerLib appsFlyerLib;
    public String deepLink = "";
    public String campaign = "null";
    public String mediaSource = "";
    public String afStatus = "";
    public final ViewModelLazy viewModel;

    @Override
    @SuppressLint({"SuspiciousIndentation"})
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isTaskRoot() && getIntent().hasCategory("android.intent.category.LAUNCHER")) {
            String action = getIntent().getAction();
            boolean isActionMain = false;
            if (action != null && action.equals("android.intent.action.MAIN")) {
                isActionMain = true;
            }
            if (isActionMain) {
                finish();
                return;
            }
        }
        getViewModel().titleData.observe(this, new IndexedLambda(9, this));
    }

    public SplashActivity() {
        super();
        this.viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(com.soldelin.tropicalislan.ui.activity.splashscreen.SplashViewModel.class), new ViewModelStoreProducer(this), new CreationExtrasProducer(this), new ViewModelFactoryProducer(this));
    }

    public final SplashViewModel getViewModel() {
        return (SplashViewModel) this.viewModel.getValue();
    }

    public static String decodeParameter(String s, String s2) {
        if (s != null && !Preconditions.areEqual(s, "null")) {
            String substring;
            try {
                String decoded = URLDecoder.decode(s, NavigationUtils.decryptMsg("CFTH\\"));
                Preconditions.checkNotNullExpressionValue("decode(dp, decryptMsg(\"CFTH\\\\\"))", decoded);
                substring = StringsKt.split(decoded, new String[]{NavigationUtils.decryptMsg("\f\u001d\u001d")}, false, 0).get(1);
            } catch (Exception e) {
                e.printStackTrace();
                substring = null;
            }
            try {
                if (substring != null && !Preconditions.areEqual(substring, "null")) {
                    return StringsKt.split(substring, new String[]{NavigationUtils.decryptMsg("i")}, false, 0).get(1);
                }
            } catch (Exception e) {
                // falls through to the empty result
            }
        } else {
            if (s2 == null || Preconditions.areEqual(s2, "null")) {
                return NavigationUtils.decryptMsg("YDU\u0004\n\f[");
            }
            try {
                String decoded = URLDecoder.decode(s2, NavigationUtils.decryptMsg("CFTH\\"));
                Preconditions.checkNotNullExpressionValue("decode(camp, decryptMsg(\"CFTH\\\\\"))", decoded);
                return StringsKt.split(decoded, new String[]{NavigationUtils.decryptMsg("i")}, false, 0).get(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    @Override
    public final void onDestroy() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        super.onDestroy();
    }
}
