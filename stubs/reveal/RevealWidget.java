// Stands in for Material's circular-reveal widget interface (a view whose drawing is clipped to a reveal circle).
package reveal;

public interface RevealWidget {
    RevealInfo getRevealInfo();

    void setRevealInfo(RevealInfo revealInfo);

    /**
     * The reveal circle; Float.MAX_VALUE as radius means nothing is clipped.
     */
    final class RevealInfo {
        public float centerX;
        public float centerY;
        public float radius;

        public RevealInfo(float centerX, float centerY, float radius) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
        }
    }
}
