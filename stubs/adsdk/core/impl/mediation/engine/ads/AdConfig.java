package adsdk.core.impl.mediation.engine.ads;

/**
 * Stand-in for the ad-mediation SDK (not served by any registry): the config that the real SDK
 * loads from its server.
 */
public class AdConfig {
    private final String n, r, d, at, dd, qx;

    public AdConfig(String n, String r, String d, String at, String dd, String qx) {
        this.n = n;
        this.r = r;
        this.d = d;
        this.at = at;
        this.dd = dd;
        this.qx = qx;
    }

    public String n() { return this.n; }

    public String r() { return this.r; }

    public String d() { return this.d; }

    public String at() { return this.at; }

    public String dd() { return this.dd; }

    public String qx() { return this.qx; }
}
