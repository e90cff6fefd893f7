/*
 * Holds one poll question for a programme as a Realm row, with its options in a RealmList of
 * Answer objects and an answered flag. getId and setIs_answered work on the same fields as the
 * Realm proxy pairs.
 */
package hu.caltelix.tbarhack.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Realm-stored poll question of a programme with its answer options.
 */
public class Question extends RealmObject implements Serializable, io.realm.QuestionRealmProxyInterface {
    @PrimaryKey
    public int id;
    public int program_id;
    /**
     * On a stored Question the options are kept in Realm together with it; on an object Gson
     * builds from JSON without answers the list is null.
     */
    public RealmList<Answer> answers;
    public String question;
    /**
     * Boxed Boolean, so it has three states: true, false, and null when never set.
     */
    public Boolean is_answered;
    public boolean isDeleted;

    public Question() {
    }

    public int getId() {
        return id;
    }

    public void setIs_answered(Boolean is_answered) {
        this.is_answered = is_answered;
    }

    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int value) {
        id = value;
    }

    public int realmGet$program_id() {
        return program_id;
    }

    public void realmSet$program_id(int value) {
        program_id = value;
    }

    public RealmList<Answer> realmGet$answers() {
        return answers;
    }

    public void realmSet$answers(RealmList<Answer> value) {
        answers = value;
    }

    public String realmGet$question() {
        return question;
    }

    public void realmSet$question(String value) {
        question = value;
    }

    public Boolean realmGet$is_answered() {
        return is_answered;
    }

    public void realmSet$is_answered(Boolean value) {
        is_answered = value;
    }

    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    public void realmSet$isDeleted(boolean value) {
        isDeleted = value;
    }
}
