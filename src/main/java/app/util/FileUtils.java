package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    public interface ProgressListener {
        void onProgress(long now, long max);
    }

    /**
     * Copies src to dst, overwriting dst, and reports the bytes written so far against the source
     * size after every block. A failed copy throws and leaves no partial dst behind.
     */
    public static void copyFile(String src, String dst, ProgressListener listener) throws IOException {
        File srcFile = new File(src);
        File dstFile = new File(dst);
        long max = srcFile.length();
        long now = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(srcFile); OutputStream out = new FileOutputStream(dstFile)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                now += len;
                if (listener != null) {
                    listener.onProgress(now, max);
                }
            }
        } catch (IOException e) {
            dstFile.delete();
            throw e;
        }
    }

    /**
     * Puts a vault copy back at its original path; the same copy as copyFile.
     */
    public static void restoreFile(String src, String dst, ProgressListener listener) throws IOException {
        copyFile(src, dst, listener);
    }
}
