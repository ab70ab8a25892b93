package software.amazon.awssdk.core.pagination;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the response pages that a {@link NextPageFetcher} fetches, one request per page.
 */
public class PaginatedResponsesIterator<ResponseT> implements Iterator<ResponseT> {

    private final NextPageFetcher<ResponseT> nextPageFetcher;

    private boolean fetched;

    private ResponseT lastPage;

    public PaginatedResponsesIterator(NextPageFetcher<ResponseT> nextPageFetcher) {
        this.nextPageFetcher = nextPageFetcher;
    }

    @Override
    public boolean hasNext() {
        // Before the first page there is always one to fetch; afterwards only a fetched page is asked.
        return !fetched || nextPageFetcher.hasNextPage(lastPage);
    }

    @Override
    public ResponseT next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // lastPage is still null for the first page.
        lastPage = nextPageFetcher.nextPage(lastPage);
        fetched = true;
        return lastPage;
    }
}
