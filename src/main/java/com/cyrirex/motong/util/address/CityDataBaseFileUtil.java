package com.cyrirex.motong.util.address;

import com.cyrirex.motong.MainActivity;
import com.cyrirex.motong.R;
import com.cyrirex.motong.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The province, city and district data that the address picker reads ships with the app
 * (res/raw/city.json). On the first start it is copied to the app's files, once.
 */
public class CityDataBaseFileUtil {
    public static final String FILE_NAME = "city.json";

    public static void savaData(MainActivity activity) {
        File file = new File(activity.getFilesDir(), FILE_NAME);
        if (file.exists()) {
            return;
        }
        try (InputStream in = activity.getResources().openRawResource(R.raw.city);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            LogUtil.e("city data not saved: " + e.getMessage());
            file.delete();
        }
    }
}
