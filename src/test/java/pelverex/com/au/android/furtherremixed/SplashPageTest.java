/*
 * Starts the app the way the launcher does, by resolving the activity that answers MAIN with the
 * LAUNCHER category in this package, and expects it to be the splash page. The splash plays a
 * bundled video with looping music, held in its private field "mp1". When the video ends or a
 * finger presses down, the music stops, the splash finishes and the main page starts. Hiding the
 * splash pauses the music, and showing it again resumes it.
 */
package pelverex.com.au.android.furtherremixed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** The start: the launcher activity that the manifest names, and the ways out of it. */
@RunWith(RobolectricTestRunner.class)
public class SplashPageTest
{
	private ActivityController<? extends Activity> controller;
	private SplashPage splash;
	private MediaPlayer music;

	@Before
	public void startFromLauncher() throws Exception
	{
		// A device's decoder finds each file's length; Robolectric's player is told it.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));

		// setPackage limits the resolution to this app's own activities.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(launcher, 0).activityInfo;
		// The class is loaded by the name the manifest resolves to and started with the launcher
		// intent. The cast below fails if the launcher entry stops pointing at the splash page.
		controller = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class),
				launcher.setClassName(info.packageName, info.name)).setup();

		splash = (SplashPage) controller.get();
		music = ReflectionHelpers.getField(splash, "mp1");
	}

	@Test
	public void showsVideoWithLoopingMusicThenOpensMainPage()
	{
		VideoView video = splash.findViewById(R.id.VideoView01);
		assertEquals("android.resource://pelverex.com.au.android.furtherremixed/raw/splash",
				shadowOf(video).getVideoURIString());
		assertTrue(music.isPlaying());
		assertTrue(music.isLooping());

		// The completion listener is called with null for the player, so the splash's handler must
		// not depend on that argument.
		shadowOf(video).getOnCompletionListener().onCompletion(null);

		assertFalse(music.isPlaying());
		assertTrue(splash.isFinishing());
		assertEquals(MainPage.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void onlyAPressSkipsTheSplash()
	{
		// A move with no press before it must leave the music playing, keep the splash open and
		// start nothing.
		splash.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE));

		assertTrue(music.isPlaying());
		assertFalse(splash.isFinishing());
		assertNull(shadowOf(splash).getNextStartedActivity());

		splash.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));

		assertFalse(music.isPlaying());
		assertTrue(splash.isFinishing());
		assertEquals(MainPage.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void musicPausesWhileThePageIsHiddenAndResumesWhenShownAgain()
	{
		controller.pause().stop();
		assertFalse(music.isPlaying());

		controller.restart().start().resume();
		assertTrue(music.isPlaying());
	}

	private static MotionEvent touch(int action)
	{
		long now = SystemClock.uptimeMillis();
		// A single-pointer event at the fixed point 100, 100, with down time and event time both
		// now.
		return MotionEvent.obtain(now, now, action, 100, 100, 0);
	}
}
