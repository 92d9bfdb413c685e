/*
 * Defines a tree of executors in which each node links to a parent and hands work up that chain.
 * The active flag is fixed at construction by copying the parent's, so it is false for any root
 * and for every descendant of a root. Subclasses supply dispatch, submit, schedule and tryExecute.
 */
package app.telemetry;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

public abstract class ChainedExecutor {
   public static Runnable NO_OP_TASK = new NoOpRunnable(0);
   public final boolean active;
   public final ChainedExecutor parent;
   public final boolean ordered;

   /**
    * ordered is stored as given; name is accepted but not kept by this class.
    */
   public ChainedExecutor(String name, ChainedExecutor parent, boolean ordered) {
      boolean parentActive;
      if(parent == null) {
         parentActive = false;
      } else {
         parentActive = parent.active;
      }

      this.parent = parent;
      this.ordered = ordered;
      this.active = parentActive;
   }

   public abstract void dispatch(Runnable runnable);

   // Offers the runnable to each ancestor in turn; runs it directly if none takes it
   public final boolean execute(Runnable runnable) {
      // The search begins at the parent, so this executor's own tryExecute is never consulted.
      // When no ancestor accepts, the runnable runs synchronously on the caller's thread, and the
      // method still returns true.
      ChainedExecutor current = this.parent;

      while(current != null) {
         if(current.tryExecute(runnable)) {
            return true;
         }

         current = current.parent;
      }

      runnable.run();
      return true;
   }

   public void beforeExecute(Runnable runnable) {
   }

   public abstract Future<Void> submit(Runnable runnable);

   public abstract void schedule(Runnable runnable) throws CancellationException;


   public abstract boolean tryExecute(Runnable runnable);
}
