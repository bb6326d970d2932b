/*
 * Paints a SeekBar background as a bitmap. It draws a light track band across the middle half, an
 * optional darker band between the labels bracketing the progress, a tick and texts per label, and
 * an optional title. Values map to pixels linearly from the AxisModel's min and max across the
 * padded track width. drawSeekBar reads the view's current size, so the SeekBar must already have
 * non-zero width and height. axisModel must be set beforehand, and with a non-null progress it
 * needs at least one label.
 */
package ui.chart;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

import model.AxisModel;

import java.util.ArrayList;

public class SeekBarTrackDrawer {
    public AxisModel axisModel;
    public int height;
    /**
     * Width between left and right padding; every value-to-x mapping scales by it.
     */
    public int trackWidth;
    public Bitmap bitmap;
    public Canvas canvas;
    public int width;
    public int backgroundColor = Color.rgb(75, 179, 229);
    public int rangeColor = Color.rgb(32, 157, 217);

    // Renders the track, the range around the progress and the axis labels into a bitmap
    public Drawable drawSeekBar(SeekBar seekBar, Resources resources, Float progress, String title) {
        this.width = seekBar.getWidth();
        this.trackWidth = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
        this.height = seekBar.getHeight();
        // A new bitmap and canvas replace the previous ones on each call; createBitmap rejects a
        // zero width or height.
        this.bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        this.canvas = new Canvas(this.bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(Color.rgb(119, 209, 252));
        paint.setColor(Color.BLACK);
        this.canvas.drawColor(this.backgroundColor);
        // The track fills the middle half vertically, from height/4 to height - height/4 in
        // integer pixels; height 100 gives 25 to 75.
        this.canvas.drawRect((float)seekBar.getPaddingLeft(), (float)(this.height / 4), (float)(this.width - seekBar.getPaddingRight()), (float)(this.height - this.height / 4), trackPaint);
        paint.setTextSize((float)this.height / 7.0F);
        float max;
        float min;
        float range;
        if (progress != null) {
            Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Highest label value not above the progress
            float lower = this.axisModel.labels.get(0).value;
            for (AxisLabel label : this.axisModel.labels) {
                if (lower < label.value && progress >= label.value) {
                    lower = label.value;
                }
            }

            // Lowest label value above the progress
            ArrayList<AxisLabel> upperLabels = this.axisModel.labels;
            float upper = upperLabels.get(upperLabels.size() - 1).value;

            for(int index = upperLabels.size(); index - 1 >= 0; --index) {
                float candidate = upperLabels.get(index - 1).value;
                if (upper > candidate && progress < candidate) {
                    upper = candidate;
                }
            }

            max = this.axisModel.getMax();
            min = this.axisModel.getMin();
            range = max - min;
            rangePaint.setColor(this.rangeColor);
            // x = paddingLeft + (v - min) / range * trackWidth. With min 0, max 20, trackWidth 200
            // and padding 10, lower 10 maps to 110 and upper 20 to 210.
            this.canvas.drawRect((float)seekBar.getPaddingLeft() + (lower - min) / range * (float)this.trackWidth, (float)(this.height - this.height / 4), (upper - min) / range * (float)this.trackWidth + (float)seekBar.getPaddingLeft(), (float)(this.height / 4), rangePaint);
        }

        max = this.axisModel.getMax();
        min = this.axisModel.getMin();
        // If max equals min, range is 0 and the float divisions give infinite or NaN positions
        // instead of throwing.
        range = max - min;
        ArrayList<AxisLabel> labels = this.axisModel.labels;

        for(int index = 0; index < labels.size(); ++index) {
            AxisLabel label = labels.get(index);
            float value = label.value;
            String text = label.label;
            String upperText = label.upperText;
            String lowerText = label.lowerText;
            float x = (value - min) / range * (float)this.trackWidth + (float)seekBar.getPaddingLeft();
            // Each tick spans the full height of the track band.
            this.canvas.drawLine(x, (float)(this.height - this.height / 4), x, (float)(this.height / 4), paint);
            Rect bounds;
            // Upper and lower texts are drawn only when non-empty, starting at the tick's x rather
            // than centred on it.
            if (!upperText.equalsIgnoreCase("")) {
                bounds = new Rect();
                paint.getTextBounds(upperText, 0, upperText.length(), bounds);
                // offset centres the text in a quarter-height strip using integer arithmetic:
                // height 100 and a 12-pixel-tall text give (25 - 12) / 2 = 6. That places the text
                // just above the track's centre line.
                float offset = (float)((this.height / 4 - (bounds.bottom - bounds.top)) / 2);
                this.canvas.drawText(upperText, x, (float)(this.height / 2 - bounds.bottom) - offset, paint);
            }

            if (!lowerText.equalsIgnoreCase("")) {
                bounds = new Rect();
                paint.getTextBounds(lowerText, 0, lowerText.length(), bounds);
                // Same centring, measured up from the track's lower edge, which places this text
                // in the lower half of the band.
                this.canvas.drawText(lowerText, x, (float)(this.height - this.height / 4 - bounds.bottom) - (float)((this.height / 4 - (bounds.bottom - bounds.top)) / 2), paint);
            }

            // The main label is centred on the tick by subtracting half its measured width; its
            // baseline is at 95% of the height, below the track.
            this.canvas.drawText(text, x - paint.measureText(text) / 2.0F, (float)this.height * 0.95F, paint);
        }

        // The title gets its own paint with text size height/4 to fit the strip above the track,
        // with its baseline at 90% of that strip.
        if (title != null && !title.equalsIgnoreCase("")) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setTextSize((float)(this.height / 4));
            this.canvas.drawText(title, (float)seekBar.getPaddingLeft(), (float)((double)(this.height / 4) * 0.9), paint);
        }

        return new BitmapDrawable(resources, this.bitmap);
    }

    /**
     * Delegates to the model, so the result follows whatever axisModel currently holds.
     */
    public float getMaxValue() {
        return this.axisModel.getMax();
    }

    public float getMinValue() {
        return this.axisModel.getMin();
    }
}
