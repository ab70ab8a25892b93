/*
 * Immutable value holding one instance id. The private constructor means instances come only from
 * builder(), and build takes the id the builder holds when it is called. An id that is never set
 * stays null, and its value is not validated.
 */
package software.amazon.awssdk.services.ssm.model;

/**
 * An item that the {@code DescribeInstanceInformation} operation lists.
 */
public final class InstanceInformation {

    private final String instanceId;

    private InstanceInformation(Builder builder) {
        this.instanceId = builder.instanceId;
    }

    public String instanceId() {
        return instanceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a {@link InstanceInformation}.
     */
    public static final class Builder {

        private String instanceId;

        private Builder() {
        }

        public Builder instanceId(String instanceId) {
            this.instanceId = instanceId;
            return this;
        }

        public InstanceInformation build() {
            return new InstanceInformation(this);
        }
    }
}
