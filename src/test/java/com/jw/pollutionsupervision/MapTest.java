/*
 * Tests the three map screens without a drawing surface. Markers, polylines and the marker click
 * listener are found by overlays, a breadth-first reflective walk that starts at the AMap object
 * and follows SDK-owned fields, arrays, maps and collections. Taps are made by calling the
 * registered listener directly. marker picks a marker by a quoted name inside its snippet, and
 * colours lists polyline colours in walk order. Each test launches a screen, waits until the walk
 * finds the expected marker count, then checks icons, popups, intents and line colours.
 */
package com.jw.pollutionsupervision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.jw.pollutionsupervision.activity.OneMapActivity;
import com.jw.pollutionsupervision.activity.PipelineMapActivity;
import com.jw.pollutionsupervision.activity.PointMapActivity;
import com.jw.pollutionsupervision.activity.cover.SmartCoversDetailActivity;
import com.jw.pollutionsupervision.activity.monitor.WaterSupplyDetailActivity;
import com.jw.pollutionsupervision.databinding.ActivityOneMapBinding;
import com.jw.pollutionsupervision.dialog.OneMapWellDetailPopup;
import com.jw.pollutionsupervision.dialog.WellDetailPopup;
import com.jw.pollutionsupervision.viewmodel.OneMapViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The one map, the pipeline map and the point map (AMap's own MapView; its GL view draws nothing
 * here, so markers are tapped through the click listener the screen gave the map).
 */
public class MapTest extends AppTestCase {

    @Before
    public void logInAsAdmin() {
        // Every test starts logged in as admin.
        logIn("admin", "admin123");
    }

