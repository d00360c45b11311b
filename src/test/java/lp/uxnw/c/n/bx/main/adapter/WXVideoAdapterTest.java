/*
 * Robolectric test of WXVideoAdapter. Each row's check_select selection and img_check visibility
 * follow its FileChildEntity's isSelect. A row click and a ll_check_select click reach the
 * OnSelectListener with the row's position, and modifyData replaces the rows.
 */
package lp.uxnw.c.n.bx.main.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lp.uxnw.c.n.bx.main.bean.FileChildEntity;

import mbwfp.s.me.ny.ve.aioib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXVideoAdapterTest {
    /**
     * Builds one entry per flag, all with the same path, so the rows differ only in selection.
     */
    private static List<FileChildEntity> files(boolean... selected) {
        List<FileChildEntity> files = new ArrayList<>();
        for (boolean isSelect : selected) {
            files.add(new FileChildEntity());
            files.get(files.size() - 1).path = "/sdcard/v.mp4";
            files.get(files.size() - 1).isSelect = isSelect;
        }
        return files;
    }

    private static String rows(RecyclerView recycler) {
        // Measures unspecified, then lays out at 480 by 2000 so every row is attached as a child
        // before it is read.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 2000);
        String rows = "";
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            // Each row reports "selected/visible", so a selected row reads true/true.
            rows += row.findViewById(R.id.check_select).isSelected() + "/" + (row.findViewById(R.id.img_check).getVisibility() == View.VISIBLE) + " ";
        }
        return rows;
    }

    @Test
    public void rowsShowSelectionPassClicksOnAndFollowNewData() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        List<FileChildEntity> files = files(true, false, false);
        WXVideoAdapter adapter = new WXVideoAdapter(activity, files);
        List<String> events = new ArrayList<>();
        adapter.setOnSelectListener(new WXVideoAdapter.OnSelectListener() {
            @Override
            public void onItemSelected(int position, boolean isSelect) {
                // Records the entity's isSelect at callback time, so the event shows whether the
                // adapter changed the entity before calling back.
                events.add(position + " " + isSelect + " " + files.get(position).isSelect);
            }

            @Override
            public void onItemClick(int position) {
                events.add("click " + position);
            }
        });
        recycler.setAdapter(adapter);
        assertEquals("true/true false/false false/false ", rows(recycler));

        View second = recycler.getChildAt(1);
        second.performClick();
        second.findViewById(R.id.ll_check_select).performClick();
        second.findViewById(R.id.ll_check_select).performClick();
        // The row click gives "click 1". The first check click selects row 1 (false to true), and
        // the second clears it again.
        assertEquals(List.of("click 1", "1 true true", "1 false false"), events);

        // A two-entry list replaces the three rows, and the rows follow its flags, false then
        // true.
        adapter.modifyData(files(false, true));
        assertEquals("false/false true/true ", rows(recycler));
    }
}
