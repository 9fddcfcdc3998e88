/*
 * Holds eleven optional attributes, fixed by the constructor and exposed only through getters.
 * Only ms and mv declare empty values, so they still appear when null; the other nine are dropped
 * from the written element when null. There is no no-argument constructor.
 */
package com.sydetix.minikyc.morphomodule;

import org.simpleframework.xml.Attribute;

public class PiDemoOptionInfo {
    /**
     * When ms is null, Simple XML writes the attribute with its empty value P instead of leaving
     * it out.
     */
    @Attribute(empty = "P", required = false)
    private String ms;

    /**
     * Likewise, a null mv is written as 100.
     */
    @Attribute(empty = "100", required = false)
    private String mv;

    @Attribute(required = false)
    private String name;

    @Attribute(required = false)
    private String lname;

    @Attribute(required = false)
    private String lmv;

    @Attribute(required = false)
    private String gender;

    @Attribute(required = false)
    private String dob;

    @Attribute(required = false)
    private String dobt;

    @Attribute(required = false)
    private String age;

    @Attribute(required = false)
    private String phone;

    @Attribute(required = false)
    private String email;


    /**
     * Arguments follow field order from ms to email; passing null for ms or mv yields P or 100 in
     * the output rather than omitting them.
     */
    public PiDemoOptionInfo(String ms, String mv, String name, String lname, String lmv, String gender, String dob, String dobt, String age, String phone, String email) {
        this.ms = ms;
        this.mv = mv;
        this.name = name;
        this.lname = lname;
        this.lmv = lmv;
        this.gender = gender;
        this.dob = dob;
        this.dobt = dobt;
        this.age = age;
        this.phone = phone;
        this.email = email;
    }

    public String getMs() {
        return ms;
    }

    public String getMv() {
        return mv;
    }

    public String getName() {
        return name;
    }

    public String getLname() {
        return lname;
    }

    public String getLmv() {
        return lmv;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public String getDobt() {
        return dobt;
    }

    public String getAge() {
        return age;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}
