package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's RealmResults: the live answer of a query, read as a List of the stored
 * objects. It looks again after each commit; its change listeners hear, on the looper they were
 * added on, when the rows or their field values changed (and once when an async query is done).
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private List<E> rows = new ArrayList<>();
    private boolean loaded;
    private long loadedVersion;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private Handler handler;
    /** 监听者上次看到的内容 */
    private List<Object> seen;

    RealmResults(RealmQuery<E> query, boolean async) {
        this.query = query;
        if (async) {
            handler = new Handler(Looper.myLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    load();
                    notifyIfChanged();
                }
            });
        } else {
            load();
        }
    }

    private void load() {
        loadedVersion = Realm.version;
        rows = query.run();
        loaded = true;
    }

    private List<E> rows() {
        if (loaded && loadedVersion != Realm.version) {
            load();
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(query.sorted(fieldName, sortOrder), false);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (handler == null) {
            handler = new Handler(Looper.myLooper());
        }
        if (seen == null && loaded) {
            seen = snapshot();
        }
        listeners.add(listener);
        synchronized (Realm.WATCHED) {
            if (!Realm.WATCHED.contains(this)) {
                Realm.WATCHED.add(this);
            }
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        synchronized (Realm.WATCHED) {
            Realm.WATCHED.remove(this);
        }
    }

    void postChange() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (loaded) {
                    load();
                    notifyIfChanged();
                }
            }
        });
    }

    private void notifyIfChanged() {
        List<Object> now = snapshot();
        if (now.equals(seen)) {
            return;
        }
        seen = now;
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }

    /** 每行：对象本身及其各字段的值 */
    private List<Object> snapshot() {
        List<Object> values = new ArrayList<>();
        Realm.LOCK.lock();
        try {
            for (E object : rows) {
                values.add(System.identityHashCode(object));
                for (Field f : Realm.fields(object.getClass())) {
                    Object value = Realm.get(object, f);
                    values.add(value instanceof List ? new ArrayList<>((List<?>) value) : value);
                }
            }
        } finally {
            Realm.LOCK.unlock();
        }
        return values;
    }
}
