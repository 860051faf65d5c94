/*
 * Covers the main page's background music and its navigation. The page loops a track from the
 * start, and the speaker image pauses or resumes it and swaps its icon. Opening the audio menu or
 * the credits pauses the music until the speaker is pressed again. Lifecycle checks show that
 * hiding the page pauses the music, and showing it again resumes it only if the speaker had not
 * paused it.
 */
package pelverex.com.au.android.furtherremixed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest
{
	private ActivityController<MainPage> controller;
	private MainPage page;
	private MediaPlayer music;
	private ImageView speaker;

	@Before
	public void open()
	{
		// Every source the page loads gets a 2000 ms length and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		controller = Robolectric.buildActivity(MainPage.class).setup();
		page = controller.get();
		music = ReflectionHelpers.getField(page, "mp");
		speaker = page.findViewById(R.id.ImageView04);
	}

	@Test
	public void showsIntroTextAndSpeakerTogglesLoopingMusic()
	{
		String intro = ((TextView) page.findViewById(R.id.TextView01)).getText().toString();
		assertTrue(intro.startsWith("The seventh studio installment"));
		assertTrue(intro.contains("(links on the Credits page)"));
		// The intro must show no raw tag characters.
		assertFalse(intro.contains("<"));
		assertTrue(music.isPlaying());
		assertTrue(music.isLooping());

		speaker.performClick();
		assertFalse(music.isPlaying());
		// speaker3 is the icon while the music is paused and speaker4 while it plays, as the
		// paired checks here show.
		assertEquals(R.drawable.speaker3, shadowOf(speaker.getDrawable()).getCreatedFromResId());

		speaker.performClick();
		assertTrue(music.isPlaying());
		assertEquals(R.drawable.speaker4, shadowOf(speaker.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void audioAndCreditsOpenTheirPagesAndPauseTheMusic()
	{
		page.findViewById(R.id.ImageView02).performClick();
		assertEquals(AudioMenu.class.getName(),
				shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		assertFalse(music.isPlaying());

		// The speaker resumes the music that navigation paused, so the credits check starts from
		// playing music.
		speaker.performClick();
		assertTrue(music.isPlaying());

		page.findViewById(R.id.ImageView03).performClick();
		assertEquals(CreditsPage.class.getName(),
				shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		assertFalse(music.isPlaying());

		speaker.performClick();
		assertTrue(music.isPlaying());
	}

	@Test
	public void musicPausesWhileThePageIsHiddenAndResumesUnlessTheSpeakerPausedIt()
	{
		controller.pause().stop();
		assertFalse(music.isPlaying());
		controller.restart().start().resume();
		assertTrue(music.isPlaying());

		// A pause made with the speaker is kept across the hide and show, so resuming the page
		// leaves the music silent.
		speaker.performClick();
		controller.pause().stop().restart().start().resume();
		assertFalse(music.isPlaying());
	}
}
