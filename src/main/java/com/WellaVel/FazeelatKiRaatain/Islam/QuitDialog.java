/*
 * Full-screen prompt reached from the topic list's back handling, with a rate button, an
 * already-rated button and a tappable image. onCreate registers this activity as the click
 * listener for all three views. onClick then branches on the clicked view's id. The uri field is
 * overwritten on each click that opens a link.
 */
package com.WellaVel.FazeelatKiRaatain.Islam;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

public class QuitDialog extends Activity implements View.OnClickListener{
	private ImageView apps;
	Context mCtx;
	Uri uri;
	private int i=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_quit);
		Button rateit = findViewById(R.id.btn_rate);
		Button alreadyRated = findViewById(R.id.btn_already_rated);
		apps = findViewById(R.id.dialog_image);
		rateit.setOnClickListener(this);
	    alreadyRated.setOnClickListener(this);
	    apps.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_rate) {
			 // The market scheme opens the store page for this app's own package name. If no app
			 // handles it, the ActivityNotFoundException is caught and the tap does nothing.
			 uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
			 Intent goToMarket;
			
			 goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			  
   		    try {
   		      startActivity(goToMarket);
   		    } catch (ActivityNotFoundException e) {
					
				}
				
		} else if (v.getId() == R.id.btn_already_rated) {
			// Sets RESULT_OK and finishes, closing the prompt.
			QuitDialog.this.setResult(RESULT_OK); 
			finish();
			
			
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			
		} 		 else if (v.getId() == R.id.dialog_image) {
			// Opened through ACTION_VIEW on an https link. If nothing can handle it, the exception
			// is swallowed and the prompt stays open.
			uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
			Intent googleMarket = new Intent(Intent.ACTION_VIEW, uri);
   		    try {

   		        startActivity(googleMarket);
   		    } catch (ActivityNotFoundException e) {
					
			}
			
} 
		}
		


}
