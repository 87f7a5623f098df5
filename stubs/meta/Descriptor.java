// Stands in for the transport library's payload encoding descriptor: the encoding's name.
package meta;

public final class Descriptor {
    public final String name;

    public Descriptor(String name) {
        this.name = name;
    }
}
