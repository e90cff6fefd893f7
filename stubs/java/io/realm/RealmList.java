/*
 * Stand-in for Realm 1.x (io.realm.RealmList): old Realm is not served and no Realm runs on a
 * desktop JVM. It is a plain list; Realm.copyToRealmOrUpdate stores its elements.
 */
package io.realm;

import io.realm.internal.LinkView;

import java.util.ArrayList;

/**
 * List field of a model that links to other stored objects.
 */
public class RealmList<E extends RealmModel> extends ArrayList<E> {

    public RealmList() {
    }

    /**
     * Used only by the generated proxies, which this stand-in never creates.
     */
    RealmList(Class<E> clazz, LinkView linkView, BaseRealm realm) {
    }
}
