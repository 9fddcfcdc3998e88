/*
 * Models the Opts element of a PidOptions request as Simple XML attributes, all kept as plain
 * strings with no parsing or range checks. The count and type pairs (fCount/fType, iCount/iType,
 * pCount/pType) and the other options are optional, while format and pidVer must be present.
 * PidOptions embeds one instance and hands it out through its getter.
 */
package com.sydetix.minikyc.morphomodule;

import org.simpleframework.xml.Attribute;

public class PidOption {
    @Attribute(required = false)
    private String fCount;

    @Attribute(required = false)
    private String fType;

    @Attribute(required = false)
    private String iCount;

    @Attribute(required = false)
    private String iType;

    @Attribute(required = false)
    private String pCount;

    @Attribute(required = false)
    private String pType;

    /**
     * Required, so Simple XML rejects a null format when writing this element, unlike the optional
     * attributes above.
     */
    @Attribute(required = true)
    private String format;

    @Attribute(required = true)
    private String pidVer;

    @Attribute(required = false)
    private String timeout;

    @Attribute(required = false)
    private String otp;

    @Attribute(required = false)
    private String wadh;

    @Attribute(required = false)
    private String env;

    @Attribute(required = false)
    private String posh;

    /**
     * iType and pType have no parameter here, so instances built this way keep them null and they
     * are not written. The order also differs from PidOptionMorpho: env and posh come before otp
     * and wadh, so arguments can't be copied over position for position.
     */
    public PidOption(String fCount, String fType, String iCount, String pCount, String format, String pidVer, String timeout, String env, String posh , String otp , String wadh) {
        this.fCount = fCount;
        this.fType = fType;
        this.iCount = iCount;
        this.pCount = pCount;
        this.format = format;
        this.pidVer = pidVer;
        this.timeout = timeout;
        this.env = env;
        this.posh = posh;
        this.otp = otp;
        this.wadh = wadh;
    }

    public String getfCount() {
        return fCount;
    }

    public String getfType() {
        return fType;
    }

    public String getiCount() {
        return iCount;
    }

    public String getiType() {
        return iType;
    }

    public String getpCount() {
        return pCount;
    }

    public String getpType() {
        return pType;
    }

    public String getFormat() {
        return format;
    }

    public String getPidVer() {
        return pidVer;
    }

    public String getTimeout() {
        return timeout;
    }

    public String getOtp() {
        return otp;
    }

    public String getWadh()
    {
        return wadh;
    }

    public String getEnv() {
        return env;
    }

    public String getPosh() {
        return posh;
    }
}
