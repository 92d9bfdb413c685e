package com.google.android.exoplayer2;

import java.util.List;

/**
 * Stand-in: ExoPlayer's Format.Builder keeps its fields private, and the caption setup writes them directly;
 * this holds those fields and builds the real Format through Format.Builder.
 */
public final class FormatFields {
    public String id;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel = Format.NO_VALUE;
    public List<byte[]> initializationData;

    public Format build() {
        return new Format.Builder().setId(id).setSampleMimeType(sampleMimeType).setSelectionFlags(selectionFlags)
                .setLanguage(language).setAccessibilityChannel(accessibilityChannel)
                .setInitializationData(initializationData).build();
    }
}
