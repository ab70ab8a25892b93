package software.amazon.awssdk.services.ssm.paginators;

import java.util.Iterator;
import java.util.function.Function;

import software.amazon.awssdk.core.pagination.NextPageFetcher;
import software.amazon.awssdk.core.pagination.PaginatedItemsIterable;
import software.amazon.awssdk.core.pagination.PaginatedResponsesIterator;
import software.amazon.awssdk.core.pagination.SdkIterable;
import software.amazon.awssdk.services.ssm.SSMClient;
import software.amazon.awssdk.services.ssm.model.Command;
import software.amazon.awssdk.services.ssm.model.ListCommandsRequest;
import software.amazon.awssdk.services.ssm.model.ListCommandsResponse;

/**
 * Iterates over the response pages of a {@code ListCommands} operation.
 * <p>
 * No client calls are made when an instance is created, so no parameter validation has been performed yet. Requests are
 * only sent when you iterate over this object or over {@link ListCommandsPaginator#commands()}.
 * <p>
 * The following are few ways to iterate through the response pages:
 * 
 * <pre>
 * <b>1)</b> Using a for loop
 * {@code 
 * for (software.amazon.awssdk.services.ssm.model.ListCommandsResponse response : new ListCommandsPaginator(client, request)) {
 *     //Do something with response. 
 * }
 * }
 * </pre>
 * 
 * <pre>
 * <b>2)</b> Using {@link java.util.Iterator} directly
 * {@code 
 * Iterator<software.amazon.awssdk.services.ssm.model.ListCommandsResponse> iterator = new ListCommandsPaginator(client, request).iterator();
 * while(iterator.hasNext()) {
 *     software.amazon.awssdk.services.ssm.model.ListCommandsResponse response = iterator.next();
 *     //Do something with response. 
 * }
 * }
 * </pre>
 * 
 * @see #ListCommandsPaginator(SSMClient, ListCommandsRequest)
 * @see SSMClient
 * @see ListCommandsResponse#commands()
 */
public final class ListCommandsPaginator implements SdkIterable<ListCommandsResponse> {

    /**
     * Client used for every page. It is not validated here, so a null client fails only when
     * iteration requests a page.
     */
    private final SSMClient client;

    /**
     * Base request for all pages. Only nextToken is changed after the first call.
     */
    private final ListCommandsRequest firstRequest;

    private final NextPageFetcher nextPageFetcher;

    /**
     * Create an instance of {@link ListCommandsPaginator} using the parameters defined in the request.
     *
     * @param client
     *        The {@link SSMClient} used to make service calls.
     * @param firstRequest
     *        The request defining the service parameters and the initial paging configuration.
     */
    public ListCommandsPaginator(SSMClient client, ListCommandsRequest firstRequest) {
        this.client = client;
        this.firstRequest = firstRequest;
        // No service call happens at construction.
        this.nextPageFetcher = new ListCommandsResponseFetcher();
    }

    @Override
    public Iterator<ListCommandsResponse> iterator() {
        // Returns a new iterator each time. The fetcher keeps no state, so multiple iterators over
        // one paginator stay independent.
        return new PaginatedResponsesIterator(nextPageFetcher);
    }

    /**
     * Returns an {@link SdkIterable} of {@link Command} which traverses every {@link Command} of every
     * {@link ListCommandsResponse} returned from the paginated service operation.
     * 
     * @return an {@link SdkIterable} of type {@link Command}
     * @see ListCommandsResponse#commands()
     */

    public SdkIterable<Command> commands() {
        // A null page gives null instead of an iterator. Any other page contributes its commands
        // in turn.
        Function<ListCommandsResponse, Iterator<Command>> getIterator = r -> r != null ? r.commands().iterator() : null;
        return new PaginatedItemsIterable(this, getIterator);
    }

    /**
     * Paging relies only on nextToken. A non-null value is sent with the next request, and null
     * stops.
     */
    private class ListCommandsResponseFetcher implements NextPageFetcher<ListCommandsResponse> {

        @Override
        public boolean hasNextPage(ListCommandsResponse previousPage) {
            // Reads previousPage, so it must be a page already fetched.
            return previousPage.nextToken() != null;
        }

        @Override
        public ListCommandsResponse nextPage(ListCommandsResponse previousPage) {
            // Nothing fetched yet, so firstRequest is sent as given.
            if (previousPage == null) {
                return client.listCommands(firstRequest);
            } else {
                // Copies firstRequest with the prior token. For example, page 1 returning token
                // "c" makes page 2 firstRequest with nextToken "c". A page without a token is
                // last.
                return client.listCommands((ListCommandsRequest) firstRequest.toBuilder().nextToken(previousPage.nextToken())
                        .build());
            }
        }
    }
}
