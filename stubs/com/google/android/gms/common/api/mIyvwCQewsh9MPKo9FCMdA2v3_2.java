// Stands in for Google Play services' API descriptor and its client interface (the members called only).
package com.google.android.gms.common.api;

public final class mIyvwCQewsh9MPKo9FCMdA2v3_2<O> {
    /** A client of one API; the method ends its connection. */
    public interface xWT3EgyGJgGmzWICGLXkoRu6G_2 {
        void DgoOKT441u4wD0EIiQpVYKj3Y();
    }
}
