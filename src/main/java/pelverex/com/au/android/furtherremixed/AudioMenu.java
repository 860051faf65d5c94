/*
 * Shows a menu of eight track buttons: focusing one swaps in its highlighted image and writes the
 * track title into a label, and clicking one opens AudioPage with a key from "1" to "8" naming the
 * track. One focus listener is shared by all eight image views. Each callback first puts every
 * button back to its plain image, then acts on the view it was called for. The click handler shows
 * a spinner, and onRestart hides it again when the user comes back from the playback page.
 */
package pelverex.com.au.android.furtherremixed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class AudioMenu extends Activity
{
	/**
	 * Button views in menu order; ImageView01 to ImageView08 pair with drawables button1 to
	 * button8 and with the keys "1" to "8" sent to AudioPage.
	 */
	private ImageView snow,ev,aw,dis,hp,sw,kdb,wod;
	/**
	 * Spinner covering the gap between a click and the playback page appearing; it is hidden at
	 * creation and on return.
	 */
	private ProgressBar wait;
	private TextView label;
	private Intent intent;

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.audiomenu);

		label = (TextView) findViewById(R.id.TextView01);

		snow = (ImageView) findViewById(R.id.ImageView01);
		ev = (ImageView) findViewById(R.id.ImageView02);
		aw = (ImageView) findViewById(R.id.ImageView03);
		dis = (ImageView) findViewById(R.id.ImageView04);
		hp = (ImageView) findViewById(R.id.ImageView05);
		sw = (ImageView) findViewById(R.id.ImageView06);
		kdb = (ImageView) findViewById(R.id.ImageView07);
		wod = (ImageView) findViewById(R.id.ImageView08);

		wait = (ProgressBar) findViewById(R.id.ProgressBar01);
		// Stays hidden until a track is clicked.
		wait.setVisibility(View.GONE);

		OnFocusChangeListener focusListener = new OnFocusChangeListener() 
		{
			public void onFocusChange(View v, boolean isFocused) 
			{
				// Moving focus between buttons fires a loss on one view and a gain on another, so
				// resetting all eight on every call keeps at most one button highlighted.
				snow.setImageResource(R.drawable.button1);
				ev.setImageResource(R.drawable.button2);
				aw.setImageResource(R.drawable.button3);
				dis.setImageResource(R.drawable.button4);
				hp.setImageResource(R.drawable.button5);
				sw.setImageResource(R.drawable.button6);
				kdb.setImageResource(R.drawable.button7);
				wod.setImageResource(R.drawable.button8);

				// At most one of these eight checks matches v; losing focus clears the label, so
				// it is empty while focus is on no button.
				if (v.getId() == R.id.ImageView01) 
				{
					if (isFocused)
					{
						snow.setImageResource(R.drawable.button1over);
						label.setText("Snow (Circuit Sam Remix)");
					}
					else
					{
						snow.setImageResource(R.drawable.button1);
						label.setText("");
					}
				}			

				if (v.getId() == R.id.ImageView02) 
				{
					if (isFocused)
					{
						ev.setImageResource(R.drawable.button2over);
						label.setText("Escape Velocity (Pale Hum's Star Field Remix)");
					}
					else
					{
						ev.setImageResource(R.drawable.button2);
						label.setText("");
					}
				}

				if (v.getId() == R.id.ImageView03) 
				{
					if (isFocused)
					{
						aw.setImageResource(R.drawable.button3over);
						label.setText("Another World (Omnivox Remix)");
					}
					else
					{
						aw.setImageResource(R.drawable.button3);
						label.setText("");
					}
				}

				if (v.getId() == R.id.ImageView04) 
				{
					if (isFocused)
					{
						dis.setImageResource(R.drawable.button4over);
						label.setText("Dissolve (Circuit Sam Remix)");
					}	
					else
					{
						dis.setImageResource(R.drawable.button4);
						label.setText("");
					}
				}

				if (v.getId() == R.id.ImageView05) 
				{
					if (isFocused)
					{
						hp.setImageResource(R.drawable.button5over);
						label.setText("Horse Power (Tony Bicycle Remix)");
					}
					else
					{
						hp.setImageResource(R.drawable.button5);
						label.setText("");
					}
				}

				if (v.getId() == R.id.ImageView06) 
				{
					if (isFocused)
					{
						sw.setImageResource(R.drawable.button6over);
						label.setText("Swoon (Frost-K Dub)");
					}	
					else
					{
						sw.setImageResource(R.drawable.button6);
						label.setText("");
					}
				}

				if (v.getId() == R.id.ImageView07) 
				{
					if (isFocused)
					{
						kdb.setImageResource(R.drawable.button7over);
						label.setText("K+D+B (Loopagain Funked Up Remix)");
					}
					else
					{
						kdb.setImageResource(R.drawable.button7);
						label.setText("");
					}
				}

				if (v.getId() == R.id.ImageView08) 
				{
					if (isFocused)
					{
						wod.setImageResource(R.drawable.button8over);
						label.setText("Wonders Of The Deep (Kaiza and Pale Hum Remix)");
					}
					else
					{
						wod.setImageResource(R.drawable.button8);
						label.setText("");
					}
				}			
			}
		};

		snow.setOnFocusChangeListener(focusListener);
		ev.setOnFocusChangeListener(focusListener);
		aw.setOnFocusChangeListener(focusListener);
		dis.setOnFocusChangeListener(focusListener);
		hp.setOnFocusChangeListener(focusListener);
		sw.setOnFocusChangeListener(focusListener);
		kdb.setOnFocusChangeListener(focusListener);
		wod.setOnFocusChangeListener(focusListener);

		// Focusing the first button at start runs the listener above, so it is highlighted and its
		// title shows straight away.
		snow.requestFocus();
	}


	/**
	 * Opens the playback page for the clicked button. The key is a digit string that AudioPage
	 * compares with equals, so both lists must stay in step.
	 */
	public void myClickHandler(View target)
	{
		wait.setVisibility(View.VISIBLE);

		// The keyName extra is only added inside the switch, so every clickable button id needs a
		// case there.
		intent = new Intent(AudioMenu.this, AudioPage.class);

		// reset any pressed image selection
		snow.setImageResource(R.drawable.button1);
		ev.setImageResource(R.drawable.button2);
		aw.setImageResource(R.drawable.button3);
		dis.setImageResource(R.drawable.button4);
		hp.setImageResource(R.drawable.button5);
		sw.setImageResource(R.drawable.button6);
		kdb.setImageResource(R.drawable.button7);
		wod.setImageResource(R.drawable.button8);

		switch (target.getId())
		{
		case R.id.ImageView01:
			// For example, the third button gets button3over and key "3", which AudioPage maps to
			// its third track.
			snow.setImageResource(R.drawable.button1over);
			intent.putExtra("keyName","1");
			break;

		case R.id.ImageView02:
			ev.setImageResource(R.drawable.button2over);
			intent.putExtra("keyName","2");
			break;

		case R.id.ImageView03:
			aw.setImageResource(R.drawable.button3over);
			intent.putExtra("keyName","3");
			break;

		case R.id.ImageView04:
			dis.setImageResource(R.drawable.button4over);
			intent.putExtra("keyName","4");
			break;

		case R.id.ImageView05:
			hp.setImageResource(R.drawable.button5over);
			intent.putExtra("keyName","5");
			break;

		case R.id.ImageView06:
			sw.setImageResource(R.drawable.button6over);
			intent.putExtra("keyName","6");
			break;

		case R.id.ImageView07:
			kdb.setImageResource(R.drawable.button7over);
			intent.putExtra("keyName","7");
			break;

		case R.id.ImageView08:
			wod.setImageResource(R.drawable.button8over);
			intent.putExtra("keyName","8");
			break;
		}

		startActivity(intent);
	}

	/**
	 * Runs when the user returns from AudioPage and hides the spinner the click left visible; any
	 * exception in the lookup is swallowed, so the page still shows.
	 */
	public void onRestart() 
	{
		super.onRestart();

		try
		{
			wait = (ProgressBar) findViewById(R.id.ProgressBar01);
			wait.setVisibility(View.GONE);
		}
		catch (Exception error)
		{}
	}
}
