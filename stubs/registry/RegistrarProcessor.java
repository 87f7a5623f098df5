// Stands in for Firebase's registrar processor: turns a registrar into its components.
package registry;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    List processRegistrar(ComponentRegistrar registrar);
}
