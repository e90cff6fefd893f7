/*
 * Realm record with plain public fields and a realmGet$/realmSet$ pair for each field, as its
 * proxy interface requires.
 */
package hu.caltelix.tbarhack.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Realm-stored answer option of a poll question, linked to its question by question_id.
 */
public class Answer extends RealmObject implements Serializable, io.realm.AnswerRealmProxyInterface {
    /**
     * Primary key, so Realm keeps at most one Answer per id.
     */
    @PrimaryKey
    public int id;
    /**
     * Only the question's id is kept, not a link to the question, so finding the question takes a
     * separate query.
     */
    public int question_id;
    public String answer;
    public boolean isDeleted;

    public Answer() {
    }

    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int value) {
        id = value;
    }

    public int realmGet$question_id() {
        return question_id;
    }

    public void realmSet$question_id(int value) {
        question_id = value;
    }

    public String realmGet$answer() {
        return answer;
    }

    public void realmSet$answer(String value) {
        answer = value;
    }

    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    public void realmSet$isDeleted(boolean value) {
        isDeleted = value;
    }
}
