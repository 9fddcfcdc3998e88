/*
 * The encrypted Pid data of a PID block, with its type ("X" for XML).
 */
package com.sydetix.minikyc.mantra_module.model.uid;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "Data")
public class Data {
    @Attribute(required = false)
    public String type;

    @Text(required = false)
    public String value;
}
