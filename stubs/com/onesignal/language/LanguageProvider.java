// Stands in for OneSignal's language provider: the method answers the language code.
package com.onesignal;

public interface b6tDirCElHgqWxntE7TJyXOGt_2 {
    String LG0nbb0AdNdYKaspjdaVdLXYA();
}
