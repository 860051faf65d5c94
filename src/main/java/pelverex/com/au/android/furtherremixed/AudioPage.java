/*
 * Streams one of eight tracks, chosen by the "keyName" extra, while a frame animation plays behind
 * it and a seek bar shows elapsed and total time. onCreate maps the key to a title, stream
 * address, animation resource and fixed length in milliseconds, then prepares a MediaPlayer
 * asynchronously. The buffering listener starts playback once more than 20 percent is buffered.
 * The run method, on its own thread, reads the position each second and moves the seek bar. The
 * seek bar's listener formats the elapsed time and counts down the auto-hide of the controls. The
 * page closes when the track ends, and onDestroy releases the player, which also stops the polling
 * loop.
 */
package pelverex.com.au.android.furtherremixed;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import java.io.IOException;

public class AudioPage extends Activity implements Runnable
{
	private SeekBar progressBar;
	private MediaPlayer mp; 
	private ImageButton startMedia;
	private TextView status,totalTime;
	private LinearLayout controls;
	/**
	 * showing is true while the controls are visible; paused follows the play/pause button;
	 * started becomes true once playback first begins and stays so.
	 */
	private boolean showing = false, paused = false, started = false;
	/**
	 * Seek-bar updates counted while the controls are visible; touching the artwork resets it, and
	 * the controls hide once it passes 5.
	 */
	private int timeshowing = 0;
	private float lastX = 0.0f, lastY = 0.0f;
	private ImageView image;
	private String type, url;
	/**
	 * total is the track length in milliseconds, used as the seek-bar maximum and as the end bound
	 * of run(); animation is the frame-animation resource id.
	 */
	private int total, animation;
	private ProgressBar loading;

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.audio);

		progressBar = (SeekBar) findViewById(R.id.SeekBar01);
		loading = (ProgressBar) findViewById(R.id.ProgressBar01);
		loading.setVisibility(View.VISIBLE);

		OnSeekBarChangeListener seek = new OnSeekBarChangeListener()
		{
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{
				// run() sets the progress about once a second, so this count rises about once a
				// second and the controls hide on the sixth update without a touch.
				if (showing)
				{			
					timeshowing++;

					if (timeshowing > 5)
					{
						controls.setVisibility(View.GONE);
						showing = false;
						timeshowing = 0;
					}

					// Progress is in milliseconds; for example 125400 gives 125 s, shown as 2:05
					// after a seconds value below 10 is padded.
					int current = progress/1000;
					String curMin = Integer.toString(current/60);
					String curSec = Integer.toString(current%60);

					if (current%60 < 10)
					{
						curSec = "0"+curSec;
					}

					String displayTime = curMin+":"+curSec;
					status.setText(displayTime);
				}
			}

			public void onStartTrackingTouch(SeekBar seekBar) {}

			public void onStopTrackingTouch(SeekBar seekBar)
			{
				// The player moves only when the drag ends, to the millisecond value under the
				// thumb.
				mp.seekTo(seekBar.getProgress());
			}        
		};

		progressBar.setOnSeekBarChangeListener(seek);

		startMedia = (ImageButton) findViewById(R.id.ImageButton01);
		status = (TextView) findViewById(R.id.TextView01);
		totalTime = (TextView) findViewById(R.id.TextView02);

		controls = (LinearLayout) findViewById(R.id.LinearLayout01);
		controls.setVisibility(View.GONE);

		OnClickListener clickListener = new OnClickListener()
		{
			public void onClick(View target)
			{
				if (target.getId() == R.id.ImageButton01)
				{
					if (paused)
					{
						mp.start();
						paused = false;

						startMedia.setImageResource(R.drawable.button_pause);
					}
					else
					{
						mp.pause();
						paused = true;

						startMedia.setImageResource(R.drawable.button_play);
					}
				}

				// Tapping the artwork brings back the hidden controls; the hide count was reset to
				// 0 when they were hidden.
				if (target.getId() == R.id.ImageView01)
				{
					if (!showing)
					{
						controls.setVisibility(View.VISIBLE);
						showing = true;
					}
				}
			}
		};

		startMedia.setOnClickListener(clickListener);

		OnTouchListener touchListener = new OnTouchListener()
		{
			public boolean onTouch(View v, MotionEvent event) 
			{
				float currentX = event.getX();
				float currentY = event.getY();

				if (showing)
				{
					// A touch on the artwork while the controls show restarts the hide count, as
					// long as both coordinates differ from lastX and lastY.
					if (currentX != lastX && currentY != lastY)
					{
						timeshowing = 0;
					}
				}

				// Returning false leaves the event unconsumed, so the click listener on the same
				// view still gets the tap.
				return false;
			}        
		};

		image = (ImageView)findViewById(R.id.ImageView01);
		image.setOnClickListener(clickListener);
		image.setOnTouchListener(touchListener);

		Bundle extras = getIntent().getExtras(); 

		if (extras != null) 
		{
			type = extras.getString("keyName");
		}

		// Each key from "1" to "8" sets title, stream, animation and length; for example key "1"
		// has total 339749, which is 339 s and shown as 5:39.
		if (type.equals("1"))
		{
			setTitle("Snow (Circuit Sam Remix)");
			url = "http://www.albumsite.example/audio/android/sn.mp3";
			animation = R.anim.snow;
			total = 339749;
		}
		else if(type.equals("2"))
		{
			setTitle("Escape Velocity (Pale Hum's Star Field Remix)");
			url = "http://www.albumsite.example/audio/android/ev.mp3";
			animation = R.anim.ev;
			total = 657920;
		}
		else if(type.equals("3"))
		{
			setTitle("Another World (Omnivox Remix)");
			url = "http://www.albumsite.example/audio/android/aw.mp3";
			animation = R.anim.aw;
			total = 394057;
		}
		else if(type.equals("4"))
		{
			setTitle("Dissolve (Circuit Sam Remix)");
			url = "http://www.albumsite.example/audio/android/dis.mp3";
			animation = R.anim.dis;
			total = 366472;
		}
		else if(type.equals("5"))
		{
			setTitle("Horse Power (Tony Bicycle Remix)");
			url = "http://www.albumsite.example/audio/android/hp.mp3";
			animation = R.anim.hp;
			total = 324480;
		}
		else if(type.equals("6"))
		{
			setTitle("Swoon (Frost-K Dub)");
			url = "http://www.albumsite.example/audio/android/sw.mp3";
			animation = R.anim.sw;
			total = 269218;
		}
		else if(type.equals("7"))
		{
			setTitle("K+D+B (Loopagain Funked Up Remix)");
			url = "http://www.albumsite.example/audio/android/kdb.mp3";
			animation = R.anim.kdb;
			total = 309159;
		}
		else if(type.equals("8"))
		{
			setTitle("Wonders Of The Deep (Kaiza and Pale Hum Remix)");
			url = "http://www.albumsite.example/audio/android/wod.mp3";
			animation = R.anim.wod;
			total = 400065;
		}

		OnCompletionListener finished = new OnCompletionListener() 
		{
			public void onCompletion(MediaPlayer mp) 
			{
				// The page closes when playback reaches its end.
				finish();
			}
		};

		OnBufferingUpdateListener buffered = new OnBufferingUpdateListener()
		{	
			public void onBufferingUpdate(MediaPlayer mp, int percent) 
			{

				// mp here is the callback's own parameter. Start waits for more than 20 percent
				// buffered, and started keeps later updates from restarting a track the user
				// paused; the spinner reappears whenever the figure is 20 or less.
				if (percent > 20)
				{
					if (!started)
					{
						mp.start();
						started = true;
					}

					loading.setVisibility(View.GONE);
				}
				else
				{		
					loading.setVisibility(View.VISIBLE);	
				}
			}
		};

		mp = new MediaPlayer();

		try
		{
			mp.setDataSource(url);
			// Prepared in the background so the screen stays responsive; a stream that fails to
			// prepare reaches the completion listener, which closes the page.
			mp.prepareAsync();
			// playback starts once enough has been buffered
			mp.setOnBufferingUpdateListener(buffered);
		}
		catch (IllegalArgumentException e) {}
		catch (IllegalStateException e){}
		catch (IOException e){}

		// Same formatting as the elapsed time; for example 657920 ms gives 657 s, shown as 10:57.
		int totalTicks = total/1000;
		String maxMin = Integer.toString(totalTicks/60);
		String maxSec = Integer.toString(totalTicks%60);
		if (totalTicks%60 < 10)
		{
			maxSec = "0"+maxSec;
		}
		String maxDisplay = maxMin+":"+maxSec;
		totalTime.setText(maxDisplay);

		mp.setOnCompletionListener(finished);
		progressBar.setProgress(5);
		progressBar.setMax(total);

		// Starts the polling loop in run(), which ends when the player is released or the position
		// reaches total.
		new Thread(this).start();

		image.setBackgroundResource(animation);
		MyAnimationRoutine mar = new MyAnimationRoutine();

		// The animation is started on the UI thread after 100 ms rather than at once in onCreate.
		image.postDelayed(mar, 100);
	}

	class MyAnimationRoutine implements Runnable
	{
		public void run()
		{
			ImageView img = (ImageView) findViewById(R.id.ImageView01);
			// The cast holds only if the animation resource set as background in onCreate is a
			// frame animation.
			AnimationDrawable frameAnimation = (AnimationDrawable) img.getBackground();
			frameAnimation.start();
		}
	}

	protected void onPause() 
	{
		super.onPause();
	}

	protected void onDestroy() 
	{
		super.onDestroy();
		releaseMediaPlayer();
	}

	/**
	 * Releases the player; setting it to null also ends the update loop in run().
	 */
	private void releaseMediaPlayer() 
	{
		if (mp != null) 
		{
			mp.release();
			mp = null;
		}
	}

	// updates the seek bar with the playback position once a second
	public void run() 
	{
		// Starting at 0 means the loop runs at least once while the player exists.
		int CurrentPosition = 0;

		while (mp!=null && CurrentPosition<total) 
		{
			try 
			{
				Thread.sleep(1000);
				// Calls on a released player throw IllegalStateException; the general catch then
				// ends the loop rather than the thread failing.
				CurrentPosition = mp.getCurrentPosition();
			}
			catch (InterruptedException e)
			{	
				return;
			}
			catch (Exception e) 
			{
				return;
			}

			// Setting the progress also drives the seek bar listener, which updates the elapsed
			// time and the hide count.
			progressBar.setProgress(CurrentPosition);
		}
	}
}
