/*
 * Gson-mapped holder of three sub-objects, each defaulting to a new instance rather than null.
 */
package com.sydetix.minikyc.model

import com.google.gson.annotations.SerializedName

data class BioRdReq(
    @SerializedName("mantra") var mantra: BioMantra? = BioMantra(),
    @SerializedName("morpho") var morpho: BioMorpho? = BioMorpho(),
    @SerializedName("startek") var startek: Startek? = Startek()
)
