/*
 * Fills the client's documents collection with one DocumentIdentifier per argument, in argument
 * order. It then reads the same paginator twice: first page by page, printing each page's list of
 * names with its nextToken, and then item by item through documentIdentifiers(), printing one name
 * per line.
 */
import java.util.stream.Collectors;

import software.amazon.awssdk.services.ssm.InMemorySSMClient;
import software.amazon.awssdk.services.ssm.model.DocumentIdentifier;
import software.amazon.awssdk.services.ssm.model.ListDocumentsRequest;
import software.amazon.awssdk.services.ssm.model.ListDocumentsResponse;
import software.amazon.awssdk.services.ssm.paginators.ListDocumentsPaginator;

/**
 * Lists a document for each command-line argument, two to a page, from the in-memory stand-in for the SSM service.
 */
public class ListDocumentsExample {

    public static void main(String[] args) {
        InMemorySSMClient client = new InMemorySSMClient();
        for (String name : args) {
            client.documents.add(DocumentIdentifier.builder().name(name).build());
        }
        // The starting request sets only the page size of two, and its nextToken stays null.
        ListDocumentsPaginator paginator = new ListDocumentsPaginator(client, ListDocumentsRequest.builder().maxResults(2).build());
        for (ListDocumentsResponse page : paginator) {
            System.out.println("page " + page.documentIdentifiers().stream().map(DocumentIdentifier::name)
                    .collect(Collectors.toList()) + ", nextToken " + page.nextToken());
        }
        for (DocumentIdentifier document : paginator.documentIdentifiers()) {
            System.out.println(document.name());
        }
    }
}
