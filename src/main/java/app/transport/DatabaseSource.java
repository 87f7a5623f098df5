/*
 * Lets a class hand out the SqlOpenHelper that backs its database.
 */
package app.transport;

import sqlite.SqlOpenHelper;

public interface DatabaseSource {
    SqlOpenHelper getDatabase();
}
