/*
 * One name/value entry of a device's additional_info.
 */
package com.sydetix.minikyc.mantra_module.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "Param")
public class Param {
    @Attribute(required = false)
    public String name;

    @Attribute(required = false)
    public String value;
}
