/*
 * Stand-in for the SSM service, a remote server that commands other machines and can't be had here. It keeps
 * each operation's items in a list that the caller fills, and pages over them as the service pages its results.
 */
package software.amazon.awssdk.services.ssm;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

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
 * In-memory {@link SSMClient}: each operation pages over the list that the caller filled.
 */
public class InMemorySSMClient implements SSMClient {

    public final List<Activation> activations = new ArrayList<>();

    public final List<InstanceInformation> instances = new ArrayList<>();

    public final List<ParameterMetadata> parameterMetadata = new ArrayList<>();

    public final List<ParameterHistory> parameterHistory = new ArrayList<>();

    public final List<Parameter> parameters = new ArrayList<>();

    public final List<Association> associations = new ArrayList<>();

    public final List<Command> commands = new ArrayList<>();

    public final List<DocumentIdentifier> documents = new ArrayList<>();

    @Override
    public DescribeActivationsResponse describeActivations(DescribeActivationsRequest request) {
        return page(activations, request.maxResults(), request.nextToken(),
                (items, token) -> DescribeActivationsResponse.builder().activationList(items).nextToken(token).build());
    }

    @Override
    public DescribeInstanceInformationResponse describeInstanceInformation(DescribeInstanceInformationRequest request) {
        return page(instances, request.maxResults(), request.nextToken(),
                (items, token) -> DescribeInstanceInformationResponse.builder().instanceInformationList(items)
                        .nextToken(token).build());
    }

    @Override
    public DescribeParametersResponse describeParameters(DescribeParametersRequest request) {
        return page(parameterMetadata, request.maxResults(), request.nextToken(),
                (items, token) -> DescribeParametersResponse.builder().parameters(items).nextToken(token).build());
    }

    @Override
    public GetParameterHistoryResponse getParameterHistory(GetParameterHistoryRequest request) {
        return page(parameterHistory, request.maxResults(), request.nextToken(),
                (items, token) -> GetParameterHistoryResponse.builder().parameters(items).nextToken(token).build());
    }

    @Override
    public GetParametersByPathResponse getParametersByPath(GetParametersByPathRequest request) {
        return page(parameters, request.maxResults(), request.nextToken(),
                (items, token) -> GetParametersByPathResponse.builder().parameters(items).nextToken(token).build());
    }

    @Override
    public ListAssociationsResponse listAssociations(ListAssociationsRequest request) {
        return page(associations, request.maxResults(), request.nextToken(),
                (items, token) -> ListAssociationsResponse.builder().associations(items).nextToken(token).build());
    }

    @Override
    public ListCommandsResponse listCommands(ListCommandsRequest request) {
        return page(commands, request.maxResults(), request.nextToken(),
                (items, token) -> ListCommandsResponse.builder().commands(items).nextToken(token).build());
    }

    @Override
    public ListDocumentsResponse listDocuments(ListDocumentsRequest request) {
        return page(documents, request.maxResults(), request.nextToken(),
                (items, token) -> ListDocumentsResponse.builder().documentIdentifiers(items).nextToken(token).build());
    }

    /**
     * Cuts one page out of all: it starts at the index that nextToken holds (null: 0), holds at most maxResults
     * items (null: all the rest), and its token is the index after it while items remain, else null. The response
     * builds its own copy of the items.
     */
    private static <T, R> R page(List<T> all, Integer maxResults, String nextToken, BiFunction<List<T>, String, R> response) {
        // The token here is the decimal index of the next item, so a token this method did not
        // make fails with NumberFormatException in Integer.parseInt, or in subList if it lies past
        // the list. The SSM service instead issues opaque tokens and answers an invalid one with
        // an error response.
        int start = nextToken == null ? 0 : Integer.parseInt(nextToken);
        // A null maxResults returns every remaining item in one page, whereas the service applies
        // its own default page size and upper limit.
        int end = maxResults == null ? all.size() : Math.min(all.size(), start + maxResults);
        return response.apply(all.subList(start, end), end < all.size() ? String.valueOf(end) : null);
    }
}
