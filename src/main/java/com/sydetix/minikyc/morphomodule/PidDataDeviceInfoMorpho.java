/*
 * The DeviceInfo of an RD service's PID_DATA: provider, RD service, model and code. Elements it
 * does not name, such as additional_info, are skipped when reading.
 */
package com.sydetix.minikyc.morphomodule;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class PidDataDeviceInfoMorpho {
    @Attribute(required = false)
    private String dpId;

    @Attribute(required = false)
    private String rdsId;

    @Attribute(required = false)
    private String rdsVer;

    @Attribute(required = false)
    private String mi;

    @Attribute(required = false)
    private String mc;

    @Attribute(required = false)
    private String dc;

    public String getDpId() {
        return dpId;
    }
}
