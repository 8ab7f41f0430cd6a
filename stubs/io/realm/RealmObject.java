package io.realm;

/**
 * Stand-in for Realm's RealmObject: the base of the stored model classes. An object read from
 * Realm is the stored one (its setters change the store inside a transaction); a copy made by
 * copyFromRealm is detached.
 */
public abstract class RealmObject {

    transient boolean managed;
}
