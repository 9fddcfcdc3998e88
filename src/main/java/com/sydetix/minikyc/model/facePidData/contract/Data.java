/*
 * Carries an element's text as content and its optional type attribute; both may be absent.
 */
package com.sydetix.minikyc.model.facePidData.contract;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class Data {
    @Text(required = false)
    public String content;

    @Attribute(name = "type", required = false)
    public String type;
}
