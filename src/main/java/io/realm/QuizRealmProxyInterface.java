/*
 * Declares paired accessors for a quiz entry: a question string, four answer strings, an int
 * answer_id and an int ord.
 */
package io.realm;

public interface QuizRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$question();
    public String realmGet$answer_1();
    public String realmGet$answer_2();
    public String realmGet$answer_3();
    public String realmGet$answer_4();
    /**
     * answer_id is an int, not a reference to one of the answer strings above.
     */
    public int realmGet$answer_id();
    public int realmGet$ord();
    public void realmSet$id(int value);
    public void realmSet$question(String value);
    public void realmSet$answer_1(String value);
    public void realmSet$answer_2(String value);
    public void realmSet$answer_3(String value);
    public void realmSet$answer_4(String value);
    public void realmSet$answer_id(int value);
    public void realmSet$ord(int value);
}
