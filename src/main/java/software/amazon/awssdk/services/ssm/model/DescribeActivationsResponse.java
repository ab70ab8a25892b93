/*
 * Immutable page of activations, created only through its builder. The constructor copies the
 * builder's list into a new ArrayList and wraps that copy as unmodifiable. As a result, the page
 * does not change when the list given to the builder does, and callers of activationList cannot
 * add or remove items.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One page of the {@code DescribeActivations} operation: its items and the token of the next page, null on the last.
 */
public final class DescribeActivationsResponse {

    private final String nextToken;

    private final List<Activation> activationList;

    private DescribeActivationsResponse(Builder builder) {
        this.nextToken = builder.nextToken;
        // An unset list builds an empty page from the emptyList default; a null list makes the
        // ArrayList copy throw NullPointerException.
        this.activationList = Collections.unmodifiableList(new ArrayList<>(builder.activationList));
    }

    public String nextToken() {
        return nextToken;
    }

    public List<Activation> activationList() {
        return activationList;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a {@link DescribeActivationsResponse}.
     */
    public static final class Builder {

        private String nextToken;

        private List<Activation> activationList = Collections.emptyList();

        private Builder() {
        }

        public Builder nextToken(String nextToken) {
            this.nextToken = nextToken;
            return this;
        }

        public Builder activationList(List<Activation> activationList) {
            this.activationList = activationList;
            return this;
        }

        public DescribeActivationsResponse build() {
            return new DescribeActivationsResponse(this);
        }
    }
}
