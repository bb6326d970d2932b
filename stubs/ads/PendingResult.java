// Stand-in for the ad SDK's settable future.
package ads;

import java.util.concurrent.CompletableFuture;

public class PendingResult<T> extends CompletableFuture<T> {
}
