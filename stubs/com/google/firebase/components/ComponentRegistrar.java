// Stands in for Firebase's ComponentRegistrar: lists the components a library registers.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<?> getComponents();
}
