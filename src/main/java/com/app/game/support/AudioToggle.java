package com.app.game.support;

import app.dialog.ScreenTier;
import app.game.AdController;

public class AudioToggle extends ScreenTier {
   public static AdController controller;
   public static boolean muted;
   public boolean enabled = false;

   public AudioToggle(AdController adController) {
      controller = adController;
   }

   /**
    * Only when a reward is ready does this hide the banner and return true; otherwise it returns
    * false and changes nothing.
    */
   public static boolean tryAcquire() {
      boolean acquired;
      if(controller.isRewardReady()) {
         controller.hideBanner();
         acquired = true;
      } else {
         acquired = false;
      }

      return acquired;
   }

   /**
    * Returns true when a reward is ready; otherwise shows an interstitial and returns false.
    */
   public static boolean ensureAvailable() {
      boolean ready;
      if(controller.isRewardReady()) {
         ready = true;
      } else {
         controller.showInterstitial();
         ready = false;
      }

      return ready;
   }

   public static boolean isAvailable() {
      return controller.isInterstitialReady();
   }
}
