/*
 * Shows one of GlobalClass's three title arrays in a grid and routes taps by comparing the
 * position with the adapter's Open_ListCount. An open tap starts DetailDuaActivity with the group,
 * index and title. Any other tap starts the purchase screen.
 */
package com.lornetro.kidsduaseries;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Grid of the duas of one group, read from the "Group" extra. Open items open the dua; locked
 * ones (past the adapter's Open_ListCount) open the purchase screen.
 */
public class DuasListActivity extends Activity {

	/**
	 * The list last created, so DetailDuaActivity's Home can close it too.
	 */
	public static Activity activityDuaList = null;

	GridViewAdapter gridAdapter;
	ArrayList<String> duaList;
	int group;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_duas_list);
		// Overwritten on every create, so it always points at the newest instance.
		activityDuaList = this;

		GlobalClass mGlobal = (GlobalClass) getApplicationContext();
		// A missing extra means group 1, and any value other than 1 or 2 selects group 3's titles.
		group = getIntent().getIntExtra("Group", 1);
		String[] titles = group == 1 ? mGlobal.Hadith_List_Group_1
				: group == 2 ? mGlobal.Hadith_List_Group_2 : mGlobal.Hadith_List_Group_3;
		// This is a copy, so the adapter's list is separate from the GlobalClass array.
		duaList = new ArrayList<String>(Arrays.asList(titles));

		gridAdapter = new GridViewAdapter(this, duaList, group);
		GridView gridView = (GridView) findViewById(R.id.Dua_GridView);
		gridView.setAdapter(gridAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Open_ListCount is read on each tap, so a change to it applies at once.
				if (position < gridAdapter.Open_ListCount) {
					Intent intent = new Intent(DuasListActivity.this, DetailDuaActivity.class);
					intent.putExtra("Group", group);
					// Position indexes the same group's array, which the detail screen receives
					// along with the title.
					intent.putExtra("Position", position);
					intent.putExtra("heading", duaList.get(position));
					startActivity(intent);
				} else {
					startActivity(new Intent(DuasListActivity.this, RemoveAdsActivity.class));
				}
			}
		});

		// Records a screen view under "Dua List Screen" once per create, not on each resume.
		Tracker tracker = mGlobal.getTracker();
		tracker.setScreenName("Dua List Screen");
		tracker.send(new HitBuilders.AppViewBuilder().build());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A purchase made meanwhile opens every item on this redraw.
		gridAdapter.notifyDataSetChanged();
	}
}
