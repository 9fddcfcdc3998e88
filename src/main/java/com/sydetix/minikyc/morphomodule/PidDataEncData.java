/*
 * Maps an element's text to encDataValue and its optional type attribute; the no-argument
 * constructor lets Simple XML build it when reading.
 */
package com.sydetix.minikyc.morphomodule;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class PidDataEncData {

    /**
     * A missing type attribute leaves type null.
     */
    @Attribute(required = false)
    private String type;

    @Text(required = false)
    private String encDataValue;

    public PidDataEncData() {
    }

    public PidDataEncData(String type, String encDataValue) {
        this.type = type;
        this.encDataValue = encDataValue;
    }

    public String getType() {
        return type;
    }

    public String getEncDataValue() {
        return encDataValue;
    }
}
