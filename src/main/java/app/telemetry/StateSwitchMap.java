/*
 * Maps each SessionState ordinal to a case number from 1 to 5, so a switch over session states can
 * branch on plain ints. Each assignment is wrapped so that a constant missing at runtime throws
 * NoSuchFieldError, which is caught. That leaves the slot at 0 instead of failing class
 * initialization.
 */
package app.telemetry;

public abstract class StateSwitchMap {
   /**
    * Sized from values() so every ordinal has a slot; any slot not set below stays 0.
    */
   public static final int[] $SwitchMap$n3$SessionState = new int[SessionState.values().length];

   static {
      try {
         $SwitchMap$n3$SessionState[SessionState.FOREGROUND_RUNNING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$n3$SessionState[SessionState.FOREGROUND_ENDING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$n3$SessionState[SessionState.BACKGROUND_RUNNING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$n3$SessionState[SessionState.BACKGROUND_ENDING.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$n3$SessionState[SessionState.INACTIVE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
   }
}
