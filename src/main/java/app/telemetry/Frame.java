/*
 * Holds a frame type and an int bit set of flags, with helpers to set and test bits, to expose the
 * flags as JSON and to render them as four characters. The two-argument constructor marks every
 * frame whose type differs from 1 as valid. The one-argument constructor fixes type 2 and takes
 * the flags whole, and toString then prints those flags as text.
 */
package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

import app.telemetry.StringHelper;

public abstract class Frame {
   public static final int FL_FRAME_VERSION_IDENTIFIER = 1;
   public static final int VF_FINAL_FRAME = 268435456;
   /**
    * Equal to the sign bit (1 << 31), so a frame carrying it has negative flags.
    */
   public static final int VF_FIRST_FRAME = -2147483648;
   public static final int VF_PRIORITY_DATA = 4;
   public static final int VF_VALID_FRAME = 1;
   public final int type;
   public int flags;

   public Frame(int type, Object context) {
      this.type = type;
      // Type 1 frames keep flags at 0 and so report isValid as false.
      if(this.type != this.FL_FRAME_VERSION_IDENTIFIER) {
         this.flags = this.VF_VALID_FRAME;
      }

   }

   public Frame(int flags) {
      this.type = 2;
      this.flags = flags;
   }

   /**
    * Takes the four bytes from most to least significant and turns each into a char; for example,
    * 0x41424344 gives "ABCD".
    */
   public static String intToFourCharString(int value) {
      return StringHelper.builder("").append((char)(value >> 24 & 255)).append((char)(value >> 16 & 255)).append((char)(value >> 8 & 255)).append((char)(value & 255)).toString();
   }

   public void addFlag(int flag) {
      this.flags |= flag;
   }

   public JSONObject toJson() throws JSONException {
      JSONObject json = new JSONObject();
      // The value written under this key is the flags word, not type.
      json.put("fl.frame.version", this.flags);
      return json;
   }

   public boolean hasFlags(int mask) {
      boolean result;
      // All bits of mask must be set, so a mask of 0 always yields true.
      if((this.flags & mask) == mask) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean isFinalFrame() {
      return this.hasFlags(this.VF_FINAL_FRAME);
   }

   public boolean isFirstFrame() {
      return this.hasFlags(this.VF_FIRST_FRAME);
   }

   public boolean isPriority() {
      return this.hasFlags(this.VF_PRIORITY_DATA);
   }

   public boolean isValid() {
      return this.hasFlags(this.VF_VALID_FRAME);
   }

   @Override
   public String toString() {
      String text;
      switch(this.type) {
      case 2:
         text = intToFourCharString(this.flags);
         break;
      default:
         text = super.toString();
      }

      return text;
   }
}
