/*
 * Builds DuasListActivity for one group and checks its grid: item count, titles, thumbnails, and
 * which activity a click on an item starts. list(group) is also used by DetailDuaTest to put a
 * list beneath a detail screen when it tests Home.
 */
package com.lornetro.kidsduaseries;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DuaListTest {

	static DuasListActivity list(int group) {
		// The Group extra picks which of the three groups the grid shows. setup() brings the
		// activity to resumed and visible, so the grid's children exist for getChildAt.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DuasListActivity.class).putExtra("Group", group);
		return Robolectric.buildActivity(DuasListActivity.class, intent).setup().get();
	}

	@Test
	public void listShowsTheGroupAndOpensOpenItemsOnly() {
		DuasListActivity list = list(3);
		GridView grid = list.findViewById(R.id.Dua_GridView);
		assertEquals(15, grid.getAdapter().getCount());
		assertEquals("For Knowledge", ((TextView) grid.getChildAt(0).findViewById(R.id.img_text)).getText());
		ImageView thumb = grid.getChildAt(1).findViewById(R.id.img_thumb);
		// Item 1 of group 3 uses dua_thumb_3_2; the number after the group is the position plus
		// one.
		assertEquals(R.drawable.dua_thumb_3_2, shadowOf(thumb.getDrawable()).getCreatedFromResId());

		// A click on an open item starts the detail screen with the group, the zero-based position
		// and the item's title as heading.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Intent detail = shadowOf(list).getNextStartedActivity();
		assertEquals(DetailDuaActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(3, detail.getIntExtra("Group", 0));
		assertEquals(1, detail.getIntExtra("Position", -1));
		assertEquals("While Traveling", detail.getStringExtra("heading"));

		// unpaid: from the third item on, the list sells the unlock
		grid.performItemClick(grid.getChildAt(2), 2, 2);
		assertEquals(RemoveAdsActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
	}
}
