/*
 * Pins ThresholdBucket's value rules: equality and hashCode over all five fields, null names
 * compared without failing, and toString listing each field as name=value in constructor order.
 */
package app.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ThresholdBucketTest {
    @Test
    public void equalsHashCodeAndToStringFollowTheFields() {
        ThresholdBucket bucket = new ThresholdBucket("low", 0.5, 2.0, 10.0, 3);
        ThresholdBucket same = new ThresholdBucket("low", 0.5, 2.0, 10.0, 3);
        assertEquals(bucket, same);
        assertEquals(bucket.hashCode(), same.hashCode());
        assertNotEquals(bucket, new ThresholdBucket("high", 0.5, 2.0, 10.0, 3));
        assertNotEquals(bucket, new ThresholdBucket("low", 0.5, 2.0, 10.0, 4));
        assertEquals(new ThresholdBucket(null, 0.5, 2.0, 10.0, 3), new ThresholdBucket(null, 0.5, 2.0, 10.0, 3));

        // These asserts fix how the doubles compare. NaN in minBound makes a bucket unequal even
        // to itself, while NaN in percent still matches and 0.0 differs from -0.0.
        ThresholdBucket nanBound = new ThresholdBucket("low", Double.NaN, 2.0, 10.0, 3);
        assertNotEquals(nanBound, nanBound);
        assertEquals(new ThresholdBucket("low", 0.5, 2.0, Double.NaN, 3), new ThresholdBucket("low", 0.5, 2.0, Double.NaN, 3));
        assertNotEquals(new ThresholdBucket("low", 0.5, 2.0, 0.0, 3), new ThresholdBucket("low", 0.5, 2.0, -0.0, 3));

        assertEquals("ThresholdBucket{name=low, minBound=0.5, maxBound=2.0, percent=10.0, count=3}", bucket.toString());
    }
}
