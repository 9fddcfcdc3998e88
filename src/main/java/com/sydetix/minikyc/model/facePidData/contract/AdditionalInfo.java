/*
 * Reads and writes inline Info elements as NameValue entries; the list may be absent.
 */
package com.sydetix.minikyc.model.facePidData.contract;

import java.util.List;

import org.simpleframework.xml.ElementList;

public class AdditionalInfo {
    @ElementList(entry = "Info", inline = true, required = false)
    public List<NameValue> nameValues;
}
