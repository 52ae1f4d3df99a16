/*
 * Drives the application center and about screens under Robolectric through the AppTestCase
 * helpers. It checks that the all-apps grid adds to the selection grid only while edit mode is on,
 * with a cap of five. It also checks that the about page shows its text.
 */
package com.jw.pollutionsupervision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jw.pollutionsupervision.activity.AboutUsActivity;

import common.app.core.AppItem;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The application center's pick-your-apps grids, and the about page.
 */
public class AppCenterTest extends AppTestCase {

    /** Edit picks apps into the selection up to five ("超出上限" past that), a tap there drops one, finish ends editing. */
    @Test
    public void editPicksUpToFiveAndFinishEnds() {
        ApplicationCenterActivity center = launch(ApplicationCenterActivity.class, new Intent(context(), ApplicationCenterActivity.class));
        RecyclerView all = center.allRecycler;
        assertEquals(7, center.allAdapter.getData().size());
        // Edit mode is not on yet, so a tap on a tile leaves the selection empty.
        itemAt(all, 0).performClick();
        assertEquals(0, center.resultAdapter.getData().size());

        center.findViewById(R.id.btnMyAppEdit).performClick();
        for (int i = 0; i < 5; i++) {
            itemAt(all, i).performClick();
        }
        assertEquals(List.of("AAA", "bbbb", "CCCCC", "DDDD", "EEE"), names(center.resultAdapter.getData()));
        // A picked tile hides its img overlay, while unpicked tile 5 still shows it.
        assertEquals(View.GONE, itemAt(all, 0).findViewById(R.id.img).getVisibility());
        assertEquals(View.VISIBLE, itemAt(all, 5).findViewById(R.id.img).getVisibility());
        itemAt(all, 5).performClick();
        waitForToast("超出上限");
        assertEquals(5, center.resultAdapter.getData().size());

        // Tapping position 1 of the selection ("bbbb") removes it and frees a slot, so tile 6 is
        // appended after the remaining four in their old order.
        itemAt(center.resultRecycler, 1).performClick();
        itemAt(all, 6).performClick();
        assertEquals(List.of("AAA", "CCCCC", "DDDD", "EEE", "GGGG"), names(center.resultAdapter.getData()));

        center.findViewById(R.id.btnMyAppEditFinish).performClick();
        // After finish, a tap on the grid no longer changes the selection, and tile 1's overlay
        // stays hidden even though "bbbb" is no longer picked.
        itemAt(all, 1).performClick();
        assertEquals(5, center.resultAdapter.getData().size());
        assertEquals(View.GONE, itemAt(all, 1).findViewById(R.id.img).getVisibility());
        // The label holds the selection as JSON, starting with its first item, "AAA".
        assertTrue(text(center, R.id.selectedLabel).startsWith("已选:[{\"name\":\"AAA\""));
    }

    /** About us shows its page. */
    @Test
    public void aboutUsShowsItsPage() {
        AboutUsActivity about = launch(AboutUsActivity.class, new Intent(context(), AboutUsActivity.class));
        assertNotNull(findText(about.getWindow().getDecorView(), "关于我们：排水管网污染监管客户端"));
    }

    /**
     * Each item is cast to AppItem, so an item of another type throws ClassCastException.
     */
    private static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            names.add(((AppItem) item).getName());
        }
        return names;
    }
}
