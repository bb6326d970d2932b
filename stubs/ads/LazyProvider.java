// Stand-in for the ad SDK's lazy provider: makes its value once, on the first get().
package ads;

import java.util.function.Supplier;

public final class LazyProvider<T> {
    private Supplier<T> maker;
    private T value;

    public LazyProvider(Supplier<T> maker) {
        this.maker = maker;
    }

    public synchronized T get() {
        if (maker != null) {
            value = maker.get();
            maker = null;
        }
        return value;
    }
}
