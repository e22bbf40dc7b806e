/*
 * Supplies one grid cell per title string. Each cell shows a drawable looked up by name from the
 * group and the 1-based position, plus the title in the shared application font. Purchased
 * installs also get a group-coloured background. Rows are recycled through a ViewHolder stored in
 * each row view's tag.
 */
package com.lornetro.kidsduaseries;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class GridViewAdapter extends BaseAdapter {
	public GridViewAdapter(Context c,ArrayList<String>  duaList,int grp) {
		mContext = c;
		CustomList=duaList;
		group=grp;
	}	
	private Context mContext;
	ArrayList<String> CustomList;
	int group=0;
	String uriImage="";
	int Open_ListCount=0;
	

	
	public int getCount() {
		return CustomList.size();
	}
	
	public Object getItem(int position) {
		return CustomList.get(position);
	}
	
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Text colour and typeface are applied only when a row is inflated, since they never vary per
	 * item. Everything that depends on position is set on every call, because a recycled view
	 * still carries the previous row's image and text.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		ViewHolder holder = null;
		
		if(convertView == null) {
			convertView = mInflater.inflate(R.layout.wallpaper_list_row, null);			
			
			holder=new ViewHolder();
			
			holder.Item_Bg=(LinearLayout) convertView.findViewById(R.id.item_background);
			holder.imgThumb = (ImageView)convertView.findViewById(R.id.img_thumb);
			holder.Img_Text = (TextView) convertView.findViewById(R.id.img_text);
			holder.Img_Text.setTextColor(Color.parseColor("#ffffff"));
			holder.Img_Text.setTypeface(((GlobalClass)mContext.getApplicationContext()).font);
			
			convertView.setTag(holder);
			
		} else {
			holder = (ViewHolder) convertView.getTag();			
		}
				
		// For group 2 and position 0, this builds "drawable/dua_thumb_2_1". getIdentifier returns
		// 0 when no drawable has that name.
		uriImage="drawable/dua_thumb_"+group+"_"+(position+1);	
		
		int imageResource1 = mContext.getResources().getIdentifier(uriImage, null, mContext.getPackageName());
	
		holder.imgThumb.setImageResource(imageResource1);			
		holder.Img_Text.setText(CustomList.get(position));
		
		// With a purchase, group 1 gets 10 open items and orange, group 2 gets 15 and green, and
		// any other group falls to purple with 15. Without a purchase the count is 2 and the
		// layout's own background is left unchanged.
		if(((GlobalClass)mContext.getApplicationContext()).isPurchase)
		{
			
			if(group==1)
			{				
				Open_ListCount=10;				
				
				holder.Item_Bg.setBackgroundResource(R.drawable.btn_bg_orange_hover_file);
			}
			else if(group==2)
			{				
				Open_ListCount=15;
				holder.Item_Bg.setBackgroundResource(R.drawable.btn_bg_green_hover_file);
			}	
			else
			{	
				Open_ListCount=15;			
				holder.Item_Bg.setBackgroundResource(R.drawable.btn_bg_purple_hover_file);
			}

		}
		else
		{	
			
			Open_ListCount=2;			
			
		}
         
		return convertView;
	}


	private class ViewHolder {		 
		LinearLayout Item_Bg;
		ImageView imgThumb;		
		TextView Img_Text;
	}

}
