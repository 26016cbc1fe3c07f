// Stand-in for the image picker (the library is not identifiable, so none can be fetched; the code
// names it f1.b_2): built with h(request code), a(mode: 10000 gallery, 20000 camera) and j(folder
// name), k() opens the gallery or the camera (asking for the camera permission first when the app
// declares it), f() turns the activity result into the picked image file, and g() resumes the
// pick once the permission is granted.
package f1;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class b_2 {

    private static final int MODE_GALLERY = 10000;
    private static final int MODE_CAMERA = 20000;

    private int requestCode;
    private int mode = MODE_GALLERY;
    private String folderName = "images";

    /** request code */
    public b_2 h(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** mode */
    public b_2 a(int mode) {
        this.mode = mode;
        return this;
    }

    /** folder name */
    public b_2 j(String folderName) {
        this.folderName = folderName;
        return this;
    }

    /** start */
    public void k(Activity activity) {
        if (mode == MODE_CAMERA && declaresCameraPermission(activity)
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, requestCode);
            return;
        }
        Intent intent = mode == MODE_CAMERA
                ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /** The picked image, or null for another request, a cancelled pick or an unreadable image. */
    public a f(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK || data == null) return null;
        File folder = new File(activity.getFilesDir(), folderName);
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        if (!folder.isDirectory() && !folder.mkdirs()) return null;
        try (OutputStream out = new FileOutputStream(file)) {
            if (mode == MODE_CAMERA) {
                // Without an output file the camera returns the photo as a bitmap extra.
                Bitmap photo = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
                if (photo == null || !photo.compress(Bitmap.CompressFormat.JPEG, 90, out)) return null;
            } else {
                Uri uri = data.getData();
                InputStream in = uri == null ? null : activity.getContentResolver().openInputStream(uri);
                if (in == null) return null;
                try (InputStream source = in) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = source.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            return null;
        }
        return new a(file);
    }

    /** permission result */
    public void g(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == this.requestCode && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            k(activity);
        }
    }

    private static boolean declaresCameraPermission(Activity activity) {
        try {
            PackageInfo info = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions != null
                    && Arrays.asList(info.requestedPermissions).contains(Manifest.permission.CAMERA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
