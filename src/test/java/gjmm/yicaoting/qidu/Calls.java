package gjmm.yicaoting.qidu;

import android.os.Looper;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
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

    /** Lets the background call finish and its result reach the main looper; returns its argument. */
    @SuppressWarnings("unchecked")
    <T> T await(String method) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            int i = names.lastIndexOf(method);
            if (i >= 0) {
                Object[] a = args.get(i);
                names.clear();
                args.clear();
                return a.length == 0 ? null : (T) a[0];
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("no " + method + " call; calls: " + names);
        return null;
    }
}
