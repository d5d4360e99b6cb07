/*
 * Holds an answer's value together with its question group, question id and optional unit, all set
 * once at construction.
 */
package com.talsatec.views.common.report.model

open class Answer<T, U> {
    val unit: String?
    val questionGroupId: Int
    val questionId: T
    val value: U

    constructor(questionGroupId: Int, unit: String?, questionId: T, value: U) {
        this.questionGroupId = questionGroupId
        this.questionId = questionId
        this.value = value
        this.unit = unit
    }

    /**
     * Builds an answer with a null unit.
     */
    constructor(questionGroupId: Int, questionId: T, value: U) : this(questionGroupId, null, questionId, value)
}
