/*
 * File-system helpers built on java.io.File and Android storage APIs. They delete and measure
 * directory trees, read whole files as text or bytes, read a leading signature from a file or an
 * asset, resolve cache, root and temp paths, build shareable Uris, and look up drawable ids by
 * name. The drawable lookups share the two prefix constants and prepend one of them to the base
 * name, and the hour-based overload picks the prefix from a time string. The delete overloads all
 * funnel into delete(File), which recurses through directories. The readers load the whole content
 * into memory.
 */
package com.rennedor.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.text.DecimalFormat;

public class FileUtils {

    /**
     * These prefixes are prepended to a drawable base name. getResId and the daytime hours use the
     * first, while getResId1 and the night hours use the second.
     */
    private static final String DRAWABLE_PREFIX_DAY = "d";
    private static final String DRAWABLE_PREFIX_NIGHT = "n";

    /**
     * 删除指定目录下所有文件
     *
     * @param path
     * @return
     */
    public static boolean delAllFile(String path) {
        boolean flag = false;
        File file = new File(path);

        // A missing path counts as success.
        if (!file.exists()) {
            return true;
        }
        // A plain file is deleted itself; for a directory, only its contents are removed.
        if (file.isFile()) {
            file.delete();
            return true;
        }
        // Subdirectories are emptied by recursion but not deleted, and the directory at path
        // stays, so an emptied tree keeps its folder structure.
        File[] files = file.listFiles();
        for (int i = 0; i < files.length; i++) {
            File childFile = files[i];
            if (childFile.isDirectory()) {
                delAllFile(childFile.getAbsolutePath());//递规删除文件夹下所有文件及文件夹
            } else {
                childFile.delete();//没有子目录直接删除
            }
        }
        // Returns true whenever this point is reached; the results of the individual delete calls
        // are not checked.
        flag = true;
        return flag;
    }

    public static void delete(String directory, String filename) {
        // Joins the two parts with "/" and hands off to delete(String), which removes a file or a
        // whole directory tree.
        delete(directory + "/" + filename);
    }

    /**
     * 格式化文件大小为合适单位
     *
     * @param length B
     * @return String
     */
    public static String formatFileSize(long length) {
        String result;
        DecimalFormat df = new DecimalFormat("#.00");
        // The thresholds are powers of 1024. With the "#.00" pattern, 1536 gives "1.50KB" and
        // 3221225472 gives "3.00G".
        if (length < 1024) {
            result = df.format((double) length) + "B";
        } else if (length < 1048576) {
            result = df.format((double) (length) / 1024) + "KB";
        } else if (length < 1073741824) {
            result = df.format((double) (length) / 1048576) + "MB";
        } else {
            result = df.format((double) (length) / 1073741824) + "G";
        }
        return result;
    }

    /**
     * 循环获取文件夹里面的文件大小
     *
     * @param file 文件
     * @return 大小(B)
     */
    private static long getDirSize(File file) {
        // Null or a non-directory yields 0, so a single file passed in is not measured.
        if (file == null) {
            return 0;
        }
        if (!file.isDirectory()) {
            return 0;
        }
        long dirSize = 0;
        File[] files = file.listFiles();
        for (File childFile : files) {
            if (childFile.isFile()) {
                dirSize += childFile.length();
            } else if (childFile.isDirectory()) {
                // A subdirectory adds its own entry's length() as well as its contents, unlike
                // getFileAllSize, which counts only file lengths.
                dirSize += childFile.length();
                dirSize += getDirSize(childFile);
            }
        }
        return dirSize;
    }

    public static File getExternalCacheDir(Context context) {
        // When hasExternalCacheDir is false, this builds the /Android/data/package/cache/ path
        // under external storage without creating it.
        if (hasExternalCacheDir()) {
            return context.getExternalCacheDir();
        } else {
            String cacheDirReferencePath = "/Android/data/" + context.getPackageName() + "/cache/";
            File externalDir = new File(Environment.getExternalStorageDirectory().getPath() + cacheDirReferencePath);
            return externalDir;
        }
    }

