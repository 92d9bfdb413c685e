/*
 * Static file helpers that create a file's parent directories, delete a tree recursively, and read
 * a whole file into a String.
 */
package app.telemetry;

import android.util.Log;

import app.telemetry.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

@SuppressWarnings({"WeakerAccess", "SameParameterValue", "unused"})
public abstract class FileUtils {
  // Returns false for a null file, and returns true for a file with no parent because there is
  // nothing to create.
  public static boolean ensureParentDir(File file) {

    if (file == null) {
      return false;
    }
    if (file.getAbsoluteFile() == null) {
      return false;
    }
    File parentFile = file.getParentFile();
    if (parentFile == null) {
      return true;
    }
    // mkdirs returns false when the directory already exists, so isDirectory is checked before the
    // call counts as a failure.
    if (!parentFile.mkdirs() && !parentFile.isDirectory()) {
      StringBuilder sb = new StringBuilder("Unable to create persistent dir: ");
      sb.append(parentFile);
      return false;
    }
    return true;
  }

    // Deletes depth-first and stops at the first child that cannot be removed. A plain file is
    // deleted; a missing path returns false.
    public static boolean deleteDirectory(File target) {
        if (target.isDirectory()) {
            String[] children = target.list();
            for (String name : children) {
                if (!deleteDirectory(new File(target, name))) {
                    return false;
                }
            }
            return target.delete();
        } else {
            return target.delete();
        }
    }

  // Returns null when the file is null or missing, or when reading fails at any point; otherwise
  // returns the full contents.
  public static String readFile(File file) {
    ByteArrayOutputStream builder;
    if (file == null || !file.exists()) {
      return null;
    }
    file.getAbsolutePath();
    String result = null;
    FileInputStream fileInputStream = null;
    try {
      fileInputStream = new FileInputStream(file);
      builder = new ByteArrayOutputStream();
      // Reads in 1 KB chunks, and a read of 0 or -1 ends the loop; a 2500-byte file takes reads of
      // 1024, 1024 and 452 bytes.
      byte[] buffer = new byte[1024];
      while (true) {
        int read = fileInputStream.read(buffer);
        if (read <= 0) {
          break;
        }
        builder.write(buffer, 0, read);
      }
    } catch (Throwable throwable) {
      Log.getStackTraceString(throwable);
      // Nulling the buffer on failure makes the method return null rather than partial contents.
      builder = null;
    } finally {
      // The stream is closed in finally whether or not the read succeeds.
      IoUtils.closeQuietly(fileInputStream);
    }

    if (builder != null) {
      // ByteArrayOutputStream.toString decodes the bytes with the platform default charset.
      result = builder.toString();
    }
    return result;
  }


}
