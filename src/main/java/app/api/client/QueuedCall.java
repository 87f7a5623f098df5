package app.api.client;

/**
 * A call waiting in a connection's queue; the type number tells the kinds of call apart.
 */
public abstract class QueuedCall
{
    /**
     * Fixed per subclass; TaskBackedCall passes 4.
     */
    public final int type;
    
    public QueuedCall(final int type) {
        super();
        this.type = type;
    }
}
