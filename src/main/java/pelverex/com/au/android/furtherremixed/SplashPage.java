package pelverex.com.au.android.furtherremixed;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.VideoView;

public class SplashPage extends Activity {
	
	VideoView videoView;
	Intent intent;
	MediaPlayer mp1;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {//set the content view
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		intent = new Intent(this, MainPage.class);//create a new intent, with the start page to direct to when the video finishes playing
        
		// The music loops because the video may run longer than the track; it only ends when the
		// video finishes or the screen is touched.
		mp1 = MediaPlayer.create(this, R.raw.intro);//create a new media player
    	mp1.setLooping(true);
    	mp1.start();//start playing the music

        videoView = (VideoView) findViewById(R.id.VideoView01);//the animation
        // The URI names the package and the raw resource by hand, so it must change if the package
        // or the file name changes.
        Uri path = Uri.parse("android.resource://pelverex.com.au.android.furtherremixed/raw/splash");//link the video to the file
        videoView.setVideoURI(path);//set the path of the video file saved locally
        
        
        MediaPlayer.OnCompletionListener finished=new MediaPlayer.OnCompletionListener(){//when the video has finished playing

			@Override
			public void onCompletion(MediaPlayer mp) {
				// Looping is switched off before stop so the intro track cannot restart while the
				// activity is closing.
				mp1.setLooping(false);
	    		mp1.stop();//stop the music
	    		videoView.stopPlayback();//stop the animation
	    		finish();//come out of splash page
	        	startActivity(intent);//go into startpage
			}
        };
        videoView.setOnCompletionListener(finished);//set finished to onCompletionListener
        videoView.start();//start playing the animation
       
	}	
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {//the screen has been touched to...
		// Only the initial touch skips the splash; later move and up events of the same gesture
		// fall through, so the next page is started once per touch rather than once per event.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {//the screen has been touched such that a down action was produced...
			mp1.setLooping(false);
    		mp1.stop();//stop the music
    		videoView.stopPlayback();//stop the animation
    		finish();//come out of splash page
        	startActivity(intent);//go into startpage
    	}
		return true;
     	    }
	
	@Override
    protected void onPause() {//if something else overtakes the screen (incoming call etc.)
		super.onPause();
		if (mp1.isPlaying()) {//the music has not been stopped on the way out
			mp1.pause();//pause the music until the page is shown again
		}
    }

	@Override
    protected void onResume() {//the splash page is shown again
		super.onResume();
		mp1.start();//resume the music
    }
	
	@Override
    protected void onDestroy() {//the splash page is being destroyed
		super.onDestroy();
        releaseMediaPlayer();
    }

    /**
     * This is called from onDestroy, after the music was stopped on exit; setting the player to
     * null keeps a second call from releasing it twice.
     */
    private void releaseMediaPlayer() {//release the music player
        if (mp1 != null) {//if the media player still exists
        	mp1.release();
			mp1 = null;
        }
    }
}
