/*
 * Maps a PidData root element: the Resp and DeviceInfo children are required, while Skey, Hmac and
 * Data may be missing. The no-argument constructor lets Simple XML build it when reading, after
 * which values are available only through getters.
 */
package com.sydetix.minikyc.morphomodule;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "PidData")
public class PidDataMorpho {

    /**
     * Resp and DeviceInfo have no required flag, so reading fails if either is absent.
     */
    @Element(name = "Resp")
    private PidDataResponse pidDataResponse;

    @Element(name = "DeviceInfo")
    private PidDataDeviceInfoMorpho dataDeviceInfo;

    @Element(required = false,name = "Skey")
    private PidDataSkey dataSkey;

    /**
     * Hmac is a child element whose text becomes this string.
     */
    @Element(required = false,name = "Hmac")
    private String hmac;

    @Element(required = false,name = "Data")
    private PidDataEncData dataEncData;

    public PidDataMorpho() {
    }

    public PidDataMorpho(PidDataResponse pidDataResponse, PidDataDeviceInfoMorpho dataDeviceInfo, PidDataSkey dataSkey, String hmac, PidDataEncData dataEncData) {
        this.pidDataResponse = pidDataResponse;
        this.dataDeviceInfo = dataDeviceInfo;
        this.dataSkey = dataSkey;
        this.hmac = hmac;
        this.dataEncData = dataEncData;
    }

    public PidDataResponse getPidDataResponse() {
        return pidDataResponse;
    }

    public PidDataDeviceInfoMorpho getDataDeviceInfo() {
        return dataDeviceInfo;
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
