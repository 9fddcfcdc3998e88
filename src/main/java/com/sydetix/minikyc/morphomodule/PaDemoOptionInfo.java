/*
 * The Pa (address) part of the demographic PID options.
 */
package com.sydetix.minikyc.morphomodule;

public class PaDemoOptionInfo {
}
