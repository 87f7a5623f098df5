// Stands in for the Facebook SDK's access token: no sign-in here, so there is no current token unless a caller sets one.
package sdk;

public final class AuthToken {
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
