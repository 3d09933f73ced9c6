package com.calvitia.sdk.proxy;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class ServiceLookupProxy extends ServiceProxy {
   public static int seed = 73;
   public static short[] encodedShorts;
   // Opaque branch counters
   private static int flowCounter = 1;
   private static int flowShadow;
   public static int taskKey = -1975440490;
   public static byte[] encodedBytes = {
       (byte) (-0x5A),
       (byte) (-0x62),
       (byte) (-0x69),
       (byte) (-0x58),
       (byte) (-0x4F),
       (byte) (-0x4A),
       (byte) (-0x7D),
       (byte) (-0x4D),
       (byte) (-0x5E),
       0x00
   };
   public static int offset = -591348296;

   public ServiceLookupProxy(Object base) {
      super(base);
   }

   // Decodes an obfuscated string into out[0]; the first char is charBase + taskKey, the rest are
   // read backwards from the encoded data, each added to the previous char
   private static void decode(int charBase, byte keyInit, int countOffset, int posIdx, short delta, Object[] out) {
      // All loop state lives in shared ByteDecodeState fields, so the lock keeps concurrent
      // decodes from overwriting each other's index and previous char.
      synchronized (ByteDecodeState.lock) {
         StringBuilder builder = new StringBuilder();
         int seedVal = seed;
         int charCount = countOffset + seedVal;
         // A count of exactly -1 means the length is stored in the data itself, at offset + posIdx
         // plus seed. Reading then starts one entry further on.
         boolean sentinel = charCount == -1;
         if (sentinel) {
            if (encodedBytes != null) {
               charCount = (byte) (encodedBytes[offset + posIdx] + seedVal);
            } else {
               charCount = (short) (encodedShorts[offset + posIdx] + seedVal);
            }
         }
         // A zero or negative count skips the loop and yields an empty string.
         if (charCount > 0) {
            // readIndex starts at the last entry and moves backwards, so the data is consumed in
            // reverse.
            ByteDecodeState.readIndex = posIdx + charCount - 2 + offset + (!sentinel ? 0 : 1);
            ByteDecodeState.current = (char) (charBase + taskKey);
            builder.append(ByteDecodeState.current);
            ByteDecodeState.previous = ByteDecodeState.current;
            ByteDecodeState.count = 1;
            while (ByteDecodeState.count < charCount) {
               if (encodedBytes != null) {
                  byte raw = encodedBytes[ByteDecodeState.readIndex--];
                  // Each char is the previous one plus the decoded step, a running sum that wraps
                  // modulo 65536 through the char cast.
                  ByteDecodeState.current = (char) (ByteDecodeState.previous + ((byte) (raw + delta) ^ keyInit));
               } else {
                  short raw = encodedShorts[ByteDecodeState.readIndex--];
                  ByteDecodeState.current = (char) (ByteDecodeState.previous + ((short) (raw + delta) ^ keyInit));
               }
               builder.append(ByteDecodeState.current);
               ByteDecodeState.previous = ByteDecodeState.current;
               ByteDecodeState.count++;
            }
         }
         out[0] = builder.toString();
      }
   }

   @Override
   public void registerHooks() {
      // Returns the registered binder for the requested name instead of the original result, if one exists
      MethodHook handler = new MethodHook() {
         private static int flowShadow;
         private static int flowCounter = 1;

         @Override
         public Object call(Object base, Method method, Object[] args) throws Throwable {
            int branch = flowShadow + 109;
            flowCounter = branch % 128;
            Object out;
            android.os.IBinder binder;
            if (branch % 2 == 0) {
               // args[0] must be a String. Any other type fails the cast before the original call
               // runs.
               String name = (String) args[0];
               // The original call always runs first, so its side effects happen even when a
               // registered binder replaces its result.
               out = method.invoke(base, args);
               binder = com.calvitia.sdk.servicehook.ServiceHooker.getBinder(name);
               // With no registry entry for the name, the original result passes through
               // unchanged.
               if (binder == null) {
                  return out;
               }
            } else {
               String name = (String) args[0];
               out = method.invoke(base, args);
               binder = com.calvitia.sdk.servicehook.ServiceHooker.getBinder(name);
               if (binder == null) {
                  return out;
               }
            }
            int next = flowCounter + 115;
            flowShadow = next % 128;
            if (next % 2 == 0) {
               return binder;
            }
            throw null;
         }
      };
      final int charBase = 1975440593 - TextUtils.getOffsetAfter("", 0);
      long elapsed = SystemClock.elapsedRealtime();
      // keyInit is 0 whenever the clock reading is positive.
      byte keyInit = (byte) (1 - (elapsed > 0L ? 1 : (elapsed == 0L ? 0 : -1)));
      int countOffset = -63 - android.view.KeyEvent.getDeadChar(0, 0);
      // getTrimmedLength("") is 0, so posIdx cancels offset exactly: 591348296 + (-591348296) = 0.
      int posIdx = TextUtils.getTrimmedLength("") + 591348296;
      // The shift is 0 for any timeout below 65536 ms, leaving delta at 92.
      short delta = (short) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 92);
      Object[] out = new Object[1];
      decode(charBase, keyInit, countOffset, posIdx, delta, out);
      decode_component(((String) out[0]).intern(), handler);
      int next = flowCounter + 33;
      flowShadow = next % 128;
      if (next % 2 == 0) {
         return;
      }
      try {
         int trap = 97 / 0;
      } catch (Throwable e) {
         throw e;
      }
   }
}
