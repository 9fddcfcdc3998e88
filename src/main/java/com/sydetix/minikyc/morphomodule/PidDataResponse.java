/*
 * Maps the attributes of the Resp element carried inside PidDataMorpho. Only errCode must be
 * present; the other nine are optional and stay null when absent. All values, including fCount,
 * pCount and qScore, stay strings, and no parsing happens here, so callers must convert them
 * before any numeric comparison.
 */
package com.sydetix.minikyc.morphomodule;

import org.simpleframework.xml.Attribute;

public class PidDataResponse {

    /**
     * errCode has no required flag, so a Resp element without it makes reading fail.
     */
    @Attribute
    private String errCode;

    @Attribute(required = false)
    private String errInfo;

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

    @Attribute(required = false)
    private String nmPoints;

    @Attribute(required = false)
    private String qScore;

    public PidDataResponse() {
    }

    /**
     * Arguments follow field order from errCode to qScore.
     */
    public PidDataResponse(String errCode, String errInfo, String fCount, String fType, String iCount, String iType, String pCount, String pType, String nmPoints, String qScore) {
        this.errCode = errCode;
        this.errInfo = errInfo;
        this.fCount = fCount;
        this.fType = fType;
        this.iCount = iCount;
        this.iType = iType;
        this.pCount = pCount;
        this.pType = pType;
        this.nmPoints = nmPoints;
        this.qScore = qScore;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrInfo() {
        return errInfo;
    }

    /**
     * Getter names keep the lowercase letter after get, matching the field names as written.
     */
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

    public String getNmPoints() {
        return nmPoints;
    }

    public String getqScore() {
        return qScore;
    }
}
