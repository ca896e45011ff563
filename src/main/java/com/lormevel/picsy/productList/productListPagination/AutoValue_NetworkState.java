/*
 * Immutable value class behind NetworkState that stores a status code and an optional message, and
 * compares, hashes and prints by those two values. Its Builder collects the fields and can start
 * from an existing state through toBuilder. build rejects a builder whose status was never set.
 */
package com.lormevel.picsy.productList.productListPagination;

final class AutoValue_NetworkState extends NetworkState {

    private final int status;
    private final String message;

    private AutoValue_NetworkState(
            int status,
            String message) {
        this.status = status;
        this.message = message;
    }

    @Override
    public int status() {
        return status;
    }

    @Override
    public String message() {
        return message;
    }

    @Override
    public String toString() {
        return "NetworkState{"
                + "status=" + status
                + ", message=" + message
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any NetworkState, not just this class, by status() and message(). Two null
        // messages count as equal, so two ERROR states with no message are equal.
        if (o instanceof NetworkState) {
            NetworkState that = (NetworkState) o;
            return (this.status == that.status())
                    && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes status, then message, with the multiplier 1000003 and lets int overflow wrap. A
        // null message adds 0, which keeps the hash consistent with equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= status;
        h$ *= 1000003;
        h$ ^= (message == null) ? 0 : message.hashCode();
        return h$;
    }

    @Override
    public NetworkState.Builder toBuilder() {
        return new AutoValue_NetworkState.Builder(this);
    }

    static final class Builder extends NetworkState.Builder {
        /**
         * Boxed so that an unset status stays null and build can detect it; message may stay null.
         */
        private Integer status;
        private String message;
        Builder() {
        }
        private Builder(NetworkState source) {
            this.status = source.status();
            this.message = source.message();
        }
        @Override
        public NetworkState.Builder status(int status) {
            this.status = status;
            return this;
        }
        @Override
        public NetworkState.Builder message(String message) {
            this.message = message;
            return this;
        }
        @Override
        public NetworkState build() {
            // Collects the names of unset required properties. Only status is required, and
            // NetworkState.builder presets it to LOADING, so a builder from that path always
            // builds.
            String missing = "";
            if (this.status == null) {
                missing += " status";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_NetworkState(
                    this.status,
                    this.message);
        }
    }

}
