/*
 * Holds five optional attributes that are fixed at construction and read through getters.
 */
package com.sydetix.minikyc.morphomodule;

import org.simpleframework.xml.Attribute;

public class PfaDemoOptionInfo {

    /**
     * Every attribute is optional, so a field passed as null is simply left out of the written
     * element.
     */
    @Attribute(required = false)
    private String ms;

    @Attribute(required = false)
    private String mv;

    @Attribute(required = false)
    private String av;

    @Attribute(required = false)
    private String lav;

    @Attribute(required = false)
    private String lmv;

    /**
     * Takes the values in field order: ms, mv, av, lav, lmv.
     */
    public PfaDemoOptionInfo(String ms, String mv, String av, String lav, String lmv) {
        this.ms = ms;
        this.mv = mv;
        this.av = av;
        this.lav = lav;
        this.lmv = lmv;
    }


    public String getMs() {
        return ms;
    }

    public String getMv() {
        return mv;
    }

    public String getAv() {
        return av;
    }

    public String getLav() {
        return lav;
    }

    public String getLmv() {
        return lmv;
    }

}
