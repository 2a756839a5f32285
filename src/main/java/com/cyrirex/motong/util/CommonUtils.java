package com.cyrirex.motong.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class CommonUtils {

    /**
     * Opens the dialler with the service phone number.
     */
    public static void callKeFu(Activity activity, String phone) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }
}
