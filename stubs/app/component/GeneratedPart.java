// Stands in for Hilt's GeneratedComponent marker, which every component implements.
package app.component;

import dagger.hilt.internal.GeneratedComponent;

public interface GeneratedPart extends GeneratedComponent {
}
