/*
 * The Uses element of an Auth request: which parts of the resident's data the request checks.
 */
package com.sydetix.minikyc.morphomodule;

public class AuthUsesDataInfo {
}
