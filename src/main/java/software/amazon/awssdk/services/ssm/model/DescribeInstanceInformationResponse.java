/*
 * Immutable page of instance information, made only through its builder. The constructor copies
 * the builder's list into a new ArrayList and wraps it as unmodifiable. Later edits to the list
 * passed to the builder therefore do not reach the page, and the list returned by
 * instanceInformationList rejects additions and removals.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One page of the {@code DescribeInstanceInformation} operation: its items and the token of the next page, null on the last.
 */
public final class DescribeInstanceInformationResponse {

    private final String nextToken;

    private final List<InstanceInformation> instanceInformationList;

    private DescribeInstanceInformationResponse(Builder builder) {
        this.nextToken = builder.nextToken;
        // If the setter is never called, the emptyList default gives an empty page. Setting null
        // instead makes the ArrayList copy throw NullPointerException when build runs.
        this.instanceInformationList = Collections.unmodifiableList(new ArrayList<>(builder.instanceInformationList));
    }

    public String nextToken() {
        return nextToken;
    }

    public List<InstanceInformation> instanceInformationList() {
        return instanceInformationList;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a {@link DescribeInstanceInformationResponse}.
     */
    public static final class Builder {

        private String nextToken;

        private List<InstanceInformation> instanceInformationList = Collections.emptyList();

        private Builder() {
        }

        public Builder nextToken(String nextToken) {
            this.nextToken = nextToken;
            return this;
        }

        public Builder instanceInformationList(List<InstanceInformation> instanceInformationList) {
            this.instanceInformationList = instanceInformationList;
            return this;
        }

        public DescribeInstanceInformationResponse build() {
            return new DescribeInstanceInformationResponse(this);
        }
    }
}
