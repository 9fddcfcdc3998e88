/*
 * One name/value Param of the PID options' CustOpts.
 */
package com.sydetix.minikyc.morphomodule;

import org.simpleframework.xml.Attribute;

public class CustomOptionParam {
    @Attribute(required = false)
    private String name;

    @Attribute(required = false)
    private String value;

    public CustomOptionParam(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
