/*
 * Immutable value pairing a name with min and max bounds, a percent and a count. It has
 * value-based equals and hashCode over those five fields and a toString that lists them all.
 */
package app.receivers;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.Arrays;

public final class ThresholdBucket{
    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, with the doubles and count boxed into
        // the array.
        return Arrays.hashCode(new Object[] { this.name, this.maxBound, this.minBound, this.percent, this.count });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("name", this.name);
        helper.add("minBound", this.minBound);
        helper.add("maxBound", this.maxBound);
        helper.add("percent", this.percent);
        helper.add("count", this.count);
        return helper.toString();
    }

    public ThresholdBucket(final String name, final double minBound, final double maxBound, final double percent, final int count) {
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof ThresholdBucket)) {
            return false;
        }
        final ThresholdBucket other = (ThresholdBucket)o;
        // Bounds are compared with == while percent uses Double.compare. So two NaN percents count
        // as equal, and a percent of 0.0 differs from -0.0.
        return Objects.equal(this.name, other.name) && this.maxBound == other.maxBound && this.minBound == other.minBound && this.count == other.count && Double.compare(this.percent, other.percent) == 0;
    }
}
