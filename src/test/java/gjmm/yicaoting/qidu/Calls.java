package gjmm.yicaoting.qidu;

import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: a view interface whose calls are recorded, with the thread each came on. */
final class Calls {
    final List<String> names = new ArrayList<>();
    final List<Object[]> args = new ArrayList<>();

    <V> V view(Class<V> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? 0 : "view";
            }
            assertTrue(m.getName() + " came off the main thread", Looper.myLooper() == Looper.getMainLooper());
            names.add(m.getName());
            args.add(a == null ? new Object[0] : a);
            return null;
        }));
    }

    /** Runs the main looper, letting background calls finish, until the supplier gives a value. */
    static <T> T until(String what, Supplier<T> value) {
        long end = System.currentTimeMillis() + 30_000; // a slow machine under load
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            T t = value.get();
            if (t != null) {
                return t;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no " + what);
    }

    /** Waits out an app guard against double taps (the time of the last tap, kept in the owner's lastClickTime). */
    static void clearTapGuard(Class<?> owner) {
        try {
            Field last = owner.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets answers still on their way (half a second) reach their screens, before a test destroys those. */
    static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the background call finish and its result reach the main looper; returns its argument. */
    @SuppressWarnings("unchecked")
    <T> T await(String method) {
        Object[] a = until(method + " call", () -> names.contains(method) ? args.get(names.lastIndexOf(method)) : null);
        names.clear();
        args.clear();
        return a.length == 0 ? null : (T) a[0];
    }
}
