/*
 * Stand-in for the third-party disk cache that ApppContext.initDiskCache opens under a shrunk
 * name (no served library has a static open(File, long) under this shape). A small working
 * replacement: c(dir, maxSize) opens a cache folder, making it when missing.
 */
package f.y.a;

import java.io.File;
import java.io.IOException;

public class a {

    public final File directory;
    public final long maxSize;

    private a(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    public static a c(File directory, long maxSize) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("cannot make cache folder " + directory);
        }
        return new a(directory, maxSize);
    }
}
