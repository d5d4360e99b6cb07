package com.talsatec.network.tso.data.network.odata

import com.talsatec.network.tso.data.network.odata.ODataHelper.Filter

object ODataUserStoreQueryHelper {
    private const val KEY_ID = "Id"

    const val GET_TEAMS_DEFAULT_EXPAND = "Club"

    fun queryUsersById(ids: List<Long>): String {
        // Each id becomes its own "Id eq n" clause; ids [1, 2] give "Id eq 1 or Id eq 2".
        val filterExpressions = ids.map { id ->
            Filter.Expression.Equal(
                key = KEY_ID,
                value = "$id"
            )
        }.toTypedArray()

        // An empty id list yields "".
        return Filter.filter(Filter.Join.OR, *filterExpressions)
    }
}
