package com.google.android.material.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import reveal.RevealWidget;

/**
 * Resets the reveal radius of the host when the animation ends.
 */
public final class Cd8G9NL2lW2nUcnamkOuhfJpP_2 extends AnimatorListenerAdapter {

  public final RevealWidget mIyvwCQewsh9MPKo9FCMdA2v3;

  public Cd8G9NL2lW2nUcnamkOuhfJpP_2(RevealWidget host) {
    this.mIyvwCQewsh9MPKo9FCMdA2v3 = host;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // The info is read, changed and written back, so the other reveal fields stay as they were;
    // only the radius is reset.
    RevealWidget.RevealInfo revealInfo = this.mIyvwCQewsh9MPKo9FCMdA2v3.getRevealInfo();
    // Float.MAX_VALUE stands for an unbounded radius, so nothing of the host stays clipped once
    // the animation ends.
    revealInfo.radius = Float.MAX_VALUE;
    this.mIyvwCQewsh9MPKo9FCMdA2v3.setRevealInfo(revealInfo);
  }
}
