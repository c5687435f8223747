// Stand-in for the sign-in / anti-addiction SDK (stubs/): the game's parameters.
package com.m3839.union.fcm;

public class UnionFcmParam {

    final String contact;
    final String gameId;
    final int orientation;

    private UnionFcmParam(Builder builder) {
        contact = builder.contact;
        gameId = builder.gameId;
        orientation = builder.orientation;
    }

    public static class Builder {
        private String contact;
        private String gameId;
        private int orientation;

        public Builder setContact(String contact) {
            this.contact = contact;
            return this;
        }

        public Builder setGameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public UnionFcmParam build() {
            return new UnionFcmParam(this);
        }
    }
}
