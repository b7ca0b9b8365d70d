/*
 * Feeds a list of ItemDetails to a ListView, one row per entry, with the row position doubling as
 * its id. Each row is inflated from item_details_view only when no recycled view is given, and it
 * shows the entry's description.
 */
package com.WellaVel.FazeelatKiRaatain.Islam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter of the topic list: one row per ItemDetails, showing its description.
 */
public class Item_Details_list extends BaseAdapter {

	private ArrayList<ItemDetails> itemDetailsList;
	private LayoutInflater inflater;

	public Item_Details_list(Context context, ArrayList<ItemDetails> results) {
		itemDetailsList = results;
		inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return itemDetailsList.size();
	}

	public Object getItem(int position) {
		return itemDetailsList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The false flag leaves attaching the row to the ListView itself; the layout's root
			// must be a TextView, or the cast below throws ClassCastException.
			convertView = inflater.inflate(R.layout.item_details_view, parent, false);
		}
		((TextView) convertView).setText(itemDetailsList.get(position).getItemDescription());
		return convertView;
	}
}
