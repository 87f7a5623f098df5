// Stands in for AndroidX's SupportSQLiteOpenHelper.Factory under the made-up name the library code uses (no member is called).
package sqlite;

public interface OpenHelperFactory {
}
