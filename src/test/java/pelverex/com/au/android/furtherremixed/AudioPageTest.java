/*
 * Checks the streaming track page against Robolectric's fake media player. Each test sets the
 * player's length and preparation delay through a media info provider before the activity is
 * built. Each test then reads the page's private player field "mp" and plays, pauses, buffers,
 * seeks, completes or fails it. It then checks the title, length label, seek bar, spinner,
 * controls panel and whether the page finishes. The page starts playing only once buffering passes
 * twenty percent, hides its controls after a run of seek bar changes with no touch, and releases
 * the player when destroyed.
 */
package pelverex.com.au.android.furtherremixed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AudioPageTest
{
	/**
	 * Track length in milliseconds given to the fake player. 339749 ms is 5 minutes and 39.749
	 * seconds, which the page shows as "5:39" and also uses as the seek bar maximum.
	 */
	private static final int SNOW_LENGTH = 339749;

	private ActivityController<AudioPage> controller;
	private AudioPage page;
	private MediaPlayer player;
	private View spinner, controls;
	private SeekBar seekBar;

	@Before
	public void openFirstTrack()
	{
		open(0);
	}

	/**
	 * preparationDelay is in milliseconds. A long delay, such as 5000 in the failure test, keeps
	 * the player in its preparing state after setup.
	 */
	private void open(int preparationDelay)
	{
		// Set before the activity is built, so the player the page makes during setup gets this
		// length and delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(SNOW_LENGTH, preparationDelay));
		// The "keyName" extra "1" picks the first track, in the same form the menu sends "2" for
		// the second.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioPage.class).putExtra("keyName", "1");
		controller = Robolectric.buildActivity(AudioPage.class, intent).setup();
		page = controller.get();
		// The field is read by name through reflection, so renaming "mp" in the page breaks every
		// test here.
		player = ReflectionHelpers.getField(page, "mp");
		spinner = page.findViewById(R.id.ProgressBar01);
		controls = page.findViewById(R.id.LinearLayout01);
		seekBar = page.findViewById(R.id.SeekBar01);
	}

	@Test
	public void showsTrackAndStartsPlayingOnceBufferedPastTwentyPercent()
	{
		assertEquals("Snow (Circuit Sam Remix)", page.getTitle().toString());
		assertEquals(DataSource.toDataSource("http://www.albumsite.example/audio/android/sn.mp3"),
				shadowOf(player).getDataSource());
		assertEquals("5:39", ((TextView) page.findViewById(R.id.TextView02)).getText().toString());
		assertEquals(SNOW_LENGTH, seekBar.getMax());
		AnimationDrawable art = (AnimationDrawable) page.findViewById(R.id.ImageView01).getBackground();
		assertEquals(R.anim.snow, shadowOf(art).getCreatedFromResId());
		assertEquals(7, art.getNumberOfFrames());
		// The slide show starts on the screen's own thread, 100 ms after the page opens.
		assertFalse(art.isRunning());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(art.isRunning());

		// The framework's buffering listener is taken from its private field and called directly,
		// so the test chooses each buffered percentage.
		OnBufferingUpdateListener buffering = ReflectionHelpers.getField(player, "mOnBufferingUpdateListener");
		// At exactly 20 percent playback must not start, and the spinner stays up; 21 is the first
		// value past the threshold.
		buffering.onBufferingUpdate(player, 20);
		assertFalse(player.isPlaying());
		assertEquals(View.VISIBLE, spinner.getVisibility());

		buffering.onBufferingUpdate(player, 21);
		assertTrue(player.isPlaying());
		assertEquals(View.GONE, spinner.getVisibility());

		// After a manual pause, later buffering news, even at 60 percent, must not restart
		// playback.
		player.pause();
		buffering.onBufferingUpdate(player, 60);
		assertFalse(player.isPlaying());
	}

	@Test
	public void controlsShowPauseResumeTimeAndHideAfterFiveChanges()
	{
		ImageButton playPause = page.findViewById(R.id.ImageButton01);
		TextView time = page.findViewById(R.id.TextView01);
		player.start();
		assertEquals(View.GONE, controls.getVisibility());

		page.findViewById(R.id.ImageView01).performClick();
		assertEquals(View.VISIBLE, controls.getVisibility());

		playPause.performClick();
		assertFalse(player.isPlaying());
		assertEquals(R.drawable.button_play, shadowOf(playPause.getDrawable()).getCreatedFromResId());
		playPause.performClick();
		assertTrue(player.isPlaying());
		assertEquals(R.drawable.button_pause, shadowOf(playPause.getDrawable()).getCreatedFromResId());

		// 65000 ms is 65 seconds, shown as one minute and five seconds.
		seekBar.setProgress(65000);
		assertEquals("1:05", time.getText().toString());
		for (int second = 1; second <= 4; second++)
		{
			seekBar.setProgress(65000 + second * 1000);
		}
		// Five changes, 65 to 69 seconds, still leave the panel showing.
		assertEquals(View.VISIBLE, controls.getVisibility());

		// A touch on the image starts the count again.
		page.findViewById(R.id.ImageView01).dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50));
		seekBar.setProgress(70000);
		assertEquals(View.VISIBLE, controls.getVisibility());
		for (int second = 1; second <= 5; second++)
		{
			seekBar.setProgress(70000 + second * 1000);
		}
		// After the touch, six changes, 70 to 75 seconds, hide the panel.
		assertEquals(View.GONE, controls.getVisibility());
	}

	@Test
	public void lettingGoOfTheSeekBarSeeksThere()
	{
		player.start();
		page.findViewById(R.id.ImageView01).performClick();
		// Pending main-thread tasks run before the touches and again after them, so work posted by
		// the click and by the release has taken effect before the checks.
		ShadowLooper.idleMainLooper();
		seekBar.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, seekBar.getWidth() / 2));
		seekBar.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, seekBar.getWidth() / 2));
		ShadowLooper.idleMainLooper();

		// More than 5 shows the press at half the bar's width moved the progress off its start,
		// and the equality shows the release sent the player to that same position.
		assertTrue(seekBar.getProgress() > 5);
		assertEquals(seekBar.getProgress(), player.getCurrentPosition());
	}

	@Test
	public void updaterMovesSeekBarToThePlayerAndEndsAtTheTrackLength()
	{
		player.seekTo(SNOW_LENGTH);
		ShadowLooper.idleMainLooper();

		// run() is the page's updater, called once by hand here; it copies the player's position,
		// in this case the full length, onto the seek bar.
		page.run();

		assertEquals(SNOW_LENGTH, seekBar.getProgress());
	}

	@Test
	public void endOfTrackClosesThePage()
	{
		shadowOf(player).invokeCompletionListener();

		assertTrue(page.isFinishing());
	}

	@Test
	public void streamPreparesWithoutHoldingUpTheScreenAndAFailureClosesThePage()
	{
		// Reopens the page on a fresh controller with a 5000 ms preparation delay. The player
		// still being PREPARING after setup shows that onCreate did not wait for the stream.
		open(5000);
		assertEquals(State.PREPARING, shadowOf(player).getState());

		// An I/O error while streaming must finish the page.
		shadowOf(player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);

		assertTrue(page.isFinishing());
	}

	@Test
	public void leavingThePageReleasesThePlayerAndEndsTheUpdater()
	{
		player.start();
		// After destroy, the fake player is in its END state, so it was released. The run() call
		// that follows must then return without error, or the test fails.
		controller.pause().stop().destroy();

		assertEquals(State.END, shadowOf(player).getState());
		page.run();
	}

	private static MotionEvent touch(int action, float x)
	{
		long now = SystemClock.uptimeMillis();
		// A single-pointer event at the given x and a height of 10, with down time and event time
		// both now and meta state 0.
		return MotionEvent.obtain(now, now, action, x, 10, 0);
	}
}
