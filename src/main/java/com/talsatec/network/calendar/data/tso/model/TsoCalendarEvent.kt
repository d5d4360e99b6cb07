/*
 * Gson model of one calendar event as the external endpoint returns it. Start and end dates stay
 * raw strings, so any date parsing happens outside this class.
 */
package com.talsatec.network.calendar.data.tso.model

import com.google.gson.annotations.SerializedName
import com.talsatec.network.tso.data.network.model.TsoTeam

data class TsoCalendarEvent(
  @SerializedName("Id") val id: Int,
  @SerializedName("StartDate") val startDate: String,
  @SerializedName("EndDate") val endDate: String,
  @SerializedName("Name") val name: String,
  @SerializedName("Description") val description: String,
  @SerializedName("Team") val team: TsoTeam
)
