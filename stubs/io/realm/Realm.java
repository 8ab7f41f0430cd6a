/*
 * Each getDefaultInstance call makes a new object, and close only sets a flag, so a closed
 * instance still queries and writes. Real Realm throws once a closed instance is used.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for the Realm database, kept in memory: one table (list of objects) per model class,
 * shared by every Realm instance and thread. Writes happen inside a transaction (one writer at a
 * time, readers wait for it); after each commit the live results that have listeners look again
 * and tell their listeners, on their own looper, when what they hold changed. A failed
 * transaction is not rolled back.
 */
public class Realm {

    private static final Map<Class<?>, List<RealmObject>> TABLES = new HashMap<>();
    static final ReentrantLock LOCK = new ReentrantLock();
    /** 有监听者的结果集, 按对象本身区分 (两个内容相同的结果集也是两个) */
    static final Set<RealmResults<?>> WATCHED = Collections.newSetFromMap(new IdentityHashMap<RealmResults<?>, Boolean>());
    /** 每次提交加一，结果集据此重新查询 */
    static volatile long version;

    private boolean closed;

    public interface Transaction {

        void execute(Realm realm);
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    private void beginTransaction() {
        LOCK.lock();
    }

    private void commitTransaction() {
        version++;
        List<RealmResults<?>> watched;
        synchronized (WATCHED) {
            watched = new ArrayList<>(WATCHED);
        }
        LOCK.unlock();
        for (RealmResults<?> results : watched) {
            results.postChange();
        }
    }

    private void cancelTransaction() {
        LOCK.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    /**
     * Without a primary key this just adds another copy, whereas real Realm refuses
     * copyToRealmOrUpdate for a class that has none.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        return put(object);
    }

    public void insertOrUpdate(RealmObject object) {
        checkInTransaction();
        put(object);
    }

    /**
     * Any object is copied here, managed or not, while real Realm accepts only managed objects.
     */
    public <E extends RealmObject> E copyFromRealm(E object) {
        return copy(object);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> list = new ArrayList<>();
        for (E object : objects) {
            list.add(copy(object));
        }
        return list;
    }

    private static void checkInTransaction() {
        if (!LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** 存入一份拷贝；有主键且已存在时更新原对象 */
    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E put(E object) {
        if (object.managed) {
            return object;
        }
        List<RealmObject> table = table(object.getClass());
        Field key = primaryKey(object.getClass());
        if (key != null) {
            Object id = get(object, key);
            for (RealmObject stored : table) {
                if (equal(get(stored, key), id)) {
                    copyFields(object, stored);
                    return (E) stored;
                }
            }
        }
        E stored = copy(object);
        stored.managed = true;
        table.add(stored);
        return stored;
    }

    static List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = TABLES.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            TABLES.put(clazz, table);
        }
        return table;
    }

    /** 模型类自己声明的字段（static、transient 除外） */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod)) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' not found in " + clazz.getSimpleName());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object get(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean equal(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    /**
     * The copy is shallow: a field holding another model object or a list is shared, not stored or
     * copied on its own. Real Realm copies related objects too.
     */
    private static void copyFields(Object from, Object to) {
        try {
            for (Field f : fields(from.getClass())) {
                f.set(to, f.get(from));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E copy(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            copyFields(object, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
