package software.amazon.awssdk.services.ssm.paginators;

import java.util.Iterator;

import software.amazon.awssdk.core.pagination.NextPageFetcher;
import software.amazon.awssdk.core.pagination.PaginatedResponsesIterator;
import software.amazon.awssdk.core.pagination.SdkIterable;
import software.amazon.awssdk.services.ssm.SSMClient;
import software.amazon.awssdk.services.ssm.model.GetParametersByPathRequest;
import software.amazon.awssdk.services.ssm.model.GetParametersByPathResponse;

/**
 * Iterates over the response pages of a {@code GetParametersByPath} operation.
 * <p>
 * No client calls are made when an instance is created, so no parameter validation has been performed yet. Requests are
 * only sent when you iterate over this object.
 * <p>
 * The following are few ways to iterate through the response pages:
 * 
 * <pre>
 * <b>1)</b> Using a for loop
 * {@code 
 * for (software.amazon.awssdk.services.ssm.model.GetParametersByPathResponse response : new GetParametersByPathPaginator(client, request)) {
 *     //Do something with response. 
 * }
 * }
 * </pre>
 * 
 * <pre>
 * <b>2)</b> Using {@link java.util.Iterator} directly
 * {@code 
 * Iterator<software.amazon.awssdk.services.ssm.model.GetParametersByPathResponse> iterator = new GetParametersByPathPaginator(client, request).iterator();
 * while(iterator.hasNext()) {
 *     software.amazon.awssdk.services.ssm.model.GetParametersByPathResponse response = iterator.next();
 *     //Do something with response. 
 * }
 * }
 * </pre>
 * 
 * @see #GetParametersByPathPaginator(SSMClient, GetParametersByPathRequest)
 * @see SSMClient
 */
public final class GetParametersByPathPaginator implements SdkIterable<GetParametersByPathResponse> {

    /**
     * Client for every page request. A null value is accepted here and fails only when a page is
     * requested.
     */
    private final SSMClient client;

    /**
     * Request parameters reused on every page. Only nextToken differs after the first.
     */
    private final GetParametersByPathRequest firstRequest;

    private final NextPageFetcher nextPageFetcher;

    /**
     * Create an instance of {@link GetParametersByPathPaginator} using the parameters defined in the request.
     *
     * @param client
     *        The {@link SSMClient} used to make service calls.
     * @param firstRequest
     *        The request defining the service parameters and the initial paging configuration.
     */
    public GetParametersByPathPaginator(SSMClient client, GetParametersByPathRequest firstRequest) {
        this.client = client;
        this.firstRequest = firstRequest;
        // Constructing the paginator sends nothing. Requests start only with iteration.
        this.nextPageFetcher = new GetParametersByPathResponseFetcher();
    }

    @Override
    public Iterator<GetParametersByPathResponse> iterator() {
        // A fresh iterator per call. The fetcher keeps no state, so independent iterations do not
        // affect each other.
        return new PaginatedResponsesIterator(nextPageFetcher);
    }

    /**
     * Uses nextToken as the only paging signal. Null ends iteration, and any other value is echoed
     * into the next request.
     */
    private class GetParametersByPathResponseFetcher implements NextPageFetcher<GetParametersByPathResponse> {

        @Override
        public boolean hasNextPage(GetParametersByPathResponse previousPage) {
            // previousPage is read directly and must already be a fetched page.
            return previousPage.nextToken() != null;
        }

        @Override
        public GetParametersByPathResponse nextPage(GetParametersByPathResponse previousPage) {
            if (previousPage == null) {
                // Initial call: firstRequest is sent unchanged.
                return client.getParametersByPath(firstRequest);
            } else {
                // Follow-up calls rebuild firstRequest with the last token. For example, token "g"
                // from page 1 requests page 2 with nextToken "g", keeping all other parameters.
                return client.getParametersByPath((GetParametersByPathRequest) firstRequest.toBuilder()
                        .nextToken(previousPage.nextToken()).build());
            }
        }
    }
}
