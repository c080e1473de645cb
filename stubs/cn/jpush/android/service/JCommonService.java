// Stand-in for the JPush SDK's JCommonService (the push SDK's service the app subclasses). There
// is no push server: the service runs and binds to nothing.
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
