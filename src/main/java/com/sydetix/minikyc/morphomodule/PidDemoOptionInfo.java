/*
 * Holds the optional Demo block of a PidOptions request, mapped by the Simple XML framework to a
 * lang attribute and optional Pi, Pa and Pfa child elements, each of its own class. No part is
 * required, so any of them may be null, and a null part is left out when written.
 */
package com.sydetix.minikyc.morphomodule;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public class PidDemoOptionInfo {

    @Attribute(required = false)
    private String lang;

    @Element(name = "Pi",required = false)
    private PiDemoOptionInfo piDemoOptionInfo;

    @Element(name = "Pa",required = false)
    private PaDemoOptionInfo paDemoOptionInfo;

    @Element(name = "Pfa", required = false)
    private PfaDemoOptionInfo pfaDemoOptionInfo;

    /**
     * Stores the four parts as given, with no checks, so nulls pass straight through to the
     * getters.
     */
    public PidDemoOptionInfo(String lang, PiDemoOptionInfo piDemoOptionInfo, PaDemoOptionInfo paDemoOptionInfo, PfaDemoOptionInfo pfaDemoOptionInfo) {
        this.lang = lang;
        this.piDemoOptionInfo = piDemoOptionInfo;
        this.paDemoOptionInfo = paDemoOptionInfo;
        this.pfaDemoOptionInfo = pfaDemoOptionInfo;
    }

    public String getLang() {
        return lang;
    }

    public PiDemoOptionInfo getPiDemoOptionInfo() {
        return piDemoOptionInfo;
    }

    public PaDemoOptionInfo getPaDemoOptionInfo() {
        return paDemoOptionInfo;
    }

    public PfaDemoOptionInfo getPfaDemoOptionInfo() {
        return pfaDemoOptionInfo;
    }
}
