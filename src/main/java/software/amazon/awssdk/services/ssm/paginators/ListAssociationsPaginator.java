package software.amazon.awssdk.services.ssm.paginators;

import java.util.Iterator;
import java.util.function.Function;

import software.amazon.awssdk.core.pagination.NextPageFetcher;
import software.amazon.awssdk.core.pagination.PaginatedItemsIterable;
import software.amazon.awssdk.core.pagination.PaginatedResponsesIterator;
import software.amazon.awssdk.core.pagination.SdkIterable;
import software.amazon.awssdk.services.ssm.SSMClient;
import software.amazon.awssdk.services.ssm.model.Association;
import software.amazon.awssdk.services.ssm.model.ListAssociationsRequest;
import software.amazon.awssdk.services.ssm.model.ListAssociationsResponse;

/**
 * Iterates over the response pages of a {@code ListAssociations} operation.
 * <p>
 * No client calls are made when an instance is created, so no parameter validation has been performed yet. Requests are
 * only sent when you iterate over this object or over {@link ListAssociationsPaginator#associations()}.
 * <p>
 * The following are few ways to iterate through the response pages:
 * 
 * <pre>
 * <b>1)</b> Using a for loop
 * {@code 
 * for (software.amazon.awssdk.services.ssm.model.ListAssociationsResponse response : new ListAssociationsPaginator(client, request)) {
 *     //Do something with response. 
 * }
 * }
 * </pre>
 * 
 * <pre>
 * <b>2)</b> Using {@link java.util.Iterator} directly
 * {@code 
 * Iterator<software.amazon.awssdk.services.ssm.model.ListAssociationsResponse> iterator = new ListAssociationsPaginator(client, request).iterator();
 * while(iterator.hasNext()) {
 *     software.amazon.awssdk.services.ssm.model.ListAssociationsResponse response = iterator.next();
 *     //Do something with response. 
 * }
 * }
 * </pre>
 * 
 * @see #ListAssociationsPaginator(SSMClient, ListAssociationsRequest)
 * @see SSMClient
 * @see ListAssociationsResponse#associations()
 */
public final class ListAssociationsPaginator implements SdkIterable<ListAssociationsResponse> {

    /**
     * All page requests go through this client. It is stored unchecked, so a null client surfaces
     * only on the first fetch.
     */
    private final SSMClient client;

    /**
     * Template for each request. The first call uses it as is, and later calls use a copy with
     * nextToken swapped in.
     */
    private final ListAssociationsRequest firstRequest;

    private final NextPageFetcher nextPageFetcher;

    /**
     * Create an instance of {@link ListAssociationsPaginator} using the parameters defined in the request.
     *
     * @param client
     *        The {@link SSMClient} used to make service calls.
     * @param firstRequest
     *        The request defining the service parameters and the initial paging configuration.
     */
    public ListAssociationsPaginator(SSMClient client, ListAssociationsRequest firstRequest) {
        this.client = client;
        this.firstRequest = firstRequest;
        // Only wiring here. No request is sent until iteration starts.
        this.nextPageFetcher = new ListAssociationsResponseFetcher();
    }

    @Override
    public Iterator<ListAssociationsResponse> iterator() {
        // Each call creates a new iterator over the shared, stateless fetcher, so several
        // iterators can run over one paginator without affecting each other.
        return new PaginatedResponsesIterator(nextPageFetcher);
    }

    /**
     * Returns an {@link SdkIterable} of {@link Association} which traverses every {@link Association} of every
     * {@link ListAssociationsResponse} returned from the paginated service operation.
     * 
     * @return an {@link SdkIterable} of type {@link Association}
     * @see ListAssociationsResponse#associations()
     */

    public SdkIterable<Association> associations() {
        // A null page maps to a null iterator rather than an exception. Otherwise the page's
        // associations are walked.
        Function<ListAssociationsResponse, Iterator<Association>> getIterator = r -> r != null ? r.associations().iterator() : null;
        return new PaginatedItemsIterable(this, getIterator);
    }

    /**
     * Decides continuation by nextToken alone. A null token is the last page.
     */
    private class ListAssociationsResponseFetcher implements NextPageFetcher<ListAssociationsResponse> {

        @Override
        public boolean hasNextPage(ListAssociationsResponse previousPage) {
            // previousPage is dereferenced, so this must receive a page already fetched.
            return previousPage.nextToken() != null;
        }

        @Override
        public ListAssociationsResponse nextPage(ListAssociationsResponse previousPage) {
            // With no previous page, the first request goes out without any token.
            if (previousPage == null) {
                return client.listAssociations(firstRequest);
            } else {
                // Later requests keep firstRequest's parameters and replace nextToken. For
                // example, token "x" on page 1 leads to page 2 with nextToken "x". No token on
                // page 2 stops iteration.
                return client.listAssociations((ListAssociationsRequest) firstRequest.toBuilder()
                        .nextToken(previousPage.nextToken()).build());
            }
        }
    }
}
