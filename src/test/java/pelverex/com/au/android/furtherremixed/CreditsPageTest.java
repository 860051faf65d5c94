/*
 * Opens the credits page and checks that each credit text view holds one credit per line. The
 * audio list has nine credits, the second list fourteen and the last list two. It also checks that
 * each of the two buttons starts a view intent for its own web site.
 */
package pelverex.com.au.android.furtherremixed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreditsPageTest
{
	@Test
	public void showsOneCreditALineAndButtonsOpenTheSites()
	{
		CreditsPage page = Robolectric.buildActivity(CreditsPage.class).setup().get();

		String[] audio = lines(page, R.id.TextView02);
		// split drops trailing empty strings, so a final newline would not change this count, but
		// a blank line between credits would.
		assertEquals(9, audio.length);
		assertEquals("Snow - Circuit Sam", audio[0]);
		assertEquals("Main Page Preview - Frost-K", audio[8]);
		assertEquals(14, lines(page, R.id.TextView04).length);
		assertArrayEquals(new String[] {"Main Page text - Spin Lass", "App - Crunchy"}, lines(page, R.id.TextView06));

		page.findViewById(R.id.Button01).performClick();
		// getNextStartedActivity removes the intent it returns, so the second button's check sees
		// only the intent that button started.
		Intent site = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://www.albumsite.example", site.getDataString());

		page.findViewById(R.id.Button02).performClick();
		site = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://www.thechemicalbrothers.com", site.getDataString());
	}

	private static String[] lines(CreditsPage page, int id)
	{
		return ((TextView) page.findViewById(id)).getText().toString().split("\n");
	}
}
