// Stand-in for the JPush Android client (cn.jpush.android.service.JCommonService), written from the
// app's calls: the base of the app's PushService, a plain Service that accepts no binding.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
