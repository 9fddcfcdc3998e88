/*
 * The device that made a PID block: provider, RD service, model and code, with extra parameters.
 */
package com.sydetix.minikyc.mantra_module.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DeviceInfo")
public class DeviceInfo {
    @Attribute(required = false)
    public String dpId;

    @Attribute(required = false)
    public String rdsId;

    @Attribute(required = false)
    public String rdsVer;

    @Attribute(required = false)
    public String mi;

    @Attribute(required = false)
    public String mc;

    @Attribute(required = false)
    public String dc;

    @Element(name = "additional_info", required = false)
    public additional_info add_info;
}
