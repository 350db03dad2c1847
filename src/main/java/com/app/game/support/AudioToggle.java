package com.app.game.support;

import app.dialog.ScreenTier;
import app.game.AdController;

public class AudioToggle extends ScreenTier {
   public static AdController controller;
   public static boolean muted;
   /** Set by the play screen when Next may have shown an interstitial; the level loads when it closes. */
   public static boolean pendingLevel;
   public boolean enabled = false;

   public AudioToggle(AdController adController) {
      controller = adController;
   }

   /**
    * Only when a rewarded video is ready does this show it (showVideo) and return true; otherwise
    * it requests a rewarded reload (requestVideos) and returns false.
    */
   public static boolean showVideoIfReady() {
      boolean shown;
      if(controller.isRewardReady()) {
         controller.showVideo();
         shown = true;
      } else {
         controller.requestVideos();
         shown = false;
      }

      return shown;
   }

   /**
    * Returns true when a rewarded video is ready; otherwise requests a rewarded reload
    * (requestVideos) and returns false.
    */
   public static boolean isVideoReady() {
      boolean ready;
      if(controller.isRewardReady()) {
         ready = true;
      } else {
         controller.requestVideos();
         ready = false;
      }

      return ready;
   }

   /** Whether a banner is loaded. */
   public static boolean isBannerLoaded() {
      return controller.isBannerLoaded();
   }
}
