/*
 * Reads the countries JSON asset with Gson the first time it is needed, sorts the entries by name
 * and caches them in this singleton, and getCountries returns the same cached list. The companion
 * turns a two-letter code into a flag emoji, and a deprecated helper matches a phone number to a
 * country by its dialing-code prefix. That helper treats codes starting with 1 as one group, where
 * a more specific code is tried before falling back to the US.
 */
package com.talsatec.views.templateui

import android.app.Application
import com.google.gson.Gson
import com.talsatec.views.templateui.model.Country
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CountryHelper @Inject constructor(
    private val application: Application,
    private val gson: Gson,
) {

    /**
     * An empty list means not yet loaded, so an asset that yields no countries is read again on
     * every call.
     */
    private var countryList: List<Country> = emptyList()

    fun getCountryList(): List<Country> {
        if (countryList.isEmpty()) {
            val jsonFileData =
                application.applicationContext.assets.open(COUNTRIES_JSON).bufferedReader()
                    .use { it.readText() }
            // A null Gson result or a missing countries field gives an empty list instead of
            // throwing.
            countryList = gson.fromJson(jsonFileData, CountriesAsset::class.java)?.countries?.sortedBy { it.name } ?: emptyList()
        }
        return countryList
    }

    fun getCountries(): List<Country> = getCountryList()

    private data class CountriesAsset(val countries: List<Country>)

    companion object {
        private const val COUNTRIES_JSON = "countries.json"
        private const val COUNTRIES = "countries"
        private const val INTERNATIONAL_NUMBER_START = "+"
        private const val US_COUNTRY_CODE_NUMBER = "1"
        private const val US_COUNTRY_CODE_ISO = "us"

        val EMPTY_COUNTRY = Country(name = "", countryCode = "", phoneCode = "")

        fun localeToEmoji(countryCode: String): String {
            // Regional indicator letters start at U+1F1E6 for A, so "us" becomes U+1F1FA and
            // U+1F1F8. The code needs at least two characters, or codePointAt throws.
            val firstLetter = Character.codePointAt(countryCode.uppercase(), 0) - 0x41 + 0x1F1E6
            val secondLetter = Character.codePointAt(countryCode.uppercase(), 1) - 0x41 + 0x1F1E6
            return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
        }

        // Finds the country whose phone code prefixes the given number; numbers starting with "1"
        // fall back to the US when no more specific area code matches.
        @Deprecated("unused due to data modelling change in PhoneNumberState, consider removal if remains unused")
        fun extractCountry(countries: List<Country>, phoneNumber: String): Country? {
            val (northAmericanCountries, otherTelephoneCountries) = countries.partition { country ->
                country.phoneCode.replace(INTERNATIONAL_NUMBER_START, String()).startsWith(US_COUNTRY_CODE_NUMBER)
            }

            // Removes every plus sign and then trims the ends, but spaces inside the number stay.
            val normalizedPhoneNumber = phoneNumber.replace(INTERNATIONAL_NUMBER_START, String()).trim()
            return if (normalizedPhoneNumber.startsWith(US_COUNTRY_CODE_NUMBER)) {
                // Entries whose code is exactly 1 are excluded so longer codes get the first
                // chance. For example, "18765551234" matches a "+1876" entry, while "12125551234"
                // matches none and falls back to the entry with ISO code "us".
                val areaCodeSpecificCountries = northAmericanCountries.filter { country ->
                    country.phoneCode.replace(INTERNATIONAL_NUMBER_START, String()) != US_COUNTRY_CODE_NUMBER
                }
                areaCodeSpecificCountries.firstOrNull { country ->
                    normalizedPhoneNumber.startsWith(country.phoneCode.replace(INTERNATIONAL_NUMBER_START, String()))
                } ?: northAmericanCountries.firstOrNull { country ->
                    country.countryCode.equals(US_COUNTRY_CODE_ISO, ignoreCase = true)
                } ?: error("US country phone code should be in internal country codes list")
            } else {
                // Returns the first prefix match in list order, which is name order for the cached
                // list, not the longest matching code.
                otherTelephoneCountries.firstOrNull { country ->
                    normalizedPhoneNumber.startsWith(country.phoneCode.replace(INTERNATIONAL_NUMBER_START, String()))
                }
            }
        }
    }
}
