/*
 * The capture response of a PID block: error code and text, and the counts and types captured.
 */
package com.sydetix.minikyc.mantra_module.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "Resp")
public class Resp {
    @Attribute(required = false)
    public String errCode;

    @Attribute(required = false)
    public String errInfo;

    @Attribute(required = false)
    public String fCount;

    @Attribute(required = false)
    public String fType;

    @Attribute(required = false)
    public String iCount;

    @Attribute(required = false)
    public String iType;

    @Attribute(required = false)
    public String pCount;

    @Attribute(required = false)
    public String pType;
}
