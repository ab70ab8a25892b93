/*
 * Immutable page of parameter history entries, created only through its builder. The constructor
 * copies the builder's list into a new ArrayList and wraps it as unmodifiable. Changes made
 * afterwards to the list given to the builder do not show in the page, and callers of parameters
 * cannot add or remove entries.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One page of the {@code GetParameterHistory} operation: its items and the token of the next page, null on the last.
 */
public final class GetParameterHistoryResponse {

    private final String nextToken;

    private final List<ParameterHistory> parameters;

    private GetParameterHistoryResponse(Builder builder) {
        this.nextToken = builder.nextToken;
        // An unset list gives an empty page from the emptyList default; a null list makes the
        // ArrayList copy throw NullPointerException.
        this.parameters = Collections.unmodifiableList(new ArrayList<>(builder.parameters));
    }

    public String nextToken() {
        return nextToken;
    }

    public List<ParameterHistory> parameters() {
        return parameters;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a {@link GetParameterHistoryResponse}.
     */
    public static final class Builder {

        private String nextToken;

        private List<ParameterHistory> parameters = Collections.emptyList();

        private Builder() {
        }

        public Builder nextToken(String nextToken) {
            this.nextToken = nextToken;
            return this;
        }

        public Builder parameters(List<ParameterHistory> parameters) {
            this.parameters = parameters;
            return this;
        }

        public GetParameterHistoryResponse build() {
            return new GetParameterHistoryResponse(this);
        }
    }
}
