/*
 * Checks the string builders in ODataHelper and ODataUserStoreQueryHelper that produce OData query
 * text. Filter.filter joins expressions with the given operator and skips null ones, and with no
 * expressions it gives an empty string. Params.params writes a single leading question mark, then
 * name=value pairs joined by ampersands, skipping null pairs.
 */
package com.talsatec.network.tso.data.network.odata

import com.talsatec.network.tso.data.network.odata.ODataHelper.Filter
import com.talsatec.network.tso.data.network.odata.ODataHelper.Filter.Expression
import com.talsatec.network.tso.data.network.odata.ODataHelper.Order
import com.talsatec.network.tso.data.network.odata.ODataHelper.Params
import org.junit.Assert.assertEquals
import org.junit.Test

class ODataQueryTest {

    @Test
    fun `filters drop null clauses, quote text and render in, range and any clauses`() {
        // In becomes a parenthesised, comma-separated list. Range with values 1 and 5 becomes a gt
        // clause and an lt clause joined by and.
        assertEquals(
            "IsInactive eq false and Id in (1, 2) and Date gt 1 and Date lt 5",
            Filter.filter(
                Filter.Join.AND,
                Expression.Equal(Filter.Keys.IS_INACTIVE, Filter.Values.FALSE),
                null,
                Expression.In.fromValueList("Id", "1", "2"),
                Expression.Range.fromValueList("Date", "1", "5"),
            )
        )
        // The apostrophe is doubled inside the single quotes, and each field gets its own contains
        // clause, or-joined and wrapped in parentheses.
        assertEquals(
            "(contains(Title,'O''Neil') or contains(Name,'O''Neil'))",
            Filter.Keys.multipleFieldsContainText("O'Neil", "Title", "Name")
        )
        // The any clause uses the given lambda variable t and or-joins one eq per value.
        assertEquals("Teams/any(t: t eq 3 or t eq 4)", Expression.ObjectField.fromValueList("Teams", "t", "3", "4").render())
        assertEquals("", Filter.filter(Filter.Join.OR))
    }

    @Test
    fun `users are looked up by any of their ids`() {
        assertEquals("Id eq 1 or Id eq 2", ODataUserStoreQueryHelper.queryUsersById(listOf(1, 2)))
    }

    @Test
    fun `params join the given options after one question mark`() {
        assertEquals(
            "?\$filter=Id eq 1&\$orderby=Name DESC&\$top=20&\$skip=40",
            Params.params(
                Params.FILTER to "Id eq 1",
                null,
                Params.ORDER_BY to Order.orderBy("Name", Order.Direction.DESC),
                Params.TOP to "20",
                Params.SKIP to "40",
            )
        )
        // With no options, the result is just the question mark.
        assertEquals("?", Params.params(null as String?))
    }
}
