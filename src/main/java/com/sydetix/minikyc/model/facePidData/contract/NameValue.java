/*
 * A name/value pair of the face PID data's additional info and custom options.
 */
package com.sydetix.minikyc.model.facePidData.contract;

import org.simpleframework.xml.Attribute;

public class NameValue {
    @Attribute(name = "name", required = false)
    public String name;

    @Attribute(name = "value", required = false)
    public String value;
}
