/*
 * Immutable value holding one document name, created only through builder() because the
 * constructor is private. build reads the builder's name at call time, and a name that is never
 * set stays null, with no check on its value.
 */
package software.amazon.awssdk.services.ssm.model;

/**
 * An item that the {@code ListDocuments} operation lists.
 */
public final class DocumentIdentifier {

    private final String name;

    private DocumentIdentifier(Builder builder) {
        this.name = builder.name;
    }

    public String name() {
        return name;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a {@link DocumentIdentifier}.
     */
    public static final class Builder {

        private String name;

        private Builder() {
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public DocumentIdentifier build() {
            return new DocumentIdentifier(this);
        }
    }
}
