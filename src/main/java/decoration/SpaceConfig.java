package decoration;

/**
 * Settings for SpaceItemDecoration: horizontal is where the divider line starts from the left,
 * vertical the gap between two rows (pixels).
 */
public class SpaceConfig {

    public final float horizontal;
    public final float vertical;

    public SpaceConfig(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public static class Builder {
        public float horizontal = 0;
        /**
         * Defaults: the line starts at the left edge and the gap is one pixel.
         */
        public float vertical = 1;

        public Builder setHorizontal(float horizontal) {
            this.horizontal = horizontal;
            return this;
        }

        public Builder setVertical(float vertical) {
            this.vertical = vertical;
            return this;
        }

        /**
         * Values that were never set keep the defaults above.
         */
        public SpaceConfig build() {
            return new SpaceConfig(horizontal, vertical);
        }
    }
}
