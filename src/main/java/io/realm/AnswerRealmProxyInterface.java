/*
 * Declares paired realmGet$ and realmSet$ accessors for each field of an answer record: an int id,
 * an int question_id, the answer text and a deletion flag.
 */
package io.realm;

public interface AnswerRealmProxyInterface {
    public int realmGet$id();
    public int realmGet$question_id();
    public String realmGet$answer();
    public boolean realmGet$isDeleted();
    public void realmSet$id(int value);
    public void realmSet$question_id(int value);
    public void realmSet$answer(String value);
    public void realmSet$isDeleted(boolean value);
}
