/*
 * Immutable request for one page of commands, created only through its builder. toBuilder copies
 * both fields into a fresh builder, letting a caller set another nextToken and build a new request
 * without touching this one.
 */
package software.amazon.awssdk.services.ssm.model;

/**
 * Request of the {@code ListCommands} operation: the page size and the token of the page to fetch.
 */
public final class ListCommandsRequest {

    /**
     * Null when never set; no range check is made here.
     */
    private final Integer maxResults;

    private final String nextToken;

    private ListCommandsRequest(Builder builder) {
        this.maxResults = builder.maxResults;
        this.nextToken = builder.nextToken;
    }

    public Integer maxResults() {
        return maxResults;
    }

    public String nextToken() {
        return nextToken;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Builder toBuilder() {
        return new Builder().maxResults(maxResults).nextToken(nextToken);
    }

    /**
     * Builds a {@link ListCommandsRequest}.
     */
    public static final class Builder {

        private Integer maxResults;

        private String nextToken;

        private Builder() {
        }

        public Builder maxResults(Integer maxResults) {
            this.maxResults = maxResults;
            return this;
        }

        public Builder nextToken(String nextToken) {
            this.nextToken = nextToken;
            return this;
        }

        /**
         * Each build reads the builder's current values, so one builder can yield several
         * requests.
         */
        public ListCommandsRequest build() {
            return new ListCommandsRequest(this);
        }
    }
}
