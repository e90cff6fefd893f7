/*
 * Declares paired accessors for a question record. It links a RealmList of Answer objects and
 * keeps program_id as a plain int.
 */
package io.realm;

import hu.caltelix.tbarhack.model.Answer;

public interface QuestionRealmProxyInterface {
    public int realmGet$id();
    public int realmGet$program_id();
    public RealmList<Answer> realmGet$answers();
    public String realmGet$question();
    /**
     * is_answered is a boxed Boolean and may be null, unlike the primitive isDeleted.
     */
    public Boolean realmGet$is_answered();
    public boolean realmGet$isDeleted();
    public void realmSet$id(int value);
    public void realmSet$program_id(int value);
    public void realmSet$answers(RealmList<Answer> value);
    public void realmSet$question(String value);
    public void realmSet$is_answered(Boolean value);
    public void realmSet$isDeleted(boolean value);
}
