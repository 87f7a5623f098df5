/*
 * Checks that RevealResetListener, at animation end, gives its widget a reveal info whose radius
 * is Float.MAX_VALUE while the centre stays 10, 20.
 */
package com.google.android.material.transformation;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import reveal.RevealWidget;

@RunWith(RobolectricTestRunner.class)
public class RevealResetListenerTest {

    /** A reveal widget that hands out copies, so only setRevealInfo changes what it holds. */
    static final class Widget implements RevealWidget {
        RevealInfo info = new RevealInfo(10f, 20f, 5f);

        @Override
        public RevealInfo getRevealInfo() {
            // Hands out a copy, so editing the returned object in place would leave the radius at
            // 5; only a setRevealInfo call can pass the test.
            return new RevealInfo(info.centerX, info.centerY, info.radius);
        }

        @Override
        public void setRevealInfo(RevealInfo revealInfo) {
            info = revealInfo;
        }
    }

    @Test
    public void animationEndResetsOnlyTheRadius() {
        Widget host = new Widget();
        new RevealResetListener(host).onAnimationEnd(ValueAnimator.ofFloat(0f, 1f));
        assertEquals(Float.MAX_VALUE, host.info.radius, 0f);
        assertEquals(10f, host.info.centerX, 0f);
        assertEquals(20f, host.info.centerY, 0f);
    }
}
