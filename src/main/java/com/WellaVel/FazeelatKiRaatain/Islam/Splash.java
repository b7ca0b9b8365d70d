/*
 * Plays the bundled intro video and then moves on to the topic list. Playback is started in
 * onCreate, and jump() runs either when the video completes or when setup throws.
 */
package com.WellaVel.FazeelatKiRaatain.Islam;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

public class Splash extends Activity {

	VideoView introVideo;

	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.splash);
		
	        try {
	        	introVideo = findViewById(R.id.spalsh);
			    // The android.resource URI addresses the raw intro resource by this package and
			    // its numeric id.
			    Uri video = Uri.parse("android.resource://"
		                + getPackageName() + "/" + R.raw.intro);
			    introVideo.setVideoURI(video);
				 
			    // Move on to the list once the intro video ends
			    introVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			        @Override
			        public void onCompletion(MediaPlayer mp) {
			            jump();
			        }
			    });
				 
			    introVideo.start();
			
			
		} catch (Exception e) {
			// Any exception during setup skips straight to the list instead of leaving the splash
			// on screen.
			jump();
			
		}
		
	        
	    }

	/**
	 * Finishes the splash after starting the list, so back from the list does not return to the
	 * video.
	 */
	private void jump() {
		  
			Intent main = new Intent(this, ListViewImageActivity.class);
			startActivity(main);
			this.finish();
}
}
