package com.google.android.material.transformation;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import reveal.RevealFrameLayout;
import reveal.RevealWidget;

@RunWith(RobolectricTestRunner.class)
public class Cd8G9NL2lW2nUcnamkOuhfJpP_2Test {

    @Test
    public void animationEndResetsOnlyTheRadius() {
        RevealFrameLayout host = new RevealFrameLayout(RuntimeEnvironment.getApplication());
        host.setRevealInfo(new RevealWidget.RevealInfo(10f, 20f, 5f));
        new Cd8G9NL2lW2nUcnamkOuhfJpP_2(host).onAnimationEnd(ValueAnimator.ofFloat(0f, 1f));
        RevealWidget.RevealInfo info = host.getRevealInfo();
        assertEquals(Float.MAX_VALUE, info.radius, 0f);
        assertEquals(10f, info.centerX, 0f);
        assertEquals(20f, info.centerY, 0f);
    }
}
