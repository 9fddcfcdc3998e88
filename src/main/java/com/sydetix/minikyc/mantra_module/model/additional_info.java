/*
 * Maps an additional_info root element to a list of Param objects held inline, with no wrapping
 * element; the list may be absent.
 */
package com.sydetix.minikyc.mantra_module.model;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "additional_info")
public class additional_info {

    @ElementList(name = "Param", inline=true,required = false)
    public List<Param> params;
}
