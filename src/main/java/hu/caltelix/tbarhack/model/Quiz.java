/*
 * Holds one quiz question as a Realm row: the question text, four answer texts in fixed slots, the
 * sort position ord, and answer_id for the choice made on this device. Plain getters and
 * setAnswer_id sit beside the realmGet$/realmSet$ pairs on the same fields; sending a vote to the
 * server goes through RestApiController.quizVote instead.
 */
package hu.caltelix.tbarhack.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Realm-stored quiz question with four answers; answer_id is the answer chosen on this device.
 */
public class Quiz extends RealmObject implements Serializable, io.realm.QuizRealmProxyInterface {
    @PrimaryKey
    public int id;
    public String question;
    public String answer_1;
    public String answer_2;
    public String answer_3;
    public String answer_4;
    /**
     * An int that starts at 0 on a new object, including one Gson fills from JSON without this
     * field, so 0 is what an unset choice reads as.
     */
    public int answer_id;
    /**
     * Sort position of the quiz; nothing in this class sorts by it.
     */
    public int ord;

    public Quiz() {
    }

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer_1() {
        return answer_1;
    }

    public String getAnswer_2() {
        return answer_2;
    }

    public String getAnswer_3() {
        return answer_3;
    }

    public String getAnswer_4() {
        return answer_4;
    }

    public int getAnswer_id() {
        return answer_id;
    }

    /**
     * Sets only this object's field; it neither calls the server nor opens a Realm transaction.
     */
    public void setAnswer_id(int answer_id) {
        this.answer_id = answer_id;
    }

    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int value) {
        id = value;
    }

    public String realmGet$question() {
        return question;
    }

    public void realmSet$question(String value) {
        question = value;
    }

    public String realmGet$answer_1() {
        return answer_1;
    }

    public void realmSet$answer_1(String value) {
        answer_1 = value;
    }

    public String realmGet$answer_2() {
        return answer_2;
    }

    public void realmSet$answer_2(String value) {
        answer_2 = value;
    }

    public String realmGet$answer_3() {
        return answer_3;
    }

    public void realmSet$answer_3(String value) {
        answer_3 = value;
    }

    public String realmGet$answer_4() {
        return answer_4;
    }

    public void realmSet$answer_4(String value) {
        answer_4 = value;
    }

    public int realmGet$answer_id() {
        return answer_id;
    }

    public void realmSet$answer_id(int value) {
        answer_id = value;
    }

    public int realmGet$ord() {
        return ord;
    }

    public void realmSet$ord(int value) {
        ord = value;
    }
}
