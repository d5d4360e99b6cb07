/*
 * Gives each known form a numeric id, a display title and the name of a JSON file, and turns an id
 * back into its entry. The constants hold no other state; fromType is the only lookup and builds
 * an id-keyed map over every entry on each call, so ids must stay distinct for a lookup to reach
 * the intended form.
 */
package com.talsatec.feature.forms.data.network

/**
 * formId is the key fromType matches on; text and jsonResponseFileName are carried for callers and
 * are not read by fromType.
 */
enum class FormType(val formId: Int, val text: String, val jsonResponseFileName: String) {

    PROPHYLACTIC_ANKLE_SUPPORT_ATHLETIC_TRAINER(
        formId = 126,
        text = "Prophylactic Ankle Support (Athletic Trainer)",
        "prophylactic_ankle_support_athletic_trainer.json"
    ),

    /**
     * Declaration order does not follow formId (218 here, 125 next), so an entry's ordinal can't
     * stand in for its id.
     */
    PROPHYLACTIC_ANKLE_SUPPORT_EQUIPMENT_MANAGER(
        formId = 218,
        text = "Prophylactic Ankle Support (Equipment Manager)",
        "prophylactic_ankle_support_equipment_manager.json"
    ),

    PROPHYLACTIC_ANKLE_SUPPORT_EQUIPMENT_MANAGER_V3(
        formId = 125,
        text = "Prophylactic Ankle Support (Equipment Manager V3)",
        "prophylactic_ankle_support_equipment_manager_v3.json"
    ),

    GENERAL_MEDICAL(
        formId = 120,
        text = "General Medical",
        "general_medical.json"
    ),

    CARE_DEMOGRAPHICS(
        formId = 50,
        text = "CARE Demographics Form",
        "care_demographics.json"
    ),

    CONCUSSION_RTP(
        formId = 49,
        text = "Concussion RTP Form",
        "concussion_rtp.json"
    ),

    CONCUSSION_HISTORY(
        formId = 22,
        text = "Concussion History Form",
        "concussion_history.json"
    ),

    CONCUSSION_INCIDENT(
        formId = 48,
        text = "Concussion Incident Form",
        "concussion_incident.json"
    ),

    MEDICAL_EXAM(
        formId = 55,
        text = "Medical Exam Form",
        "medical_exam.json"
    ),

    /**
     * The file name carries a prefix the constant name lacks, so file names can't be built from
     * constant names.
     */
    ORTHOPEDIC_EXAM(
        formId = 56,
        text = "Orthopedic Form",
        "nfl_orthopedic_exam.json"
    ),

    MEDICAL_HISTORY(
        formId = 54,
        text = "Medical History Form",
        "nfl_medical_history.json"
    ),

    DEMOGRAPHICS_AND_INFORMATION(
        formId = 70,
        text = "Demographics and Information Feb 2023",
        "demographics_and_information.json"
    ),

    RELEASE_AND_INDEMNIFICATION(
        formId = 71,
        text = "Release and Indemnification Feb 2023",
        "release_and_indemnification.json"
    ),

    STUDENT_ATHLETE_SUPPLEMENT_ERGOGENIC(
        formId = 72,
        text = "Student-athlete Supplement/Ergogenic Aid Notification",
        "student_athlete_supplement_ergogenic.json"
    ),

    VERIFICATION_OF_MEDICAL_POLICIES_AND_PROCEDURES(
        formId = 73,
        text = "Verification of Medical Policies and Procedures",
        "verification_of_medical_policies_and_procedures.json"
    ),

    AUTHORIZATION_RELEASE_MEDICAL_INFORMATION(
        formId = 74,
        text = "Authorization for Release of Medical Information",
        "authorization_release_medical_information.json"
    ),

    CONSENT_FOR_TREATMENT_OF_A_MINOR(
        formId = 75,
        text = "Consent for Treatment of a Minor",
        "consent_for_treatment_of_a_minor.json"
    ),

    PRE_PARTICIPATION_MEDICAL_HISTORY_QUESTIONNAIRE(
        formId = 77,
        text = "Pre-Participation Medical History Questionnaire",
        "pre_participation_medical_history_questionnaire.json"
    ),

    /**
     * Only this entry names jsonResponseFileName; the others pass it as a positional third
     * argument, which Kotlin accepts because it sits in its declared position.
     */
    INSURANCE_INFORMATION_AND_VERIFICATION(
        formId = 106,
        text = "Insurance Information and Verification",
        jsonResponseFileName = "insurance_information_and_verification.json"
    );

    /**
     * fromType(56) finds ORTHOPEDIC_EXAM; fromType(999) finds nothing and yields MEDICAL_HISTORY,
     * whose own id is 54. If two entries shared an id, associateBy would keep the later one and
     * the earlier could never be returned.
     */
    companion object {
        // Unknown form ids fall back to MEDICAL_HISTORY
        fun fromType(formId: Int) =
            values().associateBy(FormType::formId)[formId] ?: MEDICAL_HISTORY
    }
}
