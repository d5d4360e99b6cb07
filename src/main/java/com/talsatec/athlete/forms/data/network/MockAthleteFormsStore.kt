/*
 * Serves fixed in-memory FormData lists for each IAthleteFormsStore category, with no network or
 * storage access, and can be injected through its empty @Inject constructor. Each call builds a
 * new list of three items whose type matches the method called. Outstanding items carry RPE ids,
 * medical items mix Questionnaire and Assessment ids, and individual items carry
 * IndividualTraining ids and no upload date. Ids 1 to 3 repeat across the lists, but each list
 * uses different FormId subclasses, so data-class equality still tells the items apart.
 */
package com.talsatec.athlete.forms.data.network

import com.talsatec.athlete.forms.data.network.model.FormData
import com.talsatec.athlete.forms.toEpochMillisecond
import java.time.LocalDateTime
import javax.inject.Inject

class MockAthleteFormsStore @Inject constructor() : IAthleteFormsStore {
    override suspend fun getOutstandingForms(): List<FormData> {
        // Upload dates are midnight of each day run through toEpochMillisecond, so
        // 1998-06-23T00:00 becomes 898560000 seconds, which is 898560000000 ms. The dates rise
        // from item 1 to item 3.
        return listOf(
            FormData(
                formId = FormData.FormId.RPE(
                    id = 1L,
                    eventType = "event_type",
                    orgId = 2,
                    squadId = 3
                ),
                type = FormData.Type.Outstanding,
                title = "Outstanding item 1",
                uploadedDate = LocalDateTime.of(1998, 6, 23, 0, 0).toEpochMillisecond()
            ),
            FormData(
                formId = FormData.FormId.RPE(
                    id = 2L,
                    eventType = "event_type",
                    orgId = 2,
                    squadId = 3
                ),
                type = FormData.Type.Outstanding,
                title = "Outstanding item 2",
                uploadedDate = LocalDateTime.of(1999, 3, 3, 0, 0).toEpochMillisecond()

            ),
            FormData(
                formId = FormData.FormId.RPE(
                    id = 3L,
                    eventType = "event_type",
                    orgId = 2,
                    squadId = 3
                ),
                type = FormData.Type.Outstanding,
                title = "Outstanding item 3",
                uploadedDate = LocalDateTime.of(2000, 9, 30, 0, 0).toEpochMillisecond()
            )
        )
    }

    override suspend fun getMedicalForms(): List<FormData> {
        // Two FormId subclasses appear in this one list, so a consumer of Medical items has to
        // handle both Questionnaire and Assessment.
        return listOf(
            FormData(
                formId = FormData.FormId.Questionnaire(1),
                type = FormData.Type.Medical,
                title = "Medical item 1",
                uploadedDate = LocalDateTime.of(2016, 3, 7, 0, 0).toEpochMillisecond()
            ),
            FormData(
                formId = FormData.FormId.Assessment(2),
                type = FormData.Type.Medical,
                title = "Medical item 2",
                uploadedDate = LocalDateTime.of(2017, 10, 16, 0, 0).toEpochMillisecond()
            ),
            FormData(
                formId = FormData.FormId.Assessment(3),
                type = FormData.Type.Medical,
                title = "Medical item 3",
                uploadedDate = LocalDateTime.of(2019, 12, 1, 0, 0).toEpochMillisecond()
            )
        )
    }

    override suspend fun getIndividualForms(): List<FormData> {
        // No uploadedDate is passed here, so FormData's default leaves it null, and any display of
        // these items must cope with a missing date.
        return listOf(
            FormData(
                formId = FormData.FormId.IndividualTraining(
                    id = 1L,
                    name = "name"
                ),
                type = FormData.Type.Individual,
                title = "Individual item 1",
            ),
            FormData(
                formId = FormData.FormId.IndividualTraining(
                    id = 2L,
                    name = "name"
                ),
                type = FormData.Type.Individual,
                title = "Individual item 2",
            ),
            FormData(
                formId = FormData.FormId.IndividualTraining(
                    id = 3L,
                    name = "name"
                ),
                type = FormData.Type.Individual,
                title = "Individual item 3",
            ))
    }
}
