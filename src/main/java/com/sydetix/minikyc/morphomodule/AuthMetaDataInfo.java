/*
 * Maps the attributes of the element used as the Meta child of AuthDataInfo. None of the seven
 * attributes sets a required flag, so all default to required and none may be null when the object
 * is written. Values are fixed by the constructor and only read through getters.
 */
package com.sydetix.minikyc.morphomodule;

import org.simpleframework.xml.Attribute;

public class AuthMetaDataInfo {

    @Attribute
    private String udc;

    @Attribute
    private String rdsId;

    @Attribute
    private String rdsVer;

    @Attribute
    private String dpId;
    @Attribute
    private String dc;
    @Attribute
    private String mi;
    @Attribute
    private String mc;

    /**
     * Arguments follow field order; there is no no-argument constructor.
     */
    public AuthMetaDataInfo(String udc, String rdsId, String rdsVer, String dpId, String dc, String mi, String mc) {
        this.udc = udc;
        this.rdsId = rdsId;
        this.rdsVer = rdsVer;
        this.dpId = dpId;
        this.dc = dc;
        this.mi = mi;
        this.mc = mc;
    }
    public String getUdc() {
        return udc;
    }

    public String getRdsId() {
        return rdsId;
    }

    public String getRdsVer() {
        return rdsVer;
    }

    public String getDpId() {
        return dpId;
    }

    public String getDc() {
        return dc;
    }

    public String getMi() {
        return mi;
    }

    public String getMc() {
        return mc;
    }

}
