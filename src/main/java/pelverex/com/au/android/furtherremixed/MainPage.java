/*
 * Opening page: shows introductory HTML text, loops background music from a raw resource, and
 * links to the track menu and the credits page. The paused flag records whether the music was
 * stopped by the speaker button or by leaving for another page. onPause and onResume check it, so
 * hiding and showing the page resumes only music that was playing. The audio and credits buttons
 * show a highlighted image while focused, and the speaker toggles play and pause.
 */
package pelverex.com.au.android.furtherremixed;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.widget.ImageView;
import android.widget.TextView;

public class MainPage extends Activity 
{
	MediaPlayer mp;
	TextView content;
	ImageView audio, speaker, credits;
	/**
	 * True once the user stops the music with the speaker or by opening another page; the
	 * lifecycle methods read it but never change it.
	 */
	boolean paused;
	Intent intent;
	StringBuilder sb;
	
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        content = (TextView) findViewById(R.id.TextView01);
        audio = (ImageView) findViewById(R.id.ImageView02);
        credits = (ImageView) findViewById(R.id.ImageView03);
        speaker = (ImageView) findViewById(R.id.ImageView04);

        OnFocusChangeListener focusListener = new OnFocusChangeListener() 
        {   
            public void onFocusChange(View v, boolean isFocused) 
            {
               // Here the plain-named drawable is the focused look and the one ending in 2 the
               // unfocused look, the reverse of the menu page's naming.
               if (v.getId() == R.id.ImageView02) 
               {
                  if (isFocused)
                  {
                	  audio.setImageResource(R.drawable.buttonaudio);
                  }
                  else
                  {
                	  audio.setImageResource(R.drawable.buttonaudio2);
                  }
               }
               
               if (v.getId() == R.id.ImageView03) 
               {
                  if (isFocused)
                  {
                	  credits.setImageResource(R.drawable.buttoncredits);
                  }
                  else
                  {
                	  credits.setImageResource(R.drawable.buttoncredits2);
                  }
               }
            }
        };   
        
        audio.setOnFocusChangeListener(focusListener);
        credits.setOnFocusChangeListener(focusListener);
        
        sb = new StringBuilder();
        
        // Paragraphs are joined with <br><br> and rendered as HTML, which also handles the <small>
        // tag in the last paragraph.
        sb.append("The seventh studio installment in The Chemical Brother's career marks the release of Further, " +
		"a remarkable journey that begins with transmissions beeping across a galaxy of soundscapes as the flow " +
		"of each song thereafter propels you through oceanic and at times dizzying aural spheres. " +
		"Not bad for two super star dj's who've achieved near super nova status.").append("<br><br>");
		
        sb.append("There is an over abundance of adjectives that can be used to describe the Brother's most conceptual body of sonic wizardry " +
		"to date. But there are no words more inspired than the works featured on this App that were compiled from an assemblage of chemical devotees - " +
		"Each piece carefully constructed, lovingly created and beyond all else, remarkable in their own right.").append("<br><br>");
		
        sb.append("FurtherRemixed is a fully fledged remix album of Further, not only putting a great new take on every track but compounding them together, " +
		"creating a non-stop sonic experience not unlike the original. " +
		"It also goes beyond the music with exculsive artwork, representing the Further era in both sounds and pictures.").append("<br><br>");
		
        sb.append("FurtherRemixed is free to download from the Further Remixed website <small>(links on the Credits page)</small>. " +
		"Using this app you can listen and watch each of the remixes while viewing the expansive art gallery in a slide show. " +
		"And be sure to see who the masterminds behind all this are on the credits page.");
		
        content.setText(Html.fromHtml(sb.toString()));
        
        // create returns a prepared player, so start can be called at once; looping keeps it
        // playing until it is paused or released.
        mp = MediaPlayer.create(this, R.raw.main);
        mp.setLooping(true);
        mp.start();
        
        // Starting focus on the audio button gives it its highlighted image through the listener.
        audio.requestFocus();
    }
    
    public void myClickHandler(View target)
	{
		if (target.getId() == R.id.ImageView02)
		{
			// The selected look is set here directly, so it shows even when a click comes without
			// a focus change.
			audio.setImageResource(R.drawable.buttonaudio);
			credits.setImageResource(R.drawable.buttoncredits2);
			
			mp.pause();
			speaker.setImageResource(R.drawable.speaker3);
			// Setting paused here means onResume will not restart the music on return; only the
			// speaker button starts it again.
			paused = true;
			intent = new Intent(MainPage.this, AudioMenu.class);
			startActivity(intent);
		}
		
		if (target.getId() == R.id.ImageView03)
		{
			credits.setImageResource(R.drawable.buttoncredits);
			audio.setImageResource(R.drawable.buttonaudio2);
			
			mp.pause();
			speaker.setImageResource(R.drawable.speaker3);
			paused = true;
			intent = new Intent(MainPage.this, CreditsPage.class);
			startActivity(intent);
		}
		
		// Toggles the music; speaker4 is the playing icon and speaker3 the paused one.
		if (target.getId() == R.id.ImageView04)
		{
			if (paused)
			{
				mp.start();
				speaker.setImageResource(R.drawable.speaker4);
				paused = false;
			}
			else
			{
				mp.pause();
				speaker.setImageResource(R.drawable.speaker3);
				paused = true;
			}
		}
	}
    
	protected void onPause() 
	{
		super.onPause();

		// Music that is playing stops while the page is hidden and plays again in onResume.
		if (!paused)
		{
			mp.pause();
		}
	}

	protected void onResume() 
	{
		super.onResume();

		// paused is unchanged between onPause and onResume, so this restarts exactly the music
		// that onPause stopped.
		if (!paused)
		{
			mp.start();
		}
	}
	
	/**
	 * Releases the looping player when the page is destroyed, since nothing else stops it.
	 */
	protected void onDestroy() 
	{
		super.onDestroy();
		releaseMediaPlayer();
	}
	
	private void releaseMediaPlayer() 
	{
		if (mp != null) 
		{
			mp.release();
			mp = null;
		}
	}
}