    /**
     * 获取指定文件大小
     *
     * @param file 文件
     * @return 大小(B)
     */
    public static long getFileAllSize(String file) {
        long size = 0;
        File f = new File(file);
        // A missing path yields 0, and directories are summed recursively over file lengths. A
        // directory holding files of 100 and 250 bytes gives 350.
        if (f.exists() == false) return size;
        if (f.isDirectory()) {
            for (File temp : f.listFiles()) {
                size += getFileAllSize(temp.getPath());
            }
        } else {
            size = f.length();
        }
        return size;
    }

    public static String getImageTempPath(Context context) {
        // The File's string form is its path, so this is the cache directory plus "/temp.png", and
        // every call returns the same path.
        return getExternalCacheDir(context) + "/temp.png";
    }

    public static String getMediaType(String filename) {
        // Looks the type up from the file name's extension through the JDK's FileNameMap; unknown
        // names fall back to the generic binary type.
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String type = fileNameMap.getContentTypeFor(filename);
        if (type == null) {
            type = "application/octet-stream";
        }
        return type;
    }

    public static int getResId(Context context, String drawableName) {
        // getIdentifier returns 0 when no drawable with the prefixed name exists, so callers get 0
        // rather than an exception.
        return context.getResources().getIdentifier(DRAWABLE_PREFIX_DAY + drawableName, "drawable", context.getPackageName());
    }

    public static int getResId1(Context context, String drawableName) {
        return context.getResources().getIdentifier(DRAWABLE_PREFIX_NIGHT + drawableName, "drawable", context.getPackageName());
    }

    public static int getResIdNoPrefix(Context context, String drawableName) {
        return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }

    public static File getRootPath() {
        File path = null;
        // External storage is used only when it is mounted and writable according to
        // sdCardIsAvailable; otherwise the data directory is used.
        if (sdCardIsAvailable()) {
            path = Environment.getExternalStorageDirectory(); // 取得sdcard文件路径
        } else {
            path = Environment.getDataDirectory();
        }
        return path;
    }

