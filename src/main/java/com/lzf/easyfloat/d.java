package com.lzf.easyfloat;

/**
 * Holder for int constants only; the private constructors stop every class here from being
 * instantiated.
 */
public final class d {
   private d() {
   }

   public static final class a {
      /**
       * Each value is a compile-time constant, so Java copies it into the classes that use it. A
       * changed value only reaches those classes when they are recompiled.
       */
      public static final int a = 2130968631;
      public static final int b = 2130968770;
      public static final int c = 2130968796;
      public static final int d = 2130968936;
      public static final int e = 2130968937;
      public static final int f = 2130968965;
      public static final int g = 2130969147;
      public static final int h = 2130969315;
      public static final int i = 2130969437;
      public static final int j = 2130969515;
      public static final int k = 2130969516;
      public static final int l = 2130969517;
      public static final int m = 2130969518;
      public static final int n = 2130969519;
      public static final int o = 2130969520;
      public static final int p = 2130969532;
      public static final int q = 2130969910;

      private a() {
      }
   }

   public static final class b {
      public static final int a = 2131230807;
      public static final int b = 2131230808;
      public static final int c = 2131230884;
      public static final int d = 2131230885;

      private b() {
      }
   }

   public static final class c {
      public static final int a = 2131296583;
      public static final int b = 2131296803;
      public static final int c = 2131296806;
      public static final int d = 2131297046;
      public static final int e = 2131297136;
      public static final int f = 2131297372;
      public static final int g = 2131297401;

      private c() {
      }
   }

   public static final class d_2 {
      public static final int a = 2131492958;
      public static final int b = 2131492959;

      private d_2() {
      }
   }

   public static final class e {
      public static final int a = 2131886108;
      public static final int b = 2131886111;
      public static final int c = 2131886129;

      private e() {
      }
   }

   /**
    * Each array pairs with a run of index constants. b..f are 0..4 and cover the five entries of
    * a. h..k are 0..3 and cover the four entries of g. m..t are 0..7 and cover the eight entries
    * of l.
    */
   public static final class f {
      public static final int h = 0;
      public static final int i = 1;
      public static final int j = 2;
      public static final int k = 3;
      public static final int m = 0;
      public static final int n = 1;
      public static final int o = 2;
      public static final int p = 3;
      public static final int q = 4;
      public static final int r = 5;
      public static final int s = 6;
      public static final int t = 7;
      public static final int b = 0;
      public static final int c = 1;
      public static final int d = 2;
      public static final int e = 3;
      public static final int f = 4;
      /**
       * Entries repeat values from d.a: a.a, a.d, a.e, a.f, a.h, in that order. Reordering them
       * shifts what b..f point at.
       */
      public static final int[] a = new int[]{2130968631, 2130968936, 2130968937, 2130968965, 2130969315};
      public static final int[] g = new int[]{2130968796, 2130969147, 2130969437, 2130969910};
      /**
       * Entries are d.a.b, d.a.j through d.a.o, then d.a.p, so index m is a.b and index t is a.p.
       */
      public static final int[] l = new int[]{2130968770, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969532};

      private f() {
      }
   }
}
