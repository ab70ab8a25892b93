/*
 * Immutable page of parameter metadata, created only through its builder. The constructor copies
 * the builder's list into a new ArrayList and wraps it as unmodifiable. The page is therefore
 * unaffected by later changes to the list handed to the builder, and callers of parameters cannot
 * add or remove entries.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One page of the {@code DescribeParameters} operation: its items and the token of the next page, null on the last.
 */
public final class DescribeParametersResponse {

    private final String nextToken;

    private final List<ParameterMetadata> parameters;

    private DescribeParametersResponse(Builder builder) {
        this.nextToken = builder.nextToken;
        // An unset list yields an empty page from the emptyList default; a null list makes the
        // ArrayList copy throw NullPointerException.
        this.parameters = Collections.unmodifiableList(new ArrayList<>(builder.parameters));
    }

    public String nextToken() {
        return nextToken;
    }

    public List<ParameterMetadata> parameters() {
        return parameters;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a {@link DescribeParametersResponse}.
     */
    public static final class Builder {

        private String nextToken;

        private List<ParameterMetadata> parameters = Collections.emptyList();

        private Builder() {
        }

        public Builder nextToken(String nextToken) {
            this.nextToken = nextToken;
            return this;
        }

        public Builder parameters(List<ParameterMetadata> parameters) {
            this.parameters = parameters;
            return this;
        }

        public DescribeParametersResponse build() {
            return new DescribeParametersResponse(this);
        }
    }
}
