/*
 * Shows a fixed list of ten topic rows with a banner ad and an interstitial ad, and opens the
 * Fazail screen for the tapped row. onCreate builds the rows with getTopics and hands them to the
 * Item_Details_list adapter. It also installs a click listener that turns the row position into an
 * "fpage" extra. Each handled tap starts Fazail with a slide animation, shows the interstitial
 * only if it has finished loading, and finishes this activity. Back opens QuitDialog, and the
 * options menu offers a share action.
 */
package com.WellaVel.FazeelatKiRaatain.Islam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class ListViewImageActivity extends Activity implements View.OnClickListener {

	/**
	 * Set in onCreate before the list listener is installed, so every row click that reaches
	 * displayInterstitial finds an instance.
	 */
	private InterstitialAd interstitial;
	Context listviewclass;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.rhymes_list_main);

		// Create the interstitial.
	    interstitial = new InterstitialAd(this);
	    // The unit id is set before loadAd below.
	    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		AdView adview = findViewById(R.id.adView);
		// One request object is used for both the banner and the interstitial. Loading runs in the
		// background, so a tap soon after start can find the interstitial not yet loaded.
		AdRequest adRequest = new AdRequest.Builder().build();
		adview.loadAd(adRequest);
		interstitial.loadAd(adRequest);

		// Build the list entries
		ArrayList<ItemDetails> topics = getTopics();

		// Get ListView object from xml
		final ListView topicList = findViewById(R.id.listV_main);

		// Row positions in the list equal the indexes in topics, which is what the click branches
		// below depend on.
		Item_Details_list adapter = new Item_Details_list(this, topics);

		// Assign adapter to ListView
		topicList.setAdapter(adapter);
		
		// ListView Item Click Listener
		topicList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {

				// List position maps to the "fpage" extra in Fazail, and the pages are not
				// consecutive: positions 0–9 give 0, 1, 3, 8, 10, 13, 15, 30, 32, 43. For example,
				// a tap on row 3 ("4. شبِ قدر") sends fpage 8. The order must match
				// getTopics, so reordering or inserting an entry there means updating these
				// branches too. A position with no branch does nothing.
				if (position == 0) {
					Intent fazailIntent = new Intent(
							ListViewImageActivity.this, Fazail.class);
					fazailIntent.putExtra("fpage",0);
					startActivity(fazailIntent);
					overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
					// Called after startActivity, so navigation to Fazail goes ahead whether or
					// not an ad is ready. The finish() that follows takes this list off the back
					// stack.
					displayInterstitial();
					finish();
				}
				if (position == 1) {
					Intent fazailIntent = new Intent(
							ListViewImageActivity.this, Fazail.class);
					fazailIntent.putExtra("fpage",1);
					startActivity(fazailIntent);
					overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
					displayInterstitial();
					finish();
				}
				if (position == 2) {
					Intent fazailIntent = new Intent(
							ListViewImageActivity.this, Fazail.class);
					fazailIntent.putExtra("fpage",3);
					startActivity(fazailIntent);
					overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
					displayInterstitial();
					finish();
				}
				if (position == 3) {
					Intent fazailIntent = new Intent(
							ListViewImageActivity.this, Fazail.class);
					fazailIntent.putExtra("fpage",8);
					startActivity(fazailIntent);
					overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
					displayInterstitial();
					finish();
				}
				if (position == 4) {
					Intent fazailIntent = new Intent(
							ListViewImageActivity.this, Fazail.class);
					fazailIntent.putExtra("fpage",10);
					startActivity(fazailIntent);
					overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
					displayInterstitial();
					finish();
				}
				if (position == 5) {
					Intent fazailIntent = new Intent(
							ListViewImageActivity.this, Fazail.class);
					fazailIntent.putExtra("fpage",13);
					startActivity(fazailIntent);
					overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
					displayInterstitial();
					finish();
				}
				if (position == 6) {
					Intent fazailIntent = new Intent(
							ListViewImageActivity.this, Fazail.class);
					fazailIntent.putExtra("fpage",15);
					startActivity(fazailIntent);
					overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
					displayInterstitial();
					finish();
				}
				if (position == 7) {
					Intent fazailIntent = new Intent(
							ListViewImageActivity.this, Fazail.class);
					fazailIntent.putExtra("fpage",30);
					startActivity(fazailIntent);
					overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
					displayInterstitial();
					finish();
				}
				if (position == 8) {
					Intent fazailIntent = new Intent(
							ListViewImageActivity.this, Fazail.class);
					fazailIntent.putExtra("fpage",32);
					startActivity(fazailIntent);
					overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
					displayInterstitial();
					finish();
				}
				if (position == 9) {
					Intent fazailIntent = new Intent(
							ListViewImageActivity.this, Fazail.class);
					fazailIntent.putExtra("fpage",43);
					startActivity(fazailIntent);
					overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
					displayInterstitial();
					finish();
				}

			}
		});

	}

	/**
	 * Builds ten ItemDetails, each with only its description set. The label numbers run one ahead
	 * of the position, so "1. تعارف " is position 0. Adding or removing an entry changes the count
	 * the click listener expects.
	 */
	private ArrayList<ItemDetails> getTopics() {
		ArrayList<ItemDetails> results = new ArrayList<ItemDetails>();

		ItemDetails item_details = new ItemDetails();
		item_details.setItemDescription("1. تعارف ");
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setItemDescription("2. شبِ معراج ");
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setItemDescription("3. شبِ برات ");
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setItemDescription("4. شبِ قدر ");
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setItemDescription("5. فضائلِ عاشورہ ");
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setItemDescription("6. شبِ عید ");
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setItemDescription("7. نماز کا طریقہ ");
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setItemDescription("8. نمازِ جنازہ کا طریقہ ");
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setItemDescription("9. نفلی نمازیں ");
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setItemDescription("10. صفتِ ایمان ");
		results.add(item_details);

		return results;
	}

	/**
	 * These lifecycle overrides only call through to super and add no behaviour.
	 */
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	
	}

	
	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Empty body, so any click delivered here does nothing.
	 */
	@Override
	public void onClick(View arg0) {

		
	}
	
	 // Invoke displayInterstitial() when you are ready to display an interstitial.
    public void displayInterstitial() {
      // When the ad has not loaded or failed to load, nothing is shown, and no reload is requested
      // here.
      if (interstitial.isLoaded()) {
        interstitial.show();
      }
    }

	/**
	 * The default back handling runs first. QuitDialog is then started and this activity finished,
	 * so back leads to the quit prompt rather than straight out.
	 */
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent(ListViewImageActivity.this, QuitDialog.class);
		startActivity(intent);
        finish();

	}
	
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be displayed.
		return true;
	}
	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retValue;

		// Only the share item is handled here. Every other id falls through to the default
		// handling, whose return value is passed back.
		switch (item.getItemId()) {
		case R.id.share:
			shareTextUrl();
			retValue = true;
			break;

		default:
			retValue = super.onOptionsItemSelected(item);
			break;
		}

		return retValue;
	}
	
	 private void shareTextUrl() {
			// ACTION_SEND with type text/plain, so the chooser lists apps that accept plain text.
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			// Marks the chosen share activity to be cleared from this task when the task is reset.
			share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

// Add data to the intent, the receiving app will decide
// what to do with it.
			share.putExtra(Intent.EXTRA_TEXT, "Assalam O Alaikum, I found this amazing Islamic app, and thought you would love it too. To try it just click the following link...!!!!\n"+"https://play.google.com/store/apps/details?id=com.WellaVel.FazeelatKiRaatain.Islam");

			// createChooser shows the picker on every share, even if the user has set a default
			// app.
			startActivity(Intent.createChooser(share, "Share link!"));
		    }

	

}
