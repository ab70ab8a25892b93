package software.amazon.awssdk.services.ssm.paginators;

import java.util.Iterator;

import software.amazon.awssdk.core.pagination.NextPageFetcher;
import software.amazon.awssdk.core.pagination.PaginatedResponsesIterator;
import software.amazon.awssdk.core.pagination.SdkIterable;
import software.amazon.awssdk.services.ssm.SSMClient;
import software.amazon.awssdk.services.ssm.model.DescribeParametersRequest;
import software.amazon.awssdk.services.ssm.model.DescribeParametersResponse;

/**
 * Iterates over the response pages of a {@code DescribeParameters} operation.
 * <p>
 * No client calls are made when an instance is created, so no parameter validation has been performed yet. Requests are
 * only sent when you iterate over this object.
 * <p>
 * The following are few ways to iterate through the response pages:
 * 
 * <pre>
 * <b>1)</b> Using a for loop
 * {@code 
 * for (software.amazon.awssdk.services.ssm.model.DescribeParametersResponse response : new DescribeParametersPaginator(client, request)) {
 *     //Do something with response. 
 * }
 * }
 * </pre>
 * 
 * <pre>
 * <b>2)</b> Using {@link java.util.Iterator} directly
 * {@code 
 * Iterator<software.amazon.awssdk.services.ssm.model.DescribeParametersResponse> iterator = new DescribeParametersPaginator(client, request).iterator();
 * while(iterator.hasNext()) {
 *     software.amazon.awssdk.services.ssm.model.DescribeParametersResponse response = iterator.next();
 *     //Do something with response. 
 * }
 * }
 * </pre>
 * 
 * @see #DescribeParametersPaginator(SSMClient, DescribeParametersRequest)
 * @see SSMClient
 */
public final class DescribeParametersPaginator implements SdkIterable<DescribeParametersResponse> {

    /**
     * Used for each page request. A null client is not rejected here and only fails when a page is
     * fetched.
     */
    private final SSMClient client;

    /**
     * Holds the parameters sent with every page. Only nextToken changes after the first page.
     */
    private final DescribeParametersRequest firstRequest;

    private final NextPageFetcher nextPageFetcher;

    /**
     * Create an instance of {@link DescribeParametersPaginator} using the parameters defined in the request.
     *
     * @param client
     *        The {@link SSMClient} used to make service calls.
     * @param firstRequest
     *        The request defining the service parameters and the initial paging configuration.
     */
    public DescribeParametersPaginator(SSMClient client, DescribeParametersRequest firstRequest) {
        this.client = client;
        this.firstRequest = firstRequest;
        // Nothing is sent to the service at construction.
        this.nextPageFetcher = new DescribeParametersResponseFetcher();
    }

    @Override
    public Iterator<DescribeParametersResponse> iterator() {
        // A new iterator per call. The fetcher has no fields of its own, so concurrent iterators
        // do not share paging position through it.
        return new PaginatedResponsesIterator(nextPageFetcher);
    }

    /**
     * Paging follows nextToken alone. Null stops, and any other value is passed on.
     */
    private class DescribeParametersResponseFetcher implements NextPageFetcher<DescribeParametersResponse> {

        @Override
        public boolean hasNextPage(DescribeParametersResponse previousPage) {
            // previousPage is dereferenced, so it must be a fetched page.
            return previousPage.nextToken() != null;
        }

        @Override
        public DescribeParametersResponse nextPage(DescribeParametersResponse previousPage) {
            // First page: firstRequest is sent exactly as given.
            if (previousPage == null) {
                return client.describeParameters(firstRequest);
            } else {
                // Later pages copy firstRequest and swap in the previous page's token. For
                // example, token "p" from page 1 yields page 2 as firstRequest plus nextToken "p".
                return client.describeParameters((DescribeParametersRequest) firstRequest.toBuilder()
                        .nextToken(previousPage.nextToken()).build());
            }
        }
    }
}
