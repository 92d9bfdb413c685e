/*
 * Sends cached telemetry report blocks, after first rebuilding from files in the app's private
 * storage the per-sender lists of block ids those sends use. At construction it registers an
 * EventDispatcher with the shared network provider and creates the index store. sendCachedBlocks
 * takes one of two paths: when an old-format index exists, it converts that index's blocks to the
 * newer format and deletes the old files; otherwise it reads a gzip-compressed main index naming
 * the senders. It then loads each sender's block id list into the index store and ends by queuing
 * a background send task, which is also the fallback when the main index is missing.
 */
package app.telemetry;

import android.util.Log;

import app.telemetry.IoUtils;
import app.telemetry.ListSerializer;
import app.telemetry.IndexLoader;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.zip.GZIPInputStream;

public abstract class ReportSender extends BaseSender {
   public static final int DEFAULT_INDEX = 0;
   public StageCallback callback;
   public String filePrefix;
   public SenderIndexStore indexStore;
   public final String name;
   /**
    * Starts empty; this class only creates the set.
    */
   public Set<String> sendingBlockIds = new HashSet();

   /**
    * Subscribes a dispatcher for this sender to the shared network provider. The index store
    * is keyed by indexName, not by name.
    */
   public ReportSender(String indexName, String name) {
      super(name, ExecutorRegistry.getExecutorSpec(ExecutorType.REPORTS));
      NetworkProvider networkProvider = ServiceRegistry.getInstance().networkProvider;
      EventDispatcher dispatcher = new EventDispatcher(this);
      this.name = name;
      this.filePrefix = "AnalyticsData_";
      networkProvider.subscribe((EventListener) dispatcher);
      this.indexStore = new SenderIndexStore(indexName);
   }

   /**
    * Returns the text between the first <body> and the first </body>. For
    * "<html><body>Bad</body></html>", bodyStart is 6 and the result is "Bad", because the +6 skips
    * the tag itself. Without both tags, or on null, it returns a fallback message, which for null
    * ends in "NULL".
    */
   public static String parseHttpError(String response) {
      if(response != null && response.contains("<body>") && response.contains("</body>")) {
         int bodyStart = response.indexOf("<body>");
         return response.substring(bodyStart + 6, response.indexOf("</body>"));
      } else {
         StringBuilder builder = new StringBuilder("Can not parse http error message: ");
         Object shown = response;
         if(response == null) {
            shown = "NULL";
         }

         return builder.append(shown).toString();
      }
   }

   public final void scheduleSend() {
      // Each call submits a new BackgroundTask for this sender, so repeated calls queue repeated
      // tasks.
      this.submit(new BackgroundTask(this));
   }

