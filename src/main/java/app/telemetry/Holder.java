/*
 * Packs many unrelated roles into one class: each constructor sets kind and fills the untyped
 * slots first and second, and each interface or helper method casts those slots to what its
 * matching constructor stored, so calling a method on a holder built for another role usually
 * fails at a cast. Roles include keeping a small string in the app's files directory, reading an
 * HTTP response head line by line, parsing transport-stream program lists and seeking by clock
 * reference, wrapping HLS playlist parsers, choosing object constructors by type, and hit-testing
 * child views against their parent. Among the methods, only onCompleted and toString read kind.
 * Several roles keep one mutable helper in a slot and reuse it on every call.
 */
package app.telemetry;

import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.internal.reflect.ReflectionAccessor;
import alloc.AllocatingFactory;
import com.koushikdutta.async.AsyncSocket;
import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.DataEmitter;
import com.koushikdutta.async.callback.DataCallback;
import binary.Bytes;
import com.koushikdutta.async.callback.CompletedCallback;
import com.koushikdutta.async.LineEmitter.StringCallback;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.upstream.ParsingLoadable;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import construct.CreatorFactory;
import com.google.gson.internal.ObjectConstructor;
import construct.ListOrMapFactory;
import construct.QueueOrKeyedMapFactory;
import construct.SetOrSortedMapFactory;
import construct.SortedOrConcurrentFactory;
import com.google.gson.InstanceCreator;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSearchResult;
import extractor.TimestampSeeker;
import com.koushikdutta.async.parser.ByteBufferListParser;
import handlers.EventHandler;
import com.koushikdutta.async.http.ConnectState;
import com.koushikdutta.async.http.AsyncSocketMiddleware;
import com.koushikdutta.async.http.AsyncHttpClientMiddleware;
import http.PendingRequest;
import com.koushikdutta.async.http.AsyncHttpClient;
import http.ResponseHandler;
import androidx.compose.foundation.text.KeyboardActions;
import layout.BoundFlags;
import layout.BoundsCallback;
import media.ByteCursor;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.source.hls.playlist.HlsMasterPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import androidx.compose.ui.input.pointer.PointerEvent;
import registry.RegistryEntry;
import request.RequestOptions;
import sheet.InsetsCallback;
import state.IntValue;
import app.telemetry.StringHelper;
import com.google.gson.reflect.TypeToken;
import ts.ClockReader;
import ts.PmtReader;
import com.google.android.exoplayer2.extractor.ts.SectionReader;
import com.google.android.exoplayer2.extractor.ts.SectionPayloadReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;
import ts.TsReader;
import app.telemetry.IoUtils;
import view.ViewInsets;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

/**
 * Multi-purpose holder; which interface behaviour applies depends on {@link #kind}.
 */
