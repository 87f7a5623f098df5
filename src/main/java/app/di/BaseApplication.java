package app.di;

import android.app.Application;

import app.component.ComponentOwner;

import com.soldelin.tropicalislan.MyApplication;

/**
 * Base for the app's Application; builds its component lazily through the manager.
 */
public abstract class BaseApplication extends Application implements ComponentOwner {

    public boolean initialized = false;

    public final dagger.hilt.android.internal.managers.ZnMkmCRqnMic41zzP7RU8VnfG_2 componentManager =
            new dagger.hilt.android.internal.managers.ZnMkmCRqnMic41zzP7RU8VnfG_2(new dagger.hilt.android.internal.managers.xWT3EgyGJgGmzWICGLXkoRu6G_2() {});

    @Override
    public final Object component() {
        return componentManager.mlc0fvF705GyT0Lx8eFWcRdJ0();
    }

    @Override
    public void onCreate() {
        // Guards against running start twice if onCreate is called again on this instance.
        if (!initialized) {
            initialized = true;
            Startable startable = (Startable) component();
            // Fails unless this instance is the app's own application class.
            MyApplication application = (MyApplication) this;
            // Start runs before super.onCreate, so the component is ready before any framework
            // callback in super.
            startable.start();
        }
        super.onCreate();
    }

}
