/*
 * Immutable name and value pair made only through the builder: setters store into the builder, and
 * build() copies its current fields into a new Parameter, so later setter calls on the same
 * builder change only later builds. Fields never set stay null.
 */
package software.amazon.awssdk.services.ssm.model;

/**
 * An item that the {@code GetParametersByPath} operation lists.
 */
public final class Parameter {

    private final String name;

    private final String value;

    private Parameter(Builder builder) {
        this.name = builder.name;
        this.value = builder.value;
    }

    public String name() {
        return name;
    }

    public String value() {
        return value;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a {@link Parameter}.
     */
    public static final class Builder {

        private String name;

        private String value;

        private Builder() {
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Parameter build() {
            return new Parameter(this);
        }
    }
}
