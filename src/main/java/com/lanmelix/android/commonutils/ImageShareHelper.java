/*
 * Prepares images for sharing and upload. It can produce downsampled PNG bytes from a file path,
 * cache copies of images loaded by Glide, copy content URIs into the cache, and build a share
 * chooser intent for a FileProvider URI. The Rx methods run the blocking Glide and file work on
 * the io scheduler and deliver results on the main thread. saveDrawableToCache and copyUriToCache
 * each delete their earlier output before writing, so each location keeps only the latest shared
 * file.
 */
package com.lanmelix.android.commonutils;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.lanmelix.android.R;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class ImageShareHelper {
    public static final ImageShareHelper INSTANCE = new ImageShareHelper();

    private ImageShareHelper() {
    }

    /**
     * Doubles the sample size while both half-dimensions, divided by it, stay at or above maxSize.
     * Example: 4000x3000 with maxSize 1024 gives halves of 2000 and 1500. Both pass at 1, so the
     * sample becomes 2; at 2, 1000 fails, so 2 is returned and the image decodes at 2000x1500. If
     * neither side is larger than maxSize, the result stays 1.
     */
    private final int calculateInSampleSize(BitmapFactory.Options options, int maxSize) {
        kotlin.Pair heightAndWidth = kotlin.TuplesKt.to(options.outHeight, options.outWidth);
        int height = ((Number)heightAndWidth.getFirst()).intValue();
        int width = ((Number)heightAndWidth.getSecond()).intValue();
        int byteSample = 1;
        if (height > maxSize || width > maxSize) {
            int halfHeight = height / 2;

            // The loop body is empty; all the work happens in the condition and in the doubling
            // step.
            for(int halfWidth = width / 2; halfHeight / byteSample >= maxSize && halfWidth / byteSample >= maxSize; byteSample *= 2) {
            }
        }

        return byteSample;
    }

    private final Bitmap decodeSampledBitmap(String filePath, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the dimensions into options and allocates no pixels. The
        // second pass decodes with the computed sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = this.calculateInSampleSize(options, maxSize);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    private final File saveDrawableToCache(Context context, Drawable drawable, String name) throws IOException {
        // Cached shares go into cacheDir/shared. Files already there are deleted first, so this
        // method leaves at most one file behind.
        File outputFile2 = new File(context.getCacheDir().getPath() + "/shared");
        File outputFile = null;
        if (!outputFile2.exists()) {
            outputFile2.mkdir();
        } else {
            File[] existingFiles = outputFile2.listFiles();
            if (existingFiles != null) {
                for (File element : existingFiles) {
                    element.delete();
                }
            }
        }

        // Drawables of type GifDrawable get a .gif name and BitmapDrawable a lossless PNG; any other
        // drawable returns null.
        if (drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
            outputFile = new File(outputFile2, name + ".gif");
            // Glide's GIF encoder writes the drawable to outputFile with default options, keeping
            // it as a GIF.
            new com.bumptech.glide.load.resource.gif.GifDrawableEncoder().encode(new com.bumptech.glide.load.resource.gif.GifDrawableResource((com.bumptech.glide.load.resource.gif.GifDrawable)drawable), outputFile, new com.bumptech.glide.load.Options());
        } else if (drawable instanceof BitmapDrawable) {
            File targetFile = new File(outputFile2, name + ".png");
            BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(targetFile));

            // Quality 100 has no effect for PNG, which is lossless. The finally block flushes and
            // closes the stream even when compress throws.
            try {
                ((BitmapDrawable)drawable).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            } catch (RuntimeException e) {
                // A compress failure returns null instead of a file, and the callers in this class
                // then throw at requireNonNull.
                return null;
            } finally {
                outputStream.flush();
                outputStream.close();
            }

            outputFile = targetFile;
        }

        return outputFile;
    }

    public final Observable<File> loadImageFile(final Context context, final String imageFilePath) {
        // Emits one cached file for a non-null path. For a null path the stream completes empty,
        // because the filter drops false. The file name is the last path segment plus an
        // extension, e.g. a/b/photo.jpg becomes photo.jpg.png.
        return Observable.just(imageFilePath != null).filter(flag -> isTrue(flag)).map(flag -> loadAndCacheDrawable(context, imageFilePath, flag)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Entry point for the default argument. When the 2 bit of mask is set, maxSize was omitted and
     * becomes 1024.
     */
    public static byte[] decodeToPngBytes$default(ImageShareHelper helper, String imageFilePath, int maxSize, int mask, Object marker) {
        if ((mask & 2) != 0) {
            maxSize = 1024;
        }

        return helper.decodeToPngBytes(imageFilePath, maxSize);
    }

    /**
     * Decodes the file, downsampled against maxSize, and re-encodes it as PNG bytes in memory.
     */
    public final byte[] decodeToPngBytes(String imageFilePath, int maxSize) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Bitmap output = this.decodeSampledBitmap(imageFilePath, maxSize);
        output.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] bytes = stream.toByteArray();
        return bytes;
    }

    public final Single<String> copyUriAsync(final Context context, final Uri uri) {
        // Copies the content behind uri into a new cache file on the io scheduler and emits that
        // file's path. The lambda's own argument is the same uri.
        return Single.just(uri).map(it -> copyUriToCache(context, uri, it)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static final Single<Intent> shareImage(final Context context, final String url) {
        // Loads url with Glide, caches the image under the shared-image name, and emits a chooser
        // intent on the main thread, ready to start.
        return Single.fromCallable(() -> createShareIntent(context, url)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static final boolean isTrue(Boolean it) {
        return it;
    }

    private static final File loadAndCacheDrawable(Context $context, String imageFilePath, Boolean it) throws IOException, InterruptedException, ExecutionException {
        // submit().get() blocks until Glide finishes loading, which is why every caller reaches
        // this only from an io-scheduled callback.
        Object resource = com.bumptech.glide.Glide.with($context).load(imageFilePath).submit().get();
        ImageShareHelper helper = INSTANCE;
        File outputFile = helper.saveDrawableToCache($context, (Drawable)resource, new File(imageFilePath).getName());
        Objects.requireNonNull(outputFile);
        return outputFile;
    }

    private static final String copyUriToCache(Context $context, Uri $uri, Uri it) throws IOException {
        // Deletes earlier sharedImage copies in the cache root so repeated shares do not pile up.
        File[] filesToDelete = $context.getCacheDir().listFiles((dir, name) -> isSharedImageFile(dir, name));
        if (filesToDelete != null) {
            for (File element : filesToDelete) {
                element.delete();
            }
        }

        // Appending the current milliseconds gives each copy a fresh name that still matches the
        // sharedImage prefix deleted on the next call.
        File targetFile = new File($context.getCacheDir(), "sharedImage" + System.currentTimeMillis());
        // Mode r opens the content read-only. A null descriptor from the resolver becomes an
        // exception at requireNonNull.
        AssetFileDescriptor assetFileDescriptor = $context.getContentResolver().openAssetFileDescriptor($uri, "r");
        Objects.requireNonNull(assetFileDescriptor);
        try (AssetFileDescriptor descriptor = assetFileDescriptor;
             FileInputStream inputStream = new FileInputStream(descriptor.getFileDescriptor());
             FileOutputStream outputStream = new FileOutputStream(targetFile)) {
            FileChannel source = inputStream.getChannel();
            FileChannel destination = outputStream.getChannel();
            // Copies source.size() bytes into the destination starting at position 0. The
            // try-with-resources block closes the streams afterwards as well.
            destination.transferFrom(source, 0L, source.size());
            source.close();
            destination.close();
        }
        return targetFile.getPath();
    }

    private static final boolean isSharedImageFile(File dir, String name) {
        return kotlin.text.StringsKt.startsWith(name, "sharedImage", false);
    }

    private static final Intent createShareIntent(Context $context, String url) throws IOException, InterruptedException, ExecutionException {
        Object resource = com.bumptech.glide.Glide.with($context).load(url).submit().get();
        final Drawable drawable = (Drawable)resource;
        // The file name comes from a string resource, so every share replaces the single file in
        // cache/shared.
        File imageFile = INSTANCE.saveDrawableToCache($context, drawable, $context.getString(R.string.lifeworks_shared_image));
        Objects.requireNonNull(imageFile);
        // FileProvider turns the cache file into a content URI under the authority string.
        // getUriForFile throws IllegalArgumentException unless that authority matches a provider
        // declared for the app whose paths cover cache/shared.
        Uri fileUri = FileProvider.getUriForFile($context, $context.getString(R.string.auth_wam_file_provider), imageFile);
        Intent sendIntent = new Intent("android.intent.action.SEND");
        // The read grant lets the receiving app open the content URI without holding a storage
        // permission itself.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sendIntent.setType("image/*");
        sendIntent.putExtra("android.intent.extra.STREAM", fileUri);
        String shareDictionary = $context.getString(R.string.dictionary_share);
        // Wrapping the intent in a chooser makes the system show an app picker, titled from
        // dictionary_share, on every share.
        return Intent.createChooser(sendIntent, shareDictionary);
    }
}
