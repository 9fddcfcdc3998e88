/*
 * Models the Opts element for PidOptionsMorpho with the same thirteen Simple XML attributes as
 * PidOption, all strings with no parsing. Unlike PidOption, its constructor sets every attribute,
 * including iType and pType. format and pidVer are required; everything else may be null and is
 * then omitted from the written element.
 */
package com.sydetix.minikyc.morphomodule;

import org.simpleframework.xml.Attribute;

public class PidOptionMorpho {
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
     * format and pidVer are the only required attributes, so both must be non-null before this
     * element is written.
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
     * Parameters follow field order, with otp and wadh before env and posh, which is not the order
     * PidOption's constructor uses. A call that swaps two of these strings still compiles, because
     * all of them are Strings.
     */
    public PidOptionMorpho(String fCount, String fType, String iCount, String iType, String pCount, String pType, String format, String pidVer, String timeout, String otp, String wadh, String env, String posh) {
        this.fCount = fCount;
        this.fType = fType;
        this.iCount = iCount;
        this.iType = iType;
        this.pCount = pCount;
        this.pType = pType;
        this.format = format;
        this.pidVer = pidVer;
        this.timeout = timeout;
        this.otp = otp;
        this.wadh = wadh;
        this.env = env;
        this.posh = posh;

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

    public String getWadh() {
        return wadh;
    }

    public String getEnv() {
        return env;
    }

    public String getPosh() {
        return posh;
    }


}
