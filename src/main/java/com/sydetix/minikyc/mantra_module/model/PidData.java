/*
 * The PID_DATA block that goes to the KYC service: the capture response, the device, the session
 * key wrapped for UIDAI, the encrypted hash and the encrypted Pid data. Serialised with Simple XML.
 */
package com.sydetix.minikyc.mantra_module.model;

import com.sydetix.minikyc.mantra_module.model.uid.Data;
import com.sydetix.minikyc.mantra_module.model.uid.Skey;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "PidData")
public class PidData {
    @Element(name = "Resp", required = false)
    public Resp _Resp;

    @Element(name = "DeviceInfo", required = false)
    public DeviceInfo _DeviceInfo;

    @Element(name = "Skey", required = false)
    public Skey _Skey;

    @Element(name = "Hmac", required = false)
    public String _Hmac;

    @Element(name = "Data", required = false)
    public Data _data;
}
