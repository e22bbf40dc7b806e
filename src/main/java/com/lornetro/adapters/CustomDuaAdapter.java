/*
 * Renders each row string as one TextView line in the user's stored Arabic font and size. One word
 * is wrapped in a red font tag, which Html.fromHtml turns into a colour span. The red word is
 * picked by a global index read from GlobalClass at draw time, so a change to colorWord shows only
 * on rows drawn afterwards.
 */
package com.lornetro.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lornetro.kidsduaseries.GlobalClass;
import com.lornetro.kidsduaseries.R;
import com.lornetro.kidsduaseries.SharedPref;

import java.util.ArrayList;

/**
 * Word-by-word rows of a dua. Each row holds GlobalClass.totalWords words; the word numbered
 * GlobalClass.colorWord, counted over all rows, is shown in red.
 */
public class CustomDuaAdapter extends BaseAdapter {

	private final Activity mActivity;
	private final ArrayList<String> rows;
	private final GlobalClass mGlobal;
	private final SharedPref session;

	public CustomDuaAdapter(Context context, Activity activity, ArrayList<String> rows) {
		this.mActivity = activity;
		this.rows = rows;
		this.mGlobal = (GlobalClass) context.getApplicationContext();
		this.session = new SharedPref(context);
	}

	public int getCount() {
		return rows.size();
	}

	public Object getItem(int position) {
		return rows.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mActivity.getLayoutInflater().inflate(R.layout.dua_word_row, parent, false);
		}
		TextView rowText = (TextView) convertView.findViewById(R.id.Word_Row_TextView);

		Typeface face;
		// Any stored style other than 2 or 3, including 0, falls back to faceArabic1.
		switch (session.getIntData("FONT_STYLE")) {
		case 2:
			face = mGlobal.faceArabic2;
			break;
		case 3:
			face = mGlobal.faceArabic3;
			break;
		default:
			face = mGlobal.faceArabic1;
			break;
		}
		rowText.setTypeface(face);
		int arabicSize = session.getIntData("ARABIC_SIZE");
		// A stored 0 leaves the text size that the layout sets.
		if (arabicSize != 0) {
			rowText.setTextSize(arabicSize);
		}

		// Splitting on single spaces means a double space yields an empty word, which still takes
		// an index.
		String[] words = rows.get(position).split(" ");
		String arabic = "";
		for (int pos = 0; pos < words.length; pos++) {
			// This assumes every earlier row holds exactly totalWords words. For example, with
			// totalWords 4 and colorWord 9, row 2's word at pos 1 turns red, since 2*4+1 = 9.
			if (position * mGlobal.totalWords + pos == mGlobal.colorWord) {
				arabic += "<font color='#EE0000'>" + words[pos] + "</font> ";
			} else {
				arabic += words[pos] + " ";
			}
		}
		rowText.setText(Html.fromHtml(arabic));
		return convertView;
	}
}
