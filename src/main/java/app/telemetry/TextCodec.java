/*
 * Text helpers: query-string parsing, file delete and copy addressed by Holder pairs, and a codec
 * that writes a String as UTF-8 bytes and reads a whole stream back into a String.
 */
package app.telemetry;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.telemetry.IoUtils;

public final class TextCodec implements Codec, Reader {
    public static TextCodec instance;

    public TextCodec(int type) {
    }

    /**
     * Splits on & then =, URL-decodes both sides and groups values by name in input order; a null
     * payload gives an empty immutable map.
     */
    public static Map<String, List<String>> parseQuery(String payload) {
        if (payload == null) {
            return Collections.emptyMap();
        }
        HashMap<String, List<String>> hashMap = new HashMap<>();
        for (String pair : payload.split("&")) {
            String[] split = pair.split("=");
            // Only pairs with exactly two parts count: "a=1&a=2&b" gives {a: [1, 2]}, "a=" splits
            // to one part and is skipped, "x=1=2" has three and is skipped, "=v" gives the empty
            // name.
            if (split.length == 2) {
                String name = URLDecoder.decode(split[0]);
                String value = URLDecoder.decode(split[1]);
                if (hashMap.get(name) == null) {
                    hashMap.put(name, new ArrayList<>());
                }
                hashMap.get(name).add(value);
            }
        }
        for (Map.Entry<String, List<String>> entry : hashMap.entrySet()) {
            String key = entry.getKey();
            Objects.toString(entry.getValue());
        }
        StringBuilder sb = new StringBuilder();
        if (hashMap.get("utm_source") == null) {
            sb.append("Campaign Source is missing.\n");
        }
        if (hashMap.get("utm_medium") == null) {
            sb.append("Campaign Medium is missing.\n");
        }
        if (hashMap.get("utm_campaign") == null) {
            sb.append("Campaign Name is missing.\n");
        }
        sb.length();
        return hashMap;
    }

    /**
     * Holder.second is the directory and Holder.first the file name; the result is whether
     * File.delete succeeded.
     */
    public static boolean deleteFile(Holder path) {
        return new File((String) path.second, (String) path.first).delete();
    }

    public static boolean copyFile(Holder src, Holder dest) {
        Exception ex;
        File out;
        boolean success;
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            out = new File((String) src.second, (String) src.first);
            File dst = new File((String) dest.second, (String) dest.first);
            // The destination's directories are created and any existing file removed before the
            // copy starts.
            dst.getParentFile().mkdirs();
            dst.delete();
            inChannel = new FileInputStream(out).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            // Transfers from position 0 for the source's full size; any exception, e.g. a missing
            // source, makes the method return false, and both channels go to closeQuietly in every
            // case.
            outChannel.transferFrom(inChannel, 0, inChannel.size());
            success = true;
            return success;
        } catch (Exception e) {
            ex = e;
            ex.getMessage();
        } finally {
            IoUtils.closeQuietly(inChannel);
            IoUtils.closeQuietly(outChannel);
        }
        return false;
    }

    @Override
    public void write(OutputStream out, Object value) throws IOException {
        String payload = (String) value;
        // value must be a String or the cast throws; a null stream or value writes nothing.
        if (out != null && payload != null) {
            byte[] bytes = payload.getBytes("utf-8");
            out.write(bytes, 0, bytes.length);
        }
    }

    @Override
    public Object read(InputStream in) throws IOException {
        // Reads the stream to its end into memory; a null stream yields null.
        if (in == null) {
            return null;
        }
        ByteArrayOutputStream sb = new ByteArrayOutputStream();
        IoUtils.copy(in, sb);
        return sb.toString();
    }

    @Override
    public Reader<DataBlock> createCodec(int value) {
        return new PayloadReader(value, 1);
    }
}
