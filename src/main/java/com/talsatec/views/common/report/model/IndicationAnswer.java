/*
 * Answer keyed by a String id with an Integer value, which also keeps the numeric indication id.
 */
package com.talsatec.views.common.report.model;

public class IndicationAnswer extends Answer<String, Integer> {

    private final int indicationId;

    public IndicationAnswer(int questionGroupId, String id, String label, Integer value, int indicationId) {
        super(questionGroupId, label, id, value);
        this.indicationId = indicationId;
    }

    public IndicationAnswer(int questionGroupId, String id, Integer value, int indicationId) {
        super(questionGroupId, id, value);
        this.indicationId = indicationId;
    }

    /**
     * Takes the group id, the id and the indication id from the record's Question and the value
     * from the record itself. It uses the constructor without a label.
     */
    public IndicationAnswer(ReportedIndication reportedIndication) {
        this(reportedIndication.indication().getQuestionGroupId(),
                reportedIndication.indication().getId(),
                reportedIndication.value(),
                reportedIndication.indication().getIndicationId());
    }
}
