/*
 * Maps an element's text to skeyValue and its optional ci attribute; the no-argument constructor
 * lets Simple XML build it when reading.
 */
package com.sydetix.minikyc.morphomodule;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class PidDataSkey {

    @Attribute(required = false)
    private String ci;

    @Text(required = false)
    private String skeyValue;

    public PidDataSkey() {
    }

    /**
     * Arguments are ci first, then the text value.
     */
    public PidDataSkey(String ci, String skeyValue) {
        this.ci = ci;
        this.skeyValue = skeyValue;
    }

    public String getCi() {
        return ci;
    }

    public String getSkeyValue() {
        return skeyValue;
    }
}
