// Stands in for androidx.navigation's findNavController and Hilt's EntryPoints.get, as access.FragmentAccess.
package common;

import access.FragmentAccess;

public final class FragmentUtils extends FragmentAccess {
}
