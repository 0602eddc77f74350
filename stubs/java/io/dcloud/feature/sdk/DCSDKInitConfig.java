/* Stand-in for DCloud's DCSDKInitConfig: the uni-MP runtime settings, kept as handed. */
package io.dcloud.feature.sdk;

public class DCSDKInitConfig {

    private final boolean capsule;
    private final String menuDefFontSize;
    private final String menuDefFontColor;
    private final String menuDefFontWeight;

    private DCSDKInitConfig(Builder b) {
        capsule = b.capsule;
        menuDefFontSize = b.menuDefFontSize;
        menuDefFontColor = b.menuDefFontColor;
        menuDefFontWeight = b.menuDefFontWeight;
    }

    public boolean isCapsule() { return capsule; }
    public String getMenuDefFontSize() { return menuDefFontSize; }
    public String getMenuDefFontColor() { return menuDefFontColor; }
    public String getMenuDefFontWeight() { return menuDefFontWeight; }

    public static class Builder {

        private boolean capsule = true;
        private String menuDefFontSize;
        private String menuDefFontColor;
        private String menuDefFontWeight;

        public Builder setCapsule(boolean capsule) {
            this.capsule = capsule;
            return this;
        }

        public Builder setMenuDefFontSize(String size) {
            menuDefFontSize = size;
            return this;
        }

        public Builder setMenuDefFontColor(String color) {
            menuDefFontColor = color;
            return this;
        }

        public Builder setMenuDefFontWeight(String weight) {
            menuDefFontWeight = weight;
            return this;
        }

        public DCSDKInitConfig build() {
            return new DCSDKInitConfig(this);
        }
    }
}
