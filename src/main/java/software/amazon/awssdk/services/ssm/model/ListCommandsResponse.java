/*
 * Immutable page of commands, created only through its builder. The constructor copies the
 * builder's list into a new ArrayList and wraps it as unmodifiable. The page is therefore
 * unaffected by later edits to the builder's list, and callers of commands cannot add or remove
 * items.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One page of the {@code ListCommands} operation: its items and the token of the next page, null on the last.
 */
public final class ListCommandsResponse {

    private final String nextToken;

    private final List<Command> commands;

    private ListCommandsResponse(Builder builder) {
        this.nextToken = builder.nextToken;
        // An unset list gives an empty page from the emptyList default; a null list makes the
        // ArrayList copy throw NullPointerException.
        this.commands = Collections.unmodifiableList(new ArrayList<>(builder.commands));
    }

    public String nextToken() {
        return nextToken;
    }

    public List<Command> commands() {
        return commands;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a {@link ListCommandsResponse}.
     */
    public static final class Builder {

        private String nextToken;

        private List<Command> commands = Collections.emptyList();

        private Builder() {
        }

        public Builder nextToken(String nextToken) {
            this.nextToken = nextToken;
            return this;
        }

        public Builder commands(List<Command> commands) {
            this.commands = commands;
            return this;
        }

        public ListCommandsResponse build() {
            return new ListCommandsResponse(this);
        }
    }
}
