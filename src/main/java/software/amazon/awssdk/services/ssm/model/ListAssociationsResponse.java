/*
 * Immutable page of associations, created only through its builder. The constructor copies the
 * builder's list into a new ArrayList and wraps it as unmodifiable. As a result, later changes to
 * the list handed to the builder do not affect the page, and callers of associations cannot add or
 * remove items.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One page of the {@code ListAssociations} operation: its items and the token of the next page, null on the last.
 */
public final class ListAssociationsResponse {

    private final String nextToken;

    private final List<Association> associations;

    private ListAssociationsResponse(Builder builder) {
        this.nextToken = builder.nextToken;
        // An unset list gives an empty page from the emptyList default; a null list makes the
        // ArrayList copy throw NullPointerException.
        this.associations = Collections.unmodifiableList(new ArrayList<>(builder.associations));
    }

    public String nextToken() {
        return nextToken;
    }

    public List<Association> associations() {
        return associations;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a {@link ListAssociationsResponse}.
     */
    public static final class Builder {

        private String nextToken;

        private List<Association> associations = Collections.emptyList();

        private Builder() {
        }

        public Builder nextToken(String nextToken) {
            this.nextToken = nextToken;
            return this;
        }

        public Builder associations(List<Association> associations) {
            this.associations = associations;
            return this;
        }

        public ListAssociationsResponse build() {
            return new ListAssociationsResponse(this);
        }
    }
}
