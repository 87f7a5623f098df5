/*
 * Declares an OpenHelperFactory with no members of its own.
 */
package app.transport;

import sqlite.OpenHelperFactory;

public final class PlaceholderModule implements OpenHelperFactory {
}
