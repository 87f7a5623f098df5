// Stands in for Google Play services' LifecycleCallback (base of callbacks tied to an activity's lifecycle).
package com.google.android.gms.common.api.internal;

public abstract class LifecycleCallback {
}
