package com.lansarix.baselibrary;

/**
 * Holder for resource id constants, grouped by kind. The private constructors stop instantiation.
 */
public final class ResourceIds {
   private ResourceIds() {
   }

   /**
    * These are compile-time constants, so Java inlines them into callers. Code that uses a value
    * must be recompiled after that value changes.
    */
   public static final class ColorIds {
      public static final int colorRes1 = 2131099681;
      public static final int colorRes2 = 2131100305;
      public static final int colorRes3 = 2131100306;
      public static final int colorRes4 = 2131100307;
      public static final int colorRes5 = 2131100326;
      public static final int colorRes6 = 2131100327;
      public static final int colorRes7 = 2131100340;

      private ColorIds() {
      }
   }

   public static final class DrawableIds {
      public static final int drawableRes1 = 2131230863;
      public static final int drawableRes2 = 2131230871;
      public static final int drawableRes3 = 2131230872;
      public static final int drawableRes4 = 2131231031;
      public static final int drawableRes5 = 2131231032;

      private DrawableIds() {
      }
   }

   public static final class IntegerIds {
      /**
       * Has the same value as d.e.b.
       */
      public static final int integerRes1 = 2131886111;

      private IntegerIds() {
      }
   }

   public static final class LayoutIds {
      /**
       * layoutRes1, layoutRes3, layoutRes4 and layoutRes5 key the binding lookups in
       * DataBinderMapperImpl and the bind and inflate helpers. Changing one here without changing
       * those breaks the tag-to-layout match.
       */
      public static final int layoutRes1 = 2131492907;
      public static final int layoutRes2 = 2131492911;
      public static final int layoutRes3 = 2131493031;
      public static final int layoutRes4 = 2131493032;
      public static final int layoutRes5 = 2131493033;

      private LayoutIds() {
      }
   }

   public static final class MipmapIds {
      public static final int mipmapRes1 = 2131623954;
      public static final int mipmapRes2 = 2131623955;
      public static final int mipmapRes3 = 2131623962;
      public static final int mipmapRes4 = 2131624053;

      private MipmapIds() {
      }
   }

   public static final class StyleIds {
      public static final int styleRes1 = 2131951896;
      public static final int styleRes2 = 2131951904;
      public static final int styleRes3 = 2131952016;
      public static final int styleRes4 = 2131952254;
      public static final int styleRes5 = 2131952368;

      private StyleIds() {
      }
   }

   public static final class ViewIds {
      public static final int viewRes1 = 2131296399;
      public static final int viewRes2 = 2131296432;
      public static final int viewRes3 = 2131296433;
      public static final int viewRes4 = 2131296473;
      public static final int viewRes5 = 2131296553;
      public static final int viewRes6 = 2131296710;
      public static final int viewRes7 = 2131296780;
      public static final int viewRes8 = 2131296836;
      public static final int viewRes9 = 2131297154;
      public static final int viewRes10 = 2131297213;
      public static final int viewRes11 = 2131297346;
      public static final int viewRes12 = 2131297347;
      public static final int viewRes13 = 2131297349;
      public static final int viewRes14 = 2131297365;
      public static final int viewRes15 = 2131297367;

      private ViewIds() {
      }
   }
}
