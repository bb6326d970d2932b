package model;

import java.util.ArrayList;

import ui.chart.AxisLabel;

/**
 * Points of a slider axis in slider units. The axis starts at 0 and ends at the largest point, so
 * one slider step is one axis unit.
 */
public class AxisModel {
    public ArrayList<AxisLabel> labels;
    private float max = 0;

    public AxisModel(int size) {
        this.labels = new ArrayList<>(size);
    }

    public void addPoint(int value, String label) {
        addPointWithNotes(value, label, "", "");
    }

    public void addPointWithNote(int value, String label, String upperText) {
        addPointWithNotes(value, label, upperText, "");
    }

    public void addPointWithNotes(int value, String label, String upperText, String lowerText) {
        AxisLabel point = new AxisLabel();
        point.value = (float) value;
        point.label = label;
        point.upperText = upperText;
        point.lowerText = lowerText;
        labels.add(point);
        max = Math.max(max, value);
    }

    public float getMin() {
        return 0;
    }

    public float getMax() {
        return max;
    }

    public float getMaxProgress() {
        return getMax() - getMin();
    }
}
