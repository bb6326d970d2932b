// Stand-in for the ad SDK's object wrapper.
package wrappers;

public final class ValueHolder<T> {
    public final T value;

    public ValueHolder(T value) {
        this.value = value;
    }
}
