/*
 * Maps an element's text to content and its optional ci attribute; both are allowed to be absent.
 */
package com.sydetix.minikyc.model.facePidData.contract;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class Skey {

    @Text(required = false)
    public String content;

    @Attribute(name = "ci", required = false)
    public String ci;
}
