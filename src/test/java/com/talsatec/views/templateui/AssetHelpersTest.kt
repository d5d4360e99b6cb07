/*
 * Checks helpers that read bundled assets or build derived values. CountryHelper loads a country
 * list sorted by name and matches phone numbers to countries, and StatesHelper turns the states
 * asset into choices. SignatureHelper encodes a drawn canvas as Base64. The asset-backed helpers
 * take the Robolectric application as context and a Gson instance for parsing.
 */
package com.talsatec.views.templateui

import android.app.Application
import android.graphics.Path
import com.google.gson.Gson
import com.talsatec.views.templateui.model.CanvasData
import com.talsatec.views.templateui.model.Country
import com.talsatec.views.templateui.utils.StatesHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Needs the assets countries.json and usa_states.json of the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssetHelpersTest {

    /**
     * A getter, so each use fetches the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun countriesAreReadSortedByName() {
        val helper = CountryHelper(app, Gson())
        val countries = helper.getCountries()
        assertTrue(countries.isNotEmpty())
        assertEquals(countries.sortedBy { it.name }, countries)
        // getCountryList must give the same list as getCountries.
        assertEquals(helper.getCountryList(), countries)
    }

    @Test
    @Suppress("DEPRECATION")
    fun extractsCountryFromPhonePrefix() {
        val us = Country("United States", "us", "+1")
        val jamaica = Country("Jamaica", "jm", "+1876")
        val ireland = Country("Ireland", "ie", "+353")
        val countries = listOf(us, jamaica, ireland)
        // For a number starting +1876, the more specific Jamaica prefix wins over +1. A number
        // matching no prefix gives null.
        assertEquals(jamaica, CountryHelper.extractCountry(countries, "+18761234567"))
        assertEquals(us, CountryHelper.extractCountry(countries, "+12125550100"))
        assertEquals(ireland, CountryHelper.extractCountry(countries, "+353861234567"))
        assertNull(CountryHelper.extractCountry(countries, "+449999"))
        assertEquals("\uD83C\uDDFA\uD83C\uDDF8", CountryHelper.localeToEmoji("us"))
    }

    @Test
    fun statesBecomeChoicesNamedByTheState() {
        val states = StatesHelper(app, Gson()).getStatesList()
        assertTrue(states.any { it.label == "Alabama" })
        // Each choice uses the state name as both its label and its value.
        assertTrue(states.all { it.label == it.value })
    }

    @Test
    fun signatureIsEncodedOnlyForADrawnCanvas() {
        val path = Path().apply {
            moveTo(1f, 1f)
            lineTo(20f, 20f)
        }
        // A 40 by 40 canvas with a drawn line gives a non-empty string. A zero width or an empty
        // path gives an empty string.
        val drawn = CanvasData(CanvasData.CanvasMetadata(width = 40, height = 40, path = path))
        assertTrue(SignatureHelper.createBase64EncodedBitmap(drawn).isNotEmpty())
        assertEquals("", SignatureHelper.createBase64EncodedBitmap(CanvasData(CanvasData.CanvasMetadata(0, 40, path))))
        assertEquals("", SignatureHelper.createBase64EncodedBitmap(CanvasData(CanvasData.CanvasMetadata(40, 40, Path()))))
    }
}
