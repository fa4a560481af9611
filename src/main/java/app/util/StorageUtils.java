package app.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.Locale;

public class StorageUtils {

    /**
     * Free bytes of the file system that holds the app's data directory.
     */
    public static long getAvailableDataSize() {
        return Environment.getDataDirectory().getUsableSpace();
    }

    public static String getParentPath(String path) {
        return new File(path).getParent();
    }

    public static String getFileName(String path) {
        return new File(path).getName();
    }

    /**
     * File name without its last extension: "0b6e...c1.meta" gives the uuid "0b6e...c1".
     */
    public static String getBaseName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * Bytes in the largest unit that keeps the number at 1 or more: 1536 gives "1.5 KB".
     */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /**
     * Lets the media store index a file that was written, so galleries show it.
     */
    public static void scanMediaFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /**
     * Drops the file's media store row and deletes the file itself, so it is gone from galleries
     * and from the disk.
     */
    public static void removeFromMediaStore(Context context, String path) {
        try {
            context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                    MediaStore.MediaColumns.DATA + "=?", new String[]{path});
        } catch (Exception ignored) {
            // no media store row, or no access to it: the file is still deleted below
        }
        deleteFilePath(path);
    }

    public static boolean deleteFilePath(String path) {
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
