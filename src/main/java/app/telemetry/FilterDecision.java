/*
 * Bundles unrelated helpers behind two untyped slots. Each constructor fixes kind and fills
 * primary and secondary with the types one group of methods casts them to, so a method only works
 * on an object built by its matching constructor. Groups include a file store with a codec, a
 * manifest parser filtered by stream keys, an editing buffer, a per-thread value map, caption
 * track setup, font results posted to a handler, a Messenger sender, gradient stops and task
 * completion. getInstance holds the shared kind 0 listener list that startTracking fills.
 */
package app.telemetry;

import android.animation.Animator;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.Animation;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import app.telemetry.StringHelper;
import app.common.TypefaceRunnable;
import app.concurrent.ThreadValueMap;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;
import app.fonts.loading.FontResult;
import app.fonts.tasks.FailureRunnable;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import app.listeners.FailureListener;
import app.listeners.SuccessListener;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.offline.FilterableManifest;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;
import com.google.android.exoplayer2.util.Assertions;
import app.telemetry.VersionedCodec;
import com.google.android.gms.tasks.Task;
import app.tasks.TaskError;
import app.tasks.callbacks.CompletionCallback;
import app.tasks.callbacks.ResultCallback;
import app.tasks.operations.OperationRunner;
import app.tasks.operations.OperationSource;
import app.tasks.operations.OperationStarter;
import app.tasks.operations.PendingOperation;
import app.text.AnnotatedString;
import app.text.TextRange;
import app.text.input.EditCommand;
import app.text.input.EditingBuffer;
import app.text.input.TextFieldValue;
import app.telemetry.IoUtils;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatFields;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Multi-purpose holder: {@link #kind} selects which of the methods below
 * applies and how {@link #primary} and {@link #secondary} are used.
 */
public class FilterDecision implements ParsingLoadable.Parser, ObjectConstructor, CompletionCallback {
    /**
     * Shared kind 0 object created on first use by getInstance; its secondary ArrayList collects
     * the listeners that startTracking registers.
     */
    public static FilterDecision instance;
    /**
     * Shared kind 8 object from getPlaceholder; the int constructor leaves both slots null for
     * kind 8.
     */
    public static FilterDecision placeholder;
    /**
     * The int constructor takes kind from its argument, and every other constructor fixes it, for
     * example 10 for the file store and 5 for gradients.
     */
    public final int kind;
    public Object secondary;
    public Object primary;

    /**
     * Kind 10: primary is the file used by readFromFile, writeToFile and deleteFile, and secondary
     * is the codec wrapped with the name and version, which those methods cast back to Codec.
     */
    public FilterDecision(File file, String name, int version, Codec codec) {
        kind = 10;
        primary = file;
        secondary = new SerializerWrapper<>(new VersionedCodec(name, version, codec), 0);
    }

    /**
     * Synchronized so that two threads making the first call end up with one shared object.
     */
    public static synchronized FilterDecision getInstance() {
        if (instance == null) {
            instance = new FilterDecision(0);
        }
        return instance;
    }

    public static FilterDecision getPlaceholder() {
        if (placeholder == null) {
            placeholder = new FilterDecision(8);
        }
        return placeholder;
    }

    /** Writes the low 32 bits of the value, most significant byte first. */
    public static void writeUnsignedInt(DataOutputStream stream, long value) throws IOException {
        // For 0x123456789L the bytes written are 0x23, 0x45, 0x67 and 0x89, so bits above 32 are
        // dropped.
        stream.writeByte((int) (value >>> 24) & 0xff);
        stream.writeByte((int) (value >>> 16) & 0xff);
        stream.writeByte((int) (value >>> 8) & 0xff);
        stream.writeByte((int) value & 0xff);
    }

    @Override
    public Object parse(Uri uri, InputStream stream) throws IOException {
        // Kind 15: the wrapped parser in primary reads the whole manifest first, and the stream
        // keys in secondary narrow it afterwards.
        FilterableManifest manifest = (FilterableManifest) ((ParsingLoadable.Parser) primary).parse(uri, stream);
        List streamKeys = (List) secondary;
        // A null or empty key list returns the parsed manifest as is; otherwise a copy limited to
        // those keys is returned.
        return streamKeys != null && !streamKeys.isEmpty() ? (FilterableManifest) manifest.copy((List) secondary) : manifest;
    }

    /** Reads the stored object; a file that cannot be read is deleted. */
    public Object readFromFile() {
        File file = (File) primary;
        // A null file and a missing file both return null without touching the disk.
        if (file == null) {
            return null;
        }
        if (!file.exists()) {
            file.getName();
            return null;
        }
        FileInputStream stream = null;
        Object result = null;
        boolean failed = false;
        try {
            stream = new FileInputStream(file);
            result = ((Codec) secondary).read(stream);
        } catch (Exception e) {
            file.getName();
            Log.getStackTraceString(e);
            failed = true;
        } finally {
            IoUtils.closeQuietly(stream);
        }
        // Deletion runs only after the stream is closed in finally, so the corrupt file is removed
        // while nothing holds it open.
        if (failed) {
            file.getName();
            file.delete();
        }
        return result;
    }

    /**
     * Runs at most once per object: primary is set to the lifecycle dispatcher at the end, so
     * later calls return at the first check.
     */
    public void startTracking(Context context, Cursor cursor) {
        if (primary != null) {
            return;
        }
        if (context == null) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        // Tracking needs an Application to register lifecycle callbacks on; any other application
        // context stops here.
        if (!(applicationContext instanceof Application)) {
            return;
        }
        // Memory stats are captured only when the caller passes the Application itself, and only
        // once, because a non-null listener marks them as done.
        if (context instanceof Application) {
            StartupMemoryStats stats = StartupMemoryStats.getInstance();
            if (stats.listener == null) {
                if (cursor != null) {
                    // Reads the first row: column 0 is the baseline, column 1 the used heap,
                    // column 2 the used system memory; the cursor is closed here.
                    cursor.moveToFirst();
                    stats.baseline = cursor.getLong(0);
                    stats.usedHeap = cursor.getLong(1);
                    stats.usedSystemMemory = cursor.getLong(2);
                    cursor.close();
                } else {
                    Runtime runtime = Runtime.getRuntime();
                    ActivityManager.MemoryInfo info = MemoryInfoReader.readMemoryInfo(applicationContext);
                    stats.baseline = StartupMemoryStats.defaultBaseline;
                    // Used heap is total minus free, so 64 MB total with 16 MB free gives 48 MB.
                    stats.usedHeap = runtime.totalMemory() - runtime.freeMemory();
                    stats.usedSystemMemory = info.totalMem - info.availMem;
                }
                stats.listener = new MemoryStatsListener(stats);
                // The listener goes into the shared getInstance list, not into this object's
                // secondary.
                getInstance().addListener(stats.listener);
            }
        }
        TimingStats timing = TimingStats.getInstance();
        if (timing.listener == null) {
            // Both timestamps start at the same instant, so the first measured interval begins at
            // tracking start.
            timing.startNanos = timing.lastNanos = System.nanoTime();
            timing.listener = new TimingListener(timing);
            getInstance().addListener(timing.listener);
        }
        ActivityLifecycleDispatcher tracker = new ActivityLifecycleDispatcher(this);
        primary = tracker;
        ((Application) applicationContext).registerActivityLifecycleCallbacks(tracker);
    }

    /** Writes the object; on failure the partly written file is deleted. */
    public void writeToFile(Object value) {
        FileOutputStream stream = null;
        boolean failed = false;
        try {
            // A missing parent that cannot be created raises an IOException that the catch below
            // handles like any write failure.
            if (!FileUtils.ensureParentDir((File) primary)) {
                throw new IOException("Cannot create parent directory!");
            }
            stream = new FileOutputStream((File) primary);
            ((Codec) secondary).write(stream, value);
        } catch (Exception e) {
            ((File) primary).getName();
            Log.getStackTraceString(e);
            failed = true;
        } finally {
            IoUtils.closeQuietly(stream);
        }
        // Deletes only after the stream is closed, so a partly written file does not stay behind
        // as if it were valid.
        if (failed) {
            ((File) primary).getName();
            ((File) primary).delete();
        }
    }

    @Override
    public void onComplete(Exception e) {
        // Kind 17 completes or fails the pending operation in primary; every other kind expects
        // the task in primary and the runner in secondary, as kind 19 sets them.
        switch (kind) {
            case 17:
                if (e != null) {
                    ((PendingOperation) primary).fail(e);
                } else {
                    PendingOperation operation = (PendingOperation) primary;
                    // A pending operation without a callback throws a NullPointerException here
                    // instead of completing.
                    Objects.requireNonNull(operation.callback);
                    operation.complete(null);
                }
                return;
            default:
                if (e != null) {
                    ((OperationRunner) secondary).errorHandler.handle(e, (Task) primary);
                } else {
                    // On success the task continues through a Holder wrapping this object;
                    // failures reach a FailureListener bound to this object.
                    SuccessListener successListener = new SuccessListener(10);
                    successListener.continuation = new Holder(this);
                    ((Task) primary).addOnSuccessListener(successListener);
                    ((Task) primary).addOnFailureListener(new FailureListener(this));
                }
                return;
        }
    }

    public void addListener(ActivityCallbacks listener) {
        // Locks on the list itself so that concurrent registrations do not corrupt it; only kinds
        // given an ArrayList by the int constructor have one.
        synchronized ((List) secondary) {
            ((List) secondary).add(listener);
        }
    }

    @Override
    public Object construct() {
        // Kind 16: primary must be a parameterized type whose first argument is a class, so
        // EnumSet<Color> yields an empty EnumSet of Color, while a raw EnumSet or EnumSet<T>
        // throws JsonIOException.
        Object type = primary;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException(StringHelper.builder("Invalid EnumSet type: ").append(primary.toString()).toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new JsonIOException(StringHelper.builder("Invalid EnumSet type: ").append(primary.toString()).toString());
        }
        return EnumSet.noneOf((Class) elementType);
    }

    /**
     * Kind 4: commands change the buffer in secondary in list order, then the buffer is turned
     * into a new TextFieldValue that also replaces primary.
     */
    public TextFieldValue applyEditCommands(List<? extends EditCommand> editCommands) {
        for (int i = 0; i < editCommands.size(); i++) {
            editCommands.get(i).applyTo((EditingBuffer) secondary);
        }
        String text = ((EditingBuffer) secondary).toString();
        TextRange composition = null;
        AnnotatedString annotatedString = new AnnotatedString(text, null, null, 6);
        EditingBuffer buffer = (EditingBuffer) secondary;
        // The selection start and end are packed into a single long range.
        long selection = TextRange.of(buffer.selectionStart, buffer.selectionEnd);
        // The composition stays null unless the buffer currently has one.
        if (((EditingBuffer) secondary).hasComposition()) {
            EditingBuffer current = (EditingBuffer) secondary;
            long compositionRange = TextRange.of(current.compositionStart, current.compositionEnd);
            composition = new TextRange(compositionRange);
        }
        TextFieldValue value = new TextFieldValue(annotatedString, selection, composition, null);
        primary = value;
        return value;
    }

    public String getTextOrDefault() {
        // A null or empty primary is first replaced by the default held in secondary.
        if (TextUtils.isEmpty((String) primary)) {
            fillDefault();
        }
        return (String) primary;
    }

    public boolean deleteFile() {
        File file = (File) primary;
        // Returns false when no file is set; otherwise it returns the result of File.delete.
        if (file == null) {
            return false;
        }
        return file.delete();
    }

    public void fillDefault() {
        if (TextUtils.isEmpty((String) primary)) {
            primary = (String) secondary;
        }
    }

    public void clear() {
        primary = null;
        secondary = null;
    }

    public void setupCaptions(ExtractorOutput output, TrackIdGenerator idGenerator) {
        // Kind 13: one track per format, with the array length matching the format list given to
        // the constructor.
        for (int i = 0; i < ((TrackOutput[]) primary).length; i++) {
            // A new id must be generated before getTrackId and getFormatId are read, since both
            // report the id generated last.
            idGenerator.generateNewId();
            TrackOutput trackOutput = output.track(idGenerator.getTrackId(), 3);
            Format format = (Format) ((List) secondary).get(i);
            String mimeType = format.sampleMimeType;
            // Only CEA-608 and CEA-708 caption types pass; any other type throws
            // IllegalArgumentException.
            Assertions.checkArgument("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType),
                    "Invalid closed caption mime type provided: " + mimeType);
            String id = format.id;
            // A format without its own id takes the generator's format id.
            if (id == null) {
                id = idGenerator.getFormatId();
            }
            // Only the id, mime type, selection flags, language, accessibility channel and
            // initialization data are copied into the track format.
            FormatFields builder = new FormatFields();
            builder.id = id;
            builder.sampleMimeType = mimeType;
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            trackOutput.format(builder.build());
            ((TrackOutput[]) primary)[i] = trackOutput;
        }
    }

    public Object getForCurrentThread() {
        // Kind 3: reads the current map without locking; a thread with no entry gets null.
        ThreadValueMap map = (ThreadValueMap) ((AtomicReference) primary).get();
        int index = map.indexOf(Thread.currentThread().getId());
        return index >= 0 ? map.values[index] : null;
    }

    public TextClassifier getTextClassifier() {
        // A classifier stored in secondary wins; otherwise the system service supplies one, and
        // NO_OP is used when that service is missing.
        TextClassifier classifier = (TextClassifier) secondary;
        if (classifier == null) {
            TextClassificationManager manager = ((TextView) primary).getContext()
                    .getSystemService(TextClassificationManager.class);
            if (manager != null) {
                return manager.getTextClassifier();
            }
            return TextClassifier.NO_OP;
        }
        return classifier;
    }

    public void onFailure(Exception e, TaskError error) {
        ((ResultCallback) primary).onResult(null, error);
    }

    public void postResult(int reason) {
        // Kind 6: posting to the handler runs the callback on that handler's thread instead of the
        // caller's.
        FontRequestCallback callback = (FontRequestCallback) primary;
        ((Handler) secondary).post(new FailureRunnable(this, callback, reason));
    }

    public void onFontRetrieved(FontResult result) {
        int status = result.status;
        // Status 0 delivers the typeface; any other status is forwarded unchanged as the failure
        // reason.
        if (status == 0) {
            postTypeface(result.typeface);
        } else {
            postResult(status);
        }
    }

    public void postTypeface(Typeface typeface) {
        FontRequestCallback callback = (FontRequestCallback) primary;
        ((Handler) secondary).post(new TypefaceRunnable(this, callback, typeface));
    }

    public void sendMessage(int what, Bundle bundle, Messenger replyTo) throws RemoteException {
        // Message.obtain takes the message from the shared pool; a dead remote makes send throw
        // RemoteException.
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = 1;
        message.setData(bundle);
        message.replyTo = replyTo;
        ((Messenger) primary).send(message);
    }

    /** Stores the value for the calling thread, replacing the map when the thread has no entry yet. */
    public void setForCurrentThread(Object value) {
        long id = Thread.currentThread().getId();
        // Writers lock on the plain Object that the kind 3 constructor put in secondary; readers
        // go through the AtomicReference without the lock.
        synchronized (secondary) {
            ThreadValueMap map = (ThreadValueMap) ((AtomicReference) primary).get();
            int index = map.indexOf(id);
            // A thread seen for the first time gets a map from with(), which is published through
            // the reference; a known thread's value is overwritten in place.
            if (index < 0) {
                ((AtomicReference) primary).set(map.with(id, value));
            } else {
                map.values[index] = value;
            }
        }
    }

    public FilterDecision(int kind) {
        this.kind = kind;
        // Kinds 3, 4 and 14 get their own setup; kinds 8, 11 and 12 keep both slots null; any
        // other kind gets an empty ArrayList in secondary.
        if (kind == 3) {
            ThreadValueMap empty = ThreadValueMap.EMPTY;
            primary = new AtomicReference<>(empty);
            secondary = new Object();
        } else if (kind == 4) {
            AnnotatedString text = AnnotatedString.EMPTY;
            TextRange.Companion companion = TextRange.COMPANION;
            long zero = TextRange.ZERO;
            TextFieldValue value = new TextFieldValue(text, zero, null, null);
            primary = value;
            long selection = value.selection;
            secondary = new EditingBuffer(text, selection, null);
        } else if (kind == 14) {
            // The DataOutputStream in secondary writes into this 512-byte-capacity array, so bytes
            // written through secondary can be read from primary.
            primary = new ByteArrayOutputStream(512);
            ByteArrayOutputStream bytes = (ByteArrayOutputStream) primary;
            secondary = new DataOutputStream(bytes);
        } else if (kind != 8 && kind != 11 && kind != 12) {
            secondary = new ArrayList<>();
        }
    }

    public FilterDecision(ParsingLoadable.Parser parser, List streamKeys) {
        kind = 15;
        primary = parser;
        secondary = streamKeys;
    }

    /**
     * Kind 13: the empty TrackOutput array is filled by setupCaptions, one entry per format.
     */
    public FilterDecision(List formats) {
        kind = 13;
        secondary = formats;
        primary = new TrackOutput[formats.size()];
    }

    public FilterDecision(FontRequestCallback callback, Handler handler) {
        kind = 6;
        primary = callback;
        secondary = handler;
    }

    public FilterDecision(TextView textView) {
        kind = 2;
        primary = textView;
    }

    public FilterDecision(ModuleHost host, Frame frame) {
        kind = 9;
        primary = host;
        secondary = frame;
    }

    /**
     * Kind 18: onFailure reports through the callback kept in primary.
     */
    public FilterDecision(OperationStarter starter, ResultCallback callback) {
        kind = 18;
        secondary = starter;
        primary = callback;
    }

    /**
     * Kind 19: onComplete takes its default branch, using the runner's error handler or listeners
     * on the task.
     */
    public FilterDecision(OperationRunner runner, Task task) {
        kind = 19;
        secondary = runner;
        primary = task;
    }

    public FilterDecision(Holder holder, Type type) {
        kind = 16;
        secondary = holder;
        primary = type;
    }

    /**
     * Each color pairs with the position at the same index; a position list shorter than the color
     * list throws IndexOutOfBoundsException, and a null element fails on unboxing.
     */
    public FilterDecision(List colors, List positions) {
        kind = 5;
        int size = colors.size();
        primary = new int[size];
        secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) primary)[i] = (Integer) colors.get(i);
            ((float[]) secondary)[i] = (Float) positions.get(i);
        }
    }

    /**
     * Two colors get stops 0 and 1, so the gradient runs evenly from start to end.
     */
    public FilterDecision(int startColor, int endColor) {
        kind = 5;
        primary = new int[]{startColor, endColor};
        secondary = new float[]{0.0F, 1.0F};
    }

    /**
     * The center color sits at stop 0.5, halfway between the two ends.
     */
    public FilterDecision(int startColor, int centerColor, int endColor) {
        kind = 5;
        primary = new int[]{startColor, centerColor, endColor};
        secondary = new float[]{0.0F, 0.5F, 1.0F};
    }

    public FilterDecision(OperationSource source, PendingOperation operation) {
        kind = 17;
        secondary = source;
        primary = operation;
    }

    /**
     * Kind 1: sendMessage goes through a Messenger wrapping the binder; the bundle is kept in
     * secondary.
     */
    public FilterDecision(IBinder binder, Bundle bundle) {
        kind = 1;
        primary = new Messenger(binder);
        secondary = bundle;
    }

    /**
     * Kind 7 marks which one was given by which slot is non-null: an Animation is in primary and
     * an Animator in secondary.
     */
    public FilterDecision(Animation animation) {
        kind = 7;
        primary = animation;
        secondary = null;
    }

    public FilterDecision(Animator animator) {
        kind = 7;
        primary = null;
        secondary = animator;
    }
}
