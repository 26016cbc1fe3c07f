// Stand-in for the image picker's result (the picker library is not identifiable, so none can be
// fetched; the code names it f1.a): the picked image as a file, and its bytes in Base64 for
// sending to the server.
package f1;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class a {

    private final File file;

    a(File file) {
        this.file = file;
    }

    /** The image file's bytes, Base64-encoded; null if the file cannot be read. */
    public String a() {
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            return Base64.encodeToString(bytes, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }

    /** The image file. */
    public File b() {
        return file;
    }
}
