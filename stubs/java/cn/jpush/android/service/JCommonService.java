/*
 * Stand-in for JPush's common service (cn.jpush.android.service.JCommonService), which the app
 * extends so that the push SDK can keep a process alive. There is no push server: the service does
 * nothing and cannot be bound.
 */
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
