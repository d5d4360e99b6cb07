/*
 * Pairs a question with an integer value; AutoValue generates the concrete class that create
 * instantiates.
 */
package com.talsatec.views.common.report.model

import android.os.Parcelable
import com.google.auto.value.AutoValue
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
@AutoValue
abstract class ReportedIndication : Parcelable {
    abstract fun indication(): Question
    abstract fun value(): Int

    /**
     * Only the question counts, so reports of the same question with different values are equal.
     */
    override fun equals(o: Any?): Boolean {
        if (o === this) {
            return true
        }
        return if (o is ReportedIndication) {
            indication() == o.indication()
        } else false
    }

    /**
     * Hashes only the question, matching equals, so the value never affects hashing.
     */
    override fun hashCode(): Int {
        return indication().hashCode() xor 1000003
    }

    companion object {
        fun create(indication: Question?, value: Int): ReportedIndication {
            return AutoValue_ReportedIndication(indication, value)
        }
    }
}
