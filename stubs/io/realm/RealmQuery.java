package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for Realm's RealmQuery: conditions on the fields of one model class (by field name),
 * an optional sort, and the ways to run it.
 */
public class RealmQuery<E extends RealmObject> {

    private final Class<E> clazz;
    private final List<Object[]> conditions = new ArrayList<>();
    private String sortField;
    private Sort sortOrder;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        conditions.add(new Object[]{Realm.field(clazz, fieldName), value});
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, false);
    }

    /**
     * 结果先为空，在当前 looper 上查询完成后通知监听者
     */
    public RealmResults<E> findAllAsync() {
        return new RealmResults<>(this, true);
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    RealmQuery<E> sorted(String fieldName, Sort order) {
        RealmQuery<E> query = new RealmQuery<>(clazz);
        query.conditions.addAll(conditions);
        query.sortField = fieldName;
        query.sortOrder = order;
        return query;
    }

    @SuppressWarnings("unchecked")
    List<E> run() {
        List<E> rows = new ArrayList<>();
        Realm.LOCK.lock();
        try {
            for (RealmObject object : Realm.table(clazz)) {
                if (matches(object)) {
                    rows.add((E) object);
                }
            }
        } finally {
            Realm.LOCK.unlock();
        }
        if (sortField != null) {
            final Field field = Realm.field(clazz, sortField);
            Comparator<E> comparator = new Comparator<E>() {
                @Override
                @SuppressWarnings("rawtypes")
                public int compare(E a, E b) {
                    Comparable x = (Comparable) Realm.get(a, field), y = (Comparable) Realm.get(b, field);
                    if (x == null || y == null) {
                        return x == null ? (y == null ? 0 : -1) : 1;
                    }
                    return x.compareTo(y);
                }
            };
            Collections.sort(rows, sortOrder == Sort.DESCENDING ? Collections.reverseOrder(comparator) : comparator);
        }
        return rows;
    }

    private boolean matches(RealmObject object) {
        for (Object[] c : conditions) {
            if (!Realm.equal(Realm.get(object, (Field) c[0]), c[1])) {
                return false;
            }
        }
        return true;
    }
}
