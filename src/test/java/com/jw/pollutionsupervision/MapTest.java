package com.jw.pollutionsupervision;

import com.amap.api.maps.AMap;
import com.jw.pollutionsupervision.activity.OneMapActivity;
import com.jw.pollutionsupervision.viewmodel.OneMapViewModel;

import android.content.Intent;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.IdentityHashMap;
import java.util.Map;

public class MapTest extends AppTestCase {
    @Test
    public void explore() throws Exception {
        logIn("admin", "admin123");
        OneMapActivity a = launch(OneMapActivity.class, new Intent(context(), OneMapActivity.class));
        waitFor("data", () -> ((OneMapViewModel) a.viewModel).selectedIndex.get() == 0);
        Thread.sleep(2000);
        waitFor("x", () -> true);
        walk(a.aMap, "aMap", 0, new IdentityHashMap<>());
    }

    static void walk(Object o, String path, int depth, Map<Object, Boolean> seen) throws Exception {
        if (o == null || depth > 7 || seen.containsKey(o)) return;
        seen.put(o, true);
        String cn = o.getClass().getName();
        if (o instanceof AMap.OnMarkerClickListener || cn.toLowerCase().contains("marker")) {
            System.out.println("FOUND " + path + " : " + cn);
        }
        if (cn.startsWith("java.lang.") || cn.startsWith("android.") && !cn.contains("View")) return;
        if (o instanceof Iterable && !(o instanceof java.nio.Buffer)) {
            int i = 0;
            try { for (Object e : (Iterable<?>) o) walk(e, path + "[" + i++ + "]", depth + 1, seen); } catch (Exception e) { }
            return;
        }
        if (o instanceof Map) {
            for (Object e : ((Map<?, ?>) o).values()) walk(e, path + "{}", depth + 1, seen);
            return;
        }
        if (o.getClass().isArray()) {
            if (!o.getClass().getComponentType().isPrimitive()) {
                Object[] arr = (Object[]) o;
                for (int i = 0; i < arr.length; i++) walk(arr[i], path + "[" + i + "]", depth + 1, seen);
            }
            return;
        }
        for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            if (c.getName().startsWith("android.view.View") ) break;
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive()) continue;
                try { f.setAccessible(true); walk(f.get(o), path + "." + f.getName(), depth + 1, seen); } catch (Exception e) { }
            }
        }
    }
}
