/*
 * Same PidOptions root as PidOptions, but its Opts element is a PidOptionMorpho, whose constructor
 * also sets iType and pType. Demo stays optional, while Opts and CustOpts are required.
 */
package com.sydetix.minikyc.morphomodule;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "PidOptions")
public class PidOptionsMorpho {

    @Attribute(required = false)
    private String ver;

    /**
     * Required: writing with a null pidOption fails in Simple XML instead of dropping the Opts
     * element.
     */
    @Element(name = "Opts")
    private PidOptionMorpho pidOption;

    @Element(name = "Demo", required = false)
    private PidDemoOptionInfo pidDemoOption;

    public PidCustomOption getCustomOption() {

        return customOption;
    }

    @Element(name = "CustOpts")
    private PidCustomOption customOption;

    public PidOptionsMorpho(String ver, PidOptionMorpho pidOption, PidDemoOptionInfo pidDemoOption, PidCustomOption customOption) {
        this.ver = ver;
        this.pidOption = pidOption;
        this.pidDemoOption = pidDemoOption;
        this.customOption = customOption;
    }

    public String getVer() {
        return ver;
    }

    public PidOptionMorpho getPidOption() {
        return pidOption;
    }

    public PidDemoOptionInfo getPidDemoOption() {
        return pidDemoOption;
    }
}
