// Stands in for the OneSignal SDK's user calls under the name the app uses; hands on to the OneSignal stand-in.
package com.onesignal;

public final class UhjgeTe6qf8MbGFhBoHP4Ukt3_2 {
    /** Sets the external user id; the app passes null for the auth hash and the completion handler. */
    public static void WfhHDQYcDOjzkqXanEAouVyzR(String externalUserId, String authHash, Object completionHandler) {
        OneSignal.setExternalUserId(externalUserId);
    }

    /** Sets one tag. */
    public static void dN6DI1ZHLFuu3htgaJlXtkR7b(String key, String value) {
        OneSignal.sendTag(key, value);
    }
}
