package software.amazon.awssdk.services.ssm.paginators;

import java.util.Iterator;
import java.util.function.Function;

import software.amazon.awssdk.core.pagination.NextPageFetcher;
import software.amazon.awssdk.core.pagination.PaginatedItemsIterable;
import software.amazon.awssdk.core.pagination.PaginatedResponsesIterator;
import software.amazon.awssdk.core.pagination.SdkIterable;
import software.amazon.awssdk.services.ssm.SSMClient;
import software.amazon.awssdk.services.ssm.model.DescribeInstanceInformationRequest;
import software.amazon.awssdk.services.ssm.model.DescribeInstanceInformationResponse;
import software.amazon.awssdk.services.ssm.model.InstanceInformation;

/**
 * Iterates over the response pages of a {@code DescribeInstanceInformation} operation.
 * <p>
 * No client calls are made when an instance is created, so no parameter validation has been performed yet. Requests are
 * only sent when you iterate over this object or over
 * {@link DescribeInstanceInformationPaginator#instanceInformationList()}.
 * <p>
 * The following are few ways to iterate through the response pages:
 * 
 * <pre>
 * <b>1)</b> Using a for loop
 * {@code 
 * for (software.amazon.awssdk.services.ssm.model.DescribeInstanceInformationResponse response : new DescribeInstanceInformationPaginator(client, request)) {
 *     //Do something with response. 
 * }
 * }
 * </pre>
 * 
 * <pre>
 * <b>2)</b> Using {@link java.util.Iterator} directly
 * {@code 
 * Iterator<software.amazon.awssdk.services.ssm.model.DescribeInstanceInformationResponse> iterator = new DescribeInstanceInformationPaginator(client, request).iterator();
 * while(iterator.hasNext()) {
 *     software.amazon.awssdk.services.ssm.model.DescribeInstanceInformationResponse response = iterator.next();
 *     //Do something with response. 
 * }
 * }
 * </pre>
 * 
 * @see #DescribeInstanceInformationPaginator(SSMClient, DescribeInstanceInformationRequest)
 * @see SSMClient
 * @see DescribeInstanceInformationResponse#instanceInformationList()
 */
public final class DescribeInstanceInformationPaginator implements SdkIterable<DescribeInstanceInformationResponse> {

    /**
     * All page requests use this client. It is not checked here, so a null client fails only on
     * the first request during iteration.
     */
    private final SSMClient client;

    /**
     * Base of every request. It is sent unchanged for the first page, and later pages get a
     * rebuilt copy with only nextToken replaced.
     */
    private final DescribeInstanceInformationRequest firstRequest;

    private final NextPageFetcher nextPageFetcher;

    /**
     * Create an instance of {@link DescribeInstanceInformationPaginator} using the parameters defined in the request.
     *
     * @param client
     *        The {@link SSMClient} used to make service calls.
     * @param firstRequest
     *        The request defining the service parameters and the initial paging configuration.
     */
    public DescribeInstanceInformationPaginator(SSMClient client, DescribeInstanceInformationRequest firstRequest) {
        this.client = client;
        this.firstRequest = firstRequest;
        // The constructor only wires the fetcher. No call reaches the service until iteration
        // begins.
        this.nextPageFetcher = new DescribeInstanceInformationResponseFetcher();
    }

    @Override
    public Iterator<DescribeInstanceInformationResponse> iterator() {
        // Each call gives a fresh iterator over the same fetcher. The fetcher holds no
        // per-iteration state, so separate iterators stay independent.
        return new PaginatedResponsesIterator(nextPageFetcher);
    }

    /**
     * Returns an {@link SdkIterable} of {@link InstanceInformation} which traverses every {@link InstanceInformation} of
     * every {@link DescribeInstanceInformationResponse} returned from the paginated service operation.
     * 
     * @return an {@link SdkIterable} of type {@link InstanceInformation}
     * @see DescribeInstanceInformationResponse#instanceInformationList()
     */

    public SdkIterable<InstanceInformation> instanceInformationList() {
        // Maps each page to an iterator over its instance information list. A null page maps to
        // null rather than throwing.
        Function<DescribeInstanceInformationResponse, Iterator<InstanceInformation>> getIterator = r -> r != null ? r
                .instanceInformationList().iterator() : null;
        return new PaginatedItemsIterable(this, getIterator);
    }

    /**
     * Ties paging to nextToken only. A non-null token from one page becomes the nextToken of the
     * next request, and null ends the sequence.
     */
    private class DescribeInstanceInformationResponseFetcher implements NextPageFetcher<DescribeInstanceInformationResponse> {

        @Override
        public boolean hasNextPage(DescribeInstanceInformationResponse previousPage) {
            // Reads previousPage directly, so it has to be called with a page that already exists.
            return previousPage.nextToken() != null;
        }

        @Override
        public DescribeInstanceInformationResponse nextPage(DescribeInstanceInformationResponse previousPage) {
            // No previous page means this is the first request, so no token is added.
            if (previousPage == null) {
                return client.describeInstanceInformation(firstRequest);
            } else {
                // Filters and other settings carry over from firstRequest. For example, with token
                // "a" from page 1, page 2 is firstRequest with nextToken "a".
                return client.describeInstanceInformation((DescribeInstanceInformationRequest) firstRequest.toBuilder()
                        .nextToken(previousPage.nextToken()).build());
            }
        }
    }
}
