// Stand-in for the ad SDK's object helpers: null-safe equality and a toString builder.
package util;

import java.util.Objects;
import java.util.StringJoiner;

public final class ObjectsHelper {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Builds ClassSimpleName{name=value, ...} in the order the values are added. */
    public static final class ToStringHelper {
        private final StringJoiner joiner;

        public ToStringHelper(Object owner) {
            joiner = new StringJoiner(", ", owner.getClass().getSimpleName() + "{", "}");
        }

        public ToStringHelper add(String name, Object value) {
            joiner.add(name + "=" + value);
            return this;
        }

        @Override
        public String toString() {
            return joiner.toString();
        }
    }
}
