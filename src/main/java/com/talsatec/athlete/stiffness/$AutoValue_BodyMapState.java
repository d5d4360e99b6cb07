/*
 * Holds the body map screen state: the available questions, the front and back reported
 * indications, an int indication type and the last selected question. Every reference is checked
 * for null on construction and kept in a final field. equals and hashCode cover all five
 * properties, so states with equal contents compare equal. The nested Builder gathers the
 * properties one setter at a time, or copies them from an existing state through toBuilder. Its
 * build() refuses to create a state until all five are set.
 */
package com.talsatec.athlete.stiffness;

import com.talsatec.views.common.report.model.Question;
import com.talsatec.views.common.report.model.ReportedIndication;

import java.util.List;

/**
 * States are created through the AutoValue_BodyMapState subclass, which is what build() returns.
 */
abstract class $AutoValue_BodyMapState extends BodyMapState {

  private final List<Question> availableIndications;
  private final List<ReportedIndication> frontIndications;
  private final List<ReportedIndication> backIndications;
  private final int indicationType;
  private final Question lastSelectedQuestion;

  $AutoValue_BodyMapState(
      List<Question> availableIndications,
      List<ReportedIndication> frontIndications,
      List<ReportedIndication> backIndications,
      int indicationType,
      Question lastSelectedQuestion) {
    // Nulls are rejected one field at a time, so a failure names the first missing property.
    // indicationType is a primitive and needs no check.
    if (availableIndications == null) {
      throw new NullPointerException("Null availableIndications");
    }
    this.availableIndications = availableIndications;
    if (frontIndications == null) {
      throw new NullPointerException("Null frontIndications");
    }
    this.frontIndications = frontIndications;
    if (backIndications == null) {
      throw new NullPointerException("Null backIndications");
    }
    this.backIndications = backIndications;
    this.indicationType = indicationType;
    if (lastSelectedQuestion == null) {
      throw new NullPointerException("Null lastSelectedQuestion");
    }
    this.lastSelectedQuestion = lastSelectedQuestion;
  }

  @Override
  public List<Question> availableIndications() {
    return availableIndications;
  }

  @Override
  public List<ReportedIndication> frontIndications() {
    return frontIndications;
  }

  @Override
  public List<ReportedIndication> backIndications() {
    return backIndications;
  }

  @Override
  public int indicationType() {
    return indicationType;
  }

  @Override
  public Question lastSelectedQuestion() {
    return lastSelectedQuestion;
  }

  @Override
  public String toString() {
    return "BodyMapState{"
        + "availableIndications=" + availableIndications + ", "
        + "frontIndications=" + frontIndications + ", "
        + "backIndications=" + backIndications + ", "
        + "indicationType=" + indicationType + ", "
        + "lastSelectedQuestion=" + lastSelectedQuestion
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BodyMapState is accepted, not only this class, and the other side is read through its
    // accessors. A different implementation holding equal values therefore compares equal.
    if (o instanceof BodyMapState) {
      BodyMapState that = (BodyMapState) o;
      // Lists use List.equals, which needs the same elements in the same order. A front list equal
      // to the other state's back list does not count.
      return (this.availableIndications.equals(that.availableIndications()))
           && (this.frontIndications.equals(that.frontIndications()))
           && (this.backIndications.equals(that.backIndications()))
           && (this.indicationType == that.indicationType())
           && (this.lastSelectedQuestion.equals(that.lastSelectedQuestion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each property is folded in declaration order: multiply the running value by the constant,
    // then XOR in the property's hash. indicationType is XORed as its raw int. Because the order
    // is fixed, swapping the front and back lists generally changes the hash, while equal states
    // still hash equally.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= availableIndications.hashCode();
    h$ *= 1000003;
    h$ ^= frontIndications.hashCode();
    h$ *= 1000003;
    h$ ^= backIndications.hashCode();
    h$ *= 1000003;
    h$ ^= indicationType;
    h$ *= 1000003;
    h$ ^= lastSelectedQuestion.hashCode();
    return h$;
  }

  @Override
  public BodyMapState.Builder toBuilder() {
    // Starts a builder preloaded with this state's values, so a changed copy can be built without
    // touching this instance.
    return new $AutoValue_BodyMapState.Builder(this);
  }

  /**
   * Fields start as null to mean "not set". indicationType is a boxed Integer so that an unset
   * type can be told apart from 0.
   */
  static class Builder extends BodyMapState.Builder {
    private List<Question> availableIndications;
    private List<ReportedIndication> frontIndications;
    private List<ReportedIndication> backIndications;
    private Integer indicationType;
    private Question lastSelectedQuestion;
    Builder() {
    }
    /**
     * Takes each value exactly as the source's accessors return it. For this class, that means the
     * new builder holds the same list references.
     */
    private Builder(BodyMapState source) {
      this.availableIndications = source.availableIndications();
      this.frontIndications = source.frontIndications();
      this.backIndications = source.backIndications();
      this.indicationType = source.indicationType();
      this.lastSelectedQuestion = source.lastSelectedQuestion();
    }
    @Override
    public BodyMapState.Builder availableIndications(List<Question> availableIndications) {
      // Setters fail at once on null instead of leaving the error for build().
      if (availableIndications == null) {
        throw new NullPointerException("Null availableIndications");
      }
      this.availableIndications = availableIndications;
      return this;
    }
    @Override
    public BodyMapState.Builder frontIndications(List<ReportedIndication> frontIndications) {
      if (frontIndications == null) {
        throw new NullPointerException("Null frontIndications");
      }
      this.frontIndications = frontIndications;
      return this;
    }
    @Override
    public BodyMapState.Builder backIndications(List<ReportedIndication> backIndications) {
      if (backIndications == null) {
        throw new NullPointerException("Null backIndications");
      }
      this.backIndications = backIndications;
      return this;
    }
    @Override
    public BodyMapState.Builder indicationType(int indicationType) {
      // Autoboxing the value is what lets build() see that the type was set, even when it is 0.
      this.indicationType = indicationType;
      return this;
    }
    @Override
    public BodyMapState.Builder lastSelectedQuestion(Question lastSelectedQuestion) {
      if (lastSelectedQuestion == null) {
        throw new NullPointerException("Null lastSelectedQuestion");
      }
      this.lastSelectedQuestion = lastSelectedQuestion;
      return this;
    }
    @Override
    public BodyMapState build() {
      // All missing properties are collected before throwing. For example, setting only the three
      // lists gives "Missing required properties: indicationType lastSelectedQuestion".
      if (availableIndications == null
          || frontIndications == null
          || backIndications == null
          || indicationType == null
          || lastSelectedQuestion == null) {
        StringBuilder missing = new StringBuilder();
        if (availableIndications == null) {
          missing.append(" availableIndications");
        }
        if (frontIndications == null) {
          missing.append(" frontIndications");
        }
        if (backIndications == null) {
          missing.append(" backIndications");
        }
        if (indicationType == null) {
          missing.append(" indicationType");
        }
        if (lastSelectedQuestion == null) {
          missing.append(" lastSelectedQuestion");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // indicationType is unboxed here; null can't reach this point because the check above throws
      // first.
      return new AutoValue_BodyMapState(
          this.availableIndications,
          this.frontIndications,
          this.backIndications,
          this.indicationType,
          this.lastSelectedQuestion);
    }
  }

}
