/*
 * STAND-IN for ExoPlayer's RTMP extension (extension-rtmp), which no registry serves at a version this build uses:
 * the same class name and constructor, but its data source fails every load with an IOException, so the player
 * reports an error and an rtmp:// channel shows "Stream not available". Not part of the app.
 */
package com.google.android.exoplayer2.ext.rtmp;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

public final class RtmpDataSourceFactory implements DataSource.Factory {
    @Override
    public DataSource createDataSource() {
        return new BaseDataSource(/* isNetwork= */ true) {
            @Override
            public long open(DataSpec dataSpec) throws IOException {
                throw new IOException("RTMP is not available (stand-in): " + dataSpec.uri);
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                throw new IOException("RTMP is not available (stand-in)");
            }

            @Nullable
            @Override
            public Uri getUri() {
                return null;
            }

            @Override
            public void close() {
            }
        };
    }
}
