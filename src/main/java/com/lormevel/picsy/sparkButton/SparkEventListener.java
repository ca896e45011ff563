/*
 * Callbacks that receive an ImageView and its boolean state on an event and when its animation
 * starts or ends.
 */
package com.lormevel.picsy.sparkButton;

import android.widget.ImageView;

public interface SparkEventListener {

  void onEvent(ImageView button, boolean buttonState);

  void onEventAnimationEnd(ImageView button, boolean buttonState);

  void onEventAnimationStart(ImageView button, boolean buttonState);
}
