package io.realm;

/**
 * Stand-in for Realm's RealmChangeListener: hears that live results changed.
 */
public interface RealmChangeListener<T> {

    void onChange(T t);
}
