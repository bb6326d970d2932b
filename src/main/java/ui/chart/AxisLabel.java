/*
 * Mutable holder for one axis tick: its numeric position, the text drawn below the track and
 * optional text inside the upper and lower halves of the band.
 */
package ui.chart;

public class AxisLabel {
    /**
     * Starts null; SeekBarTrackDrawer unboxes it, so it must be set before drawing.
     */
    public Float value = null;
    public String label = "";
    public String upperText = "";
    public String lowerText = "";

    @Override
    public String toString() {
        // Reports only value and label; upperText and lowerText are left out.
        StringBuilder builder = new StringBuilder();
        builder.append("AxisValueAndLabel{value=");
        builder.append(this.value);
        builder.append(", label='");
        builder.append(this.label);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }
}
