/*
 * Highlights actors during a tutorial. It lifts them out of their parent into a top-level group on
 * the stage, above an optional translucent shadow, and shows hand animations in a separate tip
 * group. ensureLayers creates the groups lazily and raises the static activeCount, and clearLayers
 * hands lifted actors back to the saved parent, removes the groups and lowers the count.
 * LevelScreen reads isActive to ignore exit and the back key while the count is nonzero.
 * Constructing an overlay marks its tutorial id finished in preferences immediately, before
 * anything is shown.
 */
package com.app.game.support;

import b.a.d.d.p;

import app.crossword.GameData;
import game.progress.GameProgress;
import d.d.a.t.a.b_2;
import d.d.a.t.a.e_2;
import d.d.a.t.a.h_2;
import d.d.a.t.a.i_2;
import app.skeleton.SkeletonActor;
import game.resources.GameAssets;

public class TutorialOverlay {
   public static int activeCount;
   public boolean hasShadow;
   public e_2 tipGroup;
   public h_2 stage;
   public e_2 savedParent;
   public d.d.a.t.a.k.b_2 shadowGroup;
   public e_2 mainGroup;

   public TutorialOverlay(h_2 stage, int tutorialId) {
      // Stores true under a key built from a fixed prefix and the tutorial id, then calls b() on
      // the preferences.
      GameProgress.preferences.b(d.b.a.a.a_2.a("isTUtorFinished", tutorialId), true);
      GameProgress.preferences.b();
      this.stage = stage;
      this.hasShadow = true;
      this.shadowGroup = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("shadow"), 1, 1, 1, 1));
      b_2 shadow = this.shadowGroup;
      // The shadow is tinted white at 60 percent alpha.
      d.d.a.q.a_2 tint = new d.d.a.q.a_2(1.0F, 1.0F, 1.0F, 0.6F);
      shadow.s.b(tint);
      h_2 owner = this.stage;
      shadow.d(owner.a.b, owner.a.c);
   }

   // Walks up the parent chain, applying each actor's transform, to get stage coordinates.
   public static d.d.a.s.k computeStageCoordinates(b_2 actor) {
      // Each ancestor applies its scale about its origin, its rotation and its offset. For
      // example, a child at (10, 20) inside a parent at (100, 50) with scale 2 and origin (0, 0)
      // maps to (120, 90). Rotation is negated and converted from degrees to radians.
      d.d.a.s.k position = new d.d.a.s.k(0.0F, 0.0F);

      b_2 current;
      for(current = actor; current != null; current = current.b_4) {
         float rotation = -current.r;
         float scaleX = current.p_2;
         float scaleY = current.q;
         float x = current.j_2;
         float y = current.k;
         float originX;
         float originY;
         if(rotation == 0.0F) {
            if(scaleX == 1.0F && scaleY == 1.0F) {
               position.a += x;
               position.b += y;
            } else {
               originX = current.n_2;
               originY = current.o_2;
               float oldX = position.a;
               position.a = (oldX - originX) * scaleX + originX + x;
               float oldY = position.b;
               position.b = (oldY - originY) * scaleY + originY + y;
            }
         } else {
            double radians = rotation * 0.017453292F;
            float cos = (float)Math.cos(radians);
            float sin = (float)Math.sin(radians);
            originX = current.n_2;
            originY = current.o_2;
            float dx = (position.a - originX) * scaleX;
            float dy = (position.b - originY) * scaleY;
            position.a = dy * sin + dx * cos + originX + x;
            position.b = dy * cos + dx * -sin + originY + y;
         }
      }

      return position;
   }

   public static d.d.a.s.k computeOffset(b_2 actor) {
      // Only positions are summed here, with scale and rotation ignored, so the result matches
      // computeStageCoordinates only along an unscaled, unrotated chain.
      d.d.a.s.k offset = new d.d.a.s.k(0.0F, 0.0F);

      b_2 current;
      for(current = actor; current != null; current = current.b_4) {
         offset.a += current.j_2;
         offset.b += current.k;
      }

      return offset;
   }

   public static boolean isActive() {
      boolean active;
      if(activeCount != 0) {
         active = true;
      } else {
         active = false;
      }

      return active;
   }

   public final void ensureLayers() {
      // The null check makes repeated calls count once. The shadow is added to the stage before
      // the main and tip groups.
      if(this.mainGroup == null) {
         ++activeCount;
         this.mainGroup = new e_2();
         this.tipGroup = new e_2();
         if(this.hasShadow) {
            this.stage.a(this.shadowGroup);
         }

         this.stage.a(this.mainGroup);
         this.stage.a(this.tipGroup);
      }

   }

   public void placeTip(b_2 actor, float x, float y) {
      // The actor's g field is set to i_2.disabled before it joins the tip group at (x, y).
      i_2 disabled = i_2.disabled;
      this.ensureLayers();
      actor.g = disabled;
      this.tipGroup.b(actor);
      actor.b(x, y);
   }

   public void showSecondHint(float x, float y) {
      SkeletonActor hand = new SkeletonActor(GameData.gameSettings, GameData.fontAtlas);
      hand.animationState.a(0, "2", true);
      // The hand loops animation "2", offset from the given point; a point of (200, 300) places it
      // at (210, 470).
      this.placeTip(hand, x + 10.0F, 170.0F + y);
   }

   public void clearLayers() {
      // Both groups must exist, so a second call without a new ensureLayers changes nothing and
      // does not lower the count again.
      if(this.mainGroup != null && this.tipGroup != null) {
         --activeCount;
         e_2 main = this.mainGroup;

         // Hand every highlighted actor back to its original parent, undoing the stage offset.
         int remaining;
         // The loop runs once per child counted at the start and reads index 0 each pass. Every
         // child goes back to the single savedParent from the last moveToStage call, with the
         // parent's stage position subtracted. For example, a child at stage (120, 90) under a
         // parent at (100, 50) gets (20, 40).
         for(remaining = main.t.b; remaining > 0; --remaining) {
            b_2 child = main.t.get(0);
            d.d.a.s.k parentPosition = computeStageCoordinates(this.savedParent);
            child.B();
            child.b(child.j_2 - parentPosition.a, child.k - parentPosition.b);
            this.savedParent.b(child);
         }

         if(this.mainGroup != null) {
            this.mainGroup.B();
         }

         if(this.tipGroup != null) {
            this.tipGroup.B();
         }

         if(this.hasShadow) {
            this.shadowGroup.B();
         }

         this.tipGroup = null;
         this.mainGroup = null;
      }

   }

   public d.d.a.s.k moveToStage(b_2 actor) {
      this.ensureLayers();
      // Only the latest parent is remembered, so actors lifted from different parents all return
      // to the last one.
      this.savedParent = actor.b_4;
      // The returned position is in stage coordinates, the same value the actor is placed at in
      // the main group.
      d.d.a.s.k position = computeStageCoordinates(actor);
      actor.B();
      actor.b(position.a, position.b);
      actor.b(1);
      this.mainGroup.b(actor);
      return position;
   }

   public void showFirstHint(float x, float y) {
      SkeletonActor hand = new SkeletonActor(GameData.gameSettings, GameData.fontAtlas);
      // The hand loops animation "1" at exactly the given point.
      hand.animationState.a(0, "1", true);
      this.placeTip(hand, x, y);
   }

   public void setupTipAnimation(b_2 actor, float originX, float originY) {
      actor.n_2 = originX;
      actor.o_2 = originY;
      actor.p_2 = 0.1F;
      actor.q = 0.1F;
      // Applies the same p.b(1, 1, 0.5, d_2.g) action that LevelScreen.startLevel uses to grow the
      // extra-time popup from a tenth of its size.
      actor.a(p.b(1.0F, 1.0F, 0.5F, d.d.a.s.d_2.g));
   }

   public void centerTip(b_2 actor) {
      // The origin sits at half width and half height; an 80 by 40 actor gets an origin of (40,
      // 20).
      this.setupTipAnimation(actor, actor.l / 2.0F, actor.m_2 / 2.0F);
   }

   public d.d.a.s.k stagePositionOf(b_2 actor) {
      return computeStageCoordinates(actor);
   }
}
