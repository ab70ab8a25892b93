package software.amazon.awssdk.services.ssm.paginators;

import java.util.Iterator;
import java.util.function.Function;

import software.amazon.awssdk.core.pagination.NextPageFetcher;
import software.amazon.awssdk.core.pagination.PaginatedItemsIterable;
import software.amazon.awssdk.core.pagination.PaginatedResponsesIterator;
import software.amazon.awssdk.core.pagination.SdkIterable;
import software.amazon.awssdk.services.ssm.SSMClient;
import software.amazon.awssdk.services.ssm.model.DocumentIdentifier;
import software.amazon.awssdk.services.ssm.model.ListDocumentsRequest;
import software.amazon.awssdk.services.ssm.model.ListDocumentsResponse;

/**
 * Iterates over the response pages of a {@code ListDocuments} operation.
 * <p>
 * No client calls are made when an instance is created, so no parameter validation has been performed yet. Requests are
 * only sent when you iterate over this object or over {@link ListDocumentsPaginator#documentIdentifiers()}.
 * <p>
 * The following are few ways to iterate through the response pages:
 * 
 * <pre>
 * <b>1)</b> Using a for loop
 * {@code 
 * for (software.amazon.awssdk.services.ssm.model.ListDocumentsResponse response : new ListDocumentsPaginator(client, request)) {
 *     //Do something with response. 
 * }
 * }
 * </pre>
 * 
 * <pre>
 * <b>2)</b> Using {@link java.util.Iterator} directly
 * {@code 
 * Iterator<software.amazon.awssdk.services.ssm.model.ListDocumentsResponse> iterator = new ListDocumentsPaginator(client, request).iterator();
 * while(iterator.hasNext()) {
 *     software.amazon.awssdk.services.ssm.model.ListDocumentsResponse response = iterator.next();
 *     //Do something with response. 
 * }
 * }
 * </pre>
 * 
 * @see #ListDocumentsPaginator(SSMClient, ListDocumentsRequest)
 * @see SSMClient
 * @see ListDocumentsResponse#documentIdentifiers()
 */
public final class ListDocumentsPaginator implements SdkIterable<ListDocumentsResponse> {

    /**
     * Every page request uses this client. It is stored unchecked, so a null client fails only
     * when a page is fetched.
     */
    private final SSMClient client;

    /**
     * Template request. It is sent unchanged first, and then as a copy differing only in
     * nextToken.
     */
    private final ListDocumentsRequest firstRequest;

    private final NextPageFetcher nextPageFetcher;

    /**
     * Create an instance of {@link ListDocumentsPaginator} using the parameters defined in the request.
     *
     * @param client
     *        The {@link SSMClient} used to make service calls.
     * @param firstRequest
     *        The request defining the service parameters and the initial paging configuration.
     */
    public ListDocumentsPaginator(SSMClient client, ListDocumentsRequest firstRequest) {
        this.client = client;
        this.firstRequest = firstRequest;
        // Only wiring happens here. No request is sent until something iterates.
        this.nextPageFetcher = new ListDocumentsResponseFetcher();
    }

    @Override
    public Iterator<ListDocumentsResponse> iterator() {
        // A new iterator per call over the same stateless fetcher, so separate iterations do not
        // affect each other.
        return new PaginatedResponsesIterator(nextPageFetcher);
    }

    /**
     * Returns an {@link SdkIterable} of {@link DocumentIdentifier} which traverses every {@link DocumentIdentifier} of every
     * {@link ListDocumentsResponse} returned from the paginated service operation.
     * 
     * @return an {@link SdkIterable} of type {@link DocumentIdentifier}
     * @see ListDocumentsResponse#documentIdentifiers()
     */

    public SdkIterable<DocumentIdentifier> documentIdentifiers() {
        // A null page maps to null instead of throwing. Any other page yields its document
        // identifiers.
        Function<ListDocumentsResponse, Iterator<DocumentIdentifier>> getIterator = r -> r != null ? r.documentIdentifiers()
                .iterator() : null;
        return new PaginatedItemsIterable(this, getIterator);
    }

    /**
     * Continuation is decided by nextToken alone. Null ends the sequence, and any other value
     * feeds the next request.
     */
    private class ListDocumentsResponseFetcher implements NextPageFetcher<ListDocumentsResponse> {

        @Override
        public boolean hasNextPage(ListDocumentsResponse previousPage) {
            // previousPage is dereferenced, so it must be a page that was already fetched.
            return previousPage.nextToken() != null;
        }

        @Override
        public ListDocumentsResponse nextPage(ListDocumentsResponse previousPage) {
            // First page: no earlier token exists, so firstRequest is sent unchanged.
            if (previousPage == null) {
                return client.listDocuments(firstRequest);
            } else {
                // Keeps every other parameter of firstRequest. For example, token "d" from page 1
                // gives page 2 with nextToken "d". When a page has no token, iteration ends.
                return client.listDocuments((ListDocumentsRequest) firstRequest.toBuilder().nextToken(previousPage.nextToken())
                        .build());
            }
        }
    }
}
