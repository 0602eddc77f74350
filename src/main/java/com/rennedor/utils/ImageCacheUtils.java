package com.rennedor.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Local copies of pictures for PictureSelector, kept in the image cache folder the Glide setup
 * uses (cache/GlideImgCache).
 */
public class ImageCacheUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * The local file of a picture: a local path or file:// address as is, a web address from the
     * cache (downloaded first when missing, so call it off the main thread then); null when it
     * cannot be had.
     */
    public static File getCacheFileTo4x(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            String path = url.startsWith("file://") ? Uri.parse(url).getPath() : url;
            File local = path == null ? null : new File(path);
            return local != null && local.exists() ? local : null;
        }
        File dir = new File(context.getCacheDir(), "GlideImgCache");
        File file = new File(dir, md5(url));
        if (file.exists()) {
            return file;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File part = new File(dir, file.getName() + ".part");
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            }
            return part.renameTo(file) ? file : null;
        } catch (IOException | IllegalArgumentException e) {
            part.delete();
            return null;
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
