package adsdk.core.impl.mediation.engine.ads;

/**
 * Stand-in for the ad-mediation SDK: an ad unit, only a type here.
 */
public class AdUnit {
}
