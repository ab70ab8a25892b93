/*
 * Turns a sequence of response pages into one sequence of items. A caller-supplied function maps
 * each page to an iterator over its items, and ItemsIterator chains those iterators in page order.
 * Each iterator() call starts over with a new page iterator. Pages are taken from it lazily, one
 * at a time, and only once the current page has no items left.
 */
package software.amazon.awssdk.core.pagination;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Function;

/**
 * Iterates over the items of every page of a paginated operation, in page order.
 */
public class PaginatedItemsIterable<ResponseT, ItemT> implements SdkIterable<ItemT> {

    private final SdkIterable<ResponseT> pages;

    private final Function<ResponseT, Iterator<ItemT>> getItemIterator;

    public PaginatedItemsIterable(SdkIterable<ResponseT> pages, Function<ResponseT, Iterator<ItemT>> getItemIterator) {
        this.pages = pages;
        this.getItemIterator = getItemIterator;
    }

    @Override
    public Iterator<ItemT> iterator() {
        return new ItemsIterator(pages.iterator());
    }

    private class ItemsIterator implements Iterator<ItemT> {

        private final Iterator<ResponseT> pageIterator;

        /**
         * Null until the first page is taken; after that, the items of the latest page.
         */
        private Iterator<ItemT> items;

        ItemsIterator(Iterator<ResponseT> pageIterator) {
            this.pageIterator = pageIterator;
        }

        @Override
        public boolean hasNext() {
            // Fetches pages only until one has an item left, passing over those with none.
            while ((items == null || !items.hasNext()) && pageIterator.hasNext()) {
                items = getItemIterator.apply(pageIterator.next());
            }
            return items != null && items.hasNext();
        }

        @Override
        public ItemT next() {
            // This hasNext call is what pulls in the next page once the current one is spent.
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return items.next();
        }
    }
}
