/*
 * Immutable value holding one command id. It can only be made through builder(), since the
 * constructor is private. build reads the builder's id at call time, and an id that was never set
 * stays null, with no check on it.
 */
package software.amazon.awssdk.services.ssm.model;

/**
 * An item that the {@code ListCommands} operation lists.
 */
public final class Command {

    private final String commandId;

    private Command(Builder builder) {
        this.commandId = builder.commandId;
    }

    public String commandId() {
        return commandId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a {@link Command}.
     */
    public static final class Builder {

        private String commandId;

        private Builder() {
        }

        public Builder commandId(String commandId) {
            this.commandId = commandId;
            return this;
        }

        public Command build() {
            return new Command(this);
        }
    }
}
