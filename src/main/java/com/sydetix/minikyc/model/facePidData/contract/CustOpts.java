/*
 * Maps inline Param elements to NameValue entries; the list starts empty, so a new object can be
 * filled without a null check.
 */
package com.sydetix.minikyc.model.facePidData.contract;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;

public class CustOpts {
    @ElementList(entry = "Param", inline = true, required = false)
    public List<NameValue> nameValues = new ArrayList<>();
}
