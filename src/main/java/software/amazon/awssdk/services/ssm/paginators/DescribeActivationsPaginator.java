package software.amazon.awssdk.services.ssm.paginators;

import java.util.Iterator;
import java.util.function.Function;

import software.amazon.awssdk.core.pagination.NextPageFetcher;
import software.amazon.awssdk.core.pagination.PaginatedItemsIterable;
import software.amazon.awssdk.core.pagination.PaginatedResponsesIterator;
import software.amazon.awssdk.core.pagination.SdkIterable;
import software.amazon.awssdk.services.ssm.SSMClient;
import software.amazon.awssdk.services.ssm.model.Activation;
import software.amazon.awssdk.services.ssm.model.DescribeActivationsRequest;
import software.amazon.awssdk.services.ssm.model.DescribeActivationsResponse;

/**
 * Iterates over the response pages of a {@code DescribeActivations} operation.
 * <p>
 * No client calls are made when an instance is created, so no parameter validation has been performed yet. Requests are
 * only sent when you iterate over this object or over {@link DescribeActivationsPaginator#activationList()}.
 * <p>
 * The following are few ways to iterate through the response pages:
 * 
 * <pre>
 * <b>1)</b> Using a for loop
 * {@code 
 * for (software.amazon.awssdk.services.ssm.model.DescribeActivationsResponse response : new DescribeActivationsPaginator(client, request)) {
 *     //Do something with response. 
 * }
 * }
 * </pre>
 * 
 * <pre>
 * <b>2)</b> Using {@link java.util.Iterator} directly
 * {@code 
 * Iterator<software.amazon.awssdk.services.ssm.model.DescribeActivationsResponse> iterator = new DescribeActivationsPaginator(client, request).iterator();
 * while(iterator.hasNext()) {
 *     software.amazon.awssdk.services.ssm.model.DescribeActivationsResponse response = iterator.next();
 *     //Do something with response. 
 * }
 * }
 * </pre>
 * 
 * @see #DescribeActivationsPaginator(SSMClient, DescribeActivationsRequest)
 * @see SSMClient
 * @see DescribeActivationsResponse#activationList()
 */
public final class DescribeActivationsPaginator implements SdkIterable<DescribeActivationsResponse> {

    /**
     * Every page request goes through this client. It is stored unchecked, so a null client shows
     * up only once iteration sends a request.
     */
    private final SSMClient client;

    /**
     * Template for every page. The first call sends it as is, and later calls send a copy that
     * differs only in nextToken.
     */
    private final DescribeActivationsRequest firstRequest;

    private final NextPageFetcher nextPageFetcher;

    /**
     * Create an instance of {@link DescribeActivationsPaginator} using the parameters defined in the request.
     *
     * @param client
     *        The {@link SSMClient} used to make service calls.
     * @param firstRequest
     *        The request defining the service parameters and the initial paging configuration.
     */
    public DescribeActivationsPaginator(SSMClient client, DescribeActivationsRequest firstRequest) {
        this.client = client;
        this.firstRequest = firstRequest;
        // Only wiring happens here. No request is sent until something iterates.
        this.nextPageFetcher = new DescribeActivationsResponseFetcher();
    }

    @Override
    public Iterator<DescribeActivationsResponse> iterator() {
        // Returns a new iterator on each call. The shared fetcher keeps no state of its own, so
        // several iterators over one paginator do not affect each other.
        return new PaginatedResponsesIterator(nextPageFetcher);
    }

    /**
     * Returns an {@link SdkIterable} of {@link Activation} which traverses every {@link Activation} of every
     * {@link DescribeActivationsResponse} returned from the paginated service operation.
     * 
     * @return an {@link SdkIterable} of type {@link Activation}
     * @see DescribeActivationsResponse#activationList()
     */

    public SdkIterable<Activation> activationList() {
        // A null page yields null instead of an iterator. Any other page is walked through its
        // activation list.
        Function<DescribeActivationsResponse, Iterator<Activation>> getIterator = r -> r != null ? r.activationList().iterator() : null;
        return new PaginatedItemsIterable(this, getIterator);
    }

    /**
     * Paging depends on nextToken alone. A null token ends iteration, and any other value is sent
     * back in the next request.
     */
    private class DescribeActivationsResponseFetcher implements NextPageFetcher<DescribeActivationsResponse> {

        @Override
        public boolean hasNextPage(DescribeActivationsResponse previousPage) {
            // previousPage is dereferenced here, so it must be a page that was already fetched.
            return previousPage.nextToken() != null;
        }

        @Override
        public DescribeActivationsResponse nextPage(DescribeActivationsResponse previousPage) {
            // A null previous page means nothing has been fetched yet, so firstRequest goes out
            // unchanged.
            if (previousPage == null) {
                return client.describeActivations(firstRequest);
            } else {
                // Example: page 1 returns token "t1", so page 2 is requested with all of
                // firstRequest's parameters plus nextToken "t1". If page 2 carries no token,
                // iteration stops there.
                return client.describeActivations((DescribeActivationsRequest) firstRequest.toBuilder()
                        .nextToken(previousPage.nextToken()).build());
            }
        }
    }
}
