/*
 * Checks the Morpho file helpers on a three-line temporary XML file: Utility.readFile must return
 * it without its line breaks, MorphoTools.ReadFile must return every byte, and checkfield gives
 * "<None>" for an empty field only when its flag is false.
 */
package com.sydetix.minikyc.morphomodule

import com.sydetix.minikyc.morphomodule.tools.MorphoTools
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

class MorphoHelpersTest {
    @Test
    fun fileHelpersReadWholeFilesAndMarkEmptyFields() {
        val file = File.createTempFile("pid", ".xml").apply { writeText("<PidData>\n<Resp errCode=\"0\"/>\n</PidData>"); deleteOnExit() }
        assertEquals("<PidData><Resp errCode=\"0\"/></PidData>", Utility.readFile(file.inputStream()))
        assertEquals(file.length().toInt(), MorphoTools.ReadFile(file).size())
        assertEquals("<None>", MorphoTools.checkfield("", false))
        assertEquals("", MorphoTools.checkfield("", true))
    }
}
