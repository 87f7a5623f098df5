/*
 * A value holder for one app_table row with a url, a user id and an is_first flag. Equality, hash
 * and text form all use these three fields.
 */
package app.user;

import app.hashing.HashCodes;

import app.support.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class User {
    public final boolean isFirst;
    public final String url;
    public String userId;

    /**
     * A null url or userId is rejected here, before any field is set.
     */
    public User(String url, String userId, boolean isFirst) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.url = url;
        this.userId = userId;
        this.isFirst = isFirst;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        // These are the same three fields that hashCode combines, so equal users hash alike.
        // userId is the only non-final field, so changing it changes both results.
        if (!Intrinsics.areEqual(this.url, user.url) || !Intrinsics.areEqual(this.userId, user.userId) || this.isFirst != user.isFirst) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The url hash times 31 seeds the combination with userId. The flag then adds 1 for true
        // or 0 for false at the end.
        int result = HashCodes.combine(this.userId, this.url.hashCode() * 31, 31);
        boolean first = this.isFirst;
        if (first) {
            first = true;
        }
        return result + (first ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.newBuilder("User(url=");
        sb.append(this.url);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", isFirst=");
        sb.append(this.isFirst);
        sb.append(')');
        return sb.toString();
    }
}
