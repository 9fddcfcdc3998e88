/*
 * Public holder of four strings, each starting empty rather than null.
 */
package com.sydetix.minikyc.precision;

public class RDServiceInfo
{
    public String CapturePath="";
    public String DeviceInfopath="";
    public String info = "";
    public String status = "";
}
