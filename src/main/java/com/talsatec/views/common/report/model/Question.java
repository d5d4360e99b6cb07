/*
 * Holds one report question and passes it between components as a Parcelable. writeToParcel and
 * the Parcel constructor must keep the same field order. The optional question group travels as a
 * presence flag plus its id and name, and the type as a Gson JSON string. Equality rests on id,
 * indicationId and the effective group id, while sorting uses order alone.
 */
package com.talsatec.views.common.report.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.talsatec.data.common.model.QuestionGroup;

import java.util.Objects;

public class Question implements Parcelable, Comparable<Question> {

    /**
     * One shared instance made by the no-argument constructor, so its fields start as null or 0.
     */
    public static final Question PLACEHOLDER = new Question();

    private String id;
    private String name;
    private String description;
    private String hint;
    private String unit;
    private int indicationId;
    private Boolean required;
    private int order;
    private int questionGroupId;
    private QuestionGroup questionGroup;
    private QuestionType type;

    public Question() {
    }

    protected Question(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        hint = in.readString();
        unit = in.readString();
        indicationId = in.readInt();
        // readValue keeps a missing required flag as null, and isRequired later reads null as
        // false.
        required = (Boolean) in.readValue(Boolean.class.getClassLoader());
        order = in.readInt();
        questionGroupId = in.readInt();
        // A flag of 1 means an id and a name follow, matching the write below. Any other value
        // leaves questionGroup null.
        if (in.readInt() == 1) {
            questionGroup = new QuestionGroup(in.readInt(), in.readString());
        }
        String typeJson = in.readString();
        // A null string stands for a null type.
        type = typeJson == null ? null : new Gson().fromJson(typeJson, QuestionType.class);
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(hint);
        dest.writeString(unit);
        dest.writeInt(indicationId);
        dest.writeValue(required);
        dest.writeInt(order);
        dest.writeInt(questionGroupId);
        // Writes 0 or 1 before the group so the reader knows whether an id and a name follow.
        // Without it, every later read would be shifted.
        dest.writeInt(questionGroup == null ? 0 : 1);
        if (questionGroup != null) {
            dest.writeInt(questionGroup.getId());
            dest.writeString(questionGroup.getName());
        }
        dest.writeString(type == null ? null : new Gson().toJson(type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getIndicationId() {
        return indicationId;
    }

    public void setIndicationId(int indicationId) {
        this.indicationId = indicationId;
    }

    public Boolean isRequired() {
        // Never returns null: an unset required value reads as false.
        return required != null && required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getQuestionGroupId() {
        // The attached group wins over the stored id. With questionGroupId 3 and a group whose id
        // is 5, this returns 5.
        return questionGroup != null ? questionGroup.getId() : questionGroupId;
    }

    public void setQuestionGroupId(int questionGroupId) {
        this.questionGroupId = questionGroupId;
    }

    public QuestionGroup getQuestionGroup() {
        return questionGroup;
    }

    public void setQuestionGroup(QuestionGroup questionGroup) {
        this.questionGroup = questionGroup;
    }

    public QuestionType getType() {
        return type;
    }

    public void setType(QuestionType type) {
        this.type = type;
    }

    @Override
    public int compareTo(Question other) {
        // Ties return 0 even for questions that equals treats as different.
        return Integer.compare(order, other.order);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Question)) {
            return false;
        }
        Question that = (Question) o;
        // Uses getQuestionGroupId rather than the field, so the effective group id counts here
        // just as in hashCode.
        return indicationId == that.indicationId
                && getQuestionGroupId() == that.getQuestionGroupId()
                && Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, indicationId, getQuestionGroupId());
    }
}
