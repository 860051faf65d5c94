/*
 * Drives the audio menu through one journey in Robolectric. On open, the first track image holds
 * focus and shows its title. Moving focus swaps the label and both buttons' images. A click starts
 * the track page with the track's number as the "keyName" extra and shows the loading spinner.
 * Coming back to the menu hides the spinner again.
 */
package pelverex.com.au.android.furtherremixed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AudioMenuTest
{
	@Test
	public void focusShowsTitleAndClickOpensTrackWithSpinner()
	{
		// setup() runs create, start and resume, so focus and visibility are checked as a user
		// first sees them.
		ActivityController<AudioMenu> controller = Robolectric.buildActivity(AudioMenu.class).setup();
		AudioMenu menu = controller.get();
		TextView label = menu.findViewById(R.id.TextView01);
		ImageView snow = menu.findViewById(R.id.ImageView01);
		ImageView ev = menu.findViewById(R.id.ImageView02);
		View spinner = menu.findViewById(R.id.ProgressBar01);

		assertTrue(snow.isFocused());
		assertEquals("Snow (Circuit Sam Remix)", label.getText().toString());
		assertEquals(View.GONE, spinner.getVisibility());

		ev.requestFocus();
		assertEquals("Escape Velocity (Pale Hum's Star Field Remix)", label.getText().toString());
		// getCreatedFromResId tells which drawable resource each view now holds: the focused
		// button gets its "over" image, and the one that lost focus goes back to its plain image.
		assertEquals(R.drawable.button2over, shadowOf(ev.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.button1, shadowOf(snow.getDrawable()).getCreatedFromResId());

		ev.performClick();
		Intent track = shadowOf(menu).getNextStartedActivity();
		assertEquals(AudioPage.class.getName(), track.getComponent().getClassName());
		assertEquals("2", track.getStringExtra("keyName"));
		assertEquals(View.VISIBLE, spinner.getVisibility());

		// Restart is the step when the user comes back from the track page, and the spinner must
		// be gone by then.
		controller.pause().stop().restart();
		assertEquals(View.GONE, spinner.getVisibility());
	}
}
