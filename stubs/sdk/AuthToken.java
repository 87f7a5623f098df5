// Stands in for the Facebook SDK's access token: no sign-in here, so there is no current token unless a caller sets one.
package sdk;

import java.util.Date;

public final class AuthToken {
    public static final Date DEFAULT_DATE = new Date(Long.MAX_VALUE);

    public final String token;

    public AuthToken(String token) {
        this.token = token;
    }

    public static final class Holder {
        public static volatile AuthToken current;

        public static AuthToken current() {
            return current;
        }
    }
}
