/*
 * Checks that each of the eight paginators splits a three-item list into a page of two and a page
 * of one and carries the token between them. Each test fills one list of the in-memory client,
 * builds its paginator with maxResults 2, and passes assertPages the accessors for that response's
 * items, token and item id. The five paginators that also expose a flat item iterable are checked
 * to yield all three ids in order across the page boundary. JUnit builds a new test instance for
 * each test method, so every test starts with a fresh client and no list carries over.
 */
package software.amazon.awssdk.services.ssm.paginators;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;

import software.amazon.awssdk.services.ssm.InMemorySSMClient;
import software.amazon.awssdk.services.ssm.model.Activation;
import software.amazon.awssdk.services.ssm.model.Association;
import software.amazon.awssdk.services.ssm.model.Command;
import software.amazon.awssdk.services.ssm.model.DescribeActivationsRequest;
import software.amazon.awssdk.services.ssm.model.DescribeActivationsResponse;
import software.amazon.awssdk.services.ssm.model.DescribeInstanceInformationRequest;
import software.amazon.awssdk.services.ssm.model.DescribeInstanceInformationResponse;
import software.amazon.awssdk.services.ssm.model.DescribeParametersRequest;
import software.amazon.awssdk.services.ssm.model.DescribeParametersResponse;
import software.amazon.awssdk.services.ssm.model.DocumentIdentifier;
import software.amazon.awssdk.services.ssm.model.GetParameterHistoryRequest;
import software.amazon.awssdk.services.ssm.model.GetParameterHistoryResponse;
import software.amazon.awssdk.services.ssm.model.GetParametersByPathRequest;
import software.amazon.awssdk.services.ssm.model.GetParametersByPathResponse;
import software.amazon.awssdk.services.ssm.model.InstanceInformation;
import software.amazon.awssdk.services.ssm.model.ListAssociationsRequest;
import software.amazon.awssdk.services.ssm.model.ListAssociationsResponse;
import software.amazon.awssdk.services.ssm.model.ListCommandsRequest;
import software.amazon.awssdk.services.ssm.model.ListCommandsResponse;
import software.amazon.awssdk.services.ssm.model.ListDocumentsRequest;
import software.amazon.awssdk.services.ssm.model.ListDocumentsResponse;
import software.amazon.awssdk.services.ssm.model.Parameter;
import software.amazon.awssdk.services.ssm.model.ParameterHistory;
import software.amazon.awssdk.services.ssm.model.ParameterMetadata;

/**
 * Each paginator walks three items, two to a page, through the in-memory stand-in.
 */
public class PaginatorsTest {

    /**
     * Three ids with a page size of 2 give one full page and one partial page, so both the first
     * page's token and the last page's null token are exercised.
     */
    private static final List<String> IDS = Arrays.asList("a", "b", "c");

    private final InMemorySSMClient client = new InMemorySSMClient();

    /** Each page as its item ids followed by its nextToken. */
    private static <R, T> void assertPages(Iterable<R> pages, Function<R, List<T>> items, Function<R, String> token,
            Function<T, String> id) {
        List<String> seen = new ArrayList<>();
        for (R page : pages) {
            // Joins the page's id list, as printed by List.toString, with its token, so the first
            // page reads "[a, b]2"; the token is the index of the next item, as the in-memory
            // client hands it out.
            seen.add(ids(items.apply(page), id) + token.apply(page));
        }
        // The expected pair traces the client's paging: start 0, end min(3, 0 + 2) = 2 gives "[a,
        // b]" with token "2"; start 2, end min(3, 4) = 3 reaches the end, so the token is null. An
        // extra page, a missing page or a wrong order fails here.
        assertEquals(Arrays.asList("[a, b]2", "[c]null"), seen);
    }

    /**
     * Maps items to their ids in iteration order; taking an Iterable lets it serve both a page's
     * list and a paginator's item iterable.
     */
    private static <T> List<String> ids(Iterable<T> items, Function<T, String> id) {
        List<String> ids = new ArrayList<>();
        items.forEach(item -> ids.add(id.apply(item)));
        return ids;
    }

