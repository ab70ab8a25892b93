/*
 * Immutable value holding one association id, created only through builder() because the
 * constructor is private. Each build takes the builder's current id, so one builder can make
 * several instances. An unset id stays null, and it is not validated.
 */
package software.amazon.awssdk.services.ssm.model;

/**
 * An item that the {@code ListAssociations} operation lists.
 */
public final class Association {

    private final String associationId;

    private Association(Builder builder) {
        this.associationId = builder.associationId;
    }

    public String associationId() {
        return associationId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a {@link Association}.
     */
    public static final class Builder {

        private String associationId;

        private Builder() {
        }

        public Builder associationId(String associationId) {
            this.associationId = associationId;
            return this;
        }

        public Association build() {
            return new Association(this);
        }
    }
}
