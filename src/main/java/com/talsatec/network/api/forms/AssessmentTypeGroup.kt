/*
 * Five assessment groups whose tags need not match their names, for example PremierLeague is "pl".
 */
package com.talsatec.network.api.forms

enum class AssessmentTypeGroup(val tag: String) {
    Scat5("scat5"),
    Pac12("pac_12"),
    Nfl("nfl"),
    PremierLeague("pl"),
    Nba("nba")
}