public class Holder implements TimestampSeeker, SectionPayloadReader, HlsPlaylistParserFactory, OnApplyWindowInsetsListener, ObjectConstructor,
        StringCallback, DataCallback, CompletedCallback {
    /**
     * Shared holder of kind 0, created lazily by UncaughtErrorReporter under a lock on
     * Holder.class; its second slot is the weak map of registered reporters.
     */
    public static Holder instance;
    /**
     * Chosen by each constructor; onCompleted and toString use it to pick between roles that share
     * one interface method.
     */
    public int kind;
    /**
     * Contents depend on kind, e.g. the TsReader for kind 9, the creator map for kind 16 and the
     * reusable ByteCursor for kind 8.
     */
    public Object second;
    /**
     * For kind 13 this starts null and later caches the snapshot from snapshotMap; for kind 18 it
     * stays null until the first response line arrives.
     */
    public Object first;

    /**
     * Kind 12: the string goes in first and the map in second; options is not stored.
     */
    public Holder(String str, Map map, RequestOptions options) {
        this.kind = 12;
        this.kind = 12;
        this.first = str;
        this.second = map;
    }

    /**
     * Writes the int 1 followed by value in modified UTF-8 to a fixed file in the app's files
     * directory, replacing earlier content; null or empty input leaves the file as it was.
     */
    public static void writeStoredValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        File file = AppContextHolder.appContext.getFileStreamPath(".flurryb.");
        // Gives up without writing when the parent directory cannot be ensured.
        if (!FileUtils.ensureParentDir(file)) {
            return;
        }
        DataOutputStream stream = null;
        try {
            stream = new DataOutputStream(new FileOutputStream(file));
            stream.writeInt(1);
            stream.writeUTF(value);
        } catch (Throwable e) {
            // Failures are swallowed; a value whose encoding exceeds 65535 bytes makes writeUTF
            // throw after the 1 was written, leaving a file that readStoredId reads as null.
            Log.getStackTraceString(e);
        } finally {
            IoUtils.closeQuietly(stream);
        }
    }

    /** Reads back what writeStoredValue wrote: the value after version 1; null when there is none. */
    public static String readStoredId() {
        File file = AppContextHolder.appContext.getFileStreamPath(".flurryb.");
        if (!file.exists()) {
            return null;
        }
        DataInputStream stream = null;
        try {
            stream = new DataInputStream(new FileInputStream(file));
            // A leading int other than 1 yields null; a truncated or unreadable file throws and is
            // turned into null below.
            return stream.readInt() == 1 ? stream.readUTF() : null;
        } catch (Throwable e) {
            return null;
        } finally {
            IoUtils.closeQuietly(stream);
        }
    }

    /**
     * Kind 18: called once per response line; second is a TaggedHolder whose first is the socket
     * and whose second is the ConnectState, and first records the status line.
     */
    @Override
    public void onStringAvailable(String line) {
        TaggedHolder pair = (TaggedHolder) this.second;
        ((ConnectState) pair.second).request.request.logv(line);
        // The first line must look like HTTP/1.x with a 2xx code: "HTTP/1.1 200 OK" passes, while
        // "HTTP/1.0 404 Not Found" clears the socket callbacks so no more data reaches this parser
        // and fails the connect with an IOException.
        if (this.first == null) {
            if (!((String) (this.first = line.trim())).matches("HTTP/1.\\d 2\\d\\d .*")) {
                ((AsyncSocket) pair.first).setDataCallback(null);
                ((AsyncSocket) pair.first).setEndCallback(null);
                ((ConnectState) pair.second).connectCallback
                        .onConnectCompleted(new IOException(StringHelper.builder("non 2xx status line: ").append((String) this.first).toString()),
                        (AsyncSocket) pair.first);
            }
        } else if (TextUtils.isEmpty(line.trim())) {
            ((AsyncSocket) pair.first).setDataCallback(null);
            ((AsyncSocket) pair.first).setEndCallback(null);
            // Header lines after a good status line are ignored until an empty or blank one ends
            // the head; with the callbacks cleared, finishConnect then carries on over the same
            // socket with the saved request, target and proxy.
            ConnectState state = (ConnectState) pair.second;
            state.client.finishConnect((AsyncSocket) pair.first, state.request, state.target, state.proxy,
                    state.connectCallback);
        }
    }

    /**
     * Kind 9: reads one table section listing program numbers with their PIDs and, for each new
     * PID, registers on the TsReader in second a section reader wrapping a PmtReader.
     */
    @Override
    public void consume(com.google.android.exoplayer2.util.ParsableByteArray data) {
        // A first byte other than 0, or a second byte with its top bit clear, makes the whole
        // section ignored.
        if (data.readUnsignedByte() != 0) {
            return;
        }
        if ((data.readUnsignedByte() & 0x80) == 0) {
            return;
        }
        // The rest is read as 4-byte entries by integer division: 14 bytes left give 3 entries and
        // the last 2 bytes stay unread.
        data.skipBytes(6);
        int count = data.bytesLeft() / 4;
        ParsableBitArray bits = (ParsableBitArray) this.first;
        TsReader reader = (TsReader) this.second;
        for (int index = 0; index < count; index++) {
            // Each entry is a 16-bit program number, 3 skipped bits and a 13-bit PID; bytes 00 01
            // E1 00 give program 1 and PID 256.
            data.readBytes(bits, 4);
            int programNumber = bits.readBits(16);
            bits.skipBits(3);
            // Program number 0 registers nothing; its 13-bit field is just skipped to stay
            // aligned.
            if (programNumber == 0) {
                bits.skipBits(13);
            } else {
                int pid = bits.readBits(13);
                // A PID that already has a reader is neither replaced nor counted again, so
                // remainingPmts grows once per distinct new PID.
                if (reader.readers.get(pid) == null) {
                    reader.readers.put(pid, new SectionReader(new PmtReader(reader, pid)));
                    reader.remainingPmts++;
                }
            }
        }
        // Outside mode 2 the reader registered at PID 0 is removed once a section has been
        // consumed; in mode 2 it stays.
        if (reader.mode != 2) {
            reader.readers.remove(0);
        }
    }

    /**
     * Kind 11: wraps the parser made by the factory in first together with the list in second; the
     * no-argument overload below does the same.
     */
    @Override
    public ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser(HlsMasterPlaylist master, HlsMediaPlaylist media) {
        return new FilterDecision(((HlsPlaylistParserFactory) this.first).createPlaylistParser(master, media), (List) this.second);
    }

    /**
     * Kind 8: peeks, without consuming, up to 20000 bytes from the current position into the
     * reusable ByteCursor in second and searches them; at position 15000 of a 25000-byte input
     * only 10000 bytes are read.
     */
    @Override
    public TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTime) throws IOException {
        long position = input.getPosition();
        int length = (int) Math.min(20000L, input.getLength() - position);
        ((ByteCursor) this.second).reset(length);
        input.peekFully(((ByteCursor) this.second).data, 0, length);
        return searchInBuffer((ByteCursor) this.second, targetTime, position);
    }

    /**
     * Kind 17 treats first as the response handler: an error is reported to it, otherwise, unless
     * its request was cancelled, the timeout is cancelled, the headers are logged and each client
     * middleware gets onHeadersReceived. Every other kind treats first as a socket and clears its
     * closed callback before closing it, so the close here does not trigger that callback.
     */
    @Override
    public void onCompleted(Exception error) {
        switch (this.kind) {
            case 17:
                if (error != null) {
                    ((ResponseHandler) this.first).report(error);
                } else {
                    ResponseHandler handler = (ResponseHandler) this.first;
                    if (!handler.request.isCancelled()) {
                        PendingRequest request = handler.request;
                        if (request.timeoutRunnable != null) {
                            request.timeoutCancellable.cancel();
                        }
                        handler.log.logv(StringHelper.builder("Received headers:\n").append(handler.toString()).toString());
                        for (AsyncHttpClientMiddleware listener : handler.client.listeners) {
                            listener.onHeadersReceived(handler.headers);
                        }
                    }
                }
                return;
            default:
                ((AsyncSocket) this.first).setClosedCallback(null);
                ((AsyncSocket) this.first).close();
                return;
        }
    }

    /**
     * Kind 15: calls the no-argument constructor in first; a null argument array counts as no
     * arguments.
     */
    @Override
    public Object construct() {
        try {
            return ((Constructor) this.first).newInstance(null);
        } catch (InstantiationException e) {
            // Reached for abstract classes; rethrown unchecked with the constructor named in the
            // message.
            throw new RuntimeException(StringHelper.builder("Failed to invoke ").append((Constructor) this.first)
                    .append(" with no args").toString(), e);
        } catch (InvocationTargetException e) {
            // The constructor's own exception is unwrapped, so the cause is what the constructor
            // threw.
            throw new RuntimeException(StringHelper.builder("Failed to invoke ").append((Constructor) this.first)
                    .append(" with no args").toString(), e.getTargetException());
        } catch (IllegalAccessException e) {
            // defaultConstructorFactory made the constructor accessible, so an access failure is
            // treated as impossible.
            throw new AssertionError(e);
        }
    }

    /**
     * Kind 14: first must be an InsetsCallback; the bottom system-window inset is stored on its
     * target, which is laid out again, and the insets are returned as given, so nothing is
     * consumed.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        ViewInsets.Callback callback = (ViewInsets.Callback) this.first;
        int value = ((IntValue) this.second).value;
        InsetsCallback insetsCallback = (InsetsCallback) callback;
        insetsCallback.target.bottomInset = insets.getSystemWindowInsets().bottom;
        insetsCallback.target.updateLayout(false);
        return insets;
    }

    /**
     * Kind 20: moves all remaining bytes of the incoming list into the accumulating list held in
     * first.
     */
    @Override
    public void onDataAvailable(DataEmitter source, ByteBufferList sink) {
        sink.get((ByteBufferList) this.first, sink.remaining());
    }

    @Override
    public ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser() {
        return new FilterDecision(((HlsPlaylistParserFactory) this.first).createPlaylistParser(), (List) this.second);
    }

    /**
     * Lets go of the peek buffer by pointing the cursor at an empty array; the next
     * searchForTimestamp resets it to the length it needs.
     */
    @Override
    public void onSeekFinished() {
        ((ByteCursor) this.second).resetTo(Util.EMPTY_BYTE_ARRAY);
    }

    /** Reads the value stored after the magic header of the first matching file, if any. */
    public String readStoredValue() {
        File filesDir = AppContextHolder.appContext.getFilesDir();
        String value = null;
        if (filesDir == null) {
            return null;
        }
        // Only the first name the filter accepts is read.
        String[] names = filesDir.list(new AgentFileFilter(this));
        if (names != null && names.length != 0) {
            String name = names[0];
            File file = AppContextHolder.appContext.getFileStreamPath(name);
            if (file != null && file.exists()) {
                DataInputStream stream = null;
                try {
                    stream = new DataInputStream(new FileInputStream(file));
                    // The header must be the unsigned shorts 46586 then 2; the first UTF string is
                    // skipped and the second returned, and any other header leaves value null.
                    if (46586 == stream.readUnsignedShort() && 2 == stream.readUnsignedShort()) {
                        stream.readUTF();
                        value = stream.readUTF();
                    }
                } catch (Throwable e) {
                    // A truncated or unreadable file is logged and yields null, because value is
                    // set only after both strings were read.
                    Log.getStackTraceString(e);
                } finally {
                    IoUtils.closeQuietly(stream);
                }
                return value;
            }
        }
        return null;
    }

    /**
     * Kind 4: walks child indices from fromIndex toward toIndex, excluding toIndex, and returns
     * the first child matching preferredFlags, else the last one matching acceptableFlags, else
     * null; from 0 to 3 with children 0 and 2 acceptable and none preferred, child 2 is returned,
     * and equal indices return null at once.
     */
    public View findViewInBounds(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        BoundsCallback callback = (BoundsCallback) this.first;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptable = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child = callback.getChildAt(fromIndex);
            int childStart = callback.getChildStart(child);
            int childEnd = callback.getChildEnd(child);
            // The shared BoundFlags is overwritten for each child, so after the call it describes
            // the last child tested.
            BoundFlags flags = (BoundFlags) this.second;
            flags.parentStart = parentStart;
            flags.parentEnd = parentEnd;
            flags.childStart = childStart;
            flags.childEnd = childEnd;
            // A zero flag set is never tested, so passing 0 turns that kind of match off.
            if (preferredFlags != 0) {
                flags.flags = 0;
                flags.flags = 0 | preferredFlags;
                if (flags.matches()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                BoundFlags flags2 = (BoundFlags) this.second;
                flags2.flags = 0;
                flags2.flags = 0 | acceptableFlags;
                if (flags2.matches()) {
                    acceptable = child;
                }
            }
        }
        return acceptable;
    }

    /**
     * Kind 16: tries a creator registered for the exact type, then one for the raw type, then the
     * raw type's no-argument constructor, then a container factory, and finally an allocating
     * factory; a creator for List<String> thus wins over one for List.
     */
    public <T> ObjectConstructor<T> get(TypeToken<T> typeRef) {
        Type type = typeRef.getType();
        Class<? super T> rawType = typeRef.getRawType();
        InstanceCreator creator = (InstanceCreator) ((Map) this.second).get(type);
        if (creator != null) {
            // The last argument is 0 for an exact-type match and 1 for a raw-type match.
            return new CreatorFactory(this, creator, type, 0);
        }
        InstanceCreator rawCreator = (InstanceCreator) ((Map) this.second).get(rawType);
        if (rawCreator != null) {
            return new CreatorFactory(this, rawCreator, type, 1);
        }
        // Checked before containers, so a concrete ArrayList is built by its own constructor while
        // the interface List, having none, falls through to containerFactory.
        ObjectConstructor factory = defaultConstructorFactory(rawType);
        if (factory != null) {
            return factory;
        }
        ObjectConstructor collectionFactory = containerFactory(type, rawType);
        if (collectionFactory != null) {
            return collectionFactory;
        }
        return new AllocatingFactory(this, rawType, type);
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException naming keyboardActions when first was
     * never set.
     */
    public KeyboardActions getKeyboardActions() {
        KeyboardActions actions = (KeyboardActions) this.first;
        if (actions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
            throw null;
        }
        return actions;
    }

    /**
     * Kind 13: the first call copies the map in second into an unmodifiable map cached in first,
     * and later calls return that copy, so entries added to second afterwards are not seen; the
     * lock makes concurrent first calls build just one copy.
     */
    public synchronized Map<String, String> snapshotMap() {
        if (this.first == null) {
            this.first = Collections.unmodifiableMap(new HashMap<>((Map) this.second));
        }
        return (Map) this.first;
    }

    /**
     * Tests one view using the same shared BoundFlags as findViewInBounds; a zero flagsToCheck
     * returns false without testing.
     */
    public boolean isViewInBounds(View view, int flagsToCheck) {
        BoundFlags flags = (BoundFlags) this.second;
        BoundsCallback callback = (BoundsCallback) this.first;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int childStart = callback.getChildStart(view);
        int childEnd = callback.getChildEnd(view);
        flags.parentStart = parentStart;
        flags.parentEnd = parentEnd;
        flags.childStart = childStart;
        flags.childEnd = childEnd;
        boolean result = false;
        if (flagsToCheck != 0) {
            BoundFlags flags2 = (BoundFlags) this.second;
            flags2.flags = 0;
            flags2.flags = 0 | flagsToCheck;
            result = flags2.matches();
        }
        return result;
    }

    /**
     * Returns a kind 15 holder calling rawType's declared no-argument constructor, made accessible
     * through the ReflectionAccessor in first if needed; returns null when there is no such
     * constructor, as for interfaces.
     */
    public <T> ObjectConstructor<T> defaultConstructorFactory(Class<? super T> rawType) {
        try {
            Constructor<? super T> constructor = rawType.getDeclaredConstructor();
            if (!constructor.isAccessible()) {
                ((ReflectionAccessor) this.first).makeAccessible(constructor);
            }
            return new Holder(this, constructor);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * Kind 16 prints the creator map; other kinds use the default Object form.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 16:
                return ((Map) this.second).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Tests subtypes before their supertypes: a TreeSet is also a Set, so SortedSet goes first,
     * and ConcurrentSkipListMap is both a ConcurrentMap and a SortedMap, so ConcurrentNavigableMap
     * goes first. Types that are neither collections nor maps yield null.
     */
    public <T> ObjectConstructor<T> containerFactory(Type type, Class<? super T> rawType) {
        if (Collection.class.isAssignableFrom(rawType)) {
            if (SortedSet.class.isAssignableFrom(rawType)) {
                return new SortedOrConcurrentFactory(this, 1);
            }
            // EnumSet is handed the full type, not just this holder.
            if (EnumSet.class.isAssignableFrom(rawType)) {
                return new FilterDecision(this, type);
            }
            if (Set.class.isAssignableFrom(rawType)) {
                return new SetOrSortedMapFactory(this, 1);
            }
            if (Queue.class.isAssignableFrom(rawType)) {
                return new QueueOrKeyedMapFactory(this, 1);
            }
            return new ListOrMapFactory(this, 1);
        }
        if (Map.class.isAssignableFrom(rawType)) {
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                return new SortedOrConcurrentFactory(this, 2);
            }
            if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                return new SortedOrConcurrentFactory(this, 0);
            }
            if (SortedMap.class.isAssignableFrom(rawType)) {
                return new SetOrSortedMapFactory(this, 0);
            }
            // A parameterized map whose key type is not String, such as Map<Integer, String>, gets
            // the keyed factory; String keys and raw Map fall through to the plain map factory.
            if (type instanceof ParameterizedType) {
                Class<String> stringClass = String.class;
                Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (!stringClass.isAssignableFrom(TypeToken.get(keyType).getRawType())) {
                    return new QueueOrKeyedMapFactory(this, 0);
                }
            }
            return new ListOrMapFactory(this, 0);
        }
        return null;
    }

    /** Scans pack headers in the buffer for the clock reference closest to the target time. */
    public TimestampSearchResult searchInBuffer(ByteCursor data, long targetTime, long bufferStartPosition) {
        // Stays -1 until one pack has been handled; it is read only when a clock reference was
        // found, which needs a pass through the loop.
        int lastPackEnd = -1;
        // C.TIME_UNSET marks that no clock reference has been seen yet.
        long lastScrTime = C.TIME_UNSET;
        // Buffer offset recorded with the latest clock reference that fell below the target
        // window.
        int lastScrPosition = -1;
        while (data.bytesLeft() >= 4) {
            // Slides one byte at a time until the 4 bytes at position equal 442.
            if (Bytes.readInt(data.data, data.position) != 442) {
                data.skip(1);
                continue;
            }
            data.skip(4);
            long scr = ClockReader.readClockReference(data);
            // An unreadable clock reference skips the comparison but still goes through the pack
            // skipping below.
            if (scr != C.TIME_UNSET) {
                long adjusted = ((TimestampAdjuster) this.first).adjustTsTimestamp(scr);
                // Past the target: if no earlier reference was seen the target lies before this
                // buffer, otherwise it is placed at the previous reference's offset.
                if (adjusted > targetTime) {
                    if (lastScrTime == C.TIME_UNSET) {
                        return TimestampSearchResult.overestimatedResult(adjusted, bufferStartPosition);
                    }
                    return TimestampSearchResult.targetFoundResult(bufferStartPosition + lastScrPosition);
                }
                // A reference less than 100000 below the target is a hit at the current offset:
                // for target 500000, 450000 matches but 400000 does not, since 400000 + 100000 is
                // not greater.
                if (100000L + adjusted > targetTime) {
                    return TimestampSearchResult.targetFoundResult(bufferStartPosition + data.position);
                }
                lastScrPosition = data.position;
                lastScrTime = adjusted;
            }
            int limit = data.limit;
            skipPackHeader: {
                // Moving to the limit leaves no bytes, which ends the outer loop.
                if (data.bytesLeft() < 10) {
                    data.setPosition(limit);
                } else {
                    data.skip(9);
                    // The low 3 bits of this byte count the stuffing bytes that follow, 0 to 7.
                    int stuffingLength = data.readUnsignedByte() & 7;
                    if (data.bytesLeft() < stuffingLength) {
                        data.setPosition(limit);
                    } else {
                        data.skip(stuffingLength);
                        if (data.bytesLeft() >= 4) {
                            // An optional block starting with 443 is skipped using its 2-byte
                            // length.
                            if (Bytes.readInt(data.data, data.position) == 443) {
                                data.skip(4);
                                int headerLength = data.readUnsignedShort();
                                if (data.bytesLeft() < headerLength) {
                                    data.setPosition(limit);
                                    break skipPackHeader;
                                }
                                data.skip(headerLength);
                            }
                            // Skips following packets whose start value has 0x000001 in its upper
                            // three bytes, stopping at the next 442 or 441 or at anything else.
                            while (data.bytesLeft() >= 4) {
                                int startCode = Bytes.readInt(data.data, data.position);
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                data.skip(4);
                                if (data.bytesLeft() < 2) {
                                    data.setPosition(limit);
                                    break;
                                }
                                int packetLength = data.readUnsignedShort();
                                // The length is clamped, so a packet running past the buffer moves
                                // the position to its end and not beyond.
                                data.setPosition(Math.min(data.limit, data.position + packetLength));
                            }
                        } else {
                            data.setPosition(limit);
                        }
                    }
                }
            }
            // Where this pack ended; used as the offset of an underestimated result.
            lastPackEnd = data.position;
        }
        // Every reference was below the window: report the latest one with the end of the last
        // pack, telling the caller the target lies later.
        if (lastScrTime != C.TIME_UNSET) {
            return TimestampSearchResult.underestimatedResult(lastScrTime, bufferStartPosition + lastPackEnd);
        }
        return TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }

    /**
     * Kind 2: a null motionEvent is rejected with an exception before anything is stored.
     */
    public Holder(Map map, MotionEvent motionEvent) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        this.second = map;
        this.first = motionEvent;
    }

    public Holder(String str, String str2) {
        this.kind = 6;
        this.first = str;
        this.second = str2;
    }

    /**
     * Kind 1 stores nothing; kind 5 keeps a fixed unmodifiable set of five strings, null among
     * them, in second and an empty string in first; kind 13 starts an empty map for snapshotMap;
     * every other kind, 0 included, keeps a WeakHashMap and installs an UncaughtHandlerProxy on
     * this holder as the default handler.
     */
    public Holder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                return;
            case 5:
                HashSet set = new HashSet<>();
                set.add("");
                set.add(null);
                set.add("null");
                set.add("9774d56d682e549c");
                set.add("dead00beef");
                this.second = Collections.unmodifiableSet(set);
                this.first = "";
                return;
            case 13:
                this.second = new HashMap<>();
                return;
            default:
                // Weak keys let a registered reporter be collected once nothing else refers to it.
                this.second = new WeakHashMap<>();
                // Read before the replacement below, so the earlier handler is kept in first.
                this.first = Thread.getDefaultUncaughtExceptionHandler();
                Thread.setDefaultUncaughtExceptionHandler(new UncaughtHandlerProxy(this, (byte) 0));
                return;
        }
    }

    /**
     * Delegates with the pointer event's MotionEvent, so a null one is rejected by the kind 2
     * constructor.
     */
    public Holder(Map map, PointerEvent event) {
        this(map, event.getMotionEvent());
    }

    public Holder(RegistryEntry entry, EventHandler handler) {
        this.kind = 22;
        this.second = entry;
        this.first = handler;
    }

    public Holder(ByteBufferListParser controller, ByteBufferList sink) {
        this.kind = 20;
        this.second = controller;
        this.first = sink;
    }

    public Holder(HlsMasterPlaylist master, HlsMediaPlaylist media) {
        this.kind = 10;
        this.first = master;
        this.second = media;
    }

    public Holder(HlsPlaylistParserFactory factory, List list) {
        this.kind = 11;
        this.first = factory;
        this.second = list;
    }

    public Holder(Map map) {
        this.kind = 16;
        this.first = ReflectionAccessor.getInstance();
        this.second = map;
    }

    public Holder(long[] jArr, long[] jArr2) {
        this.kind = 7;
        this.first = jArr;
        this.second = jArr2;
    }

    /**
     * The second argument is ignored; the result is the same kind 8 holder.
     */
    public Holder(TimestampAdjuster adjuster, Object marker) {
        this(adjuster);
    }

    /**
     * Kind 8: the ByteCursor is allocated once and reused by every searchForTimestamp call.
     */
    public Holder(TimestampAdjuster adjuster) {
        this.kind = 8;
        this.first = adjuster;
        this.second = new ByteCursor();
    }

    /**
     * Kind 15: first is the constructor to call and second is the holder that made this one.
     */
    public Holder(Holder factory, Constructor constructor) {
        this.kind = 15;
        this.second = factory;
        this.first = constructor;
    }

    /**
     * Kind 18 leaves first null; onStringAvailable fills it with the status line.
     */
    public Holder(TaggedHolder taggedHolder) {
        this.kind = 18;
        this.second = taggedHolder;
    }

    /**
     * Kind 4: one BoundFlags serves every bounds check on this holder.
     */
    public Holder(BoundsCallback callback) {
        this.kind = 4;
        this.first = callback;
        this.second = new BoundFlags();
    }

    public Holder(ViewInsets.Callback callback, IntValue value) {
        this.kind = 14;
        this.first = callback;
        this.second = value;
    }

    public Holder(AsyncSocketMiddleware watcher, AsyncSocket connection) {
        this.kind = 19;
        this.second = watcher;
        this.first = connection;
    }

    public Holder(AsyncHttpClient runner, ResponseHandler sink) {
        this.kind = 17;
        this.second = runner;
        this.first = sink;
    }

    /**
     * Kind 9: a 4-byte bit buffer reused for each entry read by consume.
     */
    public Holder(TsReader reader) {
        this.kind = 9;
        this.second = reader;
        this.first = new ParsableBitArray(new byte[4]);
    }

    public Holder(FilterDecision host) {
        this.kind = 21;
        this.second = host;
        this.first = new StageCallback(this);
    }

    /**
     * Does nothing: consume works only on the TsReader in second and needs neither output nor id
     * generator.
     */
    @Override
    public void init(TimestampAdjuster adjuster, ExtractorOutput output, TrackIdGenerator idGenerator) {
    }
}