   public final void sendCachedBlocks() {
      SenderIndexStore store = this.indexStore;
      String senderName = store.senderName;
      // Collects the sender ids whose block lists are loaded in the final loop; both the migration
      // path and the main-index path fill it.
      ArrayList<String> senderIds = new ArrayList<>();
      File oldIndexFile = AppContextHolder.appContext.getFileStreamPath(".FlurrySenderIndex.info.".concat(String.valueOf(senderName)));
      oldIndexFile.exists();
      if(oldIndexFile.exists()) {
         // Migrate blocks listed in the old index format, then drop the old index files
         List<String> oldIds = store.readIndex(senderName);
         // A null or empty old list leaves senderIds empty, so only the old index is deleted and
         // the final loop loads nothing.
         if(oldIds != null && oldIds.size() > 0) {
            senderIds.addAll(oldIds);

            for(String senderId : senderIds) {
               List<String> blockIds = store.readIndex(senderId);
               if(blockIds == null) {
                  Log.println(Log.INFO, "FlurryDataSenderIndex", "No old file to replace");
                  continue;
               }

               for(String blockId : blockIds) {
                  IoUtils.checkThread();
                  Objects.toString(AppContextHolder.appContext.getFileStreamPath(".flurrydatasenderblock.".concat(String.valueOf(blockId))));
                  File blockFile = AppContextHolder.appContext.getFileStreamPath(".flurrydatasenderblock.".concat(String.valueOf(blockId)));
                  byte[] data = null;
                  if(blockFile.exists()) {
                     DataInputStream stream = null;
                     try {
                        stream = new DataInputStream(new FileInputStream(blockFile));
                        // An old block file holds a two-byte unsigned length, then that many bytes
                        // of data, then another two-byte value that is read and ignored. A length
                        // of 0, a missing file or any read error leaves data null, and the block
                        // is skipped.
                        int length = stream.readUnsignedShort();
                        if(length != 0) {
                           data = new byte[length];
                           stream.readFully(data);
                           stream.readUnsignedShort();
                        }
                     } catch (Throwable e) {
                        Log.getStackTraceString(e);
                     } finally {
                        IoUtils.closeQuietly(stream);
                     }
                  }

                  if(data == null) {
                     continue;
                  }

                  IoUtils.checkThread();
                  Objects.toString(AppContextHolder.appContext.getFileStreamPath(DataBlock.fileName(blockId)));
                  // Copies the bytes into the new block storage before the old file is removed, so
                  // a write that throws leaves the old file in place.
                  DataBlock.storage(blockId).writeToFile(new DataBlock(data));
                  IoUtils.checkThread();
                  Objects.toString(AppContextHolder.appContext.getFileStreamPath(".flurrydatasenderblock.".concat(String.valueOf(blockId))));
                  File oldBlockFile = AppContextHolder.appContext.getFileStreamPath(".flurrydatasenderblock.".concat(String.valueOf(blockId)));
                  if(oldBlockFile.exists()) {
                     oldBlockFile.delete();
                  }
               }

               // The whole old list, including ids that were skipped above, is written to the new
               // index for this sender before its old index is removed.
               store.writeIndex(senderId, blockIds, ".YFlurrySenderIndex.info.");
               SenderIndexStore.deleteIndex(senderId);
            }
         }

         SenderIndexStore.deleteIndex(senderName);
      } else {
         File mainIndexFile = AppContextHolder.appContext.getFileStreamPath(SenderIndexStore.indexFileName(store.senderName));
         // IndexLoader and ListSerializer together decode the main index. The decoded value is
         // cast to a list of Label, whose text fields are taken as sender ids.
         IndexLoader loader = new IndexLoader(store, 0);
         Codec deserializer = new ListSerializer(senderName, 1, loader);
         Object result = null;
         if(mainIndexFile != null) {
            if(mainIndexFile.exists()) {
               FileInputStream stream = null;
               boolean failed = false;
               try {
                  stream = new FileInputStream(mainIndexFile);
                  GZIPInputStream gzipStream = null;
                  try {
                     gzipStream = new GZIPInputStream(stream);
                     result = deserializer.read(gzipStream);
                  } finally {
                     IoUtils.closeQuietly(gzipStream);
                  }
               } catch (Exception e) {
                  mainIndexFile.getName();
                  Log.getStackTraceString(e);
                  result = null;
                  failed = true;
               } finally {
                  IoUtils.closeQuietly(stream);
               }

               // An unreadable index file is removed
               if(failed) {
                  mainIndexFile.getName();
                  mainIndexFile.delete();
               }
            } else {
               mainIndexFile.getName();
            }
         }

         List mainIds = (List) result;
         if(mainIds == null) {
            Log.println(Log.INFO, "FlurryDataSenderIndex", "New main file also not found. returning..");
            // With no readable main index no sender lists are loaded, yet a send is still queued.
            this.scheduleSend();
            return;
         }

         for(Label label : (List<Label>) mainIds) {
            senderIds.add(label.text);
         }
      }

      // Load the block list of every sender into the index store
      for(String senderId : senderIds) {
         List<String> blockIds;
         // Reading each sender's index under the store's lock keeps it from interleaving with any
         // other code that synchronizes on the same store.
         synchronized(store) {
            IoUtils.checkThread();
            Objects.toString(AppContextHolder.appContext.getFileStreamPath(SenderIndexStore.indexFileName(senderId)));
            File indexFile = AppContextHolder.appContext.getFileStreamPath(SenderIndexStore.indexFileName(senderId));
            IndexLoader owner = new IndexLoader(store);
            ListSerializer serializer = new ListSerializer(".YFlurrySenderIndex.info.", 1, owner);
            Object result = null;
            if(indexFile != null) {
               if(indexFile.exists()) {
                  FileInputStream stream = null;
                  boolean failed = false;
                  try {
                     stream = new FileInputStream(indexFile);
                     GZIPInputStream gzipStream = null;
                     try {
                        gzipStream = new GZIPInputStream(stream);
                        result = serializer.read(gzipStream);
                     } finally {
                        IoUtils.closeQuietly(gzipStream);
                     }
                  } catch (Exception e) {
                     indexFile.getName();
                     Log.getStackTraceString(e);
                     result = null;
                     failed = true;
                  } finally {
                     IoUtils.closeQuietly(stream);
                  }

                  if(failed) {
                     indexFile.getName();
                     indexFile.delete();
                  }
               } else {
                  indexFile.getName();
               }
            }

            List entries = (List) result;
            if(entries == null) {
               // A missing or unreadable index yields an empty list, which the check below keeps
               // out of entries.
               blockIds = Collections.emptyList();
            } else {
               ArrayList<String> texts = new ArrayList<>();
               for(Label label : (List<Label>) entries) {
                  texts.add(label.text);
               }
               blockIds = texts;
            }
         }

         if(blockIds != null && !blockIds.isEmpty()) {
            // Overwrites any list already held for the same sender id.
            store.entries.put(senderId, blockIds);
         }
      }

      // Reached on the migration path and on the main-index path once loading ends.
      this.scheduleSend();
   }

   public abstract String getUploadUrl();

   public abstract void logMessage(int level, String tag, String message);

}
