package software.amazon.awssdk.services.ssm.paginators;

import java.util.Iterator;

import software.amazon.awssdk.core.pagination.NextPageFetcher;
import software.amazon.awssdk.core.pagination.PaginatedResponsesIterator;
import software.amazon.awssdk.core.pagination.SdkIterable;
import software.amazon.awssdk.services.ssm.SSMClient;
import software.amazon.awssdk.services.ssm.model.GetParameterHistoryRequest;
import software.amazon.awssdk.services.ssm.model.GetParameterHistoryResponse;

/**
 * Iterates over the response pages of a {@code GetParameterHistory} operation.
 * <p>
 * No client calls are made when an instance is created, so no parameter validation has been performed yet. Requests are
 * only sent when you iterate over this object.
 * <p>
 * The following are few ways to iterate through the response pages:
 * 
 * <pre>
 * <b>1)</b> Using a for loop
 * {@code 
 * for (software.amazon.awssdk.services.ssm.model.GetParameterHistoryResponse response : new GetParameterHistoryPaginator(client, request)) {
 *     //Do something with response. 
 * }
 * }
 * </pre>
 * 
 * <pre>
 * <b>2)</b> Using {@link java.util.Iterator} directly
 * {@code 
 * Iterator<software.amazon.awssdk.services.ssm.model.GetParameterHistoryResponse> iterator = new GetParameterHistoryPaginator(client, request).iterator();
 * while(iterator.hasNext()) {
 *     software.amazon.awssdk.services.ssm.model.GetParameterHistoryResponse response = iterator.next();
 *     //Do something with response. 
 * }
 * }
 * </pre>
 * 
 * @see #GetParameterHistoryPaginator(SSMClient, GetParameterHistoryRequest)
 * @see SSMClient
 */
public final class GetParameterHistoryPaginator implements SdkIterable<GetParameterHistoryResponse> {

    /**
     * Every page is fetched through this client. It is not checked here, so a null client fails
     * only when a request is made.
     */
    private final SSMClient client;

    /**
     * Parameters shared by all pages. Only nextToken is replaced after the first page.
     */
    private final GetParameterHistoryRequest firstRequest;

    private final NextPageFetcher nextPageFetcher;

    /**
     * Create an instance of {@link GetParameterHistoryPaginator} using the parameters defined in the request.
     *
     * @param client
     *        The {@link SSMClient} used to make service calls.
     * @param firstRequest
     *        The request defining the service parameters and the initial paging configuration.
     */
    public GetParameterHistoryPaginator(SSMClient client, GetParameterHistoryRequest firstRequest) {
        this.client = client;
        this.firstRequest = firstRequest;
        // Only wiring happens here. No request is made before iteration.
        this.nextPageFetcher = new GetParameterHistoryResponseFetcher();
    }

    @Override
    public Iterator<GetParameterHistoryResponse> iterator() {
        // Each call starts a separate iterator. The fetcher holds no state, so iterators over one
        // paginator do not interfere.
        return new PaginatedResponsesIterator(nextPageFetcher);
    }

    /**
     * Whether more pages exist depends only on nextToken being non-null.
     */
    private class GetParameterHistoryResponseFetcher implements NextPageFetcher<GetParameterHistoryResponse> {

        @Override
        public boolean hasNextPage(GetParameterHistoryResponse previousPage) {
            // Dereferences previousPage, so it needs a page that was already fetched.
            return previousPage.nextToken() != null;
        }

        @Override
        public GetParameterHistoryResponse nextPage(GetParameterHistoryResponse previousPage) {
            // No page fetched yet, so the original request is sent without a token.
            if (previousPage == null) {
                return client.getParameterHistory(firstRequest);
            } else {
                // The copy keeps every other parameter of firstRequest. For example, token "h" on
                // page 1 makes page 2 firstRequest with nextToken "h". A page without a token is
                // the last.
                return client.getParameterHistory((GetParameterHistoryRequest) firstRequest.toBuilder()
                        .nextToken(previousPage.nextToken()).build());
            }
        }
    }
}
