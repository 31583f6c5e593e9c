package com.vivo.mobilead.unified.base;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for vivo's ad SDK (not served by any registry): the request parameters of an ad.
 * A position id is served an ad unless a test's own call has put it in {@link #unfilled}.
 */
public class AdParams {
    public static final Set<String> unfilled = new HashSet<>();

    public final String positionId;

    AdParams(String positionId) {
        this.positionId = positionId;
    }

    /** The error a load of this position answers, or null when it is filled. */
    public VivoAdError noFill() {
        return unfilled.contains(positionId) ? new VivoAdError(40218, "no ad for " + positionId) : null;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setWxAppid(String wxAppid) {
            return this;
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            return this;
        }

        public Builder setSplashOrientation(int splashOrientation) {
            return this;
        }

        public Builder setVideoPolicy(int videoPolicy) {
            return this;
        }

        public AdParams build() {
            return new AdParams(this.positionId);
        }
    }
}
