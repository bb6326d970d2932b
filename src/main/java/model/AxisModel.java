/*
 * Collects the labelled points of a slider axis: the three add methods all pass through
 * addPointWithNotes, which fills absent notes with empty strings, and the range methods scan those
 * points again on each call. With points at 0, 40 and 175, getMaxProgress gives 175 - 0 = 175
 * slider steps.
 */
package model;

import java.util.ArrayList;

import ui.chart.AxisLabel;

/**
 * Points of a slider axis in slider units. The axis starts at 0 and ends at the largest point, so
 * one slider step is one axis unit.
 */
public class AxisModel {
    public ArrayList<AxisLabel> labels;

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
    }

    public float getMin() {
        return 0;
    }

    public float getMax() {
        // Starting from 0 means an empty axis, or one whose points are all negative, reports a
        // maximum of 0.
        float max = 0;
        for (AxisLabel point : labels) {
            max = Math.max(max, point.value);
        }
        return max;
    }

    public float getMaxProgress() {
        return getMax() - getMin();
    }
}
