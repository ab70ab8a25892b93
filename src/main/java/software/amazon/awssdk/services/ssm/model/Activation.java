/*
 * Immutable value holding a single activation id. The constructor is private, so instances come
 * only from builder(), and build takes whatever id the builder holds at that moment. An id that is
 * never set stays null, and its value is not checked.
 */
package software.amazon.awssdk.services.ssm.model;

/**
 * An item that the {@code DescribeActivations} operation lists.
 */
public final class Activation {

    private final String activationId;

    private Activation(Builder builder) {
        this.activationId = builder.activationId;
    }

    public String activationId() {
        return activationId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a {@link Activation}.
     */
    public static final class Builder {

        private String activationId;

        private Builder() {
        }

        public Builder activationId(String activationId) {
            this.activationId = activationId;
            return this;
        }

        public Activation build() {
            return new Activation(this);
        }
    }
}
