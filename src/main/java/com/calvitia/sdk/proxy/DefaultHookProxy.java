package com.calvitia.sdk.proxy;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public class DefaultHookProxy extends ServiceProxy {
   // Opaque branch counters
   private static int flowCounter = 1;
   private static int flowShadow;

   public static long key = 1591596600545116810L;
   public static char[] encoded = new char[]{0x0063, 0x02F8, 0x0571, 0x07FF, 0x0A5C,
       0x0CD7, 0x0F6A, 0x11AF, 0x1422, 0x16AE,
       0x1911, 0x1B8F, 0x1E14, 0x2146, 0x23E5,
       0x2665, 0x28D0, 0x2B46, 0x2DD5, 0x3047};

   // Decodes len chars of encoded, starting at encOffset, into out[0]
   private static void decode(int len, char keyHigh, int encOffset, Object[] out) {
      // The shared lock guards CharDecodeState.position, which serves as the loop index, so two
      // threads decoding at once cannot interleave their positions.
      synchronized (CharDecodeState.lock) {
         char[] buf = new char[len];
         CharDecodeState.position = 0;
         while (CharDecodeState.position < len) {
            int index = CharDecodeState.position;
            // Each char is XORed with key times its index and with keyHigh, so index 0 depends on
            // keyHigh alone.
            buf[index] = (char) (encoded[encOffset + index] ^ (key * index) ^ keyHigh);
            ++index;
            CharDecodeState.position = index;
         }
         out[0] = new String(buf);
      }
   }

   public DefaultHookProxy(Object base) {
      super(base);
   }

   @Override
   public void registerHooks() {
      MethodHook.Default handler = new MethodHook.Default();
      // getTrimmedLength("") is 0, so length is 20, the full size of encoded.
      final int length = 20 + TextUtils.getTrimmedLength("");
      long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
      // The sign comparison yields 1, 0 or -1, so keyVal is 0 only for a positive timeout.
      char keyVal = (char) ((zoomTimeout > 0L ? 1 : (zoomTimeout == 0L ? 0 : -1)) - 1);
      long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      // off is 0 only for a positive timeout; any other value shifts every read in encoded.
      int off = (actionKeyTimeout > 0L ? 1 : (actionKeyTimeout == 0L ? 0 : -1)) - 1;
      Object[] out = new Object[1];
      decode(length, keyVal, off, out);
      decode_component(((String) out[0]).intern(), handler);
      int next = flowShadow + 39;
      flowCounter = next % 128;
      if (next % 2 != 0) {
         return;
      }
      try {
         int trap = 81 / 0;
      } catch (Throwable e) {
         throw e;
      }
   }
}
