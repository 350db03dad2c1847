package com.app.game.support;

import b.a.d.d.p;

import app.crossword.GameData;
import game.progress.GameProgress;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import app.skeleton.SkeletonActor;
import game.resources.GameAssets;

/**
 * Lifts actors out of their parents into stage-level shadow, main and tip groups, then returns
 * them; activeCount counts overlays whose layers are on the stage.
 */
public class TutorialOverlay {
   public static int activeCount;
   public boolean hasShadow;
   public Group tipGroup;
   public Stage stage;
   public Group savedParent;
   public Image shadowGroup;
   public Group mainGroup;

   public TutorialOverlay(Stage stage, int tutorialId) {
      // The tutorial is recorded as finished as soon as the overlay is built, before any tip is
      // shown.
      GameProgress.preferences.b(d.b.a.a.a_2.a("isTUtorFinished", tutorialId), true);
      GameProgress.preferences.b();
      this.stage = stage;
      this.hasShadow = true;
      this.shadowGroup = new Image(new NinePatch(GameAssets.uiAtlas.a("shadow"), 1, 1, 1, 1));
      Actor shadow = this.shadowGroup;
      // White at 60% alpha, so the shadow only dims what lies beneath it.
      Color tint = new Color(1.0F, 1.0F, 1.0F, 0.6F);
      shadow.color.b(tint);
      Stage owner = this.stage;
      shadow.d(owner.viewport.b, owner.viewport.c);
   }

   // Walks up the parent chain, applying each actor's transform, to get stage coordinates.
   public static Vector2 computeStageCoordinates(Actor actor) {
      Vector2 position = new Vector2(0.0F, 0.0F);

      Actor current;
      for(current = actor; current != null; current = current.parent) {
         // Each actor's transform is applied in turn while walking towards the root; 0.017453292
         // is pi/180, turning degrees into radians.
         float rotation = -current.rotation;
         float scaleX = current.scaleX;
         float scaleY = current.scaleY;
         float x = current.x;
         float y = current.y;
         float originX;
         float originY;
         // Without rotation or scaling, the actor's x and y are simply added.
         if(rotation == 0.0F) {
            if(scaleX == 1.0F && scaleY == 1.0F) {
               position.x += x;
               position.y += y;
            } else {
               originX = current.originX;
               originY = current.originY;
               float oldX = position.x;
               // Scaling is about the origin: position 15, origin 10, scale 2 gives (15 - 10) * 2
               // + 10 = 20, plus x.
               position.x = (oldX - originX) * scaleX + originX + x;
               float oldY = position.y;
               position.y = (oldY - originY) * scaleY + originY + y;
            }
         } else {
            double radians = rotation * 0.017453292F;
            float cos = (float)Math.cos(radians);
            float sin = (float)Math.sin(radians);
            originX = current.originX;
            originY = current.originY;
            float dx = (position.x - originX) * scaleX;
            float dy = (position.y - originY) * scaleY;
            position.x = dy * sin + dx * cos + originX + x;
            position.y = dy * cos + dx * -sin + originY + y;
         }
      }

      return position;
   }

   /**
    * Adds only x and y, ignoring rotation and scale; matches computeStageCoordinates only when no
    * ancestor is rotated or scaled.
    */
   public static Vector2 computeOffset(Actor actor) {
      Vector2 offset = new Vector2(0.0F, 0.0F);

      Actor current;
      for(current = actor; current != null; current = current.parent) {
         offset.x += current.x;
         offset.y += current.y;
      }

      return offset;
   }

   /**
    * True while any overlay has its layers on the stage; back and exit are blocked meanwhile.
    */
   public static boolean isActive() {
      boolean active;
      if(activeCount != 0) {
         active = true;
      } else {
         active = false;
      }

      return active;
   }

   /**
    * Idempotent: activeCount rises once per created main group and is lowered once in clearLayers.
    */
   public final void ensureLayers() {
      if(this.mainGroup == null) {
         ++activeCount;
         this.mainGroup = new Group();
         this.tipGroup = new Group();
         if(this.hasShadow) {
            this.stage.a(this.shadowGroup);
         }

         this.stage.a(this.mainGroup);
         this.stage.a(this.tipGroup);
      }

   }

   public void placeTip(Actor actor, float x, float y) {
      // Tips take no touches, so input reaches the highlighted actors beneath them.
      Touchable disabled = Touchable.disabled;
      this.ensureLayers();
      actor.touchable = disabled;
      this.tipGroup.b(actor);
      actor.b(x, y);
   }

   public void showSecondHint(float x, float y) {
      SkeletonActor hand = new SkeletonActor(GameData.gameSettings, GameData.fontAtlas);
      hand.animationState.a(0, "2", true);
      // The second hand is drawn 10 right of and 170 above the given point.
      this.placeTip(hand, x + 10.0F, 170.0F + y);
   }

   public void clearLayers() {
      // Does nothing unless both groups exist, so activeCount is never lowered twice.
      if(this.mainGroup != null && this.tipGroup != null) {
         --activeCount;
         Group main = this.mainGroup;

         // Hand every highlighted actor back to its original parent, undoing the stage offset.
         int remaining;
         // Always reads index 0, so each pass must take the child out of main, or the same actor
         // is handled again.
         for(remaining = main.children.size; remaining > 0; --remaining) {
            Actor child = main.children.get(0);
            // Every child goes back to the single savedParent. Only a translation is undone: stage
            // (300, 200) with the parent at (100, 50) becomes (200, 150).
            Vector2 parentPosition = computeStageCoordinates(this.savedParent);
            child.B();
            child.b(child.x - parentPosition.x, child.y - parentPosition.y);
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

   public Vector2 moveToStage(Actor actor) {
      this.ensureLayers();
      // Only the last parent is kept, so actors lifted from different parents all return to the
      // last one.
      this.savedParent = actor.parent;
      Vector2 position = computeStageCoordinates(actor);
      actor.B();
      actor.b(position.x, position.y);
      actor.b(1);
      this.mainGroup.b(actor);
      return position;
   }

   public void showFirstHint(float x, float y) {
      SkeletonActor hand = new SkeletonActor(GameData.gameSettings, GameData.fontAtlas);
      hand.animationState.a(0, "1", true);
      this.placeTip(hand, x, y);
   }

   public void setupTipAnimation(Actor actor, float originX, float originY) {
      actor.originX = originX;
      actor.originY = originY;
      // The tip starts at one tenth of its size about the given origin.
      actor.scaleX = 0.1F;
      actor.scaleY = 0.1F;
      actor.a(p.b(1.0F, 1.0F, 0.5F, Interpolation.g));
   }

   public void centerTip(Actor actor) {
      // An 80 x 40 actor gets origin (40, 20).
      this.setupTipAnimation(actor, actor.width / 2.0F, actor.height / 2.0F);
   }

   public Vector2 stagePositionOf(Actor actor) {
      return computeStageCoordinates(actor);
   }
}
