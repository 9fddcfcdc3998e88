/*
 * Wraps a list of CustomOptionParam written as inline Param elements; the list is optional and can
 * be replaced after construction through the setter.
 */
package com.sydetix.minikyc.morphomodule;

import java.util.List;

import org.simpleframework.xml.ElementList;

public class PidCustomOption {
    @ElementList(required = false, inline = true, entry = "Param")
    private List<CustomOptionParam> customOptionParamList;

    /**
     * Keeps the given list itself, so later changes by the caller show up here.
     */
    public PidCustomOption(List<CustomOptionParam> customOptionParamList) {
        this.customOptionParamList = customOptionParamList;
    }

    public List<CustomOptionParam> getCustomOptionParamList() {
        return customOptionParamList;
    }

    public void setCustomOptionParamList(List<CustomOptionParam> customOptionParamList) {
        this.customOptionParamList = customOptionParamList;
    }
}
