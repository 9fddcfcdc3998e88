/*
 * Describes an Auth root element for Simple XML: eight attributes on the root plus optional Uses,
 * Meta, Skey, Hmac and Data children. Skey and Data reuse PidDataSkey and PidDataEncData, the same
 * types PidDataMorpho reads from a PidData element, so objects read there can be handed straight
 * to this constructor. Every value is set once through the constructor and read back through
 * getters; there are no setters.
 */
package com.sydetix.minikyc.morphomodule;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Auth")
public class AuthDataInfo {

    /**
     * The eight attributes have no required flag, so they default to required; Simple XML rejects
     * a null one when writing and a missing one when reading.
     */
    @Attribute
    private String uid;

    @Attribute
    private String rc;

    @Attribute
    private String tid;

    @Attribute
    private String ac;

    @Attribute
    private String sa;

    @Attribute
    private String ver;

    @Attribute
    private String txn;

    @Attribute
    private String lk;

    @Element(required = false, name = "Uses")
    private AuthUsesDataInfo usesDataInfo;

    @Element(required = false, name = "Meta")
    private AuthMetaDataInfo metaDataInfo;

    @Element(required = false, name = "Skey")
    private PidDataSkey dataSkey;

    /**
     * Hmac is written as a child element holding just this string, not as an attribute.
     */
    @Element(name = "Hmac", required = false)
    private String hmac;

    @Element(required = false, name = "Data")
    private PidDataEncData dataEncData;

    /**
     * Takes every field in declaration order; any of the five child objects may be null and is
     * then left out of the output, since each is marked optional.
     */
    public AuthDataInfo(
            String uid,
            String rc,
            String tid,
            String ac,
            String sa,
            String ver,
            String txn,
            String lk,
            AuthUsesDataInfo usesDataInfo,
            AuthMetaDataInfo metaDataInfo,
            PidDataSkey dataSkey,
            String hmac,
            PidDataEncData dataEncData) {
        this.uid = uid;
        this.rc = rc;
        this.tid = tid;
        this.ac = ac;
        this.sa = sa;
        this.ver = ver;
        this.txn = txn;
        this.lk = lk;
        this.usesDataInfo = usesDataInfo;
        this.metaDataInfo = metaDataInfo;
        this.dataSkey = dataSkey;
        this.hmac = hmac;
        this.dataEncData = dataEncData;
    }

    public String getUid() {
        return uid;
    }

    public String getRc() {
        return rc;
    }

    public String getTid() {
        return tid;
    }

    public String getAc() {
        return ac;
    }

    public String getSa() {
        return sa;
    }

    public String getVer() {
        return ver;
    }

    public String getTxn() {
        return txn;
    }

    public String getLk() {
        return lk;
    }

    public AuthUsesDataInfo getUsesDataInfo() {
        return usesDataInfo;
    }

    public AuthMetaDataInfo getMetaDataInfo() {
        return metaDataInfo;
    }

    public PidDataSkey getDataSkey() {
        return dataSkey;
    }

    public String getHmac() {
        return hmac;
    }

    public PidDataEncData getDataEncData() {
        return dataEncData;
    }
}
