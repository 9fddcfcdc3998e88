/*
 * The session key of a PID block, wrapped with the UIDAI certificate named by ci (its expiry date).
 */
package com.sydetix.minikyc.mantra_module.model.uid;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "Skey")
public class Skey {
    @Attribute(required = false)
    public String ci;

    @Text(required = false)
    public String value;
}
