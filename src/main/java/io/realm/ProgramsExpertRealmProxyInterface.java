/*
 * Declares paired accessors for a record that joins a program_id to a speaker_id, with its own id
 * and a deletion flag.
 */
package io.realm;

public interface ProgramsExpertRealmProxyInterface {
    public int realmGet$id();
    public int realmGet$program_id();
    public int realmGet$speaker_id();
    public boolean realmGet$isDeleted();
    public void realmSet$id(int value);
    public void realmSet$program_id(int value);
    public void realmSet$speaker_id(int value);
    public void realmSet$isDeleted(boolean value);
}
