/*
 * Copies the drawable ids of the pages array into an int array, then shows each page as an image
 * in a ListView. The list's adapter reuses ImageViews, and the list is scrolled to the "fpage"
 * position before it becomes the content view.
 */
package com.WellaVel.FazeelatKiRaatain.Islam;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

/**
 * The book: its pages in order in one scrolling list, opened at the page given by the "fpage" extra.
 */
public class Fazail extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The ids are copied out so the adapter never reads the TypedArray, which is recycled
		// right after; an entry with no resource id becomes 0.
		TypedArray array = getResources().obtainTypedArray(R.array.pages);
		final int[] pages = new int[array.length()];
		for (int i = 0; i < pages.length; i++) {
			pages[i] = array.getResourceId(i, 0);
		}
		array.recycle();

		ListView book = new ListView(this);
		book.setAdapter(new BaseAdapter() {
			public int getCount() {
				return pages.length;
			}

			public Object getItem(int position) {
				return pages[position];
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				ImageView page = convertView == null ? new ImageView(Fazail.this) : (ImageView) convertView;
				// Adjusting view bounds lets each row's height follow its image's aspect ratio
				// instead of a fixed size.
				page.setAdjustViewBounds(true);
				page.setImageResource(pages[position]);
				return page;
			}
		});
		// Without the extra the book opens at position 0; an "fpage" of 8 makes row 8 the first
		// visible one.
		book.setSelection(getIntent().getIntExtra("fpage", 0));
		setContentView(book);
	}
}