    /**
     * One map: first drainer's wells and stations as markers by type and state; a tap shows the popup, its icon the
     * detail; another drainer shows its own markers alone.
     */
    @Test
    public void oneMapMarkersOpenPopupAndDetail() {
        OneMapActivity map = launch(OneMapActivity.class, new Intent(context(), OneMapActivity.class));
        OneMapViewModel model = (OneMapViewModel) map.viewModel;
        // With the all-drainers choice (index 0) in effect, the map holds 7 markers.
        waitFor("markers", () -> overlays(map.aMap, Marker.class).size() == 7);
        assertEquals(0, model.selectedIndex.get());
        assertEquals("全部", ((ActivityOneMapBinding) map.binding).infoText.getText().toString());
        // assertSame compares references, so the screen must reuse its own icon objects: a
        // type-three icon for the metering station and the alarm icon for the pump room.
        assertSame(map.typeThreeIcon, marker(map.aMap, "东湖供水计量站").getOptions().getIcon());
        assertSame(map.alarmIcon, marker(map.aMap, "阳光供水泵房").getOptions().getIcon());

        tap(map.aMap, marker(map.aMap, "东湖供水计量站"));
        waitFor("station popup", () -> map.wellDetailPopup != null && map.wellDetailPopup.isShow());
        // The popup field is cast to the one-map popup class to reach its label and value views.
        OneMapWellDetailPopup station = (OneMapWellDetailPopup) map.wellDetailPopup;
        // For a station, the level row is relabelled as real-time flow and shows 35.6. The
        // operator's name and phone are joined by four spaces.
        assertEquals("实时流量（m³/s）：", station.levelLabelView.getText().toString());
        assertEquals("35.6", station.levelValueView.getText().toString());
        assertEquals("张三    13900000002", station.operatorView.getText().toString());
        station.detailImageView.performClick();
        Intent detail = shadowOf(map).getNextStartedActivity();
        assertEquals(WaterSupplyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A station's detail goes to the water supply screen under waterEquipmentId, not
        // manholeId.
        assertEquals("1", detail.getStringExtra("waterEquipmentId"));

        tap(map.aMap, marker(map.aMap, "阳光1号井"));
        // A second tap creates a new popup object, so the wait requires an instance other than the
        // station's.
        waitFor("well popup", () -> map.wellDetailPopup != station && map.wellDetailPopup.isShow());
        OneMapWellDetailPopup well = (OneMapWellDetailPopup) map.wellDetailPopup;
        // For a well, the same two rows show water level (0.6) and conductivity.
        assertEquals("水位(m)：", well.levelLabelView.getText().toString());
        assertEquals("0.6", well.levelValueView.getText().toString());
        assertEquals("电导率(s/m)：", well.flowLabelView.getText().toString());
        well.detailImageView.performClick();
        Intent cover = shadowOf(map).getNextStartedActivity();
        assertEquals(SmartCoversDetailActivity.class.getName(), cover.getComponent().getClassName());
        assertEquals("3", cover.getStringExtra("manholeId"));

        // another drainer: its markers alone; 全部 again: all of them
        clickText(map.getWindow().getDecorView(), "全部");
        // Choosing 西山工业园 cuts the map from 7 markers to its own 2.
        clickText(map.listPopup, "西山工业园");
        waitFor("西山工业园's markers alone", () -> overlays(map.aMap, Marker.class).size() == 2);
        // marker throws if 西山供水站 is missing, so this call is itself the check.
        marker(map.aMap, "西山供水站");
        // The picker's label now reads 西山工业园, so that text is what reopens the popup.
        clickText(map.getWindow().getDecorView(), "西山工业园");
        clickText(map.listPopup, "全部");
        waitFor("every marker again", () -> overlays(map.aMap, Marker.class).size() == 7);
    }

    /** Pipeline map: the pipe type and drainer pickers redraw wells and pipes; a well tap shows its operator and lights its pipes. */
    @Test
    public void pipelineMapSwitchesTypeAndDrainerAndShowsWell() {
        PipelineMapActivity map = launch(PipelineMapActivity.class, new Intent(context(), PipelineMapActivity.class));
        // Rain pipes are the default type: 4 wells and two polylines, both drawn in #2A77F9.
        waitFor("rain wells", () -> map.pipelineMapBean != null && overlays(map.aMap, Marker.class).size() == 4);
        assertEquals(List.of(Color.parseColor("#2A77F9"), Color.parseColor("#2A77F9")), colours(map.aMap));

        map.binding.infoText.performClick();
        // Switching to sewage redraws 3 wells and recolours both lines #F86B10.
        clickText(map.pipeTypePopup, "污水管线");
        waitFor("sewage wells", () -> overlays(map.aMap, Marker.class).size() == 3);
        assertEquals("污水管线", map.binding.infoText.getText().toString());
        assertEquals(List.of(Color.parseColor("#F86B10"), Color.parseColor("#F86B10")), colours(map.aMap));

        tap(map.aMap, marker(map.aMap, "污水检查井W1"));
        waitFor("well popup", () -> map.wellDetailPopup != null && map.wellDetailPopup.isShow());
        WellDetailPopup w1 = (WellDetailPopup) map.wellDetailPopup;
        assertEquals("污水检查井W1", w1.nameView.getText().toString());
        assertEquals("张三    13900000002", w1.operatorView.getText().toString());
        // map.polylines holds only the highlighted pipes, separate from the drawn network: W1
        // lights one line in #45CD65.
        waitFor("its pipe lit", () -> map.polylines.size() == 1);
        assertEquals(Color.parseColor("#45CD65"), map.polylines.get(0).getColor());

        map.binding.titleText.performClick();
        waitFor("drainers popup", () -> map.drainerPopup != null && map.drainerPopup.isShow());
        clickText(map.drainerPopup, "阳光食品有限公司");
        // The wait keys on the stored drainer id "2" because the expected marker count, 0 while
        // sewage is still chosen, is also the count before the redraw.
        waitFor("one drainer's map", () -> "2".equals(map.pipelineMapBean.getDrainersId()));
        assertEquals(0, overlays(map.aMap, Marker.class).size());
        map.binding.infoText.performClick();
        clickText(map.pipeTypePopup, "雨水管线");
        // Switching back to rain under this drainer shows 2 wells.
        waitFor("its rain wells", () -> overlays(map.aMap, Marker.class).size() == 2);

        tap(map.aMap, marker(map.aMap, "雨水检查井W5"));
        waitFor("well popup", () -> map.wellDetailPopup != w1 && map.wellDetailPopup.isShow());
        WellDetailPopup w5 = (WellDetailPopup) map.wellDetailPopup;
        assertEquals("雨水检查井W5", w5.nameView.getText().toString());
        // A well with no operator shows a placeholder text rather than an empty line.
        assertEquals("(暂无运维人员)", w5.operatorView.getText().toString());
    }

    /** Point map: a marker at the point; a latitude beyond ±90 says "非法坐标值" and places none. */
    @Test
    public void pointMapPlacesMarkerOrRejectsBadLatitude() {
        Intent good = new Intent(context(), PointMapActivity.class).putExtra("lat", 30.2712).putExtra("lng", 120.1515)
                .putExtra("content", "东湖区湖滨路18号");
        PointMapActivity point = launch(PointMapActivity.class, good);
        List<Marker> markers = overlays(point.aMap, Marker.class);
        assertEquals(1, markers.size());
        // The 1e-9 tolerance checks that the marker sits exactly at the passed coordinates.
        assertEquals(30.2712, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(120.1515, markers.get(0).getPosition().longitude, 1e-9);

        // Clears the toasts recorded so far, so none from the first launch can satisfy the wait
        // below.
        ShadowToast.reset();
        // A latitude of 100 lies outside -90..90 and is expected to be rejected.
        Intent bad = new Intent(context(), PointMapActivity.class).putExtra("lat", 100.0).putExtra("lng", 120.0)
                .putExtra("content", "x");
        PointMapActivity rejected = launch(PointMapActivity.class, bad);
        waitForToast("非法坐标值");
        assertEquals(0, overlays(rejected.aMap, Marker.class).size());
    }

    /** The marker whose JSON snippet names this well or station. */
    private static Marker marker(AMap map, String name) {
        for (Marker marker : overlays(map, Marker.class)) {
            // The quotes are part of the match, so a name matches only as a whole JSON string
            // value and not as part of a longer name.
            if (marker.getSnippet() != null && marker.getSnippet().contains("\"" + name + "\"")) {
                return marker;
            }
        }
        // Throwing AssertionError makes a missing marker show up as a test failure.
        throw new AssertionError("no marker for " + name);
    }

    private static List<Integer> colours(AMap map) {
        List<Integer> colours = new ArrayList<>();
        // Colours come in walk order, which the list comparisons above rely on.
        for (Polyline line : overlays(map, Polyline.class)) {
            colours.add(line.getColor());
        }
        return colours;
    }

    /** Taps a marker as the map would: hands it to the marker click listener the screen added. */
    private static void tap(AMap map, Marker marker) {
        List<AMap.OnMarkerClickListener> listeners = overlays(map, AMap.OnMarkerClickListener.class);
        // Exactly one marker click listener must be registered. onMarkerClick must return true,
        // which in AMap means the screen consumed the click.
        assertEquals(1, listeners.size());
        assertTrue(listeners.get(0).onMarkerClick(marker));
    }

    /**
     * Objects of a type that the map holds, found by walking the AMap SDK's own objects (its
     * classes are obfuscated, so nothing is named) and the collections between them.
     */
    private static <T> List<T> overlays(AMap map, Class<T> type) {
        List<T> found = new ArrayList<>();
        // The seen set uses identity rather than equals, so each object is visited once and cycles
        // in the SDK's object graph end the walk.
        Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        Deque<Object> queue = new ArrayDeque<>();
        queue.add(map);
        while (!queue.isEmpty()) {
            Object o = queue.poll();
            if (!seen.add(o)) {
                continue;
            }
            // Any visited object can match, including values reached only through a collection,
            // such as the screen's listener.
            if (type.isInstance(o)) {
                found.add(type.cast(o));
            }
            Class<?> c = o.getClass();
            if (c.isArray()) {
                // Arrays of primitives are skipped because their elements cannot be objects.
                if (!c.getComponentType().isPrimitive()) {
                    for (int i = 0; i < Array.getLength(o); i++) {
                        add(queue, Array.get(o, i));
                    }
                }
            } else if (o instanceof Map) {
                // Map keys are not walked, only values. The values are copied first, so a map the
                // SDK changes during the walk cannot disturb the iteration.
                for (Object value : new ArrayList<>(((Map<?, ?>) o).values())) {
                    add(queue, value);
                }
            } else if (o instanceof Collection) {
                for (Object value : new ArrayList<>((Collection<?>) o)) {
                    add(queue, value);
                }
            } else if (c.getName().startsWith("com.amap.") || c.getName().startsWith("com.autonavi.")) {
                // Superclasses are walked up to Object, so inherited fields are read as well.
                for (; c != null && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        // Static fields are skipped, since they are shared rather than owned by
                        // this map, and primitive fields cannot hold overlays.
                        if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                            continue;
                        }
                        try {
                            field.setAccessible(true);
                            add(queue, field.get(o));
                        } catch (ReflectiveOperationException | RuntimeException e) {
                            // a field that cannot be read holds nothing the map drew
                        }
                    }
                }
            }
        }
        return found;
    }

    private static void add(Deque<Object> queue, Object value) {
        // Null field values and elements are dropped here, so the queue holds only objects.
        if (value != null) {
            queue.add(value);
        }
    }
}
