/*
 * Reads a whole asset file as UTF-8 text and returns it as one string. The stream is wrapped in a
 * BufferedReader with an 8192-char buffer and is closed on every path. If reading fails,
 * closeFinally keeps the read error as the main exception and adds any close failure to it as
 * suppressed.
 */
package com.lanmelix.android.commonutils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import javax.inject.Inject;

public final class AssetTextReader {
    private final Context context;

    @Inject
    public AssetTextReader(final Context context) {
        this.context = context;
    }

    public final String readAsset(String assetName) throws IOException {
        // AssetManager.open throws IOException when no asset has this name. That happens before
        // any reader exists, so there is nothing to close yet.
        final InputStream inputStream = this.context.getAssets().open(assetName);
        BufferedReader bufferedReader;
        final Reader inputStreamReader = new InputStreamReader(inputStream, kotlin.text.Charsets.UTF_8);
        // An InputStreamReader is never a BufferedReader, so execution always takes the else
        // branch.
        if (inputStreamReader instanceof BufferedReader) {
            bufferedReader = (BufferedReader) inputStreamReader;
        } else {
            bufferedReader = new BufferedReader(inputStreamReader, 8192);
        }
        final Closeable bufferedReader2 = (Closeable) bufferedReader;

        // Stays null on success and holds the thrown error otherwise; either way it reaches
        // CloseableKt.closeFinally in finally.
        Throwable failure = null;
        try {
            BufferedReader it = (BufferedReader) bufferedReader2;
            return kotlin.io.TextStreamsKt.readText(it);
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            kotlin.io.CloseableKt.closeFinally(bufferedReader2, failure);
        }
    }
}
