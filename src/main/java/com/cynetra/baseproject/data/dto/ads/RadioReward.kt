/*
 * Gson-mapped dialog flag and string array, both nullable, with false and empty defaults.
 */
package com.cynetra.baseproject.data.dto.ads

import com.google.gson.annotations.SerializedName

class RadioReward(
    @SerializedName("isShowDialog")
    var isShowDialog: Boolean? = false,
    @SerializedName("data")
    var data: Array<String>? = arrayOf()
)
