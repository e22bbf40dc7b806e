/*
 * Builds the rows of one age-group list: each row shows a title from the array and an icon whose
 * drawable name comes from the category and the row number, and long titles get taller rows. Rows
 * are recycled through a Hold kept in the view tag, so child lookups run only when a row is first
 * inflated.
 */
package com.lornetro.kidsduaseries;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomAdapter extends ArrayAdapter<String> {

	String[] CustomList;
	Context CurrentContext;
	int Category;
	
	int Width;
	int Height;

	/**
	 * Cat picks the icon name prefix: 1 gives one_, 2 gives two_ and any other value three_.
	 */
	public CustomAdapter(Context context, int textViewResourceId,	String[] DuaList, int Cat, int height, int width) {

		super(context, textViewResourceId, DuaList);

		this.CurrentContext = context;
		CustomList = DuaList;
		Category = Cat;
		
		Height = height;
		Width = width;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		// Same as position < length; for a null array or a position past the end, convertView is
		// returned as it came in.
		if (CustomList != null && position + 1 <= CustomList.length) {

			Hold obj;
			
			if (convertView == null) {

				LayoutInflater inflater = (LayoutInflater) CurrentContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.customarraylist,null);

				obj = new Hold();

				obj.title = (TextView) convertView.findViewById(R.id.TitleTextView);
				obj.image = (ImageView) convertView.findViewById(R.id.Arrow_Image);

				// The tag keeps the Hold, so a recycled row skips findViewById.
				convertView.setTag(obj);
				
			} else {

				obj = (Hold) convertView.getTag();
			}

			obj.title.setText(CustomList[position]);

			// Row icons are looked up by name, e.g. drawable/one_1x_3
			if (Category == 1) {

				String uriImage = "drawable/one_1x_" + (position + 1);
				int imageResource = CurrentContext.getResources().getIdentifier(uriImage, null, CurrentContext.getPackageName());
				obj.image.setImageResource(imageResource);

			} else if (Category == 2) {

				// Example: Category 2, position 4 builds drawable/two_1x_5; getIdentifier returns
				// 0 when no drawable has that name.
				String uriImage = "drawable/two_1x_" + (position + 1);
				int imageResource = CurrentContext.getResources().getIdentifier(uriImage, null, CurrentContext.getPackageName());
				obj.image.setImageResource(imageResource);

			} else {

				String uriImage = "drawable/three_1x_" + (position + 1);
				int imageResource = CurrentContext.getResources().getIdentifier(uriImage, null, CurrentContext.getPackageName());
				obj.image.setImageResource(imageResource);
			}
			obj.title.invalidate();
			
			// Heights are in pixels: over 55 characters gives 100, and 31 to 55 gives 70. Shorter
			// titles clear any height a recycled row kept from its previous title.
			if (obj.title.length() > 55) {

				obj.title.setHeight(100);
				
			} else if (obj.title.length() > 30) {

				obj.title.setHeight(70);
			} else {

				obj.title.setMinHeight(0);
				obj.title.setMaxHeight(Integer.MAX_VALUE);
			}
		}

		return convertView;
	}

	/**
	 * Holds one inflated row's title and icon views.
	 */
	public class Hold {

		TextView title;
		ImageView image;
	}
}