    @Test
    public void describeActivations() {
        // The list is filled before any page is fetched, so each fetch during the assertions sees
        // all three items.
        IDS.forEach(id -> client.activations.add(Activation.builder().activationId(id).build()));
        DescribeActivationsPaginator paginator = new DescribeActivationsPaginator(client,
                DescribeActivationsRequest.builder().maxResults(2).build());
        assertPages(paginator, DescribeActivationsResponse::activationList, DescribeActivationsResponse::nextToken,
                Activation::activationId);
        // The flat item iterable is walked after the pages were, and must still yield all three
        // ids in order across the page boundary.
        assertEquals(IDS, ids(paginator.activationList(), Activation::activationId));
    }

    @Test
    public void describeInstanceInformation() {
        IDS.forEach(id -> client.instances.add(InstanceInformation.builder().instanceId(id).build()));
        DescribeInstanceInformationPaginator paginator = new DescribeInstanceInformationPaginator(client,
                DescribeInstanceInformationRequest.builder().maxResults(2).build());
        assertPages(paginator, DescribeInstanceInformationResponse::instanceInformationList,
                DescribeInstanceInformationResponse::nextToken, InstanceInformation::instanceId);
        assertEquals(IDS, ids(paginator.instanceInformationList(), InstanceInformation::instanceId));
    }

    @Test
    public void describeParameters() {
        IDS.forEach(id -> client.parameterMetadata.add(ParameterMetadata.builder().name(id).build()));
        // DescribeParametersPaginator is checked only page by page; metadata items are identified
        // by name.
        assertPages(new DescribeParametersPaginator(client, DescribeParametersRequest.builder().maxResults(2).build()),
                DescribeParametersResponse::parameters, DescribeParametersResponse::nextToken, ParameterMetadata::name);
    }

    @Test
    public void getParameterHistory() {
        // Every history entry shares the name "p", so the value carries the id and
        // ParameterHistory::value is the id accessor.
        IDS.forEach(id -> client.parameterHistory.add(ParameterHistory.builder().name("p").value(id).build()));
        assertPages(new GetParameterHistoryPaginator(client, GetParameterHistoryRequest.builder().maxResults(2).build()),
                GetParameterHistoryResponse::parameters, GetParameterHistoryResponse::nextToken, ParameterHistory::value);
    }

    @Test
    public void getParametersByPath() {
        // Here every value is "v" and the names differ, so the name is the id.
        IDS.forEach(id -> client.parameters.add(Parameter.builder().name(id).value("v").build()));
        assertPages(new GetParametersByPathPaginator(client, GetParametersByPathRequest.builder().maxResults(2).build()),
                GetParametersByPathResponse::parameters, GetParametersByPathResponse::nextToken, Parameter::name);
    }

    @Test
    public void listAssociations() {
        IDS.forEach(id -> client.associations.add(Association.builder().associationId(id).build()));
        ListAssociationsPaginator paginator = new ListAssociationsPaginator(client,
                ListAssociationsRequest.builder().maxResults(2).build());
        assertPages(paginator, ListAssociationsResponse::associations, ListAssociationsResponse::nextToken,
                Association::associationId);
        // Associations are identified by associationId, in the order they were added.
        assertEquals(IDS, ids(paginator.associations(), Association::associationId));
    }

    @Test
    public void listCommands() {
        IDS.forEach(id -> client.commands.add(Command.builder().commandId(id).build()));
        ListCommandsPaginator paginator = new ListCommandsPaginator(client, ListCommandsRequest.builder().maxResults(2).build());
        assertPages(paginator, ListCommandsResponse::commands, ListCommandsResponse::nextToken, Command::commandId);
        assertEquals(IDS, ids(paginator.commands(), Command::commandId));
    }

    @Test
    public void listDocuments() {
        // Documents are identified by name, the same accessor PagingRulesTest reads.
        IDS.forEach(id -> client.documents.add(DocumentIdentifier.builder().name(id).build()));
        ListDocumentsPaginator paginator = new ListDocumentsPaginator(client, ListDocumentsRequest.builder().maxResults(2).build());
        assertPages(paginator, ListDocumentsResponse::documentIdentifiers, ListDocumentsResponse::nextToken,
                DocumentIdentifier::name);
        assertEquals(IDS, ids(paginator.documentIdentifiers(), DocumentIdentifier::name));
    }
}
