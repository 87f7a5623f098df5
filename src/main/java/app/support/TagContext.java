package app.support;

/**
 * What the evaluator's functions share; the log function writes to logger.
 */
public final class TagContext {
    /**
     * Set once; shared by every function given this context.
     */
    public final Object logger;

    public TagContext(Object logger) {
        this.logger = logger;
    }
}
