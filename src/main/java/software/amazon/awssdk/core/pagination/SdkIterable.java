package software.amazon.awssdk.core.pagination;

/**
 * An {@link Iterable} whose iteration may send requests to the service.
 */
public interface SdkIterable<T> extends Iterable<T> {
}
