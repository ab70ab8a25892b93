/*
 * Immutable holder of a single name, made through the builder: build() copies the name set so far
 * (or null if none) into a new ParameterMetadata, and the builder stays usable for further builds.
 */
package software.amazon.awssdk.services.ssm.model;

/**
 * An item that the {@code DescribeParameters} operation lists.
 */
public final class ParameterMetadata {

    private final String name;

    private ParameterMetadata(Builder builder) {
        this.name = builder.name;
    }

    public String name() {
        return name;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a {@link ParameterMetadata}.
     */
    public static final class Builder {

        private String name;

        private Builder() {
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public ParameterMetadata build() {
            return new ParameterMetadata(this);
        }
    }
}
