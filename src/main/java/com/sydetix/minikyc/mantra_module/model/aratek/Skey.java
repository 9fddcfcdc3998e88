/*
 * Holds a ci value and a skey value as plain fields with getters and setters, and carries no XML
 * annotations.
 */
package com.sydetix.minikyc.mantra_module.model.aratek;

public class Skey {
    private String ci;
    private String skeyValue;

    public String getSkeyValue() {
        return skeyValue;
    }

    public void setSkeyValue(String skeyValue) {
        this.skeyValue = skeyValue;
    }

    public String getCi() {
        return ci;
    }

    public void setCi(String ci) {
        this.ci = ci;
    }
}
