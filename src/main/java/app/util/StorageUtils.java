package app.util;

import android.os.Environment;

public class StorageUtils {

    /**
     * Free bytes of the file system that holds the app's data directory.
     */
    public static long getAvailableDataSize() {
        return Environment.getDataDirectory().getUsableSpace();
    }
}
