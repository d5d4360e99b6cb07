/*
 * Holds the body-map selection as an immutable value: the questions that can be picked, the
 * current indication type, the last selected question, and separate front and back lists of
 * reported indications. Every change goes through addIndication or removeIndication, which return
 * a new state built from toBuilder(), so callers must keep the returned object.
 * selectedIndications and toAnswer read both lists, front entries first, to produce the combined
 * output.
 */
package com.talsatec.athlete.stiffness;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.talsatec.views.common.report.model.IndicationAnswer;
import com.talsatec.views.common.report.model.Question;
import com.talsatec.views.common.report.model.ReportedIndication;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class BodyMapState implements Parcelable {

    /**
     * Presets every property so build() succeeds even if the caller sets nothing else: empty
     * lists, indication type 1, and Question.PLACEHOLDER as the last selected question.
     */
    public static Builder builder() {
        return new AutoValue_BodyMapState.Builder()
                .availableIndications(new ArrayList<Question>())
                .frontIndications(new ArrayList<ReportedIndication>())
                .backIndications(new ArrayList<ReportedIndication>())
                .indicationType(1)
                .lastSelectedQuestion(Question.PLACEHOLDER);
    }

    public abstract Question lastSelectedQuestion();

    public abstract List<Question> availableIndications();

    public abstract int indicationType();

    public abstract List<ReportedIndication> frontIndications();

    public abstract List<ReportedIndication> backIndications();

    public abstract Builder toBuilder();

    /**
     * Scans availableIndications in order and returns the first question whose id equals
     * questionId and whose indication id matches this state's indicationType. A matching id under
     * another type is skipped. Returns null when nothing matches, which includes a null questionId
     * and an empty list.
     */
    Question findIndication(String questionId) {
        for (Question question : availableIndications()) {
            if (question.getId().equals(questionId) && question.getIndicationId() == indicationType()) {
                return question;
            }
        }

        return null;
    }

    /**
     * Changes a copy of the list and hands it to the new state, so this state is left as it was.
     * Removing first keeps an equal indication from appearing twice and moves it to the end.
     */
    BodyMapState addIndication(ReportedIndication indication, boolean isFront) {
        // Both lists are copied even though only one changes, so the rebuilt state never shares a
        // list with this one.
        List<ReportedIndication> front = new ArrayList<>(frontIndications());
        List<ReportedIndication> back = new ArrayList<>(backIndications());

        if (isFront) {
            front.remove(indication);
            front.add(indication);
        } else {
            back.remove(indication);
            back.add(indication);
        }
        // toBuilder carries the available questions, the type and the last selected question over
        // unchanged.
        return toBuilder()
                .frontIndications(front)
                .backIndications(back)
                .build();
    }

    /**
     * Also changes a copy; removing an indication that is absent leaves the list unchanged.
     */
    BodyMapState removeIndication(ReportedIndication indication, boolean isFront) {
        List<ReportedIndication> front = new ArrayList<>(frontIndications());
        List<ReportedIndication> back = new ArrayList<>(backIndications());

        if (isFront) {
            front.remove(indication);
        } else {
            back.remove(indication);
        }
        return toBuilder()
                .frontIndications(front)
                .backIndications(back)
                .build();
    }

    int frontCount() {
        return frontIndications().size();
    }

    int backCount() {
        return backIndications().size();
    }

    /**
     * Sum of both sides: for example, two front and three back indications give 5.
     */
    public int indicationCount() {
        return frontCount() + backCount();
    }

    public List<ReportedIndication> selectedIndications() {
        // Returns a fresh list with front entries before back ones, so changing it does not touch
        // this state's lists.
        List<ReportedIndication> combined = new ArrayList<>(frontIndications());
        combined.addAll(backIndications());

        return combined;
    }

    /**
     * Wraps each selected indication in an IndicationAnswer and keeps the front-then-back order.
     * Empty lists give an empty result.
     */
    public List<IndicationAnswer> toAnswer() {
        List<IndicationAnswer> result = new ArrayList<>();

        for (ReportedIndication indication : selectedIndications()) {
            result.add(new IndicationAnswer(indication));
        }

        return result;
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder lastSelectedQuestion(Question question);

        public abstract Builder availableIndications(List<Question> availableIndications);

        public abstract Builder indicationType(int indicationType);

        public abstract Builder frontIndications(List<ReportedIndication> frontIndications);

        public abstract Builder backIndications(List<ReportedIndication> backIndications);

        public abstract BodyMapState build();
    }
}
