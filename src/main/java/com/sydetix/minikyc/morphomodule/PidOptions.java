/*
 * Root PidOptions document for Simple XML: an optional ver attribute, a required Opts element
 * built from PidOption, an optional Demo element and a required CustOpts element. The constructor
 * stores all four as given.
 */
package com.sydetix.minikyc.morphomodule;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "PidOptions")
public class PidOptions {

    @Attribute(required = false)
    private String ver;

    @Element(name = "Opts")
    private PidOption pidOption;

    @Element(name = "Demo", required = false)
    private PidDemoOptionInfo pidDemoOption;

    public PidCustomOption getCustomOption() {

        return customOption;
    }

    /**
     * Required, unlike Demo, so a null customOption makes Simple XML refuse to write the document.
     */
    @Element(name="CustOpts")
    private PidCustomOption customOption;

    public PidOptions(String ver, PidOption pidOption, PidDemoOptionInfo pidDemoOption, PidCustomOption customOption) {
        this.ver = ver;
        this.pidOption = pidOption;
        this.pidDemoOption = pidDemoOption;
        this.customOption = customOption;
    }

    public String getVer() {
        return ver;
    }

    public PidOption getPidOption() {
        return pidOption;
    }

    public PidDemoOptionInfo getPidDemoOption() {
        return pidDemoOption;
    }
}
