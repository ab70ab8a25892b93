/*
 * Immutable page of parameters, created only through its builder. The constructor copies the
 * builder's list into a new ArrayList and wraps it as unmodifiable. The page therefore keeps its
 * items even if the list given to the builder changes later, and callers of parameters cannot add
 * or remove any.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One page of the {@code GetParametersByPath} operation: its items and the token of the next page, null on the last.
 */
public final class GetParametersByPathResponse {

    private final String nextToken;

    private final List<Parameter> parameters;

    private GetParametersByPathResponse(Builder builder) {
        this.nextToken = builder.nextToken;
        // An unset list gives an empty page from the emptyList default; a null list makes the
        // ArrayList copy throw NullPointerException.
        this.parameters = Collections.unmodifiableList(new ArrayList<>(builder.parameters));
    }

    public String nextToken() {
        return nextToken;
    }

    public List<Parameter> parameters() {
        return parameters;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a {@link GetParametersByPathResponse}.
     */
    public static final class Builder {

        private String nextToken;

        private List<Parameter> parameters = Collections.emptyList();

        private Builder() {
        }

        public Builder nextToken(String nextToken) {
            this.nextToken = nextToken;
            return this;
        }

        public Builder parameters(List<Parameter> parameters) {
            this.parameters = parameters;
            return this;
        }

        public GetParametersByPathResponse build() {
            return new GetParametersByPathResponse(this);
        }
    }
}
