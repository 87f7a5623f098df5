// Stands in for the transport library's report transforms: the default leaves a report as it is.
package transforms;

public final class ReportTransforms {
    public static final ReportTransforms DEFAULT = new ReportTransforms();
}
