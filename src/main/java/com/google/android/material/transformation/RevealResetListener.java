/*
 * Animator listener that, once the animation ends, reads the host's reveal info, sets its radius
 * to Float.MAX_VALUE and writes it back.
 */
package com.google.android.material.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import reveal.RevealWidget;

/**
 * Resets the reveal radius of the host when the animation ends.
 */
public final class RevealResetListener extends AnimatorListenerAdapter {

  public final RevealWidget host;

  public RevealResetListener(RevealWidget host) {
    this.host = host;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // The info is changed and then passed back through setRevealInfo, so the host receives the new
    // radius.
    RevealWidget.RevealInfo revealInfo = this.host.getRevealInfo();
    revealInfo.radius = Float.MAX_VALUE;
    this.host.setRevealInfo(revealInfo);
  }
}
