package co.brivedex.shoppingapp;

import co.brivedex.shopserver.ShopServer;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.fail;

/**
 * Runs each test against a fresh shop server stand-in on the port of the base_url resource.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {

    protected ShopServer server;

    /**
     * ButterKnife's click debounce re-enables clicks by a post to the main looper, which is reset
     * between tests: clicks an earlier test left off are turned on again.
     */
    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(8765);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs the main looper until cond holds, for 15 s at most.
     */
    protected static void waitFor(String what, java.util.function.BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                fail("timed out waiting for " + what);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * A view of any interface that records the name and first argument of each call, in order.
     */
    protected static class Recorder implements InvocationHandler {
        public final List<String> calls = new ArrayList<>();
        public final Map<String, Object> args = new LinkedHashMap<>();

        @SuppressWarnings("unchecked")
        public <T> T as(Class<T> type) {
            return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] a) {
            if (method.getDeclaringClass() == Object.class)
                return method.getName().equals("equals") ? proxy == a[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "Recorder";
            calls.add(method.getName());
            args.put(method.getName(), a == null ? null : a[0]);
            return null;
        }

        public void await(String call) {
            waitFor(call, () -> calls.contains(call));
        }

        @SuppressWarnings("unchecked")
        public <T> T arg(String call) {
            return (T) args.get(call);
        }
    }
}
