/*
 * Declares eight paged operations that share one shape: a request carrying a page size and a
 * nextToken goes in, and one response page comes back holding its items and the token for the page
 * after it. To read a whole listing, a caller repeats the call, each time setting the nextToken it
 * was last given, until a page returns a null token.
 */
package software.amazon.awssdk.services.ssm;

import software.amazon.awssdk.services.ssm.model.DescribeActivationsRequest;
import software.amazon.awssdk.services.ssm.model.DescribeActivationsResponse;
import software.amazon.awssdk.services.ssm.model.DescribeInstanceInformationRequest;
import software.amazon.awssdk.services.ssm.model.DescribeInstanceInformationResponse;
import software.amazon.awssdk.services.ssm.model.DescribeParametersRequest;
import software.amazon.awssdk.services.ssm.model.DescribeParametersResponse;
import software.amazon.awssdk.services.ssm.model.GetParameterHistoryRequest;
import software.amazon.awssdk.services.ssm.model.GetParameterHistoryResponse;
import software.amazon.awssdk.services.ssm.model.GetParametersByPathRequest;
import software.amazon.awssdk.services.ssm.model.GetParametersByPathResponse;
import software.amazon.awssdk.services.ssm.model.ListAssociationsRequest;
import software.amazon.awssdk.services.ssm.model.ListAssociationsResponse;
import software.amazon.awssdk.services.ssm.model.ListCommandsRequest;
import software.amazon.awssdk.services.ssm.model.ListCommandsResponse;
import software.amazon.awssdk.services.ssm.model.ListDocumentsRequest;
import software.amazon.awssdk.services.ssm.model.ListDocumentsResponse;

/**
 * Client of the SSM service: one call per operation, each returning one page. The caller hands the implementation in.
 */
public interface SSMClient {

    /**
     * Pages carry Activation items in activationList.
     */
    DescribeActivationsResponse describeActivations(DescribeActivationsRequest request);

    /**
     * Pages carry InstanceInformation items in instanceInformationList.
     */
    DescribeInstanceInformationResponse describeInstanceInformation(DescribeInstanceInformationRequest request);

    /**
     * Pages carry ParameterMetadata items in parameters.
     */
    DescribeParametersResponse describeParameters(DescribeParametersRequest request);

    /**
     * Pages carry ParameterHistory items in parameters.
     */
    GetParameterHistoryResponse getParameterHistory(GetParameterHistoryRequest request);

    /**
     * Pages carry Parameter items in parameters.
     */
    GetParametersByPathResponse getParametersByPath(GetParametersByPathRequest request);

    /**
     * Pages carry Association items in associations.
     */
    ListAssociationsResponse listAssociations(ListAssociationsRequest request);

    /**
     * Pages carry Command items in commands.
     */
    ListCommandsResponse listCommands(ListCommandsRequest request);

    /**
     * Pages carry DocumentIdentifier items, read through documentIdentifiers().
     */
    ListDocumentsResponse listDocuments(ListDocumentsRequest request);
}