    public static Uri getUri(Context context, File file) {
        System.out.println("Opening " + file.getAbsolutePath());
        Uri uri = null;
        // From API 23, a content Uri is built through FileProvider with this authority. The
        // authority must match a provider configured for the app with a path covering the file, or
        // getUriForFile throws IllegalArgumentException. Older versions use a file Uri.
        if (Build.VERSION.SDK_INT >= 23) {
            uri = FileProvider.getUriForFile(context, "com.rennedor.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        System.out.println(uri);
        return uri;
    }

    private static boolean hasExternalCacheDir() {
        return Build.VERSION.SDK_INT >= 8;
    }

    public static boolean initDirectory(String path) {
        boolean isok = false;
        try {
            File f = new File(path);
            if (!f.exists()) {
                // mkdir creates only the last path segment, so it returns false when the parent
                // does not exist.
                isok = f.mkdir();
            } else {
                // A plain file at the path is deleted and replaced by a directory.
                if (!f.isDirectory()) {
                    f.delete();
                    isok = f.mkdir();
                } else {
                    // An existing directory counts as success.
                    isok = f.exists();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            isok = false;
        }
        return isok;
    }

    /*
     *   判断文件是否存在
     */
    public static boolean isExists(File file) {
        // Any Throwable, including the NullPointerException from a null file, is swallowed and
        // reported as false.
        try {
            return file.exists();
        } catch (Throwable throwable) {
        }
        return false;
    }

    public static String parsePath(LocalMedia media) {
        // Prefers the compressed copy's path whenever the media was compressed.
        if (media.isCompressed()) {
            return media.getCompressPath();
        } else {
            return media.getPath();
        }
    }

    /**
     * 读取文件
     *
     * @param filePath
     * @return String
     * @throws IOException
     */
    public static String readFileAsString(String filePath) throws IOException {
        File file = new File(filePath);
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }
        // Files over 1 GiB are rejected before the buffers, which are sized to the file length,
        // are allocated.
        if (file.length() > 1073741824) {
            throw new IOException("File is too large");
        }

        StringBuilder fileData = new StringBuilder((int) file.length());
        FileInputStream inputStream = new FileInputStream(filePath);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream((int) file.length());
        try {
            byte[] buf = new byte[10240];
            int numRead = 0;
            while ((numRead = inputStream.read(buf)) > 0) {
                bytes.write(buf, 0, numRead);
            }
        } finally {
            // The stream is closed in finally, so a read error still releases the file.
            inputStream.close();
        }
        // The bytes are decoded with the platform default charset.
        fileData.append(new String(bytes.toByteArray()));
        return fileData.toString();
    }

    /**
     * 获取指定文件的byte[]
     *
     * @param pathname
     * @return byte[]
     * @throws IOException
     */
    public static byte[] readFileByBytes(String pathname) throws IOException {
        File file = new File(pathname);
        if (!file.exists()) {
            throw new FileNotFoundException(pathname);
        }
        // The output buffer is pre-sized to the file length, and reads go in 1024-byte chunks
        // until read returns -1.
        ByteArrayOutputStream baos = new ByteArrayOutputStream((int) file.length());
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(file));
            int buf_size = 1024;
            byte[] buffer = new byte[buf_size];
            int len = 0;
            while (-1 != (len = in.read(buffer, 0, buf_size))) {
                baos.write(buffer, 0, len);
            }
            return baos.toByteArray();
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            baos.close();
        }
    }

    /**
     * 读取文件的签名信息
     */
    public static char[] readMagic(Context context, String filepath, int magicLen) {
        // Reads magicLen chars, not bytes. InputStreamReader decodes with the default charset, so
        // a multi-byte character counts once.
        char[] magic = new char[magicLen];
        InputStream inputStream = null;
        InputStreamReader reader = null;
        int readLen = 0;
        try {
            File f = new File(filepath);
            // A regular file on disk takes priority. Otherwise, if context is not null, filepath
            // is opened as an asset name.
            if (f.isFile()) {
                inputStream = new FileInputStream(f);
            } else if (null != context) {
                inputStream = context.getAssets().open(filepath);
            }
            if (null != inputStream) {
                reader = new InputStreamReader(inputStream);
                // This is a single read call, so it may return fewer chars than asked for.
                readLen = reader.read(magic, 0, magicLen);
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            try {
                if (null != inputStream) {
                    inputStream.close();
                }
            } catch (IOException e1) {
            }
            try {
                if (null != reader) {
                    reader.close();
                }
            } catch (IOException e) {
            }
        }
        // A result is returned only when exactly magicLen chars came back, so asking for 4 from a
        // 2-char file gives null. A missing source or an IOException leaves readLen at 0, which
        // gives null for any positive magicLen.
        return readLen != magicLen ? null : magic;
    }

    /**
     * @return 存在返回true
     */
    public static boolean sdCardIsAvailable() {
        // Availability needs both the mounted state and a writable external storage root.
        String sdStatus = Environment.getExternalStorageState();
        if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) { // 检测sd是否可用
            return false;
        }
        File path = Environment.getExternalStorageDirectory(); // 取得sdcard文件路径
        return path.canWrite();
    }

    public static void delete(String path) {
        delete(new File(path));
    }

    public static int getResId(Context context, String drawableName, String time) {
        // time is an hour ending in 时, such as "22时". That character is stripped and the rest is
        // parsed, so non-numeric input throws NumberFormatException.
        String hour = time.replace("时", "");
        int hourInt = Integer.valueOf(hour);
        Log.d("test", hourInt + ",hourInt");
        // Hours 21-24 and 0-8 pick DRAWABLE_PREFIX_NIGHT, and 9-20 pick DRAWABLE_PREFIX_DAY, so
        // "22时" uses the night prefix and "9时" the day one. Values outside 0-24 also fall to the
        // day branch.
        if (hourInt <= 24 && hourInt >= 21) {
            return context.getResources().getIdentifier(DRAWABLE_PREFIX_NIGHT + drawableName, "drawable", context.getPackageName());
        } else if (hourInt >= 0 && hourInt <= 8) {
            return context.getResources().getIdentifier(DRAWABLE_PREFIX_NIGHT + drawableName, "drawable", context.getPackageName());
        } else {
            return context.getResources().getIdentifier(DRAWABLE_PREFIX_DAY + drawableName, "drawable", context.getPackageName());
        }
    }

    public static void delete(File file) {
        // Children are removed depth-first, so each directory is empty when its own delete runs
        // last. A missing file is a no-op.
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    delete(files[i]);
                }
            }
            file.delete();
        }
    }
}
