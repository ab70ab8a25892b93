package software.amazon.awssdk.core.pagination;

/**
 * Fetches the pages of one paginated operation, each from the page before it.
 */
public interface NextPageFetcher<ResponseT> {

    boolean hasNextPage(ResponseT previousPage);

    ResponseT nextPage(ResponseT previousPage);
}
