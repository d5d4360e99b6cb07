/*
 * Input-data keys that FormPostWorker reads, plus the tag that WorkerHelper uses to cancel
 * form-post work.
 */
package com.talsatec.feature.forms.worker

const val WORK_DATA_FORM_ID = "work_data_form_id"
const val WORK_DATA_ATHLETE_ID = "work_data_athlete_id"
const val WORK_DATA_EXAMINER_ID = "work_data_examiner_id"
const val WORK_DATA_SUBMISSION_DATE_MILLIS = "work_data_submission_date_millis"
const val WORK_TAG_FORMS_POST = "work_tag_forms_post"
