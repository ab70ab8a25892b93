/*
 * Holds one page of listed documents and the token of the next page as an immutable value. build()
 * passes the builder to the private constructor, which reads the builder's fields once.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One page of the {@code ListDocuments} operation: its items and the token of the next page, null on the last.
 */
public final class ListDocumentsResponse {

    private final String nextToken;

    private final List<DocumentIdentifier> documentIdentifiers;

    private ListDocumentsResponse(Builder builder) {
        this.nextToken = builder.nextToken;
        // Copies the builder's list and wraps it read-only, so later changes to the list passed in
        // (such as a subList view of a larger list) don't reach this page, and a caller changing
        // documentIdentifiers() gets UnsupportedOperationException; a null list fails here with
        // NullPointerException.
        this.documentIdentifiers = Collections.unmodifiableList(new ArrayList<>(builder.documentIdentifiers));
    }

    public String nextToken() {
        return nextToken;
    }

    public List<DocumentIdentifier> documentIdentifiers() {
        return documentIdentifiers;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a {@link ListDocumentsResponse}.
     */
    public static final class Builder {

        private String nextToken;

        /**
         * Starts empty, so a page built without items has none instead of failing in the
         * constructor's copy.
         */
        private List<DocumentIdentifier> documentIdentifiers = Collections.emptyList();

        private Builder() {
        }

        public Builder nextToken(String nextToken) {
            this.nextToken = nextToken;
            return this;
        }

        public Builder documentIdentifiers(List<DocumentIdentifier> documentIdentifiers) {
            this.documentIdentifiers = documentIdentifiers;
            return this;
        }

        public ListDocumentsResponse build() {
            return new ListDocumentsResponse(this);
        }
    }
}
