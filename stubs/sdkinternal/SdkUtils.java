// Stands in for the Facebook SDK's utility object: hex digest of bytes.
package sdkinternal;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SdkUtils {
    public static final SdkUtils INSTANCE = new SdkUtils();

    /** Lower-case hex digest of the bytes, or null when the algorithm is not available. */
    public static String hash(String algorithm, byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
