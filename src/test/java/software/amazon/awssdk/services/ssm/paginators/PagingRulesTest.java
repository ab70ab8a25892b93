/*
 * Pins down paging behaviour through ListDocumentsPaginator over the in-memory client, plus the
 * pagination core's item iterable fed by a hand-made fetcher. The tests cover how the first
 * request's token and page size carry over, when the client is first called, that iterators keep
 * separate positions, what happens past the last page and on an empty list, and that empty or null
 * item sets are skipped.
 */
package software.amazon.awssdk.services.ssm.paginators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

import software.amazon.awssdk.core.pagination.NextPageFetcher;
import software.amazon.awssdk.core.pagination.PaginatedItemsIterable;
import software.amazon.awssdk.core.pagination.PaginatedResponsesIterator;
import software.amazon.awssdk.services.ssm.InMemorySSMClient;
import software.amazon.awssdk.services.ssm.model.DocumentIdentifier;
import software.amazon.awssdk.services.ssm.model.ListDocumentsRequest;
import software.amazon.awssdk.services.ssm.model.ListDocumentsResponse;

/**
 * The rules that every paginator rests on, seen through ListDocumentsPaginator and the pagination core.
 */
public class PagingRulesTest {

    private final InMemorySSMClient client = new InMemorySSMClient();

    /**
     * Adds the names to the client before building the paginator; a null maxResults or token goes
     * into the request unchanged.
     */
    private ListDocumentsPaginator paginator(Integer maxResults, String nextToken, String... names) {
        for (String name : names) {
            client.documents.add(DocumentIdentifier.builder().name(name).build());
        }
        return new ListDocumentsPaginator(client, ListDocumentsRequest.builder().maxResults(maxResults).nextToken(nextToken).build());
    }

    private static List<String> names(ListDocumentsResponse page) {
        List<String> names = new ArrayList<>();
        page.documentIdentifiers().forEach(document -> names.add(document.name()));
        return names;
    }

    @Test
    public void firstRequestTokenAndMaxResultsHoldOnEveryPage() {
        List<String> seen = new ArrayList<>();
        // Trace: token "1" starts at index 1, giving b and c with token "3", then d and e with
        // token "5", then f alone with null. The paginator keeps maxResults 2 and swaps in each
        // page's token for the next request.
        for (ListDocumentsResponse page : paginator(2, "1", "a", "b", "c", "d", "e", "f")) {
            seen.add(names(page) + page.nextToken());
        }
        assertEquals(Arrays.asList("[b, c]3", "[d, e]5", "[f]null"), seen);
    }

    @Test
    public void nullClientFailsOnlyWhenAPageIsFetched() {
        // Building the paginator and its iterator makes no call, so hasNext is true before any
        // page is known; the failure only surfaces when next() calls the null client.
        Iterator<ListDocumentsResponse> pages = new ListDocumentsPaginator(null, ListDocumentsRequest.builder().build()).iterator();
        assertTrue(pages.hasNext());
        assertThrows(NullPointerException.class, pages::next);
    }

    @Test
    public void iteratorsOverOnePaginatorAreIndependent() {
        ListDocumentsPaginator paginator = paginator(1, null, "a", "b");
        Iterator<ListDocumentsResponse> first = paginator.iterator();
        assertEquals(Arrays.asList("a"), names(first.next()));
        // A second iterator starts again at the first page and leaves the first iterator's
        // position alone, which still yields "b".
        assertEquals(Arrays.asList("a"), names(paginator.iterator().next()));
        assertEquals(Arrays.asList("b"), names(first.next()));
    }

    @Test
    public void nextPastTheEndThrows() {
        // With null maxResults the client returns every item on one page with a null token, so
        // both the page iterator and the item iterator end after one next().
        ListDocumentsPaginator paginator = paginator(null, null, "a");
        Iterator<ListDocumentsResponse> pages = paginator.iterator();
        pages.next();
        assertFalse(pages.hasNext());
        assertThrows(NoSuchElementException.class, pages::next);
        Iterator<DocumentIdentifier> items = paginator.documentIdentifiers().iterator();
        assertEquals("a", items.next().name());
        assertThrows(NoSuchElementException.class, items::next);
    }

    @Test
    public void emptyListGivesOneEmptyPageAndNoItems() {
        // With no names, start 0 and end min(0, 2) = 0 give an empty page whose token is null
        // because 0 < 0 is false. That single empty page is still returned, while the item
        // iterable yields nothing.
        ListDocumentsPaginator paginator = paginator(2, null);
        List<String> seen = new ArrayList<>();
        paginator.forEach(page -> seen.add(names(page) + page.nextToken()));
        assertEquals(Arrays.asList("[]null"), seen);
        assertFalse(paginator.documentIdentifiers().iterator().hasNext());
    }

    @Test
    public void itemsPassOverPagesWithNoItems() {
        List<List<String>> pages = Arrays.asList(Collections.emptyList(), Arrays.asList("a"), Collections.emptyList(), null,
                Arrays.asList("b"), Collections.emptyList());
        // A page is its index into pages.
        NextPageFetcher<Integer> fetcher = new NextPageFetcher<Integer>() {
            @Override
            public boolean hasNextPage(Integer previousPage) {
                // Index 5 is the last page, since 5 + 1 < 6 is false; a null previous page in
                // nextPage yields the first index, 0.
                return previousPage + 1 < pages.size();
            }

            @Override
            public Integer nextPage(Integer previousPage) {
                return previousPage == null ? 0 : previousPage + 1;
            }
        };
        List<String> items = new ArrayList<>();
        // Page index 3 maps to null and indices 0, 2 and 5 to empty iterators; the result shows
        // the item iterable moves past all of them and yields only the items of pages 1 and 4.
        new PaginatedItemsIterable<Integer, String>(() -> new PaginatedResponsesIterator<>(fetcher),
                page -> pages.get(page) == null ? null : pages.get(page).iterator()).forEach(items::add);
        assertEquals(Arrays.asList("a", "b"), items);
    }
}
