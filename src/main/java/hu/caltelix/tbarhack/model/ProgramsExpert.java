/*
 * Stores one programme-to-speaker pairing as its own Realm row, so a programme with three speakers
 * has three rows sharing its program_id, each with a distinct id. setId and getSpeaker_id work on
 * the same fields as the realmSet$id and realmGet$speaker_id accessors.
 */
package hu.caltelix.tbarhack.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Realm-stored link between a programme (program_id) and one of its speakers (speaker_id).
 */
public class ProgramsExpert extends RealmObject implements Serializable, io.realm.ProgramsExpertRealmProxyInterface {
    @PrimaryKey
    public int id;
    public int program_id;
    public int speaker_id;
    public boolean isDeleted;

    public ProgramsExpert() {
    }

    /**
     * Two rows written with the same id collapse into one under Realm's primary key, so each
     * pairing needs its own value here.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getSpeaker_id() {
        return speaker_id;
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

    public int realmGet$speaker_id() {
        return speaker_id;
    }

    public void realmSet$speaker_id(int value) {
        speaker_id = value;
    }

    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    public void realmSet$isDeleted(boolean value) {
        isDeleted = value;
    }
}
